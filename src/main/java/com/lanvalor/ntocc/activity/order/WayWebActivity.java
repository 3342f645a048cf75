/*
 * Opens the NewWebActivity page and, only when the intent's flag is 5, adds a 导航 button to the
 * title bar. The button opens a SelectDialog listing three map apps. The chosen position decides
 * which MapUtils call receives the start and destination, which are read from the intent extras.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.NewWebActivity;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.MapUtils;

import java.util.Arrays;

/**
 * The web page the waybill, agreement and profile screens open; it is NewWebActivity's page. The
 * route page (flag 5, with the start and destination in slat/slon/sname and dlat/dlon/dname) also
 * offers "导航": the route handed to 高德, 百度 or 腾讯 maps.
 */
public class WayWebActivity extends NewWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to 0, so without an explicit 5 the page stays as the base class built
        // it.
        if (getIntent().getIntExtra("flag", 0) != 5) {
            return;
        }
        TextView navigate = new TextView(this);
        navigate.setId(R.id.tv_navigate);
        navigate.setText("导航");
        navigate.setGravity(Gravity.CENTER);
        navigate.setPadding(24, 0, 24, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The rule takes effect only if the title's parent is a RelativeLayout; it puts the button
        // at the right edge at full height.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((ViewGroup) findViewById(R.id.tv_title).getParent()).addView(navigate, params);
        navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's list order and the position checks below must stay in step.
                new SelectDialog(WayWebActivity.this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Extras are read at click time; a missing coordinate becomes 0 and a
                        // missing name becomes null.
                        String sname = getIntent().getStringExtra("sname");
                        String dname = getIntent().getStringExtra("dname");
                        double slat = getIntent().getDoubleExtra("slat", 0), slon = getIntent().getDoubleExtra("slon", 0);
                        double dlat = getIntent().getDoubleExtra("dlat", 0), dlon = getIntent().getDoubleExtra("dlon", 0);
                        // Positions follow the list order: 0 is 高德, 1 is 百度, and any other index
                        // is 腾讯.
                        if (position == 0) {
                            MapUtils.openGaoDe(WayWebActivity.this, sname, slat, slon, dname, dlat, dlon);
                        } else if (position == 1) {
                            MapUtils.openBaidu(WayWebActivity.this, sname, slat, slon, dname, dlat, dlon);
                        } else {
                            MapUtils.openTT(WayWebActivity.this, sname, slat, slon, dname, dlat, dlon);
                        }
                    }
                }, Arrays.asList("高德地图", "百度地图", "腾讯地图")).show();
            }
        });
    }
}
