/*
 * Binds MainActivity's views for ButterKnife. Fifteen fields are filled from the decor view or a
 * given root, and six of them, the gengxin and close views of three groups, get debouncing click
 * listeners that all call onViewClicked. Each listened view is also kept in its own view field so
 * unbind can remove its listener. unbind nulls the target, every field and every listener, and
 * throws if called a second time.
 */
package com.lanvalor.ntocc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private MainActivity target;

    /**
     * One field per clicked view, holding the view whose listener unbind must clear.
     */
    private View view2131296684;
    private View view2131296677;
    private View view2131296683;
    private View view2131296676;
    private View view2131296682;
    private View view2131296675;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches the decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the id and checks its type, failing with this
        // description when either check fails.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'frameLayout'", FrameLayout.class);
        target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
        target.txtStateInfo3 = Utils.findRequiredViewAsType(source, R.id.txt_state_info3, "field 'txtStateInfo3'", TextView.class);
        // Views with a click handler use findRequiredView then castView, so the untyped view can
        // also go into a listener field.
        view = Utils.findRequiredView(source, R.id.img_gengxin3, "field 'imgGengxin3' and method 'onViewClicked'");
        // castView checks the view is a TextView; the field in MainActivity must accept that type.
        target.imgGengxin3 = Utils.castView(view, R.id.img_gengxin3, "field 'imgGengxin3'", TextView.class);
        view2131296684 = view;
        // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
        // a double tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners reach the same onViewClicked, which must tell them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close3, "field 'imgClose3' and method 'onViewClicked'");
        target.imgClose3 = Utils.castView(view, R.id.img_close3, "field 'imgClose3'", ImageView.class);
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the second group: state text, gengxin and close views, then the daoqi
        // container.
        target.layDaoqi3 = Utils.findRequiredViewAsType(source, R.id.lay_daoqi3, "field 'layDaoqi3'", LinearLayout.class);
        target.txtStateInfo2 = Utils.findRequiredViewAsType(source, R.id.txt_state_info2, "field 'txtStateInfo2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_gengxin2, "field 'imgGengxin2' and method 'onViewClicked'");
        target.imgGengxin2 = Utils.castView(view, R.id.img_gengxin2, "field 'imgGengxin2'", TextView.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close2, "field 'imgClose2' and method 'onViewClicked'");
        target.imgClose2 = Utils.castView(view, R.id.img_close2, "field 'imgClose2'", ImageView.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layDaoqi2 = Utils.findRequiredViewAsType(source, R.id.lay_daoqi2, "field 'layDaoqi2'", LinearLayout.class);
        // Third group, without a suffix number, bound in the same order.
        target.txtStateInfo = Utils.findRequiredViewAsType(source, R.id.txt_state_info, "field 'txtStateInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_gengxin, "field 'imgGengxin' and method 'onViewClicked'");
        target.imgGengxin = Utils.castView(view, R.id.img_gengxin, "field 'imgGengxin'", TextView.class);
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layDaoqi = Utils.findRequiredViewAsType(source, R.id.lay_daoqi, "field 'layDaoqi'", LinearLayout.class);
        // layButtom has no click handler, so it needs no view field.
        target.layButtom = Utils.findRequiredViewAsType(source, R.id.lay_buttom, "field 'layButtom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be nulled before the rest of the clearing runs.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, in the same order.
        target.frameLayout = null;
        target.bottomNavigationBar = null;
        target.txtStateInfo3 = null;
        target.imgGengxin3 = null;
        target.imgClose3 = null;
        target.layDaoqi3 = null;
        target.txtStateInfo2 = null;
        target.imgGengxin2 = null;
        target.imgClose2 = null;
        target.layDaoqi2 = null;
        target.txtStateInfo = null;
        target.imgGengxin = null;
        target.imgClose = null;
        target.layDaoqi = null;
        target.layButtom = null;

        // Each listener is detached before its view field is dropped, so a later click cannot
        // reach onViewClicked after unbinding.
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
    }
}
