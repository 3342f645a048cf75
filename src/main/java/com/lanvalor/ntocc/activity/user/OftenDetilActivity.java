/*
 * Shows a paged list of orders filtered by a shipper and a consignee subdivision code taken from
 * the launching Intent. onCreate reads the two codes, starts the first request and builds the
 * adapter, and the request's callback then writes into that adapter. Pull-to-refresh resets the
 * inherited page counter to 1 and load-more increments it, and each then repeats the same request.
 * Tapping a row opens HuoYuanDetailActivity with that record's code, and back closes the screen.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.HomeForumAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常跑路线
 */
public class OftenDetilActivity extends BaseActivity {

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    Intent intent;
    /**
     * Null when the fahuo_code extra is missing; the value goes into the query map unchanged
     * either way.
     */
    String facode;
    String shoucode;
    private HomeForumAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_reci);
        ButterKnife.bind(this);
        facode=getIntent().getStringExtra("fahuo_code");
        shoucode=getIntent().getStringExtra("shouhuo_code");
        // initData runs before setAdapter, and the success callback uses mAdapter, which
        // setAdapter creates right after this call.
        initData();
        setAdapter();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // page and pagesize are inherited counters. page is 1-based, as the page == 1 check in the
        // callback shows.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        // Sorts newest first, so page 1 holds the most recent gmt_created values.
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        map.put("shipperSubdivisionCode",facode);
        map.put("consigneeSubdivisionCode",shoucode);
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    // A page-1 response, from the first load or a refresh, replaces the list;
                    // later pages are appended.
                    if (page == 1) {
                        mAdapter.clear();

                    }
                    JSONObject object = new JSONObject(result);

                    OrderBean Bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), OrderBean.class);
                    if (Bean != null) {
                        mAdapter.addAll(Bean.getData().getRecords());
                        // A short page means the end was reached. For example, with pagesize 10
                        // and 7 records returned, the list is marked as having no more data until
                        // a refresh clears it.
                        if (Bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }
                    // Emptiness is judged on the whole adapter list, not on this page, so an empty
                    // later page leaves the existing rows visible.
                    if (mAdapter.getDataList().size() <= 0) {
                        layNoData.setVisibility(View.VISIBLE);
                        lRrcyclerView.setVisibility(View.GONE);
                    } else {
                        layNoData.setVisibility(View.GONE);
                        lRrcyclerView.setVisibility(View.VISIBLE);
                    }
                    // Ends the refresh or load-more animation; the error callback does the same.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean info) {
                // On error a load-more page counter is rolled back, so the next attempt requests
                // that page again.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(info.msg);
            }
        });
    }

    public void setAdapter() {
        mAdapter = new HomeForumAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(OftenDetilActivity.this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        //Item点击事件
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // Reads the tapped record from the adapter's data list and passes its code as the
                // "code" extra.
                String s = mAdapter.getDataList().get(position).getCode();
                intent = new Intent(OftenDetilActivity.this, HuoYuanDetailActivity.class);
                intent.putExtra("code", s);
                startActivity(intent);
            }
        });
        //刷新
        lRrcyclerView.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing no-more first lets load-more work again after an earlier short page.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        //加载更多
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; onTransformError undoes it if the request fails.
                page++;
                initData();
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        if(view.getId()==R.id.back){
            finish();
        }
    }
}
