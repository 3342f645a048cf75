/*
 * Shows two paged lists in one LRecyclerView: rows the user can join, which have checkboxes, and
 * invitation rows, which can be accepted or refused. Clicking tv_join or tv_yaoqing sets sousuo
 * and attaches either FleetBusAdapter through setAdapter or InviteBusAdapter through setdapter.
 * Each of these also points refresh and load-more at its own loader, initData or inData. Each
 * loader sends its own page counter, page size and search text, replaces the rows when the counter
 * is 1 and appends them otherwise. Ticked joinable rows collect party codes in selectid, which
 * sure sends comma-joined through joins, while agree posts a decision on an invitation and reloads
 * that list.
 */
package com.lanvalor.ntocc.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.lanvalor.ntocc.bean.BusJoinBean;
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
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

public class BusJoinActivity extends BaseActivity {

    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.yaoqing)
    LinearLayout yaoqing;
    @BindView(R.id.jiaru)
    LinearLayout jiaru;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    String aa;
    /**
     * Filter text that initData sends as searchInfo; it is set by the search icon while sousuo is
     * "1" and reset to empty when tv_join is clicked.
     */
    String search="";
    /**
     * Filter text that inData sends as searchInfo; it is set by the search icon while sousuo is
     * "2".
     */
    String invite="";
    /**
     * Wrapper around whichever adapter is attached now; it is replaced on every tab switch.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Created by the first setAdapter call and kept across tab switches, so its loaded rows are
     * still there after a visit to the invitation list.
     */
    FleetBusAdapter mAdapter;
    /**
     * Null until the invitation tab is first opened; that null check decides whether a tab switch
     * triggers inData.
     */
    InviteBusAdapter inviteBusAdapter;
    String sousuo = "1";//用来判断当前是哪一页面是查询   1是可加入车队   2是邀请信息
    /**
     * Party codes of the ticked joinable rows, in the order they were ticked.
     */
    List<String> selectid = new ArrayList<>();
    /**
     * Holds the confirm dialog created last; each dialog's confirm button dismisses whatever this
     * field holds.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busjoin);
        ButterKnife.bind(this);
        // The success callback of initData dereferences mAdapter, which only setAdapter creates,
        // so the response must be handled after setAdapter below has run.
        initData();
        setAdapter();
    }

    /**
     * Loads one page of the joinable list for the current page and search text. It grows the
     * checkbox map and datalist along with the adapter, so state keyed by position stays in line
     * with the rows.
     */
    private void initData() {
        loading(true);
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", page + "");
        maps.put("pageSize", pagesize + "");
        maps.put("searchInfo", search);
        OkgoUtils.get(HttpPath.bus_join, maps, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    // Page 1 means a refresh or a new search. The adapter, datalist, the
                    // checkbox map and the ticked codes are cleared together so positions start
                    // again from 0 and no code is sent whose box is no longer shown ticked.
                    if (page == 1) {
                        mAdapter.clear();
                        datalist.clear();
                        map.clear();
                        selectid.clear();
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    PaiDanBean hisBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PaiDanBean.class);
                    if (hisBean.getData().getRecords() != null && !hisBean.getData().getRecords().isEmpty()) {
                        defaultImg.setVisibility(View.GONE);
                        loading(false);
                        // Adds an unticked entry for each new row, keyed by list position: if
                        // datalist holds 10 rows and 10 more arrive, keys 10 to 19 are added. This
                        // must run before datalist.addAll, because the loop bounds read
                        // datalist.size().
                        for (int i = datalist.size(); i < datalist.size() + hisBean.getData().getRecords().size(); i++) {
                            map.put(i, false);
                        }
                        mAdapter.addAll(hisBean.getData().getRecords());
                        datalist.addAll(hisBean.getData().getRecords());
                        // A short page ends paging: with a pagesize of 10, a page of 7 records
                        // turns load-more off until a refresh or a new search calls
                        // setNoMore(false).
                        if (hisBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    } else {
                        // An empty later page leaves the rows already shown; the placeholder
                        // appears only when page 1 comes back empty.
                        if (page == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    }
                    // Stops the refresh or load-more indicator on both branches.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                loading(false);
                // Steps back the counter that onLoadMore advanced; page 1 is not decremented, so
                // the counter never falls to 0.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    //可加入车队列表
    public void setAdapter() {
        // The first call only creates the adapter. On later calls, which come from tv_join, no
        // request is made, so the placeholder is set from whether the loaded rows are empty.
        if (mAdapter == null)
            mAdapter = new FleetBusAdapter(BusJoinActivity.this);
        else if (mAdapter.getDataList().isEmpty()) {
            defaultImg.setVisibility(View.VISIBLE);
        } else {
            defaultImg.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(BusJoinActivity.this);
        lRrcyclerView.setLayoutManager(layoutManager);
        // A new wrapper and new listeners are attached each time, so refresh and load-more drive
        // whichever list was attached last.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-enables load-more after a short page turned it off.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is incremented before the request and is rolled back on error, so a
                // failed page is asked for again on the next load-more.
                page++;
                initData();
            }
        });
    }

    @OnClick({R.id.back, R.id.img_search, R.id.sure, R.id.tv_join, R.id.tv_yaoqing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                    // The search goes to the list chosen by sousuo. Each branch resets its own
                    // counter to 1, so the reply replaces the rows instead of being appended.
                    if ("1".equals(sousuo)){
                    search = etSearch.getText().toString();
                    lRrcyclerView.setNoMore(false);
                    page=1;
                    initData();
                    }else {
                        invite=etSearch.getText().toString();
                        lRrcyclerView.setNoMore(false);
                        pages=1;
                        inData();
                    }
                break;
            case R.id.sure://确定选择
                // An empty selection only shows a toast and sends nothing.
                if (selectid.isEmpty()) {
                    toast("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8f66\u961f");
                    return;
                }
                // Joins the codes with commas and drops the trailing one: ["A","B"] gives "A,B,"
                // and then "A,B". The empty check above guarantees there is a character to delete.
                StringBuilder builder = new StringBuilder();
                for (String a : selectid) {
                    builder.append(a + ",");
                }
                builder.deleteCharAt(builder.length() - 1);
                // Blocks repeat submissions until joins gets a reply; both of its callbacks make
                // the button clickable again.
                sure.setClickable(false);
                joins(builder.toString());
                break;
            case R.id.tv_join:
                sure.setVisibility(View.VISIBLE);
                tvJoin.setTextColor(ContextCompat.getColor(BusJoinActivity.this, R.color.white));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other_no);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my);
                tvYaoqing.setTextColor(ContextCompat.getColor(BusJoinActivity.this, R.color.colorred));
                // Clears the joinable filter variable but not the search box text. setAdapter only
                // re-attaches the list that is already loaded, so a filtered list is reloaded from page 1.
                sousuo = "1";
                setAdapter();
                if (!TextUtils.isEmpty(search)) {
                    search="";
                    page=1;
                    lRrcyclerView.setNoMore(false);
                    initData();
                }
                break;
            case R.id.tv_yaoqing:
                // sure is hidden because only the joinable list has ticks.
                sure.setVisibility(View.GONE);
                tvJoin.setTextColor(ContextCompat.getColor(BusJoinActivity.this, R.color.colorred));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my_no);
                tvYaoqing.setTextColor(ContextCompat.getColor(BusJoinActivity.this, R.color.white));
                sousuo = "2";
                // The first visit loads page 1; later visits show the invitations already loaded,
                // without a request. inData's callback uses inviteBusAdapter, which setdapter on
                // the next line creates.
                if (inviteBusAdapter == null) {
                    inData();
                }
                setdapter();
                break;
            default:
                break;
        }
    }

    //可加入车队适配器
    public class FleetBusAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {

        Intent intent;

        public FleetBusAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_busjoin_detail;
        }

        @Override
        public void onBindItemHolder(final ViewHolder holder, final int position) {
            // Binds one joinable row; position is the adapter index, which also keys map and lines
            // up with datalist.
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView star_num = (TextView) holder.getView(R.id.star_num);
            TextView tv_chexing = (TextView) holder.getView(R.id.tv_chexing);
            TextView chepai = (TextView) holder.getView(R.id.chepai);
            RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            TextView status = (TextView) holder.getView(R.id.status);
            TextView dun = (TextView) holder.getView(R.id.dun);
            CheckBox select_checkbox = (CheckBox) holder.getView(R.id.select_checkbox);
            final PaiDanBean.DataBean.RecordsBean beanList = getDataList().get(position);
            GlideUtils.loadImageView(BusJoinActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar.setRating(beanList.getAvgBasicGrade());
            star_num.setText(beanList.getAvgBasicGrade() + "");
            // A null or empty classification name leaves only the prefix label, rather than
            // showing the text "null".
            tv_chexing.setText("\u8f66\u578b\uff1a" + (TextUtils.isEmpty(beanList.getVehicleClassificationName()) ? "" : beanList.getVehicleClassificationName()) + "");
            chepai.setText(beanList.getVehicleLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());

            //先移除监听再按map恢复选中状态，避免复用时勾选错乱
            select_checkbox.setOnCheckedChangeListener(null);
            // Unboxes the stored flag; initData gives every position it adds an entry set to
            // false.
            select_checkbox.setChecked(map.get(position));
            select_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position flag and the code list change together, so a row that is
                    // redrawn later shows the same tick that decides what sure sends.
                    map.put(position, isChecked);
                    if (isChecked) {
                        // Unticking removes one matching code from selectid.
                        selectid.add(beanList.getPartyCode());
                    } else {
                        selectid.remove(beanList.getPartyCode());
                    }
                }
            });
        }
    }

    //邀请信息适配器
    public class InviteBusAdapter extends BaseAdapter<BusJoinBean.DataBean.RecordsBean> {

        Intent intent;

        public InviteBusAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_businvite_detail;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindItemHolder(final ViewHolder holder, final int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView star_num = (TextView) holder.getView(R.id.star_num);
            TextView tv_chexing = (TextView) holder.getView(R.id.tv_chexing);
            TextView chepai = (TextView) holder.getView(R.id.chepai);
            RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            final TextView status = (TextView) holder.getView(R.id.status);
            TextView dun = (TextView) holder.getView(R.id.dun);

            TextView tv_status = (TextView) holder.getView(R.id.tv_status);//上方状态 已同意 已拒绝
            LinearLayout ll_tongyi = (LinearLayout) holder.getView(R.id.ll_tongyi);//同意
            LinearLayout ll_quxiao = (LinearLayout) holder.getView(R.id.ll_quxiao);//拒绝
            LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
            // All three action and status views are hidden first, so a recycled holder does not
            // keep another row's state; the status branch below shows only the right ones.
            ll_quxiao.setVisibility(View.GONE);
            ll_status.setVisibility(View.GONE);
            ll_tongyi.setVisibility(View.GONE);
            final BusJoinBean.DataBean.RecordsBean beanList = getDataList().get(position);
            // Unlike the joinable row, an empty classification hides the type view entirely.
            if (TextUtils.isEmpty(beanList.getVehicleClassificationName())) {
                tv_chexing.setVisibility(View.GONE);
            } else {
                tv_chexing.setVisibility(View.VISIBLE);
                tv_chexing.setText("\u8f66\u578b\uff1a" + beanList.getVehicleClassificationName());
            }

            // Status 0 shows both action buttons. Status 1, and every other value, hide them and
            // show the status line with one of two fixed texts.
            if (beanList.getStatus() == 0) {
                ll_tongyi.setVisibility(View.VISIBLE);
                ll_quxiao.setVisibility(View.VISIBLE);
            } else if (beanList.getStatus() == 1) {
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("\u5df2\u540c\u610f");
            } else {
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("\u5df2\u62d2\u7edd");
            }

            GlideUtils.loadImageView(BusJoinActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar.setRating(beanList.getAvgBasicGrade());
            star_num.setText(beanList.getAvgBasicGrade() + "");
            chepai.setText(beanList.getLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());

            // Each button only opens a confirm dialog; agree runs only from the dialog's confirm
            // button, with status "1" from ll_tongyi and "2" from ll_quxiao.
            ll_tongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusJoinActivity.this, R.style.CustomDialog, "\u64cd\u4f5c\u63d0\u9192", "\u786e\u5b9a\u540c\u610f\u52a0\u5165\u5417\uff1f", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // beanList is the record that was bound when this listener was set;
                            // rebinding the holder installs new listeners for the new record.
                            agree(beanList.getCode(),"1");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            ll_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusJoinActivity.this, R.style.CustomDialog, "\u64cd\u4f5c\u63d0\u9192", "\u786e\u5b9a\u62d2\u7edd\u52a0\u5165\u5417\uff1f", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agree(beanList.getCode(),"2");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
        }

        /**
         * Posts the decision for one invitation code; status is the "1" or "2" passed by the two
         * dialogs.
         */
        private void agree(String code, String status) {
            Map<String, String> maps = new HashMap<>();
            maps.put("code", code);
            maps.put("status", status);
            OkgoUtils.post(HttpPath.invite_agree, maps, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean error) {
                    toast(error.msg);
                    // Reloads from page 1 so the list is rebuilt with the current status.
                    lRrcyclerView.setNoMore(false);
                    pages = 1;
                    inData();
                }

                @Override
                public void onTransformError(ErrorBean error) {
                    // On failure the list is left as it is and nothing is reloaded.
                    toast(error.msg);
                }
            });

        }
    }

    //邀请信息列表
    private void setdapter() {
        // Follows the same pattern as setAdapter: the first call only creates the adapter, and
        // later calls set the placeholder from the rows it already holds.
        if (inviteBusAdapter == null)
            inviteBusAdapter = new InviteBusAdapter(BusJoinActivity.this);
        else if (inviteBusAdapter.getDataList().isEmpty()) {
            defaultImg.setVisibility(View.VISIBLE);
        } else {
            defaultImg.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(BusJoinActivity.this);
        lRrcyclerView.setLayoutManager(layoutManager);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inviteBusAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        // From here on, refresh and load-more use pages and inData, so the joinable counter page
        // is left untouched while this tab is shown.
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                pages = 1;
                inData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request; the error path in inData steps it back.
                pages++;
                inData();
            }
        });
    }

    /**
     * Counterpart of initData for the invitation list, using pages, pagesizes and invite. It keeps
     * no checkbox map, since these rows have no ticks.
     */
    private void inData() {
        loading(true);
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", pages + "");
        maps.put("pageSize", pagesizes + "");
        maps.put("searchInfo", invite);
        OkgoUtils.get(HttpPath.bus_join_detail, maps, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    // Page 1 replaces the rows; later pages append.
                    if (pages == 1) {
                        inviteBusAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    BusJoinBean hisBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusJoinBean.class);
                    if (hisBean.getData().getRecords() != null && !hisBean.getData().getRecords().isEmpty()) {
                        defaultImg.setVisibility(View.GONE);
                        loading(false);
                        inviteBusAdapter.addAll(hisBean.getData().getRecords());
                        // A page shorter than pagesizes turns load-more off.
                        if (hisBean.getData().getRecords().size() < pagesizes) {
                            lRrcyclerView.setNoMore(true);
                        }
                    } else {
                        if (pages == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    }
                    lRrcyclerView.refreshComplete(pagesizes);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                loading(false);
                if (pages > 1) {
                    pages--;
                }
                lRrcyclerView.refreshComplete(pagesizes);
            }
        });
    }

    /**
     * Posts the comma-joined codes as driverCodes. On success the screen closes; on failure it
     * stays open with the selection kept.
     */
    private void joins(String a) {
        Map<String, String> maps = new HashMap<>();
        maps.put("driverCodes", a);
        OkgoUtils.post(HttpPath.apply_sure, maps, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean error) {
                sure.setClickable(true);
                toast(error.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                sure.setClickable(true);
            }
        });
    }

    //各位置复选框的选中状态
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Copy of the joinable rows in load order, cleared together with the adapter on page 1; its
     * size gives the first map key for each new page.
     */
    List<PaiDanBean.DataBean.RecordsBean> datalist = new ArrayList<>();
}
