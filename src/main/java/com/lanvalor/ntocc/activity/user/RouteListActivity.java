/*
 * Shows a paged list of route records for the project code passed in the intent. getData loads a
 * page into the shared `list`, which backs RouteAdapter. Pull-to-refresh sets page back to 1, and
 * load-more raises it. A successful response on page 1 replaces the list, and later pages are
 * appended to it. Tapping a row's receive button stores its index in `position` and opens
 * HuoYuanDetailActivity for that record. orderReceiving posts an acceptance for the record at
 * `position` and then opens MainActivity.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.RouteBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteListActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    EditText et_number;
    CheckBox checkXieyi;
    LinearLayout layNoData;
    private RouteAdapter mAdapter;
    String code;
    private View contentView;
    private PopupWindow popWnd;

    private Context mContext = this;

    /**
     * Rows shown by the adapter, in server order. Page 1 clears it, and each later page appends
     * its records.
     */
    List<RouteBean.DataBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_list);
        setTitle("线路订单列表");

        // getStringExtra returns null when the extra is absent, and that null is sent unchanged as
        // projectCode.
        code = getIntent().getStringExtra("code");
        // The request starts before the views and adapter are assigned below. Its callback uses
        // refreshLayout, layNoData and mAdapter, so all three must be set before the response is
        // handled.
        getData();

        // The adapter is handed `list` itself. getData only clears and appends to that same object
        // and then notifies, and it never passes a new list.
        mAdapter = new RouteAdapter(mContext, list);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        layNoData = findViewById(R.id.lay_no_data);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page at 1, the success handler clears the old rows before adding the new
                // ones, so a refresh replaces the list rather than growing it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request and is lowered again if the request fails, so a
                // failed load-more retries that page on the next try.
                page++;
                getData();
            }
        });


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", code);
        // pageNum is the current page as a decimal string; for example, page 3 is sent as "3".
        param.put("pageNum", page + "");

        OkgoUtils.get(HttpPath.GetRouteList, param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {

                // Both indicators are finished whichever gesture started the request, so the
                // active one always stops spinning.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                loading(false);


                // Only page 1 clears the list. For example, refresh then one load-more gives page
                // 1's records followed by page 2's.
                if (page == 1) {
                    list.clear();
                }
                RouteBean understand = GsonUtil.gsonIntance().gsonToBean(s.toString(), RouteBean.class);
                list.addAll(understand.getData().getRecords());

                // The empty view and the list are toggled as a pair, so exactly one of them is
                // visible after each successful load.
                if (list.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // page never goes below 1. A failed refresh keeps page at 1, and the list is left
                // as it was before the request.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.getMsg());
            }
        });
    }

    /**
     * Accepts the record at the index last stored in `position`. driverCodes is the "code"
     * preference, or "" if none is stored. perWeight is the raw text of et_number. On success it
     * opens MainActivity without finishing this activity.
     */
    private void orderReceiving() {
        HashMap<String, String> param = new HashMap<>();
        param.put("mainOrderCode", list.get(position).getCode());
        param.put("driverCodes", MyPreferenceManager.getString("code", ""));
        param.put("perWeight", et_number.getText().toString());
        OkgoUtils.post(HttpPath.orderReceiving, param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                toast("接单成功");
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }


    /**
     * Index into `list` of the row whose receive button was tapped last. It is written by the
     * adapter's click handler and read by orderReceiving.
     */
    private int position;

    @Override
    public void onClick(View view) {

    }

    /**
     * Binds each record into an item_route row. It shows company, distance, both addresses, coal
     * type with weight, and shipper.
     */
    private class RouteAdapter extends BaseQuickAdapter<RouteBean.DataBean.RecordsBean, BaseViewHolder> {
        public RouteAdapter(Context context, List<RouteBean.DataBean.RecordsBean> data) {
            super(R.layout.item_route, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RouteBean.DataBean.RecordsBean item) {
            helper.setText(R.id.companyName, item.getCompanyName());
            // For a distance of 120, the text reads "全程120KM".
            helper.setText(R.id.distance, "全程" + item.getDistance() + "KM");
            // Address and detail address are joined with no separator, so the detail text follows
            // the address directly.
            helper.setText(R.id.tv_consigneeAddress, item.getConsigneeAddress() + item.getConsigneeDetailAddress());
            helper.setText(R.id.shipperAddress, item.getShipperAddress() + item.getShipperDetailAddress());

            helper.setText(R.id.coalTypeName, item.getCoalTypeName() + " " + item.getLastWeight() + item.getIsTrunkName());
            helper.setText(R.id.shipperName, "发货人:" + item.getShipperName());

            helper.getView(R.id.tv_orderReceiving).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the tap happens rather than captured at
                    // bind time, so it matches the row's current place in `list`.
                    int layoutPosition = helper.getLayoutPosition();
                    position = layoutPosition;
                    Intent intent = new Intent(RouteListActivity.this, HuoYuanDetailActivity.class);
                    intent.putExtra("code", list.get(position).getCode());
                    intent.putExtra("type", "11");
                    startActivity(intent);
                }
            });
        }
    }

}
