/*
 * Finds the activity's recycler view, empty-state layout and refresh layout by id under a root
 * view and stores them in its fields, then nulls them again in unbind.
 */
package com.lanvalor.ntocc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserTeansactionRecordsActivity_ViewBinding implements Unbinder {
    private UserTeansactionRecordsActivity target;

    public UserTeansactionRecordsActivity_ViewBinding(UserTeansactionRecordsActivity target) {
        // Uses the window's decor view as the root, so it finds views only after setContentView
        // has set the content.
        this(target, target.getWindow().getDecorView());
    }

    public UserTeansactionRecordsActivity_ViewBinding(UserTeansactionRecordsActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        UserTeansactionRecordsActivity target = this.target;
        // Clearing target makes a second unbind throw instead of silently running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields means the activity no longer holds these views after unbind.
        target.recyclerView = null;
        target.layNoData = null;
        target.refreshLayout = null;
    }
}
