/*
 * Shows a start-up agreement dialog with a scrollable body and four clickable parts, each wired to
 * a listener the caller supplies through the constructor. The two agreement links and the two
 * buttons only forward their clicks. Opening the agreements, and closing the dialog on accept or
 * decline, are therefore left to the caller's listeners. Width is the screen width minus 80dp.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class StartAgreementDialog extends Dialog {

    private TextView ok_tv2, ok_tv3, txt_count;
    private TextView txt_user_agreement, txt_privacy_agreement;
    Context context;
    View.OnClickListener onClickListener;
    View.OnClickListener privacyListener;
    View.OnClickListener ok2Listener;
    View.OnClickListener ok3Listener;

    public StartAgreementDialog(Context context, int themeResId, View.OnClickListener onClickListener, View.OnClickListener privacyListener,
                       View.OnClickListener ok2Listener, View.OnClickListener ok3Listener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.privacyListener = privacyListener;
        this.ok2Listener = ok2Listener;
        this.ok3Listener = ok3Listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_start_the_agreement);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(layoutParams);
        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_count = findViewById(R.id.txt_count);
        txt_user_agreement = findViewById(R.id.txt_user_agreement);
        txt_privacy_agreement = findViewById(R.id.txt_privacy_agreement);
        // Caps the body at 300dp so long text cannot grow the dialog past that height; anything
        // taller is scrolled inside the view.
        txt_count.setMaxHeight(AppUtils.dip2px(300));  //设置最大的显示高度
        // ScrollingMovementMethod is what lets the capped TextView scroll by touch; without it the
        // overflow would simply be cut off.
        txt_count.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Passing a null listener leaves that view without click handling.
        txt_user_agreement.setOnClickListener(onClickListener);
        txt_privacy_agreement.setOnClickListener(privacyListener);
        ok_tv2.setOnClickListener(ok2Listener);
        ok_tv3.setOnClickListener(ok3Listener);

    }
}
