/*
 * Shows a confirmation dialog on the dialog_loginout layout where both buttons are handed to the
 * caller: ok_tv3 runs onClickListener and ok_tv2 runs onClickListener2. Neither button dismisses
 * the dialog itself. The title is replaced only when non-empty.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class MyDialogtwo extends Dialog {

    private TextView ok_tv2, ok_tv3, txt_count, txt_title;
    /**
     * onClickListener goes to ok_tv3 and onClickListener2 to ok_tv2, so the order of the
     * constructor arguments decides which button does what.
     */
    View.OnClickListener onClickListener, onClickListener2;
    String count, title;
    Context context;

    public MyDialogtwo(Context context, int themeResId, String title, String count, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener2 = onClickListener2;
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
        lp.width = (int) (dm.widthPixels - AppUtils.dip2px(80));// 宽度
        getWindow().setAttributes(lp);
        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        txt_count = findViewById(R.id.txt_count);
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
            // Unlike the other dialogs on this layout, count is written without an emptiness
            // check, and the lay_count row keeps the visibility the layout gives it.
            txt_count.setText(count);
        ok_tv3.setOnClickListener(onClickListener);
        ok_tv2.setOnClickListener(onClickListener2);
    }

}
