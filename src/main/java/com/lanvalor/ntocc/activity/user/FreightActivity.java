/*
 * Shows the freight index as a paged list, one row per record giving the route, the price per
 * unit, the goods and the creation time; loading, refresh and paging are handled by
 * RecordListActivity.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.FreightBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;

import java.util.List;

/**
 * 运价指数: the platform's freight prices by route.
 */
public class FreightActivity extends RecordListActivity<FreightBean.RecordsBean> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_list);
        setTitle("运价指数");
        initList();
    }

    @Override
    protected String listUrl() {
        return HttpPath.OrderFreightIndexList;
    }

    @Override
    protected List<FreightBean.RecordsBean> records(String response) {
        return GsonUtil.gsonIntance().gsonToBean(response, FreightBean.class).getData().getRecords();
    }

    @Override
    protected void bindRow(FreightBean.RecordsBean r, ViewHolder holder) {
        // Nulls print as empty text, so a record with no unit shows as "¥120/" rather than
        // "¥120/null".
        setRow(holder, text(r.getStartAddress()) + " → " + text(r.getEndAddress()),
                "¥" + text(r.getFreightPrice()) + "/" + text(r.getUnitName()),
                "货物：" + text(r.getGoodsName()), text(r.getGmtCreated()));
    }
}
