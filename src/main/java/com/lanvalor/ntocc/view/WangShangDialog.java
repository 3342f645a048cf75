/*
 * Runs a dialog in which the user requests a verification code, enters it and confirms. Tapping
 * the code link issues a PUT that carries the constructor's count string as "code". On success, a
 * 60-second countdown replaces the link text, and isRun blocks further requests until the
 * countdown ends or the request fails. The entered code reaches the caller because it is stored as
 * the confirm button's tag on touch-down, before the caller's click listener runs.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolAlert;

import java.util.HashMap;

public class WangShangDialog extends Dialog {

    private TextView ok_tv2, ok_tv3, txt_count, txt_title;
    Context context;
    View.OnClickListener onClickListener;
    String count, title;
    private EditText edit_code;
    private TextView old_yanzheng;

    public WangShangDialog(Context context, int themeResId, String title, String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.count = count;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_wangshang);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(layoutParams);
        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        txt_count = findViewById(R.id.txt_count);
        edit_code = findViewById(R.id.edit_code);
        old_yanzheng = findViewById(R.id.old_yanzheng);
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }

        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        old_yanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRun is set true before the request is sent, so a rapid second tap returns here
                // and produces no second request.
                if (isRun)
                    return;
                getMobileReset();
            }
        });

        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch events reach this listener before the click fires, so the caller's
                // listener can read the code with v.getTag(). A click made without a touch, such
                // as performClick, sees the previous tag.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    v.setTag(edit_code.getText().toString());
                }
                // Returning false leaves the event unconsumed, so normal click handling still
                // runs.
                return false;
            }
        });
        ok_tv3.setOnClickListener(onClickListener);
    }

    /**
     * A new timer is created on each successful request; isRun is the shared flag read by the code
     * link and cleared by the error callback and the timer.
     */
    CountdownThread countdownThread;
    boolean isRun = false;

    private void getMobileReset() {
        isRun = true;
        HashMap<String, String> map = new HashMap<>();
        // The count value passed to the constructor is what is sent as the "code" field.
        map.put("code", count);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawApply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                ToolAlert.toastShort("验证码已发送");
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                ToolAlert.toastShort(errorBean.msg);
                // Clearing the flag on error lets the user tap the link again right away.
                isRun = false;
            }
        });
    }

    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 59400 ms left shows "59S".
            old_yanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            old_yanzheng.setText("验证码");
            isRun = false;
        }
    }
}
