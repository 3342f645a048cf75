/*
 * Displays a confirmation dialog with a title and an optional count row, built in onCreate from
 * strings passed to the constructor. The left button always closes the dialog itself. The right
 * button hands the click to the caller's listener, which must dismiss the dialog if that is
 * wanted. Width is set to the screen width minus 80dp before the views are bound.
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

public class ShouQuanDialog extends Dialog {

    private TextView ok_tv2, ok_tv3, txt_count, txt_title;
    private LinearLayout lay_count;
    Context context;
    View.OnClickListener onClickListener;
    String count, title;

    public ShouQuanDialog(Context context, int themeResId, String title, String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.count = count;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_shouquan);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(layoutParams);
        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        txt_count = findViewById(R.id.txt_count);
        lay_count = findViewById(R.id.lay_count);
        // A null or empty title leaves the text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }

        // Null and empty count are treated alike: the whole row, label included, is set to GONE so
        // it takes no space.
        if (!TextUtils.isEmpty(count)) {
            lay_count.setVisibility(View.VISIBLE);
            txt_count.setText(count);
        } else {
            lay_count.setVisibility(View.GONE);
        }

        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The caller's listener replaces any default handling, and this button does not dismiss on
        // its own.
        ok_tv3.setOnClickListener(onClickListener);
    }
}
