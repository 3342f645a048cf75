/*
 * Connects an OilConsumptionRecordActivity to its layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it in the activity. It also routes taps on the
 * search icon, the start-time and end-time labels and the clear view to the activity's single
 * onViewClicked. The four tapped views are kept in this object's fields so that unbind can detach
 * their listeners later. unbind clears the activity's fields and those listeners, and it may run
 * once per binding; a second call throws.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilConsumptionRecordActivity_ViewBinding implements Unbinder {
    private OilConsumptionRecordActivity target;

    private View view2131296666;
    private View view2131297637;
    private View view2131297557;
    private View view2131297534;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set; a
     * required id that isn't found makes the lookup throw instead of leaving a null field.
     */
    public OilConsumptionRecordActivity_ViewBinding(OilConsumptionRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OilConsumptionRecordActivity_ViewBinding(final OilConsumptionRecordActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", EditText.class);
        // This view is both a field and a click source, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
        target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
        view2131296666 = view;
        // Each listener is a DebouncingOnClickListener, so a second tap that arrives before the
        // first has been handled is dropped rather than calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_strt_time, "field 'txtStrtTime' and method 'onViewClicked'");
        target.txtStrtTime = Utils.castView(view, R.id.txt_strt_time, "field 'txtStrtTime'", TextView.class);
        view2131297637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onViewClicked'");
        target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
        view2131297557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txt_clear has no field in the activity; it is kept here only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onViewClicked'");
        view2131297534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OilConsumptionRecordActivity target = this.target;
        // A cleared target marks the binding as already unbound, which makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layNoData = null;
        target.refreshLayout = null;
        target.searchCount = null;
        target.imageSearch = null;
        target.txtStrtTime = null;
        target.txtEndTime = null;

        // The listeners are anonymous classes that hold the activity, so removing them lets the
        // views stop referencing it.
        view2131296666.setOnClickListener(null);
        view2131296666 = null;
        view2131297637.setOnClickListener(null);
        view2131297637 = null;
        view2131297557.setOnClickListener(null);
        view2131297557 = null;
        view2131297534.setOnClickListener(null);
        view2131297534 = null;
    }
}
