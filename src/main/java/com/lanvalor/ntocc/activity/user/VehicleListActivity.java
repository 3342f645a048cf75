/*
 * Runs a paged vehicle list whose source and row buttons are chosen by subclasses: listUrl gives
 * the address, listParams adds filters and bindActions shows and wires the buttons. reload goes
 * back to page 1 and fetches, while scrolling to the end raises the page number and fetches the
 * next page. A reply for page 1 replaces the rows, and later pages are appended. Row actions go
 * through confirm and then act, which posts and reloads on success.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.VehicleBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialog;

import java.util.HashMap;

/**
 * A page-by-page list of vehicles (layout activity_vehicle_list, rows item_vehicle) for my vehicles
 * (VehicleActivity), the fleet's vehicles (TeamAdminActivity) and picking one to bind to a driver
 * (BusAdminActivity). Each says where the list comes from and which row actions it offers; the list
 * reloads whenever the screen comes back (after adding or editing a vehicle).
 */
public abstract class VehicleListActivity extends BaseActivity {

    LRecyclerView lRrcyclerView;
    LinearLayout defaultImg;
    EditText etSearch;
    VehicleAdapter mAdapter;
    /**
     * The plate filter, set only by the search icon; subclasses that send it read it from here.
     */
    String search = "";
    private MyDialog myDialog;

    /** The list's address. */
    abstract String listUrl();

    /** Adds the list's own parameters to the page request. */
    void listParams(HashMap<String, String> params) {
    }

    /** Shows and wires the row actions that apply (all start hidden). */
    abstract void bindActions(ViewHolder holder, VehicleBean.DataBean.RecordsBean car);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_list);
        lRrcyclerView = findViewById(R.id.lRrcyclerView);
        defaultImg = findViewById(R.id.default_img);
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search = etSearch.getText().toString().trim();
                reload();
            }
        });
        mAdapter = new VehicleAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRrcyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the fetch. A failed fetch lowers it again, so
                // the next load-more asks for the same page.
                page++;
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list loads only for a logged-in user; reloading on every resume picks up vehicles
        // added or edited on another screen.
        if (isLogin()) {
            reload();
        }
    }

    void reload() {
        // Clears the end-of-list flag left by a short page, so scrolling can load more again after
        // a reset.
        lRrcyclerView.setNoMore(false);
        page = 1;
        initData();
    }

    private void initData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        listParams(params);
        OkgoUtils.get(listUrl(), params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // Rows are cleared only when a page-1 reply arrives, so the old list stays visible
                // while the request runs.
                if (page == 1) {
                    mAdapter.clear();
                }
                VehicleBean bean = GsonUtil.gsonIntance().gsonToBean(data, VehicleBean.class);
                if (bean.getData().getRecords() != null && !bean.getData().getRecords().isEmpty()) {
                    mAdapter.addAll(bean.getData().getRecords());
                    // A page shorter than pagesize ends paging. With a page size of 10, a reply of
                    // 7 records sets no-more, while exactly 10 allows one more request, which may
                    // come back empty. An empty reply adds nothing and leaves the flag unchanged.
                    if (bean.getData().getRecords().size() < pagesize) {
                        lRrcyclerView.setNoMore(true);
                    }
                }
                // The empty-state image shows whenever the adapter holds no rows after this reply.
                defaultImg.setVisibility(mAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                lRrcyclerView.refreshComplete(pagesize);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Page 1 is never lowered, so a failed reload retries page 1.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(errorBean.msg);
            }
        });
    }

    /** Asks first ("操作提醒"), then runs the action. */
    void confirm(String message, final Runnable action) {
        // The dialog is kept in a field so the button listener can dismiss it. The action runs
        // only when that listener is called, and it runs before the dismiss.
        myDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /** A row action: posts, says the answer and reloads the list. */
    void act(String url, HashMap<String, String> params) {
        OkgoUtils.post(url, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                // Reloading from page 1 re-reads every row, so changed default or freeze states
                // and deleted vehicles show up without editing rows locally.
                reload();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    static HashMap<String, String> param(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /**
     * Maps a review status to its label. 1, 2 and 3 each have their own label, and any other
     * value, such as 0, shows 未审核.
     */
    static String authText(int authStatus) {
        switch (authStatus) {
            case 1:
                return "审核中";
            case 2:
                return "已驳回";
            case 3:
                return "审核通过";
            default:
                return "未审核";
        }
    }

    class VehicleAdapter extends BaseAdapter<VehicleBean.DataBean.RecordsBean> {

        VehicleAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_vehicle;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            VehicleBean.DataBean.RecordsBean car = getDataList().get(position);
            ((TextView) holder.getView(R.id.chepai)).setText(car.getLicenseNumber());
            holder.getView(R.id.tv_default).setVisibility(car.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
            ((TextView) holder.getView(R.id.tv_status)).setText(authText(car.getAuthStatus())
                    + (car.getIsFreeze() == 1 ? " 已冻结" : ""));
            // Joins the non-empty parts with two spaces. Names A and B with driver C give "A  B
            // 司机：C", and with no colour name the result is "A  司机：C". The driver part is null when
            // the driver name is empty, so a bare 司机： never appears.
            StringBuilder style = new StringBuilder();
            for (String s : new String[]{car.getClassificationCodeName(), car.getVehicleLicenseColorName(),
                    TextUtils.isEmpty(car.getDriverName()) ? null : "司机：" + car.getDriverName()}) {
                if (!TextUtils.isEmpty(s)) {
                    style.append(style.length() == 0 ? "" : "  ").append(s);
                }
            }
            ((TextView) holder.getView(R.id.tv_style)).setText(style);
            TextView info = holder.getView(R.id.tv_info);
            // The reason shows only for a rejected vehicle (status 2) with a non-empty message,
            // although the text is set either way.
            info.setVisibility(car.getAuthStatus() == 2 && !TextUtils.isEmpty(car.getAuthMsg()) ? View.VISIBLE : View.GONE);
            info.setText("驳回原因:" + car.getAuthMsg());
            // Rows are reused for other vehicles, so all six buttons are hidden first. Otherwise a
            // button shown for one vehicle would stay visible on a later vehicle for which
            // bindActions does not show it.
            for (int id : new int[]{R.id.moren, R.id.bangding, R.id.dongjie, R.id.yidongjie, R.id.bianji, R.id.shanchu}) {
                holder.getView(id).setVisibility(View.GONE);
            }
            bindActions(holder, car);
        }
    }
}
