/*
 * Lets a driver file a repair report and follow his earlier reports in a list below the form.
 * onCreate puts the stored vehicle number in the plate box and starts the parent list through
 * initList. listUrl, records and bindRow are the hooks the parent uses to fetch, parse and draw
 * rows. report checks the form, posts it, and on success calls reload so the new request appears.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.RepairBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 车辆维修: the driver reports a breakdown of his vehicle (VehicleRepairApply_Report) and follows
 * his repair requests (VehicleRepairApply).
 */
public class BusRepairActivity extends RecordListActivity<RepairBean.RecordsBean> {
    /**
     * Labels indexed by the record's numeric status: 0 待处理 (pending), 1 维修中 (in repair), 2 已完成
     * (done).
     */
    static final String[] STATUS = {"待处理", "维修中", "已完成"};
    EditText etChepai;
    EditText etContent;
    EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_repair);
        setTitle("车辆维修");
        etChepai = findViewById(R.id.et_chepai);
        etContent = findViewById(R.id.et_content);
        etAddress = findViewById(R.id.et_address);
        etChepai.setText(Constant.getVehicleNumber());
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report();
            }
        });
        initList();
    }

    @Override
    protected String listUrl() {
        return HttpPath.VehicleRepairApply;
    }

    @Override
    protected List<RepairBean.RecordsBean> records(String response) {
        // Parses the whole response as a RepairBean and hands the parent the records list held
        // under data.
        return GsonUtil.gsonIntance().gsonToBean(response, RepairBean.class).getData().getRecords();
    }

    @Override
    protected void bindRow(RepairBean.RecordsBean r, ViewHolder holder) {
        String info = "维修内容：" + text(r.getRepairContent()) + "\n地点：" + text(r.getRepairAddress());
        // The 处理结果 (handling result) line is added only when the server has filled that field; a
        // null or empty result leaves it out.
        if (r.getHandleResult() != null && !r.getHandleResult().isEmpty()) {
            info += "\n处理结果：" + r.getHandleResult();
        }
        // The bounds test keeps an unexpected status from throwing. Status 1 shows 维修中, while a
        // status of 3 or -1 falls outside the array and shows an empty label.
        setRow(holder, text(r.getVehicleNumber()), r.getStatus() >= 0 && r.getStatus() < STATUS.length ? STATUS[r.getStatus()] : "",
                info, text(r.getGmtCreated()));
    }

    private void report() {
        // Trimming and upper-casing mean a plate typed in lower case is checked and sent in upper
        // case.
        String plate = etChepai.getText().toString().trim().toUpperCase();
        String content = etContent.getText().toString().trim();
        if (plate.isEmpty() || content.isEmpty()) {
            toast("请填写车牌号和维修内容");
            return;
        }
        if (!AppUtils.isCarNumberNO(plate)) {
            toast("请输入正确的车牌号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("vehicleNumber", plate);
        params.put("repairContent", content);
        // The repair address is optional and is sent even when it is empty.
        params.put("repairAddress", etAddress.getText().toString().trim());
        params.put("phone", Constant.getPhone());
        loading(true);
        OkgoUtils.post(HttpPath.VehicleRepairApply_Report, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean model) {
                loading(false);
                toast(model.msg);
                // The plate box is kept for the next report; only content and address are cleared.
                etContent.setText("");
                etAddress.setText("");
                reload();
            }

            @Override
            public void onTransformError(ErrorBean model) {
                loading(false);
                toast(model.msg);
            }
        });
    }
}
