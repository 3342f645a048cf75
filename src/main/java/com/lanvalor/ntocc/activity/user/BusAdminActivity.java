/*
 * Lists the fleet's vehicles through the parent list screen's hooks: listUrl picks the mine_siji
 * endpoint and listParams adds the status filter to the parent's request. When a driver partyCode
 * came with the intent, bindActions gives each row a bind button. Tapping it asks for
 * confirmation, and only the Runnable handed to confirm calls bind. bind posts the driver and
 * vehicle codes and closes the screen on success.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.VehicleBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * The fleet's certified vehicles (mine_siji, authStatusExt 3). Opened from a driver's row in
 * DriverAdminActivity (extras "name", "partyCode", "busCode"), a row's 绑定 binds that vehicle to the
 * driver (bus_bang) and closes; opened with no driver (a push message), it only lists them.
 */
public class BusAdminActivity extends VehicleListActivity {

    String name;
    String partyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // name is used only in the confirmation text, while partyCode sets both the title and
        // whether rows get a bind button.
        name = getIntent().getStringExtra("name");
        partyCode = getIntent().getStringExtra("partyCode");
        findViewById(R.id.lay_search).setVisibility(View.GONE);
        // A missing or empty partyCode means list-only mode, titled 车辆列表 (vehicle list); otherwise
        // the title is 绑定车辆 (bind vehicle).
        setTitle(TextUtils.isEmpty(partyCode) ? "车辆列表" : "绑定车辆");
    }

    @Override
    String listUrl() {
        return HttpPath.mine_siji;
    }

    @Override
    void listParams(HashMap<String, String> params) {
        // Adds authStatusExt=3 to the parameters the parent has already built, rather than
        // replacing them.
        params.put("authStatusExt", "3");
    }

    @Override
    void bindActions(ViewHolder holder, final VehicleBean.DataBean.RecordsBean car) {
        // In list-only mode the row keeps whatever the parent bound and gets no click handler.
        if (TextUtils.isEmpty(partyCode)) {
            return;
        }
        View bangding = holder.getView(R.id.bangding);
        bangding.setVisibility(View.VISIBLE);
        bangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // car is final, so the click and the Runnable both refer to this row's vehicle,
                // even after later rows are bound.
                confirm("确定要将" + car.getLicenseNumber() + "绑定给" + name + "吗？", new Runnable() {
                    @Override
                    public void run() {
                        bind(car.getCode());
                    }
                });
            }
        });
    }

    /**
     * Success toasts the server message and finishes the screen; failure only toasts, so the user
     * can try another vehicle.
     */
    private void bind(String vehicleCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("partyCode", partyCode);
        params.put("vehicleCode", vehicleCode);
        OkgoUtils.post(HttpPath.bus_bang, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }
}
