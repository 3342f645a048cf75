/*
 * Lists three balance rows for the current driver, built from the oilCard, gasCard and
 * electricityCard values of a single response fetched by the driver code kept in preferences.
 * setAdapter runs before getData because the adapter wraps the same list instance that the
 * callback clears, refills and then announces with notifyDataSetChanged. Each row shows a name, a
 * balance, an icon and a background. Tapping a row's ckmx image opens OilMainActivity with that
 * row's balance and name.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.OilMainActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilGasBean;
import com.lanvalor.ntocc.bean.OilPriceBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线油卡
 */
public class OnLineOilActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AccountAdapter accountAdapter;
    /**
     * Shared with AccountAdapter by reference. The callback must clear and refill this instance,
     * because assigning a new list to the field would leave the adapter on the old one.
     */
    List<OilGasBean> list = new ArrayList<>();
    private List<Integer> imgList = new ArrayList<>();
    /**
     * Held so the row click listener inside AccountAdapter can build its Intent from this
     * activity.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        setTitle("在线油气");
        mContext=this;
        // The adapter is created before getData so that notifyDataSetChanged in the callback has
        // an adapter to refresh.
        setAdapter();
        imgList.add(R.drawable.fudian);
        imgList.add(R.drawable.kuaiqian);
        imgList.add(R.drawable.guangda);
        getData();
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty driver code when nothing is stored under "code".
        map.put("driverCode", MyPreferenceManager.getString("code",""));
        OkgoUtils.get(HttpPath.getDriverExtByDriverCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The JSON parse above succeeded, so object is not null here.
                OilPriceBean priceBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), OilPriceBean.class);
                // Cleared before refilling so that a repeated getData does not stack duplicate
                // rows.
                list.clear();
                // Each balance becomes text through +"", and that text is both what the row shows
                // and what a tap passes as the balance extra.
                list.add(new OilGasBean("在线油卡", priceBean.getData().getOilCard()+"", R.drawable.ic_you,R.drawable.ic_you1));
                list.add(new OilGasBean("在线气卡", priceBean.getData().getGasCard()+"", R.drawable.ic_qi,R.drawable.ic_qi1));
                list.add(new OilGasBean("在线电卡", priceBean.getData().getElectricityCard()+"", R.drawable.ic_dian,R.drawable.ic_dian1));
                // The three rows were just added, so the list is non-empty here and the data view
                // is shown.
                if (list.isEmpty()) {
                    layNoData.setVisibility(View.VISIBLE);
                    swipeRecyclerView.setVisibility(View.GONE);
                } else {
                    layNoData.setVisibility(View.GONE);
                    swipeRecyclerView.setVisibility(View.VISIBLE);
                }
                accountAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean info) {
                // On failure the list keeps its previous rows and only a toast appears.
                toast(info.msg);
            }
        });
    }


    public void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        accountAdapter = new AccountAdapter(this, list);
        swipeRecyclerView.setAdapter(accountAdapter);
    }

    /**
     * An inner, non-static class, so the row listener can call the activity's startActivity and
     * read mContext.
     */
    public class AccountAdapter extends BaseQuickAdapter<OilGasBean, BaseViewHolder> {

        List<OilGasBean> list;
        Context context;

        public AccountAdapter(Context context, List<OilGasBean> list) {
            // Hands BaseQuickAdapter the activity's list, so changes made there appear after
            // notifyDataSetChanged.
            super(R.layout.item_myaccount, list);
            this.context = context;
            this.list = list;
        }

        @Override
        protected void convert(BaseViewHolder helper, final OilGasBean item) {
            helper.setText(R.id.accountName, item.getName());
            helper.setText(R.id.toalMoney, item.getBalance());
            helper.setBackgroundRes(R.id.item, item.getBackImg());
            ImageView headImage = helper.getView(R.id.headimg);
            headImage.setImageResource(item.getIcon());
            ImageView ckmxImage = helper.getView(R.id.ckmx);
            // A new listener is set on every bind, so a recycled row's image always carries the
            // item it currently shows.
            ckmxImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        Intent intent = new Intent(mContext, OilMainActivity.class);
                        intent.putExtra("balance",item.getBalance());
                        intent.putExtra("name",item.getName());
                        startActivity(intent);
                }
            });

      }
    }
}
