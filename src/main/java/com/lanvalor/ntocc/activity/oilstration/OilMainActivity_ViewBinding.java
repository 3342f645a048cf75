/*
 * Finds the frame and the bottom navigation bar in OilMainActivity's layout by id and stores them
 * in its fields; unbind clears both fields and throws if it runs a second time.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class OilMainActivity_ViewBinding implements Unbinder {
    private OilMainActivity target;

    /**
     * Uses the decor view as the search root, so the content view must be set first.
     */
    public OilMainActivity_ViewBinding(OilMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OilMainActivity_ViewBinding(OilMainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'frameLayout'", FrameLayout.class);
        target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    }

    @Override
    public void unbind() {
        OilMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.bottomNavigationBar = null;
    }
}
