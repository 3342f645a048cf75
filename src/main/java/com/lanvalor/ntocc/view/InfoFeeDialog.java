/*
 * Collects an information fee amount. The input field gets a MySpecificationTextWatcher built from
 * PropertysBean("float", true, "", 17). On touch down the confirm view's tag is set to the current
 * text, so onClickListener can read it with getTag; onClickListener2 goes to the other button. The
 * window width is the screen width minus AppUtils.dip2px(80).
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;

/**
 * 信息费输入Dialog
 */

public class InfoFeeDialog extends Dialog {

    View.OnClickListener onClickListener;
    View.OnClickListener onClickListener2;
    String count;
    String title;

    private EditText edit_infoFee;
    private TextView ok_tv2;
    private TextView ok_tv3;

    Context context;

    /**
     * onClickListener is attached to ok_tv3 and onClickListener2 to ok_tv2.
     */
    public InfoFeeDialog(Context context, int themeResId,View.OnClickListener onClickListener,View.OnClickListener onClickListener2) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener2 = onClickListener2;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info_free);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(params);

        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        edit_infoFee = findViewById(R.id.edit_infoFee);
        MySpecificationTextWatcher mySpecificationTextWatcher = new MySpecificationTextWatcher(context,new PropertysBean("float", true, "", 17), edit_infoFee);
        edit_infoFee.addTextChangedListener(mySpecificationTextWatcher);
        ok_tv2.setOnClickListener(onClickListener2);

        ok_tv3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN comes before the click, which fires on release, so a fee typed as
                // "12.5" is already in the tag when onClickListener runs; returning false lets the
                // click still happen.
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    view.setTag(edit_infoFee.getText().toString());
                }
                return false;
            }
        });
        ok_tv3.setOnClickListener(onClickListener);
    }

}
