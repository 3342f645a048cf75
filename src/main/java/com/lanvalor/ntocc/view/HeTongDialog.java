/*
 * Shows contract, waybill and phone details, lets the user request a signing SMS code, then passes
 * the typed code to the caller's confirm listener. A tap on the request button sends a PUT with
 * the stored code to HttpPath.EecSignSendSms through OkgoUtils; on success a 60-second
 * CountdownThread shows the remaining seconds on that button. isRun is shared by the click
 * handler, the callbacks and the timer, and blocks new requests from the moment one is sent until
 * it fails or the countdown ends.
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

public class HeTongDialog extends Dialog {

    boolean isRun = false;
    View.OnClickListener onClickListener;
    String huoyuan;
    String yundan;
    String phone;
    String code;
    CountdownThread countdownThread;

    private EditText editCode;
    protected TextView okTv2;
    protected TextView okTv3;
    protected TextView oldYanzheng;
    protected TextView txtHetong;
    protected TextView txtYundan;
    protected TextView txtPhone;
    Context context;

    /**
     * code is the value sent with the SMS request; huoyuan, yundan and phone are only shown in the
     * text views.
     */
    public HeTongDialog(Context context, int themeResId, String code, String huoyuan, String yundan, String phone, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.huoyuan = huoyuan;
        this.yundan = yundan;
        this.phone = phone;
        this.code = code;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hetong);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(params);

        okTv2 = findViewById(R.id.ok_tv2);
        okTv3 = findViewById(R.id.ok_tv3);
        editCode = findViewById(R.id.edit_code);
        oldYanzheng = findViewById(R.id.old_yanzheng);
        txtHetong = findViewById(R.id.txt_hetong);
        txtYundan = findViewById(R.id.txt_yundan);
        txtPhone = findViewById(R.id.txt_phone);
        // Null or empty values leave the text defined in the layout.
        if (!TextUtils.isEmpty(huoyuan))
            txtHetong.setText(huoyuan);
        if (!TextUtils.isEmpty(yundan))
            txtYundan.setText(yundan);
        if (!TextUtils.isEmpty(phone))
            txtPhone.setText(phone);

        okTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        oldYanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while a request is in flight or the countdown is running.
                if (isRun)
                    return;
                getMobileReset();
            }
        });
        // The tag is set on touch down, before the click fires on release, so onClickListener
        // reads the typed code with getTag.
        okTv3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setTag(editCode.getText().toString());
                }
                return false;
            }
        });
        okTv3.setOnClickListener(onClickListener);
    }

    private void getMobileReset() {// 请求签署验证码
        // The loading indicator is closed in both callbacks; isRun is set here, before the
        // response, so a second tap during the request is ignored.
        ToolAlert.loading(context);
        isRun = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        OkgoUtils.put(HttpPath.EecSignSendSms, params,
                new MyStringCallback() {

                    @Override
                    public void onTransformSuccess(String data) {
                        ToolAlert.closeLoading();
                        ToolAlert.toastShort("验证码已发送");
                        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms.
                        countdownThread = new CountdownThread(60 * 1000,
                                1000);
                        countdownThread.start();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        ToolAlert.closeLoading();
                        // Clearing isRun lets the user try again at once.
                        ToolAlert.toastShort(errorBean.msg);
                        isRun = false;
                    }
                });
    }

    /**
     * Inner, non-static class, so it updates the dialog's oldYanzheng and isRun directly.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59500 ms remaining shows "59S".
            oldYanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // Restores the label and clears isRun so a new code can be requested.
            oldYanzheng.setText("获取验证码");
            isRun = false;
        }
    }


}
