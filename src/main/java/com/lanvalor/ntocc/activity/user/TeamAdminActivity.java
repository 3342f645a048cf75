/*
 * Lists the vehicles from mine_siji with no search box and offers only edit and delete on each
 * row. The title's add button and each row's edit button both open BusAddActivity, and edit passes
 * the vehicle's code as CODE. Delete asks for confirmation, then posts the code to bus_dlt, and
 * the base class reloads the list.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.VehicleBean;
import com.lanvalor.ntocc.utils.HttpPath;

/**
 * 车辆管理: the vehicles the fleet (or the owner) holds (mine_siji), with the driver each is bound to;
 * add or edit one in BusAddActivity, or delete it (bus_dlt).
 */
public class TeamAdminActivity extends VehicleListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the search box hidden, search stays empty, and listParams is not overridden, so
        // each request carries only the paging values.
        findViewById(R.id.lay_search).setVisibility(View.GONE);
        setTitleWithRightText("车辆管理", "添加车辆", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TeamAdminActivity.this, BusAddActivity.class));
            }
        });
    }

    @Override
    String listUrl() {
        return HttpPath.mine_siji;
    }

    @Override
    void bindActions(ViewHolder holder, final VehicleBean.DataBean.RecordsBean car) {
        // moren, bangding, dongjie and yidongjie stay hidden, because the adapter hides all six
        // action views before calling this.
        View bianji = holder.getView(R.id.bianji);
        bianji.setVisibility(View.VISIBLE);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TeamAdminActivity.this, BusAddActivity.class).putExtra("CODE", car.getCode()));
            }
        });
        View shanchu = holder.getView(R.id.shanchu);
        shanchu.setVisibility(View.VISIBLE);
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定要删除" + car.getLicenseNumber() + "吗？", new Runnable() {
                    @Override
                    public void run() {
                        act(HttpPath.bus_dlt, param("code", car.getCode()));
                    }
                });
            }
        });
    }
}
