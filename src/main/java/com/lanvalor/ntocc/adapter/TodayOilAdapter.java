/*
 * Lists today's oil prices in item_today_oil rows, showing each entry's name, short name, type
 * label, price and price area.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.TodayOilBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class TodayOilAdapter extends BaseQuickAdapter<TodayOilBean.DataBean, BaseViewHolder> {

    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public TodayOilAdapter(Context context, List<TodayOilBean.DataBean> data) {
        super(R.layout.item_today_oil, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayOilBean.DataBean item) {
        helper.setText(R.id.txt_name, item.getOilsName());
        helper.setText(R.id.txt_jian,item.getOilsShortName());
        // "0" shows 柴油, "1" 汽油; other types show their raw code. A null type throws.
        helper.setText(R.id.txt_leixing,item.getOilsType().equals("0")?"柴油":(item.getOilsType().equals("1")?"汽油":item.getOilsType()));
        // The price is set as the bean's string, and the price area name goes into the txt_title
        // view rather than a name field.
        helper.setText(R.id.txt_ptice,item.getOilsPrice());
        helper.setText(R.id.txt_title,item.getPriceAreaName());
    }
}
