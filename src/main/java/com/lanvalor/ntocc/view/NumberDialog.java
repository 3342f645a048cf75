/*
 * Shows a bottom, full-width dialog for entering a verification code. It holds no logic of its
 * own: the cancel button dismisses, and the confirm and get-code views hand their views to a
 * NumberDialogClickListener.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.baseinterface.NumberDialogClickListener;

/**
 * 验证码输入弹窗
 */
public class NumberDialog extends Dialog {

    Context context;
    NumberDialogClickListener onClickListener;
    String code;
    private EditText et_verification_code;
    /**
     * txt_go_detail is bound to the getNumber view and triggers the request for a code.
     */
    private TextView txt_go_detail, ok_tv2, ok_tv3;

    public NumberDialog(Context context, int themeResId, NumberDialogClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.code = code;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_number);
        txt_go_detail = findViewById(R.id.getNumber);

        ok_tv2 = findViewById(R.id.ok_tv2);
        et_verification_code = findViewById(R.id.et_verification_code);

        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok_tv3 = findViewById(R.id.ok_tv3);
        ok_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText itself is passed, so the listener reads and checks the code. The
                // dialog stays open unless the listener dismisses it.
                onClickListener.sureBankCard(et_verification_code);
            }
        });
        txt_go_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed so the listener can change that same view.
                onClickListener.getNumberclick(txt_go_detail);
            }
        });
        // Window gravity, animation and full screen width are applied after the content and
        // listeners are set, and the window sits at the bottom.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();// 获取对话框当前的参值
        lp.width = (int) (dm.widthPixels);// 宽度
        window.setAttributes(lp);
    }

}
