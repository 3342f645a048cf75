/*
 * Lets the user pick one driver with a vehicle from a paged, searchable list and assign them to
 * the order passed in "bar". Pages load through initDate into PaidanAdapter on resume, on
 * pull-to-refresh, on load-more and on search. The inherited page counter decides whether a load
 * replaces the list or adds to it. Tapping a row stores its index in the adapter and its party and
 * vehicle codes in the activity. The sure button checks those codes and the agreement box, may ask
 * for an information fee, and then submit posts the assignment and returns result 8877 on success.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.InfoFeeDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WayPaiDanActivity extends BaseActivity {
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.check_xieyi)
    CheckBox check_xieyi;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.et_search)
    EditText et_search;


    PaidanAdapter mAdapter;

    private List<PaiDanBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Intent extras: bar is the order code sent with the assignment, branchCodeExt filters the
     * driver query, and a driverIsShare of "1" makes the sure button ask for a fee first.
     */
    String bar, branchCodeExt, driverIsShare;
    /**
     * Party and vehicle codes of the selected row; both stay null until a row is tapped and are
     * reset by clearSelection.
     */
    String driver_code, bus_code;
    /**
     * Held in a field so its own button handlers can dismiss it.
     */
    InfoFeeDialog infoFeeDialog;
    //搜索
    String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_paidan);
        ButterKnife.bind(this);
        // The agreement row is always shown here, and the sure handler will not continue until its
        // box is checked.
        ll_xieyi.setVisibility(View.VISIBLE);
        bar = getIntent().getStringExtra("bar");
        branchCodeExt = getIntent().getStringExtra("branchCodeExt");
        driverIsShare = getIntent().getStringExtra("driverIsShare");
        setAdapter();
    }

    @OnClick({R.id.back, R.id.img_search, R.id.sure, R.id.xieyi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                if (TextUtils.isEmpty(driver_code) || TextUtils.isEmpty(bus_code)) {
                    toast("请选择一个司机");
                    return;
                }
                if (!check_xieyi.isChecked()) {
                    toast("请阅读并同意《委托收款授权书》");
                    return;
                }
                // Disabled before any request so a second tap cannot send a second assignment; the
                // dialog's cancel button and a failed submit turn it back on.
                sure.setClickable(false);
                if (driverIsShare.equals("1")) {

                    infoFeeDialog = new InfoFeeDialog(this, R.style.CustomDialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm button's tag carries the entered fee as text; an empty
                            // value only shows a toast and leaves the dialog open.
                            String phone = v.getTag().toString();
                            if (TextUtils.isEmpty(phone)) {
                                toast("信息费为空");
                            } else {
                                AppUtils.hideKeyBord(WayPaiDanActivity.this);
                                submit(phone);
                                infoFeeDialog.dismiss();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sure.setClickable(true);
                            infoFeeDialog.dismiss();
                        }
                    });
                    infoFeeDialog.show();
                } else {
                    // Without the share flag no dialog appears and the fee is sent as "0".
                    submit("0");
                }
                break;
            case R.id.img_search:
                // The term is kept, so later refreshes and load-more pages use the same filter
                // until the next search.
                search = et_search.getText().toString();
                clearSelection();
                lRrcyclerView.setNoMore(false);
                // Restarting at page one makes initDate clear the adapter before it adds the
                // results.
                page = 1;
                initDate();
                break;
            case R.id.xieyi:
                Intent intent = new Intent(this, WayWebActivity.class);
                // Opens the HttpPath.weiTuoShouKuan page in WayWebActivity so the user can read
                // the agreement that the check box refers to.
                intent.putExtra("tupian", HttpPath.weiTuoShouKuan);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }

    private void submit(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        params.put("driverCode", driver_code);
        params.put("vehicleCode", bus_code);
        // The parameter is named phone but carries the information fee: either the dialog's value
        // or "0".
        params.put("infoFee", phone);

        OkgoUtils.post(HttpPath.yundan_paidriver, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                // Result 8877 tells the launching screen the assignment succeeded; the activity
                // finishes, so the sure button is not turned back on.
                setResult(8877);
                WayPaiDanActivity.this.finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                sure.setClickable(true);
            }
        });
    }

    public void setAdapter() {
        mAdapter = new PaidanAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        //一定要放在setAdapter前
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        //注册一个监听对象
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Row taps are handled inside PaidanAdapter on each row's layout, so this listener
            // does nothing.
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops the selection and turns load-more back on before loading page
                // one, like the search button, but it keeps the current search term.
                clearSelection();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initDate();
            }
        });

        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the counter before loading; if the request fails, initDate's error
                // handler steps it back, so the next load-more asks for the same page again.
                page++;
                initDate();
            }
        });
    }

    /** No driver chosen: before a refresh or a search, whose rows the old index may not match. */
    private void clearSelection() {
        mAdapter.mSelectedPos = -1;
        driver_code = null;
        bus_code = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on each resume, only while logged in.
        if (isLogin()) {
            // setNoMore(false) turns load-more back on in case an earlier short page switched it
            // off.
            lRrcyclerView.setNoMore(false);
            page = 1;
            initDate();
        }
    }

    private void initDate() {
        HashMap<String, String> params = new HashMap<>();
        // The page counter and page size are inherited fields, sent as strings.
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        // Fixed filters sent with every page request, together with the branch and the search
        // term.
        params.put("isTeamSendDetail", "1");
        params.put("branchCodeExt", branchCodeExt);
        params.put("authStatusExt", "3");
        params.put("searchInfo", search);

        OkgoUtils.get(HttpPath.yundan_pai, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    // Clearing on page one inside the callback, not before the request, keeps the
                    // old rows on screen until the reply arrives.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    PaiDanBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PaiDanBean.class);
                    // A non-empty page hides the empty-state view and adds its rows. An empty page
                    // shows that view only on page one, so an empty later page leaves the list
                    // unchanged.
                    if (bean.getData().getRecords() != null && bean.getData().getRecords().size() != 0) {

                        default_img.setVisibility(View.GONE);
                        mAdapter.addAll(bean.getData().getRecords());
                        // A short page means the end of the data. With a page size of 10, a reply
                        // of 7 records turns load-more off; exactly 10 leaves it on, and the next
                        // load-more may come back empty.
                        if (bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    } else {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    }
                    // Ends the refresh or load-more animation; a JSONException skips this call.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // Undoes the increment from onLoadMore, so a failed page 3 drops back to 2; page 1
                // never goes lower.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * Each row shows the driver's photo, rating, vehicle and load details. mSelectedPos holds the
     * chosen row's index in the data list, and -1 means no row is chosen.
     */
    public class PaidanAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {
        private Context context;
        private int mSelectedPos = -1;
        Intent intent;

        public PaidanAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_paidan_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView nick = holder.getView(R.id.nick);
            ImageView img = holder.getView(R.id.img);
            holder.getView(R.id.view_xian);
            LinearLayout ll = holder.getView(R.id.ll);
            TextView star_num = holder.getView(R.id.star_num);
            TextView chexing = holder.getView(R.id.tv_chexing);//车型
            TextView chepai = holder.getView(R.id.chepai);//车牌
            RatingBar ratingBar = holder.getView(R.id.ratingBar_hots);//星星
            RoundImageView touxiang = holder.getView(R.id.touxiang);
            TextView status = holder.getView(R.id.status);
            TextView dun = holder.getView(R.id.dun);
            // This local name hides the activity's beanList field and holds only this row's
            // record.
            final PaiDanBean.DataBean.RecordsBean beanList = getDataList().get(position);
            GlideUtils.loadImageView(WayPaiDanActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar.setRating(beanList.getAvgBasicGrade());
            star_num.setText(beanList.getAvgBasicGrade() + "");
            // With no vehicle type only the label is shown; with no plate the "unbound vehicle"
            // text is shown instead.
            chexing.setText("车型：" + (!TextUtils.isEmpty(beanList.getVehicleClassificationName()) ? beanList.getVehicleClassificationName() : ""));
            chepai.setText(TextUtils.isEmpty(beanList.getVehicleLicenseNumber()) ? "未绑定车辆" : beanList.getVehicleLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's adapter position comes from the wrapping adapter, which puts a
                    // header row first. Subtracting one matches the position passed to
                    // onBindItemHolder, so the first record reports 1 and is stored as 0.
                    mSelectedPos = holder.getAdapterPosition() - 1;
                    img.setImageResource(R.mipmap.xuanzhong);
                    // Rebinding every row lets the check below give the selected icon to the new
                    // row and take it from the row picked before.
                    notifyDataSetChanged();

                    driver_code = beanList.getPartyCode();
                    bus_code = beanList.getVehicleCode();
                }
            });

            // Rows are recycled, so each bind must set one icon or the other; setting only the
            // selected icon would leave old ticks on reused rows.
            if (position == mSelectedPos) {
                img.setImageResource(R.mipmap.xuanzhong);
            } else {
                img.setImageResource(R.mipmap.weixuan);
            }
        }
    }

}
