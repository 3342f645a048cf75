/*
 * Renders gas station records into item_gasstationn_oil rows: GlideUtils loads the large logo into
 * the image view with a default placeholder, and the station name, address and distance fill the
 * text views.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OilAasStationInfoBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OilGasStationInfoAdapter extends BaseQuickAdapter<OilAasStationInfoBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public OilGasStationInfoAdapter(Context context, List<OilAasStationInfoBean.DataBean.RecordsBean> data) {
        super(R.layout.item_gasstationn_oil, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilAasStationInfoBean.DataBean.RecordsBean item) {
        ImageView view = helper.getView(R.id.img_gas);
        GlideUtils.loadImageView(context, item.getLogoBig(), R.mipmap.img_default_image, view);
        helper.setText(R.id.txt_name, item.getStationName());
        helper.setText(R.id.txt_address, item.getAddress());
        // The distance is shown as given with a "km" suffix and no rounding, so a distance of 3.2
        // displays as "3.2km".
        helper.setText(R.id.txt_address_detail,item.getDistance() + "km");
    }
}
