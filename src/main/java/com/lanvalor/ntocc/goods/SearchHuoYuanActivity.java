/*
 * Copies the non-empty search codes from the intent into a filter map, then pages through
 * HttpPath.order using those filters plus fixed paging, sorting and hall parameters. The list
 * field is shared with the adapter. A first-page response replaces its contents and any later page
 * appends to it, and the empty view is switched after each change. Refresh resets page to 1,
 * load-more advances it, and a failed load-more steps it back. Row taps open the detail screen for
 * a result, and a 9988 reply reloads the first page.
 */
package com.lanvalor.ntocc.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.adapter.HomeAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 货源搜索结果: the hall's listings matching SearchHYActivity's form (loading area
 * "consignorCountyCode", unloading area "consigneeCountyCode", goods type codes "xiaocode", listing
 * number "xuqiu"), with refresh and load-more; a row opens its detail, its phone icon calls the
 * shipper.
 */
public class SearchHuoYuanActivity extends BaseActivity {
    /**
     * Changed only in place with clear and addAll, so the adapter built over it always sees the
     * current rows.
     */
    private final List<OrderBean.DataBean.RecordsBean> list = new ArrayList<>();
    private HomeAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout layNoData;
    /**
     * Holds only filters that have a value; each request copies it and adds its own paging fields.
     */
    private final HashMap<String, String> filters = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_huoyuan_list);
        setTitle("搜索结果");
        // The intent keys differ from the parameter names the server gets: "consignorCountyCode"
        // is sent as "shipperSubdivisionCode", and "xuqiu" as "mainOrderNumber".
        putFilter("shipperSubdivisionCode", getIntent().getStringExtra("consignorCountyCode"));
        putFilter("consigneeSubdivisionCode", getIntent().getStringExtra("consigneeCountyCode"));
        putFilter("coalType", getIntent().getStringExtra("xiaocode"));
        putFilter("mainOrderNumber", getIntent().getStringExtra("xuqiu"));
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        layNoData = findViewById(R.id.lay_no_data);
        mAdapter = new HomeAdapter(this, list);
        mAdapter.setOnItemClickListener(new HomeAdapter.OnHuoYuanItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(SearchHuoYuanActivity.this, HuoYuanDetailActivity.class);
                // postion indexes the same list the adapter displays, so it picks the tapped row's
                // code.
                intent.putExtra("code", list.get(postion).getCode());
                intent.putExtra("type", "0");
                // 8899 is the request code that onActivityResult checks before reloading.
                startActivityForResult(intent, 8899);
            }

            @Override
            public void onItemPhoneClick(View view, int postion) {
                AppUtils.call(SearchHuoYuanActivity.this, list.get(postion).getShipperPhone());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The success handler clears the list because page is 1, so a refresh replaces
                // rows instead of appending them.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request; onTransformError moves it back so the next
                // load-more asks for the same page again.
                page++;
                getData();
            }
        });
        // Both callbacks turn the indicator off, so it ends whether the first load succeeds or
        // fails.
        loading(true);
        getData();
    }

    private void putFilter(String name, String value) {
        // TextUtils.isEmpty is true for both null and "", so a blank form field sends no parameter
        // at all.
        if (!TextUtils.isEmpty(value)) {
            filters.put(name, value);
        }
    }

    /** A listing taken or quoted on its detail screen (9988): the results are loaded again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8899 && resultCode == 9988) {
            page = 1;
            getData();
        }
    }

    private void getData() {
        // Copied so that pageNum and the other per-request values never end up in filters.
        HashMap<String, String> map = new HashMap<>(filters);
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        // Newest rows come first, ordered by creation time, descending.
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                // The same callback serves the first load, a refresh and a load-more, so both
                // indicators are finished whichever one started the request.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                OrderBean bean = GsonUtil.gsonIntance().gsonToBean(response, OrderBean.class);
                // For example, page 1 clears and refills the list, while page 3 appends its
                // records after those of pages 1 and 2.
                if (page == 1) {
                    list.clear();
                }
                // A reply without data or records adds nothing; on page 1 this leaves the list
                // empty, so the no-data view is shown.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    list.addAll(bean.getData().getRecords());
                }
                layNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Example: a load-more moved page from 2 to 3 and failed, so page goes back to 2;
                // a failure on page 1 leaves it at 1.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }
}
