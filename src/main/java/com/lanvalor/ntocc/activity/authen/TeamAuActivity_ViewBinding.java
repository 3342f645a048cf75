/*
 * Connects TeamAuActivity's four view fields to layout views and sends clicks on img and sure to
 * its onClick, then undoes all of it in unbind. The one-argument constructor uses the window's
 * decor view as the root. Each lookup throws if its required view is absent. Both clickable views
 * are kept in fields so that unbind can detach their listeners after clearing the activity's
 * fields.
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

public class TeamAuActivity_ViewBinding implements Unbinder {
    private TeamAuActivity target;

    private View view2131296667;
    private View view2131297278;

    public TeamAuActivity_ViewBinding(TeamAuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamAuActivity_ViewBinding(final TeamAuActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        view2131296667 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a rapid
        // double tap does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
        target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
        view2131297278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamAuActivity target = this.target;
        // unbind may run only once. target is cleared first, so a second call throws instead of
        // touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtShili = null;
        target.tvBian = null;
        target.sure = null;

        view2131296667.setOnClickListener(null);
        view2131296667 = null;
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
    }
}
