/*
 * Lists the driver's insurance policies in pages through RecordListActivity, one row per policy
 * with the insurer, premium, policy number, waybill number and insured amount. Tapping a row opens
 * that policy's page in the web screen.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.PolicyBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;

import java.util.List;

/**
 * 我的保单: the cargo insurance policies of the driver's waybills; a row opens the policy page.
 */
public class PolicyActivity extends RecordListActivity<PolicyBean.RecordsBean> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_list);
        setTitle("我的保单");
        initList();
    }

    @Override
    protected String listUrl() {
        return HttpPath.OpenInsure;
    }

    @Override
    protected List<PolicyBean.RecordsBean> records(String response) {
        return GsonUtil.gsonIntance().gsonToBean(response, PolicyBean.class).getData().getRecords();
    }

    @Override
    protected void bindRow(PolicyBean.RecordsBean r, ViewHolder holder) {
        // The info text spans three lines joined by newlines.
        setRow(holder, text(r.getInsuranceCompany()), "保费 ¥" + text(r.getPremium()),
                "保单号：" + text(r.getPolicyNo()) + "\n运单号：" + text(r.getOrderDetailNumber())
                        + "\n保额：¥" + text(r.getInsuranceAmount()), text(r.getGmtCreated()));
    }

    @Override
    protected void onRowClick(PolicyBean.RecordsBean record) {
        // TextUtils.isEmpty treats null and "" alike, so a policy with no URL yet gets a wait
        // message instead of an empty web page.
        if (TextUtils.isEmpty(record.getPolicyUrl())) {
            toast("保单生成中，请稍后查看");
        } else {
            openWeb(record.getPolicyUrl(), "保单详情");
        }
    }
}
