/*
 * Binds merchant account entries into item_merchant rows, putting each entry's account type
 * description in the title and choosing the header image from its numeric account type.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.MerchantBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MerchantAdapter extends BaseQuickAdapter<MerchantBean1.DataBean, BaseViewHolder> {

    Context context;

    public MerchantAdapter(Context context, List<MerchantBean1.DataBean> data) {
        super(R.layout.item_merchant, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBean1.DataBean item) {
        TextView txtTitle = helper.getView(R.id.txt_title);
        ImageView headImg = helper.getView(R.id.headimg);
        txtTitle.setText(item.getAccountTypeDesc());
        // Only account types 0, 1 and 2 set an image; for any other value the ImageView is left
        // untouched, so a reused row keeps whatever image it showed before.
        if(item.getAccountType() == 0) {
            headImg.setImageResource(R.drawable.fudian);
        } else if(item.getAccountType() == 1) {
            headImg.setImageResource(R.drawable.kuaiqian);
        } else if(item.getAccountType() == 2) {
            headImg.setImageResource(R.drawable.guangda);
        }
    }
}
