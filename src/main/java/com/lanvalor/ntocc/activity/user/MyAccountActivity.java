/*
 * Shows the user's accounts with their balances in a pull-to-refresh list, and opens a detail
 * screen for a chosen account. onCreate binds the views, builds the adapter over the shared list,
 * then calls getData, and the refresh gesture calls getData again. Each successful HTTP reply
 * clears and refills that same list, shows either the list or the no-data panel, then tells the
 * adapter to redraw. Tapping a row's detail view starts UserInfoActivity with that account's
 * fields as extras.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.accountBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AccountAdapter accountAdapter;

    /**
     * Shared by the activity and AccountAdapter: the adapter is built over this same instance, so
     * getData edits it in place and must call notifyDataSetChanged rather than swap in a new list.
     */
    List<accountBean.DataBean.UserAccountsBean> list = new ArrayList<>();
    private List<Integer> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        setTitle("我的账户");
        // Must run before getData, because the reply callback calls
        // accountAdapter.notifyDataSetChanged and accountAdapter stays null until setAdapter runs.
        setAdapter();
        // Pull-to-refresh reuses getData, and both reply paths call finishRefresh, so the spinner
        // stops on success and on error alike.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getData();
            }
        });
        imgList.add(R.drawable.fudian);
        imgList.add(R.drawable.kuaiqian);
        imgList.add(R.drawable.guangda);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Loads accounts from onCreate and on pull-to-refresh; onResume does not reload, so balances
     * changed elsewhere show after a refresh.
     */
    public void getData() {
        loading(true);
        // The map is empty, so the request carries no query parameters.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.USERAMOUNT, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                // Also runs after the first load from onCreate, when no refresh gesture is active.
                refreshLayout.finishRefresh(true);
                accountBean accountBean = GsonUtil.gsonIntance().gsonToBean(result, accountBean.class);
                // Each reply replaces the rows (a refresh must not list the accounts twice).
                list.clear();
                // A null or empty account list leaves list empty, so a reply with zero accounts
                // shows layNoData and hides the recycler.
                if (!(accountBean.getData().getUserAccounts() == null || accountBean.getData().getUserAccounts().isEmpty())) {
                    list.addAll(accountBean.getData().getUserAccounts());
                }
                // Visibility is decided from list after the refill, so exactly one of the two
                // views is shown.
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
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                refreshLayout.finishRefresh(true);
                // On error the earlier rows stay on screen, because list is only cleared on
                // success.
                toast(errorBean.msg);
            }
        });

    }

    public void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        accountAdapter = new AccountAdapter(this, list);
        swipeRecyclerView.setAdapter(accountAdapter);
    }

    /**
     * Declared as an inner class so onClick can call the activity's startActivity, and each row is
     * inflated from item_myaccount.
     */
    public class AccountAdapter extends BaseQuickAdapter<accountBean.DataBean.UserAccountsBean, BaseViewHolder> {
        Context context;
        List<accountBean.DataBean.UserAccountsBean> list;

        @Override
        protected void convert(BaseViewHolder helper, accountBean.DataBean.UserAccountsBean item) {
            helper.setText(R.id.accountName, item.getAccountTypeDesc());
            helper.setText(R.id.toalMoney, item.getBalance());
            ImageView img = helper.getView(R.id.headimg);
            ImageView ckmx = helper.getView(R.id.ckmx);
            ckmx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    // The extras carry the tapped item's type, balance, id and tax location code,
                    // and a reader must use these exact key strings as spelled.
                    intent.putExtra("accountType", item.getAccountType());
                    intent.putExtra("accountBlance", item.getBalance());
                    intent.putExtra("accountId", item.getAccountId());
                    intent.putExtra("taxLocationCode", item.getTaxLocationCode());
                    startActivity(intent);
                }
            });
        }

        public AccountAdapter(Context context, List<accountBean.DataBean.UserAccountsBean> list) {
            super(R.layout.item_myaccount, list);
            this.context = context;
            // Holds the same reference passed to super, so it sees getData's in-place edits.
            this.list = list;
        }
    }
}
