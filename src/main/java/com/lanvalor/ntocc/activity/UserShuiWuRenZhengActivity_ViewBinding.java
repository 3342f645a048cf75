/*
 * Binds the four views of the tax-certification list screen to the activity's fields. Each view is
 * looked up in the given root, and binding fails with IllegalStateException if any id is missing.
 * unbind clears those fields and may run only once; a second call throws.
 */
package com.lanvalor.ntocc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.FocuedTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserShuiWuRenZhengActivity_ViewBinding implements Unbinder {
  private UserShuiWuRenZhengActivity target;

  public UserShuiWuRenZhengActivity_ViewBinding(UserShuiWuRenZhengActivity target) {
    // Searches from the decor view, so setContentView must come first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public UserShuiWuRenZhengActivity_ViewBinding(UserShuiWuRenZhengActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtShuiwuTishi = Utils.findRequiredViewAsType(source, R.id.txt_shuiwu_tishi, "field 'txtShuiwuTishi'", FocuedTextView.class);
  }

  @Override
  public void unbind() {
    UserShuiWuRenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.txtShuiwuTishi = null;
  }
}
