/*
 * Shows an image captcha for a phone number and collects the typed answer. The image is fetched
 * with Glide from HttpPath.GetVerificationCodeImage with the phone in the query, once on create
 * and again on each tap of the image. On touch down the confirm view's tag is set to the typed
 * text, so the caller's onClickListener can read it with getTag; onClickListener1 goes to the
 * other button.
 */
package com.lanvalor.ntocc.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.HttpPath;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * 获取验证码时的图片验证码Dialog
 */

public class GetVerificationCodeImageDialog extends Dialog {

    View.OnClickListener onClickListener;
    View.OnClickListener onClickListener1;
    String phone;

    private ImageView imageView3;
    private EditText editCode;
    protected TextView okTv2;
    protected TextView okTv3;
    Context context;

    /**
     * onClickListener1 is attached to ok_tv2 and onClickListener to ok_tv3, the reverse of their
     * parameter order.
     */
    public GetVerificationCodeImageDialog(Context context, int themeResId, String phone,  View.OnClickListener onClickListener1,View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener1 = onClickListener1;
        this.phone = phone;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_getverification_codeimage);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(params);

        okTv2 = findViewById(R.id.ok_tv2);
        okTv3 = findViewById(R.id.ok_tv3);
        imageView3 =  findViewById(R.id.imageView3);
        editCode = findViewById(R.id.edit_code);
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs context to be an Activity, or it throws ClassCastException. The
                // timestamp signature gives each request a new cache key, so Glide fetches a fresh
                // image instead of reusing the cached one.
                if (!AppUtils.isDestroy((Activity)context))
                    Glide.with(context)
                            .load(HttpPath.GetVerificationCodeImage+"?phone="+phone+"&imageWith=500&imageHeigth=200")
                            .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                            .into(imageView3);
            }
        });
        if (!AppUtils.isDestroy((Activity)context))
            Glide.with(context)
                    .load(HttpPath.GetVerificationCodeImage+"?phone="+phone+"&imageWith=500&imageHeigth=200")
                    .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                    .into(imageView3);
        okTv3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN arrives before the click, which fires on release, so the tag already
                // holds the text, e.g. "a7k2", when onClickListener runs; returning false keeps
                // normal click handling.
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    view.setTag(editCode.getText().toString());
                }
                return false;
            }
        });
        okTv3.setOnClickListener(onClickListener);
        okTv2.setOnClickListener(onClickListener1);
    }

}
