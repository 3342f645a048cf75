/*
 * Shows a paged, pull-to-refresh list of payment records for one account type. Pulling down resets
 * page to 1 and pulling up raises it by one before each getData call, so the inherited page field
 * names the page being requested. getData fetches shoukuanjilu and either replaces the records
 * (page 1) or appends them to dataList. dataList is the list the adapter draws. A failed load-more
 * puts page back so the same page is asked for again.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.UserTeansactionRecordsNewAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收款记录: the freight payments received into accounts of one type (extra "accountType", from
 * UserTeansactionRecordsActivity's title bar), page by page (shoukuanjilu).
 */
public class CollectionRecordActivity extends BaseActivity {
    /**
     * Defaults to -1 when the extra is missing, and that value is sent as is.
     */
    private int accountType;
    private RecyclerView recyclerView;
    private LinearLayout layNoData;
    private SmartRefreshLayout refreshLayout;
    /**
     * This one list instance is given to the adapter, so it is changed in place and never
     * reassigned; notifyDataSetChanged then redraws it.
     */
    private final List<UserTeansactionRecordsBean> dataList = new ArrayList<>();
    private UserTeansactionRecordsNewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        setTitle("收款记录");
        accountType = getIntent().getIntExtra("accountType", -1);
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new UserTeansactionRecordsNewAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        // The first load uses the page value inherited from BaseActivity, unchanged.
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("accountType", accountType + "");
        OkgoUtils.get(HttpPath.shoukuanjilu, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                // Both indicators are stopped whichever gesture started the request, because only
                // one of them is running.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // A refresh (page 1) replaces the list and later pages append. For example, page 3
                // adds its records after those of pages 1 and 2.
                if (page == 1) {
                    dataList.clear();
                }
                try {
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    // If data or records is missing, nothing is added. On page 1 the list has
                    // already been cleared, so the empty view shows.
                    if (data != null && data.has("records")) {
                        List<UserTeansactionRecordsBean> list = new Gson().fromJson(data.getJSONArray("records").toString(),
                                new TypeToken<List<UserTeansactionRecordsBean>>() {
                                }.getType());
                        dataList.addAll(list);
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged, and the visibility update below still runs.
                    e.printStackTrace();
                }
                // The placeholder and the list swap based on all rows held, not just this page. So
                // an empty later page keeps the list visible.
                layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Undoes the increment from a failed load-more so the next pull-up asks for the
                // same page again, and page 1 stays 1. For example, if page 4 fails, page goes
                // back to 3 and the next pull-up requests 4 again.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }
}
