/*
 * Lets the user pick one driver and vehicle from a searchable, paged list and assign them to the
 * order whose code arrives in the "bar" extra. The list comes from yundan_pai, filtered by the
 * branchCodeExt extra and the search text. onResume, pull-to-refresh, load-more and the search
 * button all call initDate after setting the inherited page counter. Tapping a row stores its
 * partyCode and vehicleCode in driver_code and bus_code and marks the row through PaidanAdapter's
 * mSelectedPos. The sure button then calls submit with an info fee, which is asked for in an
 * InfoFeeDialog when driverIsShare is "1" and is "0" otherwise. A successful PUT ends the screen
 * with result code 8877.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WayDiaoDanActivity extends BaseActivity {

    /**
     * Code of the order being assigned, sent as code in submit.
     */
    String bar;
    /**
     * Branch filter sent with every list request.
     */
    String branchCodeExt;
    /**
     * Compared with "1" to decide whether an info fee must be entered before submitting.
     */
    String driverIsShare;
    PaidanAdapter mAdapter;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.et_search)
    EditText et_search;

    private LRecyclerViewAdapter lRecyclerViewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_paidan);
        ButterKnife.bind(this);

        bar = getIntent().getStringExtra("bar");
        branchCodeExt = getIntent().getStringExtra("branchCodeExt");
        driverIsShare = getIntent().getStringExtra("driverIsShare");
        setAdapter();

    }

    @OnClick({R.id.back, R.id.sure, R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                // The text is stored so that later pages, refreshes and resumes keep the same
                // filter until the next search.
                search = et_search.getText().toString();
                clearSelection();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initDate();
                break;
            case R.id.sure:
                // A row tap sets both codes together and clearSelection clears them together, so
                // either one being empty means no driver is picked.
                if (TextUtils.isEmpty(driver_code) || TextUtils.isEmpty(bus_code)) {
                    toast("请选择一个司机");
                } else {
                    // Disabled so that repeat taps cannot send a second request. It is enabled
                    // again when the fee dialog is cancelled or when submit's request returns.
                    sure.setClickable(false);
                    if (driverIsShare.equals("1")) {
                        infoFeeDialog = new InfoFeeDialog(this, R.style.CustomDialog, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The fee is read from the tag of the view that the dialog passes
                                // to this callback.
                                String price = v.getTag().toString();
                                if (TextUtils.isEmpty(price)) {
                                    toast("信息费为空");
                                } else {
                                    // The keyboard is hidden before the request, and the dialog
                                    // closes right after submit starts rather than after the
                                    // reply.
                                    AppUtils.hideKeyBord(WayDiaoDanActivity.this);
                                    submit(price);
                                    infoFeeDialog.dismiss();
                                }
                            }
                        },new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sure.setClickable(true);
                                infoFeeDialog.dismiss();
                            }
                        });
                        infoFeeDialog.show();
                    } else {
                        // With any driverIsShare value other than "1", the request goes out with a
                        // zero fee and no dialog.
                        submit("0");
                    }
                }
                break;
        }
    }

    private void submit(String infofee) {
        loading(true);
        Map<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("driverCode", driver_code);
        map.put("vehicleCode", bus_code);
        map.put("infoFee", infofee);
        // Sent as a PUT. Both callbacks receive an ErrorBean, and its msg is shown on success and
        // on failure alike.
        OkgoUtils.put(HttpPath.yundan_diaodriver, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorMsg) {
                toast(errorMsg.msg);
                loading(false);
                sure.setClickable(true);
                // On success the activity that started this screen for a result receives 8877. On
                // error the screen stays open with sure enabled again so the user can retry.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorMsg) {
                toast(errorMsg.msg);
                loading(false);
                sure.setClickable(true);
            }
        });
    }

    private List<PaiDanBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    /**
     * Party code of the chosen driver. It is null until a row is tapped and again after
     * clearSelection.
     */
    String driver_code;
    /**
     * Vehicle code of the chosen row, sent as vehicleCode together with driver_code.
     */
    String bus_code;

    public void setAdapter() {

        mAdapter = new PaidanAdapter(WayDiaoDanActivity.this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


            }
        });

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearSelection();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initDate();

            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initDate();
            }
        });

    }

    /**
     * Binds one driver row per record and tracks a single chosen row by index. As an inner class
     * it writes the activity's driver_code and bus_code directly.
     */
    public class PaidanAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {

        private Context context;
        Intent intent;

        public PaidanAdapter(Context context) {
            super(context);

        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_paidan_detail;
        }

        /**
         * A value of -1 means no row is chosen. Otherwise it is an index into this adapter's list,
         * the same numbering as the position passed to onBindItemHolder.
         */
        private int mSelectedPos = -1;

        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {

            TextView nick = (TextView) holder.getView(R.id.nick);
            final ImageView img = (ImageView) holder.getView(R.id.img);
            holder.getView(R.id.view_xian);
            LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
            TextView star_num = (TextView) holder.getView(R.id.star_num);
            TextView tv_chexing = (TextView) holder.getView(R.id.tv_chexing);
            TextView chepai = (TextView) holder.getView(R.id.chepai);
            RatingBar ratingBar_hots = (RatingBar) holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            TextView status = (TextView) holder.getView(R.id.status);
            TextView dun = (TextView) holder.getView(R.id.dun);

            PaiDanBean.DataBean.RecordsBean bean = getDataList().get(position);
            GlideUtils.loadImageView(WayDiaoDanActivity.this, bean.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar_hots.setRating(bean.getAvgBasicGrade());
            star_num.setText(bean.getAvgBasicGrade() + "");
            // When the vehicle class name is null or empty, only the label is shown.
            tv_chexing.setText("车型：" + (!TextUtils.isEmpty(bean.getVehicleClassificationName()) ? bean.getVehicleClassificationName() : ""));
            chepai.setText(bean.getVehicleLicenseNumber());
            status.setText(bean.getVehicleLoadStatusName());
            dun.setText(bean.getVehicleLoadWeightName());
            nick.setText(bean.getName());

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One is taken off the holder's position in the wrapping adapter so that it
                    // lines up with the list index compared against position below.
                    mSelectedPos = holder.getAdapterPosition() - 1;
                    // Marks this row at once. notifyDataSetChanged then rebinds every row, so the
                    // row chosen before switches back to the unselected icon.
                    img.setImageResource(R.mipmap.xuanzhong);
                    notifyDataSetChanged();
                    // The codes come from the record captured when this row was bound; each rebind
                    // attaches a new listener with the current record.
                    driver_code = bean.getPartyCode();
                    bus_code = bean.getVehicleCode();
                }
            });

            // Both icons are set on every bind because row views are recycled; otherwise a reused
            // row could keep another row's check mark.
            if (position == mSelectedPos) {
                img.setImageResource(R.mipmap.xuanzhong);
            } else {
                img.setImageResource(R.mipmap.weixuan);
            }
        }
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
        // Reloads on every resume from the first page, with the current search text.
        if (isLogin()) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initDate();
        }
    }

    /**
     * Empty by default, so the first load is unfiltered. Only the search button changes it.
     */
    String search = "";

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        // Fixed filter values sent with every request along with the branch code and the search
        // text.
        map.put("isTeamSendDetail", "1");
        map.put("branchCodeExt", branchCodeExt);
        map.put("authStatusExt", "3");
        map.put("searchInfo", search);

        OkgoUtils.get(HttpPath.yundan_pai, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // Only the first page clears the list; a refresh or a search clears the
                    // selection first, since the index may point at a different driver after it.
                    if (page == 1) {
                        mAdapter.clear();
                    }

                    JSONObject object = new JSONObject(response);
                    PaiDanBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), PaiDanBean.class);
                    if (bean.getData().getRecords() != null && bean.getData().getRecords().size() != 0) {
                        default_img.setVisibility(View.GONE);
                        mAdapter.addAll(bean.getData().getRecords());
                        // For example, with a page size of 10, a page of 4 drivers turns off
                        // load-more, while exactly 10 leaves it on.
                        if (bean.getData().getRecords().size() < pagesize) lRrcyclerView.setNoMore(true);
                    } else {
                        // An empty later page leaves the rows and the empty view as they are.
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    }

                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is handled like a failed request: the page
                    // steps back and the indicator stops.
                    if (page > 1) page--;
                    lRrcyclerView.refreshComplete(pagesize);
                }
            }

            // A failed load stops the spinner and steps the page back so it is retried.
            @Override
            public void onTransformError(ErrorBean errorMsg) {
                toast(errorMsg.msg);
                if (page > 1) page--;
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * Created anew on each sure tap that needs a fee. The dialog's own callbacks use this field to
     * dismiss it.
     */
    InfoFeeDialog infoFeeDialog;
}
