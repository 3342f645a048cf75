/*
 * Lists the user's bank cards. Each row gets the holder name and account, the bank name, a
 * set-default action, a default marker and a label naming which of three payment channels the card
 * is bound to. Taps on the five action views are registered so the owning screen gets them through
 * the library's child-click callback; this adapter handles none itself.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.IdCardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListMyCadeAdapter extends BaseQuickAdapter<IdCardBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    List<IdCardBean.DataBean.RecordsBean> list;


    public ListMyCadeAdapter(Context context, List<IdCardBean.DataBean.RecordsBean> data) {
        super(R.layout.item_recyclerview, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdCardBean.DataBean.RecordsBean item) {
        TextView txtBuindStates = helper.getView(R.id.txt_buind_states);
        // The colour is reset first because holders are recycled; each branch below sets it again.
        txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        // Name and account are joined by a hyphen, so name N and account 6222 give "N-6222".
        helper.setText(R.id.tvContent, item.getName() + "-" + item.getAccount());
        helper.setText(R.id.idcard_name, item.getBankName());
        helper.addOnClickListener(R.id.moren)
                .addOnClickListener(R.id.bianji)
                .addOnClickListener(R.id.shanchu)
                .addOnClickListener(R.id.bangka)
                .addOnClickListener(R.id.jiebang);
        // Default 0 shows the set-default action. The same flag controls the status tag below.
        if (item.getIsDefault() == 0) {
            helper.setGone(R.id.moren, true);

        } else {
            helper.setGone(R.id.moren, false);

        }

        // The eight checks cover every combination of the three statuses being 3 or not, and each
        // combination matches exactly one check, so exactly one label and colour is set. Status 3
        // counts as bound. For example, statuses 3, 1, 3 match only the bind-and-gd check and give
        // its two-channel label. No status at 3 gives the unbound label in red.
        if (item.getBindCardStatus() == 3 && item.getHatBindCardStatus() == 3 && item.getGdBindCardStatus() == 3) {
            txtBuindStates.setText("快钱支付、浦发支付、光大支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }

        if (item.getBindCardStatus() == 3 && item.getHatBindCardStatus() != 3 && item.getGdBindCardStatus() != 3) {
            txtBuindStates.setText("浦发支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }
        if (item.getBindCardStatus() != 3 && item.getHatBindCardStatus() == 3 && item.getGdBindCardStatus() != 3) {
            txtBuindStates.setText("快钱支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }
        if (item.getBindCardStatus() != 3 && item.getHatBindCardStatus() != 3 && item.getGdBindCardStatus() == 3) {
            txtBuindStates.setText("光大支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }
        if (item.getBindCardStatus() != 3 && item.getHatBindCardStatus() != 3 && item.getGdBindCardStatus() != 3) {
            txtBuindStates.setText("未绑定");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.red));
        }
        if (item.getBindCardStatus() == 3 && item.getHatBindCardStatus() != 3 && item.getGdBindCardStatus() ==  3) {
            txtBuindStates.setText("光大支付、浦发支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }
        if (item.getBindCardStatus() != 3 && item.getHatBindCardStatus() == 3 && item.getGdBindCardStatus() == 3) {
            txtBuindStates.setText("光大支付、快钱支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }
        if (item.getBindCardStatus() == 3 && item.getHatBindCardStatus() == 3 && item.getGdBindCardStatus() != 3) {
            txtBuindStates.setText("浦发支付、快钱支付");
            txtBuindStates.setTextColor(context.getResources().getColor(R.color.colorNomore));
        }

        TextView tv_status = helper.getView(R.id.tv_status);
        // This is the inverse of the action above. For 0 the marker is gone while the set-default
        // action shows; for any other value the marker shows and the action is gone, so exactly
        // one of them is visible.
        if(item.getIsDefault() == 0){
            tv_status.setVisibility(View.GONE);
        }
        else {
            tv_status.setVisibility(View.VISIBLE);
        }


    }
}
