/*
 * Shows a centred two-button confirmation dialog on the dialog_loginout layout, with an optional
 * title and body text. The first button just dismisses, and the second runs the caller's listener.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class MyDialog extends Dialog {

    private TextView ok_tv2, ok_tv3, txt_count, txt_title;
    View.OnClickListener onClickListener;
    /**
     * title replaces the layout's title only when non-empty. count is the body text, and when it
     * is empty the whole lay_count row is hidden.
     */
    String count, title;
    Context context;
    private LinearLayout lay_count;

    public MyDialog(Context context, int themeResId, String title, String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.count = count;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loginout);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();// 获取对话框当前的参值
        // Width is the screen width in pixels minus AppUtils.dip2px(80), so the dialog is narrower
        // than the screen.
        lp.width = (int) (dm.widthPixels - AppUtils.dip2px(80));// 宽度
        getWindow().setAttributes(lp);
        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        txt_count = findViewById(R.id.txt_count);
        lay_count = findViewById(R.id.lay_count);
        // An empty title keeps whatever title text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        if (!TextUtils.isEmpty(count)) {
            txt_count.setText(count);
            lay_count.setVisibility(View.VISIBLE);
        } else {
            lay_count.setVisibility(View.GONE);

        }
        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The caller's listener runs as-is. This button does not dismiss, so the listener must
        // call dismiss itself if the dialog should close.
        ok_tv3.setOnClickListener(onClickListener);
    }

}
