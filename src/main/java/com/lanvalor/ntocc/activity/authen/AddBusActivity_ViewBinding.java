/*
 * Connects AddBusActivity's four view fields to views in its layout, and sends taps on `img` and
 * `sure` to the activity's onClick. The constructor does the wiring, and unbind undoes it. Unbind
 * works only once, because a second call throws.
 */
package com.lanvalor.ntocc.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class AddBusActivity_ViewBinding implements Unbinder {
    private AddBusActivity target;

    private View imgClickView;
    private View sureClickView;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView, as the
     * activity does before ButterKnife.bind.
     */
    public AddBusActivity_ViewBinding(AddBusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddBusActivity_ViewBinding(final AddBusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        imgClickView = view;
        // The debouncing listener drops repeated clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
        target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddBusActivity target = this.target;
        // Clearing `target` first makes a second unbind fail instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtShili = null;
        target.tvBian = null;
        target.sure = null;

        // The click views are kept so their listeners, which capture the activity, can be removed.
        imgClickView.setOnClickListener(null);
        imgClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
