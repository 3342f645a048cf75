/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id,
 * casts it and stores it in the fragment's fields. It also routes clicks on the region button,
 * search icon and back icon to the fragment's onClick through debouncing listeners. unbind
 * reverses this by clearing those fields and the three listeners, and may run only once.
 */
package com.lanvalor.ntocc.activity.oilstration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OliStationFragment_ViewBinding implements Unbinder {
    private OliStationFragment target;

    private View startimeClick;
    private View imageSearchClick;
    private View imgBackClick;

    @UiThread
    public OliStationFragment_ViewBinding(final OliStationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. The text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.startime, "field 'startime' and method 'onClick'");
        target.startime = Utils.castView(view, R.id.startime, "field 'startime'", TextView.class);
        startimeClick = view;
        // The debouncing listener ignores further clicks until its posted re-enable has run, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onClick'");
        target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
        imageSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // img_back has no field. Only its view is kept here so that unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OliStationFragment target = this.target;
        // Clearing target before the rest of the work makes a second unbind throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startime = null;
        target.searchCount = null;
        target.imageSearch = null;
        target.recyclerView = null;
        target.layNoData = null;
        target.rbTopView = null;
        target.refreshLayout = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listener objects.
        startimeClick.setOnClickListener(null);
        startimeClick = null;
        imageSearchClick.setOnClickListener(null);
        imageSearchClick = null;
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
    }
}
