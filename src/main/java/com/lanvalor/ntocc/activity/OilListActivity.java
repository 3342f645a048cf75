/*
 * Shows records fetched from the GasStationPaymentlist path as a paged list with pull-to-refresh
 * and load-more. getData requests one page using the page and pagesize counters and clears the
 * list when page is 1. It then appends the records parsed from data.records and shows either the
 * list or the empty layout. Refresh resets page to 1 before fetching, and load-more fetches the
 * next page.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OliListJiLuAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilLitJiluBean;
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

public class OilListActivity extends BaseActivity {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.lay_no_data)
        LinearLayout layNoData;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        OliListJiLuAdapter oliListJiLuAdapter;
        /**
         * The adapter holds this same list, so changes appear through notifyDataSetChanged; the
         * list is only cleared or appended to.
         */
        private List<OilLitJiluBean> dataList = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_only_listview);
            ButterKnife.bind(this);

            setTitle("油卡变动记录");
            inintview();
        }

        private void inintview() {
            oliListJiLuAdapter = new OliListJiLuAdapter(this, dataList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(oliListJiLuAdapter);






            // Fetches as soon as the list is ready, before the refresh and load-more listeners
            // below exist.
            getData();

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting page to 1 makes the success callback replace the list instead of
                    // appending to it.
                    page = 1;
                    getData();
                    // The indicator closes at once; the success callback closes it again when the
                    // data arrives.
                    OilListActivity.this.refreshLayout.finishRefresh(true);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page is raised before the request, and a failed load lowers it again.
                    page++;
                    getData();
                    OilListActivity.this.refreshLayout.finishLoadMore(true);
                }
            });
        }

        /**
         * Request parameters are read from page when this runs, so callers set page first.
         */
        private void getData() {
            loading(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("pageNum", "" + page);
            map.put("pageSize", "" + pagesize);
            OkgoUtils.get(HttpPath.GasStationPaymentlist, map, new MyStringCallback() {
                @Override
                public void onTransformSuccess(String response) {
                    loading(false);

                    try {
                        // The list is cleared before parsing, so on page 1 the old rows are gone
                        // even if the response cannot be read.
                        if(page == 1)
                        {
                            dataList.clear();
                        }
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        List<OilLitJiluBean> list = new ArrayList<>();
                        JSONObject object = new JSONObject(response);
                        // A response without "data" gives an empty list. When "data" is there but
                        // "records" is missing, getJSONArray throws a JSONException, which is
                        // caught below, where the adapter is told of the list as it stands.
                        if (object.has("data")) {
                            JSONArray jsonArray = object.getJSONObject("data").getJSONArray("records");

                            // A TypeToken keeps the element type, so Gson builds OilLitJiluBean
                            // objects instead of generic maps.
                            list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<OilLitJiluBean>>() {
                            }.getType());
                        }
                        // Null or empty results add nothing, so paging past the last record keeps
                        // the list unchanged.
                        if (list != null && list.size() > 0) {
                            dataList.addAll(list);
                        }


                        // Afterwards exactly one of the empty layout and the list is visible.
                        if (dataList.size() > 0) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            layNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        oliListJiLuAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The adapter is still notified here, which matters when page 1 cleared
                        // the list before the parse failed.
                        oliListJiLuAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    loading(false);
                    // For example, a failed load of page 4 sets page back to 3; page 1 is never
                    // lowered.
                    if (page > 1) {
                        page--;
                    }
                    toast(errorBean.msg);
                }
            });
        }


}
