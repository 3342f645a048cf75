/*
 * Renders one verification item per row of adapter_shuiwu_renzheng; convert works out the pass
 * state once and uses it for both the status text and its colour, so the two always agree.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The driver's tax-verification checks: name, how it is done (face check or photo) and whether it passed.
 */
public class UserShuiWuRenZhengAdapter extends BaseQuickAdapter<UserInfoBean.DriverVerifyListBean, BaseViewHolder> {
    private final Context context;

    public UserShuiWuRenZhengAdapter(Context context, List<UserInfoBean.DriverVerifyListBean> data) {
        super(R.layout.adapter_shuiwu_renzheng, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.DriverVerifyListBean item) {
        // Only the exact string "1" counts as passed; null, "0" or anything else shows the pending
        // text in red.
        boolean passed = "1".equals(item.getVerifyStatus());
        helper.setText(R.id.txt_verify_name, item.getVerifyName() == null ? "" : item.getVerifyName());
        // Type "1" is the face check; every other value, null included, falls to the photo check.
        helper.setText(R.id.txt_verify_type, "1".equals(item.getVerifyType()) ? "刷脸核验" : "拍照核验");
        helper.setText(R.id.txt_verify_status, passed ? "已核验" : "待核验");
        TextView status = helper.getView(R.id.txt_verify_status);
        status.setTextColor(ContextCompat.getColor(context, passed ? R.color.tx_color : R.color.colorred));
    }
}
