/*
 * Shows the driver's paid transaction records as a paged list, filtered by waybill number, payment
 * type and creation time range. The search icon opens a search screen with the current filters and
 * expects new filters back in onActivityResult, which stores them and reloads from page 1. getData
 * always sends payStatus 1 and adds each filter only when it is non-empty. Refresh and load-more
 * move the inherited page counter: page 1 replaces the shared list and later pages append to it.
 * The empty-state layout shows whenever the list ends up empty.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.UserTeansactionRecordsNewAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserTeansactionRecordsNewActivity extends BaseActivity {
    LinearLayout layNoData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    UserTeansactionRecordsNewAdapter userTeansactionRecordsAdapter;
    /**
     * Is the list handed to the adapter; it is only cleared and appended to, never reassigned.
     */
    private List<UserTeansactionRecordsBean> dataList = new ArrayList();
    /**
     * All four filters start null, so the first load sends only the paging values and payStatus.
     */
    String orderDetailNumber;//订单编号//

    String isPayAdvance;//支付类型//

    String starttime;//开始时间//
    String endtime;//结束时间//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        // The search icon sends the current filters to the search screen, including nulls before
        // any search has been made.
        setTitleWithRightImg("交易记录", R.mipmap.icon_search2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserTeansactionRecordsNewActivity.this, UserSearchTeansactionRecordsNewActivity.class);
                intent.putExtra("orderDetailNumber", orderDetailNumber);
                intent.putExtra("isPayAdvance", isPayAdvance);
                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);

                // Request code 1234 must match the check in onActivityResult, or the returned
                // filters are ignored.
                startActivityForResult(intent, 1234);
            }
        });
        inintview();
    }

    private void inintview() {
        // Builds the adapter over dataList before the first getData, so that rows added by the
        // first response can be shown.
        userTeansactionRecordsAdapter = new UserTeansactionRecordsNewAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userTeansactionRecordsAdapter);

        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page so the success callback replaces the list; the current
                // filters are kept.
                page = 1;
                getData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is rolled back on failure, so a failed load-more can be retried.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search screen returns its filter values; reload from the first page
        if (resultCode == 4321 && data != null && requestCode == 1234) {
            // A filter missing from the result intent becomes null, and getData then treats it as
            // not set, which clears that filter.
            orderDetailNumber = data.getStringExtra("orderDetailNumber");
            isPayAdvance = data.getStringExtra("isPayAdvance");
            starttime = data.getStringExtra("starttime");
            endtime = data.getStringExtra("endtime");

            // Without resetting page, a new filter would be queried from the old page and its rows
            // appended to the previous results.
            page = 1;
            getData();
        }
    }

    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        // Sent on every request, whatever filters are set.
        params.put("payStatus", "1");
        if (!TextUtils.isEmpty(orderDetailNumber)) {
            //运单号//
            params.put("orderDetailNumber", orderDetailNumber);
        }
        if (!TextUtils.isEmpty(isPayAdvance)) {
            // Only the exact label "运费" maps to "0"; any other non-empty value maps to "1", and an
            // empty value leaves the parameter out.
            if(isPayAdvance.equals("运费")){
                params.put("isPayAdvance", "0");
            }else{
                params.put("isPayAdvance", "1");
            }
        }

        // The start and end times are sent as the strings the search screen returned, with no
        // parsing or range check here.
        if (!TextUtils.isEmpty(starttime)) {
            params.put("gmtCreatedStart", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            params.put("gmtCreatedEnd", endtime);
        }

        OkgoUtils.get(HttpPath.queryListForDriver, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // After a new search sets page to 1, this clear removes the rows from the
                    // earlier filter before the new rows are added.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<UserTeansactionRecordsBean> pensionList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "data" key means an empty page; a missing "records" array throws a
                    // JSONException that is caught, and the adapter is refreshed from the list.
                    if (jsonObject.has("data")) {
                        JSONObject jsoonData = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsoonData.getJSONArray("records");
                        Gson gson = new Gson();
                        pensionList = gson.fromJson(jsonArray.toString(), new TypeToken<List<UserTeansactionRecordsBean>>() {
                        }.getType());
                    }
                    // An empty or null page adds nothing, and page stays advanced, so further
                    // load-mores keep asking for later pages.
                    if (pensionList != null && pensionList.size() > 0) {
                        dataList.addAll(pensionList);
                    }
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    userTeansactionRecordsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    userTeansactionRecordsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Moves a failed load-more back, for example from 4 to 3, but never goes below 1,
                // so a failed search reload stays on page 1.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });

    }
}
