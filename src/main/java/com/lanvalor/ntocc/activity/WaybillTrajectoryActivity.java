/*
 * Lists a waybill's trace entries, each with time, content and address, in a RecyclerView. The
 * entries come from the intent and are shown in the order received; a placeholder shows when there
 * are none.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.YundanDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输轨迹: the waybill's trace (extra "data", the detail's orderTraceList), newest first as the
 * server sends it.
 */
public class WaybillTrajectoryActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill_trajectory);
        setTitle("运输轨迹");
        List<YundanDetailBean.DataBean.OrderTraceListBean> list =
                (List<YundanDetailBean.DataBean.OrderTraceListBean>) getIntent().getSerializableExtra("data");
        if (list == null) {
            list = new ArrayList<>();
        }
        // An empty list shows lay_no_data in place of rows.
        findViewById(R.id.lay_no_data).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the entry's time, content and address in item_trajectory.
        recyclerView.setAdapter(new BaseQuickAdapter<YundanDetailBean.DataBean.OrderTraceListBean, BaseViewHolder>(R.layout.item_trajectory, list) {
            @Override
            protected void convert(BaseViewHolder helper, YundanDetailBean.DataBean.OrderTraceListBean item) {
                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_content, item.getContent());
                helper.setText(R.id.tv_address, item.getAddress());
            }
        });
    }
}
