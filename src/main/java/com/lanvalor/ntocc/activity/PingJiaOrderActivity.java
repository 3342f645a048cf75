/*
 * Shows the two ratings of one waybill. Flags from the intent decide which rating each half shows
 * and which shows its "none" view. Both halves are drawn empty at once, the yundan_lookping reply
 * then fills in the grades and texts, and tapping the driver's own half opens the detailed review.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayLookPingActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PingJiaBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * Both ratings of a waybill (extra "bar"): the driver's of the shipment (shown when extra
 * "driver" is "1"; 查看详情 opens it with its pictures in WayLookPingActivity) and the shipper's of
 * the driver (when "shipment" is "1").
 */
public class PingJiaOrderActivity extends BaseActivity {
    /**
     * bar is the waybill code sent to the server and passed on; mine and shipper decide which
     * halves show a rating.
     */
    private String bar;
    private boolean mine, shipper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia_order);
        setTitle("查看评价");
        bar = getIntent().getStringExtra("bar");
        mine = "1".equals(getIntent().getStringExtra("driver"));
        shipper = "1".equals(getIntent().getStringExtra("shipment"));
        // Drawn with grade 0 and no text first, so visibility is correct before the reply arrives.
        show(R.id.ratingBar_mine, R.id.tv_mine, R.id.tv_mine_none, mine, 0, null);
        show(R.id.ratingBar_shipper, R.id.tv_shipper, R.id.tv_shipper_none, shipper, 0, null);
        findViewById(R.id.lay_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when the driver has not rated.
                if (mine) {
                    Intent intent = new Intent(PingJiaOrderActivity.this, WayLookPingActivity.class);
                    intent.putExtra("bar", bar);
                    startActivity(intent);
                }
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        OkgoUtils.get(HttpPath.yundan_lookping, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                PingJiaBean bean = GsonUtil.gsonIntance().gsonToBean(response, PingJiaBean.class);
                if (bean.getData() != null) {
                    // The driver's half uses shipmentGrade and commentContent; the shipper's half
                    // uses driverGrade and driverCommentContent.
                    show(R.id.ratingBar_mine, R.id.tv_mine, R.id.tv_mine_none, mine, bean.getData().getShipmentGrade(), bean.getData().getCommentContent());
                    show(R.id.ratingBar_shipper, R.id.tv_shipper, R.id.tv_shipper_none, shipper, bean.getData().getDriverGrade(), bean.getData().getDriverCommentContent());
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }

    /**
     * A rated half shows its bar and text and hides its "none" view, and an unrated half the
     * reverse. For example, with shipper false, ratingBar_shipper and tv_shipper go and
     * tv_shipper_none shows. The grade and text are set either way.
     */
    private void show(int bar, int text, int none, boolean rated, float grade, String content) {
        findViewById(bar).setVisibility(rated ? View.VISIBLE : View.GONE);
        findViewById(text).setVisibility(rated ? View.VISIBLE : View.GONE);
        findViewById(none).setVisibility(rated ? View.GONE : View.VISIBLE);
        ((RatingBar) findViewById(bar)).setRating(grade);
        ((TextView) findViewById(text)).setText(content);
    }
}
