/*
 * Binds driver oil-card rows in a two-layout list. Each bean's reported item type picks layout 0,
 * which shows only the branch name and balance, or layout 1, which also loads the card's QR image.
 * The context is kept so that image load can run during binding.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.DricerOilBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DricerOliAdapter extends BaseMultiItemQuickAdapter<DricerOilBean, BaseViewHolder> {
    Context context;
    public DricerOliAdapter(Context context, List<DricerOilBean> data) {
        super(data);
        addItemType(0, R.layout.item_info_oli);
        addItemType(1, R.layout.item_img_info_qr_oli);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DricerOilBean item) {
        // Both cases fill the same two text views. An item type other than 0 or 1 falls through
        // the switch and sets nothing on the row.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.txt_branch_name, item.getBranchName());
                helper.setText(R.id.txt_branch_yue, "余额："+item.getOilCard());
                break;
            case 1:
                ImageView imgView = helper.getView(R.id.imageView5);
                helper.setText(R.id.txt_branch_name, item.getBranchName());
                helper.setText(R.id.txt_branch_yue, "余额："+item.getOilCard());
                GlideUtils.loadImageView(context, item.getDriverOliQrCode(), R.mipmap.img_default_image, imgView);
                break;
        }
    }
}
