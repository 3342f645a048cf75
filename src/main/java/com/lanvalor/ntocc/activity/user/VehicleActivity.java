/*
 * Lists the driver's vehicles from FIND_VEHICLE, filtered by the searched plate, and offers
 * set-as-default, freeze or unfreeze, edit and delete on each row. Each state-changing action asks
 * for confirmation, then posts through act, which reloads the list so the row shows its new state.
 * The title's add button and each row's edit button open BusAddActivity, and edit passes the
 * vehicle's code as CODE.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.VehicleBean;
import com.lanvalor.ntocc.utils.HttpPath;

import java.util.HashMap;

/**
 * 我的车辆: the driver's vehicles, searched by plate (FIND_VEHICLE); set one as the default
 * (BIND_DEFAULT_VEHICLE), freeze or unfreeze (bus_dongjie / driver_jiedong), delete (bus_dlt), and
 * add or edit one in BusAddActivity.
 */
public class VehicleActivity extends VehicleListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleWithRightText("我的车辆", "添加车辆", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VehicleActivity.this, BusAddActivity.class));
            }
        });
    }

    @Override
    String listUrl() {
        return HttpPath.FIND_VEHICLE;
    }

    @Override
    void listParams(HashMap<String, String> params) {
        // search starts empty and changes only when the search icon is tapped, so the first load
        // sends an empty licenseNumber, and text typed but not yet searched is not sent.
        params.put("licenseNumber", search);
    }

    @Override
    void bindActions(ViewHolder holder, final VehicleBean.DataBean.RecordsBean car) {
        final String plate = car.getLicenseNumber();
        View moren = holder.getView(R.id.moren);
        // Hidden for the vehicle that is already the default (isDefault 1); any other value shows
        // it. This action sends the code under vehicleCode, while the others use code.
        moren.setVisibility(car.getIsDefault() == 1 ? View.GONE : View.VISIBLE);
        moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定要将" + plate + "设为默认车辆吗？", new Runnable() {
                    @Override
                    public void run() {
                        act(HttpPath.BIND_DEFAULT_VEHICLE, param("vehicleCode", car.getCode()));
                    }
                });
            }
        });
        View dongjie = holder.getView(R.id.dongjie);
        View yidongjie = holder.getView(R.id.yidongjie);
        // Exactly one of the two is shown: isFreeze 0 shows the freeze button, and any other value
        // shows the unfreeze button.
        dongjie.setVisibility(car.getIsFreeze() == 0 ? View.VISIBLE : View.GONE);
        yidongjie.setVisibility(car.getIsFreeze() == 0 ? View.GONE : View.VISIBLE);
        dongjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定要将" + plate + "冻结吗？", new Runnable() {
                    @Override
                    public void run() {
                        act(HttpPath.bus_dongjie, param("code", car.getCode()));
                    }
                });
            }
        });
        yidongjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定要将" + plate + "解冻吗？", new Runnable() {
                    @Override
                    public void run() {
                        act(HttpPath.driver_jiedong, param("code", car.getCode()));
                    }
                });
            }
        });
        // bangding is never made visible here, so it stays hidden as the adapter left it.
        View bianji = holder.getView(R.id.bianji);
        bianji.setVisibility(View.VISIBLE);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VehicleActivity.this, BusAddActivity.class).putExtra("CODE", car.getCode()));
            }
        });
        View shanchu = holder.getView(R.id.shanchu);
        shanchu.setVisibility(View.VISIBLE);
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定要删除" + plate + "吗？", new Runnable() {
                    @Override
                    public void run() {
                        act(HttpPath.bus_dlt, param("code", car.getCode()));
                    }
                });
            }
        });
    }
}
