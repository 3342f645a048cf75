package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.HttpPath;

/**
 * The transport contract shown before a listing that asks for it (judgeContract 1) is taken: the
 * contract page in a WebView and a confirm button, greyed until the page is scrolled to its end.
 * The twin of XieYi1Dialog.
 */
public class XieYi2Dialog extends Dialog {
    private TextView tv_affirm;

    public XieYi2Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The confirm button's action; tv_affirm exists only after onCreate, so call this after show().
     */
    public void setAffirm2(View.OnClickListener listener) {
        // tv_affirm is null until onCreate has run.
        tv_affirm.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyidialog);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Leaves a 20 dp margin on each side: the dialog width is the screen width minus 40 dp.
        lp.width = dm.widthPixels - AppUtils.dip2px(40);
        getWindow().setAttributes(lp);
        tv_affirm = findViewById(R.id.tv_affirm);
        // Grey from the start. On API 23 and up the button turns blue once the end of the page is
        // reached.
        tv_affirm.setBackgroundResource(R.drawable.corner_5_ccc);
        final WebView webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // No cache, so the contract page is always loaded fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The WebView scroll listener needs API 23. Below that the button is never disabled and
        // only keeps the grey background.
        if (Build.VERSION.SDK_INT >= 23) {
            tv_affirm.setEnabled(false);
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Content height is multiplied by the scale to get view pixels; being within
                    // 10 px of the end counts as the end.
                    if (webView.getContentHeight() * webView.getScale() - (webView.getHeight() + scrollY) < 10) {
                        tv_affirm.setBackgroundResource(R.drawable.bg_null_blue);
                        // Once enabled, the button stays enabled even if the page is scrolled back
                        // up.
                        tv_affirm.setEnabled(true);
                    }
                }
            });
        }
        webView.loadUrl(HttpPath.logisticsAgreementDriver);
    }
}
