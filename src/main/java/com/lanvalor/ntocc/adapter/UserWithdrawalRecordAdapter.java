/*
 * Shows a user's withdrawal requests in item_user_withdrawal_list rows; the request status picks
 * the status icon and whether the reason block and the two action buttons appear, and the total is
 * printed to two decimals. The buttons report as child clicks to the adapter's listener. When
 * built with account type 2, tapping a row fetches that request's detail by code and opens
 * WithdrawalDetails with the parsed bean; a failed request shows the error message in a toast.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.WithdrawalDetails;
import com.lanvalor.ntocc.bean.UserWithdrawalRecordBean;
import com.lanvalor.ntocc.bean.WithdrawalDetailsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWithdrawalRecordAdapter extends BaseQuickAdapter<UserWithdrawalRecordBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Fixed at construction; only the value 2 makes rows open the detail screen.
     */
    private int mAccounType;
    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public UserWithdrawalRecordAdapter(Context context, List<UserWithdrawalRecordBean.DataBean.RecordsBean> data, int accounType) {
        super(R.layout.item_user_withdrawal_list, data);
        this.mAccounType = accounType;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserWithdrawalRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_time, item.getGmtCreated());
        ImageView deductionImg = helper.getView(R.id.txt_deduction);
        TextView txt_dakuan = helper.getView(R.id.txt_dakuan);
        TextView txt_shuxin = helper.getView(R.id.txt_shuxin);

        // Both ids are registered on every bind, and the visibility set below decides which one
        // can be tapped: DEALING shows txt_shuxin and AUDITED shows txt_dakuan.
        helper.addOnClickListener(R.id.txt_dakuan);
        helper.addOnClickListener(R.id.txt_shuxin);

        LinearLayout layBackReason = helper.getView(R.id.lay_backReason);
        helper.setText(R.id.txt_remark, "备注：" + (item.getMemo() == null ? "" : item.getMemo()));

        // The constant is compared first, so a null status does not throw; it falls into the final
        // branch, which shows icon_w_states6 and a "失败原因" reason line.
        if ("DEALING".equals(item.getStatus())) {
            deductionImg.setImageResource(R.mipmap.icon_w_states4);
            layBackReason.setVisibility(View.GONE);
            txt_dakuan.setVisibility(View.GONE);
            txt_shuxin.setVisibility(View.VISIBLE);
        } else if ("WAIT_AUDIT".equals(item.getStatus())) {
            deductionImg.setImageResource(R.mipmap.icon_w_states1);
            layBackReason.setVisibility(View.GONE);
            txt_dakuan.setVisibility(View.GONE);
            txt_shuxin.setVisibility(View.GONE);
        } else if ("CONVERSION".equals(item.getStatus())) {
            deductionImg.setImageResource(R.mipmap.icon_w_states4);
            layBackReason.setVisibility(View.GONE);
            txt_dakuan.setVisibility(View.GONE);
            txt_shuxin.setVisibility(View.GONE);
        } else if ("AUDITED".equals(item.getStatus())) {
            deductionImg.setImageResource(R.mipmap.icon_w_states2);
            layBackReason.setVisibility(View.GONE);
            txt_dakuan.setVisibility(View.VISIBLE);
            txt_shuxin.setVisibility(View.GONE);
        } else if ("SUCCESS".equals(item.getStatus())) {
            deductionImg.setImageResource(R.mipmap.icon_w_states5);
            layBackReason.setVisibility(View.GONE);
            txt_dakuan.setVisibility(View.GONE);
            txt_shuxin.setVisibility(View.GONE);
        } else if ("REJECT".equals(item.getStatus())) {
            deductionImg.setImageResource(R.mipmap.icon_w_states3);
            layBackReason.setVisibility(View.VISIBLE);
            txt_dakuan.setVisibility(View.GONE);
            txt_shuxin.setVisibility(View.GONE);
            // A null error description leaves only the label.
            helper.setText(R.id.txt_backReason, "驳回理由：" + (item.getErrorDesc() != null ? item.getErrorDesc() : ""));
        } else {
            deductionImg.setImageResource(R.mipmap.icon_w_states6);
            layBackReason.setVisibility(View.VISIBLE);
            txt_dakuan.setVisibility(View.GONE);
            txt_shuxin.setVisibility(View.GONE);
            helper.setText(R.id.txt_backReason, "失败原因：" + (item.getErrorDesc() != null ? item.getErrorDesc() : ""));
        }
        // The total is parsed as a double and formatted with "#0.00", so "12.5" shows "12.50"; a
        // null or non-numeric amount throws here.
        helper.setText(R.id.txt_blance, df.format(Double.parseDouble(item.getTotalAmount())));

        // For any other account type, the row keeps the empty listener set in MyViewHolder, and
        // taps do nothing.
        if (mAccounType == 2) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getMdata(item.getCode());
                }
            });
        }


    }

    /**
     * Requests the withdrawal detail for this code with OkgoUtils.get. On success, the response is
     * parsed into a JSONObject and back to text before Gson maps it to WithdrawalDetailsBean,
     * which is passed as the "bean" extra to WithdrawalDetails started from mContext. Invalid JSON
     * is only printed, and no screen opens.
     */
    void getMdata(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);

        OkgoUtils.get(HttpPath.getWithdrawDetail, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject json1 = new JSONObject(s);

                    WithdrawalDetailsBean bean = GsonUtil.gsonIntance().gsonToBean(json1.toString(), WithdrawalDetailsBean.class);

                    Intent intent = new Intent(mContext, WithdrawalDetails.class);
                    intent.putExtra("bean", bean);
                    mContext.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected MyViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_withdrawal_list, parent, false));
    }

    /**
     * Gives each row view a do-nothing click listener, which convert replaces when the account
     * type is 2.
     */
    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
