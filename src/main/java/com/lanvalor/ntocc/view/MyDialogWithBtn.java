/*
 * Shows a confirmation dialog on the dialog_loginout layout, like MyDialog, but with button labels
 * it sets itself. The cancel button reads 取消 and dismisses. The action button defaults to 去登录
 * unless btnText is non-empty, and runs the caller's listener. Body text is shown only when count
 * is non-empty.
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

public class MyDialogWithBtn extends Dialog {

    private TextView ok_tv2, ok_tv3, txt_count, txt_title;
    View.OnClickListener onClickListener;
    /**
     * btnText overrides the action button label. title and count follow the same
     * empty-means-default rules as in MyDialog.
     */
    String count, title, btnText;
    Context context;
    private LinearLayout lay_count;

    public MyDialogWithBtn(Context context, int themeResId, String btnText, String title, String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.count = count;
        this.title = title;
        this.context = context;
        this.btnText = btnText;
    }

    /**
     * ok_tv3 is only assigned in onCreate, so this must be called after the dialog has been shown.
     * Before that the field is null.
     */
    public void setText(String text) {
        ok_tv3.setText(text);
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
        lay_count = findViewById(R.id.lay_count);
        // Labels are written on every onCreate, so a setText made beforehand would not survive.
        // The action label then falls back to btnText below.
        ok_tv2.setText("取消");
        ok_tv3.setText("去登录");
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        // An empty or null btnText keeps the 去登录 default.
        if (!TextUtils.isEmpty(btnText)) {
            ok_tv3.setText(btnText);

        }
        // Empty count hides the body row entirely instead of showing a blank line.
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
        // The action button does not dismiss on its own. Closing is up to the caller's listener.
        ok_tv3.setOnClickListener(onClickListener);
    }

}
