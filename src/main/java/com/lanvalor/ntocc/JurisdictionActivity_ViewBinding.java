/*
 * Wires JurisdictionActivity to its layout for ButterKnife. The constructor finds txt_close and
 * txt_go, stores them in the activity's fields and attaches debouncing click listeners that
 * forward to onViewClicked. unbind reverses this, clearing fields and listeners, and works only
 * once.
 */
package com.lanvalor.ntocc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JurisdictionActivity_ViewBinding implements Unbinder {
    private JurisdictionActivity target;

    private View view2131297535;
    private View view2131297565;

    @UiThread
    public JurisdictionActivity_ViewBinding(JurisdictionActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JurisdictionActivity_ViewBinding(final JurisdictionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, naming the field and method from this
        // description.
        view = Utils.findRequiredView(source, R.id.txt_close, "field 'txtClose' and method 'onViewClicked'");
        target.txtClose = Utils.castView(view, R.id.txt_close, "field 'txtClose'", TextView.class);
        // Kept so unbind can detach the listener.
        view2131297535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_go, "field 'txtGo' and method 'onViewClicked'");
        target.txtGo = Utils.castView(view, R.id.txt_go, "field 'txtGo'", TextView.class);
        view2131297565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JurisdictionActivity target = this.target;
        // Because target is nulled below, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtClose = null;
        target.txtGo = null;

        view2131297535.setOnClickListener(null);
        view2131297535 = null;
        view2131297565.setOnClickListener(null);
        view2131297565 = null;
    }
}
