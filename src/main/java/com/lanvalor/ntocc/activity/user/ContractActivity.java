/*
 * Lists the driver's contracts through the parent list's hooks and opens a row's contract as a web
 * page. records parses each response as a ContractBean. bindRow shows the contract name, its
 * signed state, the waybill number and the shipper. onRowClick asks getContractUrl for the address
 * of the row's orderDetailCode, and only then opens the page.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.ContractBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的合同: the driver's waybill contracts; a row opens the signed contract page.
 */
public class ContractActivity extends RecordListActivity<ContractBean.RecordsBean> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_list);
        setTitle("我的合同");
        initList();
    }

    @Override
    protected String listUrl() {
        return HttpPath.OrderDetailContract;
    }

    @Override
    protected List<ContractBean.RecordsBean> records(String response) {
        return GsonUtil.gsonIntance().gsonToBean(response, ContractBean.class).getData().getRecords();
    }

    @Override
    protected void bindRow(ContractBean.RecordsBean r, ViewHolder holder) {
        // signStatus 1 reads 已签署 (signed); every other value, 0 included, reads 未签署 (unsigned).
        setRow(holder, text(r.getContractName()), r.getSignStatus() == 1 ? "已签署" : "未签署",
                "运单号：" + text(r.getOrderDetailNumber()) + "\n托运方：" + text(r.getShipperName()), text(r.getGmtCreated()));
    }

    @Override
    protected void onRowClick(ContractBean.RecordsBean record) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", record.getOrderDetailCode());
        OkgoUtils.get(HttpPath.getContractUrl, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // The address comes from the response's data field. A body that is not JSON,
                    // or has no data field, raises JSONException and only toasts 解析失败 (parse
                    // failed).
                    openWeb(new JSONObject(response).getString("data"), "运输合同");
                } catch (JSONException e) {
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }
}
