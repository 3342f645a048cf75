/*
 * Draws an approval history as a numbered vertical timeline in adapter_reviewrecord_list rows. For
 * each record, the apply status picks the state label, the badge background and the colour of the
 * two connector lines, and only decided records show a review time. The row's adapter position
 * then sets the badge number and hides the upper line on the first row and the lower line on the
 * last, so lines join neighbouring badges.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.ReviewRecordListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReviewRecordListAdapter extends BaseQuickAdapter<ReviewRecordListBean, BaseViewHolder> {
    Context context;

    public ReviewRecordListAdapter(Context context, List<ReviewRecordListBean> data) {
        super(R.layout.adapter_reviewrecord_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewRecordListBean item) {
        TextView txtDelivery = helper.getView(R.id.txt_delivery);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvApplyRoleName = helper.getView(R.id.tv_applyRoleName);
        TextView tvTime = helper.getView(R.id.tv_delivery_time);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        TextView txtLine1 = helper.getView(R.id.txt_line1);
        TextView txtLine2 = helper.getView(R.id.txt_line2);
        // The time is hidden first, so a pending record or a status outside 0 to 2 never shows a
        // time left over from a reused row.
        tvTime.setVisibility(View.GONE);

        //        审核状态 0=待审核  1=已通过  2=已驳回
        if(item.getApplyStatus()==0){
            tvState.setText("待审核");
            txtDelivery.setBackgroundResource(R.drawable.bg_my_number_gray);
            txtLine1.setBackgroundColor(context.getResources().getColor(R.color.grey));
            txtLine2.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }else if(item.getApplyStatus()==1){
            tvState.setText("已通过");
            txtDelivery.setBackgroundResource(R.drawable.bg_my_number_blue);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("审核时间：" + item.getGmtModified());
            txtLine2.setBackgroundColor(context.getResources().getColor(R.color.colorred));
            txtLine1.setBackgroundColor(context.getResources().getColor(R.color.colorred));
        }else if(item.getApplyStatus()==2){
            tvState.setText("已驳回");
            txtDelivery.setBackgroundResource(R.drawable.bg_my_number_blue);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("审核时间：" + item.getGmtModified());
            txtLine2.setBackgroundColor(context.getResources().getColor(R.color.colorred));
            txtLine1.setBackgroundColor(context.getResources().getColor(R.color.colorred));
        }
        tvApplyRoleName.setText("审批人："+item.getApplyRoleName());
        // A null remark shows only the label instead of the text "null".
        tvRemark.setText("备注："+(item.getRemark()==null?"":item.getRemark()));

        //        线；
        if (helper.getAdapterPosition() == 0) {
            txtDelivery.setText(""+ (helper.getAdapterPosition() + 1));
            txtLine1.setVisibility(View.INVISIBLE);
            txtLine2.setVisibility(View.VISIBLE);
        } else {
            txtLine1.setVisibility(View.VISIBLE);
            // With three records, position 0 shows "1" with only the lower line, 1 shows "2" with
            // both lines, and 2 shows "3" with only the upper line; a single record shows "1" with
            // its lower line visible, because the first-row branch runs before this last-row test.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                txtLine2.setVisibility(View.GONE);
            } else {
                txtLine2.setVisibility(View.VISIBLE);
            }
            txtDelivery.setText(""+ (helper.getAdapterPosition() + 1));
        }
    }
}
