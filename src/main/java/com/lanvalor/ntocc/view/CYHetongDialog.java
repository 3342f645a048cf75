/*
 * Shows HTML contract text in a WebView inside a scroll container, and keeps the confirm button
 * unclickable until the user has scrolled to the bottom. onCreate sizes the window, wires the
 * scroll listener, configures the WebView, unescapes HTML entities in the passed string and loads
 * it wrapped by getHtmlData. Callers attach the confirm action with setAffirm and can read
 * isBootom to learn whether the bottom was reached.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class CYHetongDialog extends Dialog {
    private String htmlString;
    /**
     * Replaced by the lookup in onCreate once the layout has been set.
     */
    MyScrollView sl_view = findViewById(R.id.sl_view);
    /**
     * Becomes true on the first scroll to the bottom; nothing in this class sets it back to false
     * except setIsBootom.
     */
    private boolean isBootom = false;
    private TextView tv_affirm;
    private Context context;

    public CYHetongDialog(Context context, int themeResId, String htmlString) {
        super(context, themeResId);
        this.context = context;
        this.htmlString = htmlString;
    }

    /**
     * tv_affirm is only assigned in onCreate, so this must be called after the dialog has been
     * created, for example after show(); before that it is null.
     */
    public void setAffirm(View.OnClickListener onClickListener) {
        tv_affirm.setOnClickListener(onClickListener);
    }

    public boolean isBootom() {
        return isBootom;
    }

    public void setIsBootom(boolean isBootom) {
        this.isBootom = isBootom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cyhetong);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width is the screen width in pixels minus AppUtils.dip2px(40), leaving a side margin;
        // the height keeps the theme's value.
        params.width = dm.widthPixels - AppUtils.dip2px(40);
        this.getWindow().setAttributes(params);

        tv_affirm = findViewById(R.id.tv_affirm);
        // The button starts with clickable false; onScrolledToBottom below switches its background
        // and turns clicks on.
        tv_affirm.setClickable(false);
        tv_affirm.setBackgroundResource(R.drawable.corner_5_ccc);
        sl_view = findViewById(R.id.sl_view);
        WebView textHtml = findViewById(R.id.textHtml);
        // 滚动到底部后才允许点击确认
        sl_view.setScanScrollChangedListener(new MyScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                setIsBootom(true);
                tv_affirm.setBackgroundResource(R.drawable.bg_null_blue);
                tv_affirm.setClickable(true);
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        WebSettings settings = textHtml.getSettings();

        // 合同内容为静态文本，不启用JavaScript
        settings.setJavaScriptEnabled(false);
        settings.setTextZoom(200);// 设置文本缩放百分比，可自行调整
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件
        settings.setBlockNetworkImage(true);//把图片加载放在最后来加载渲染
        settings.setAllowFileAccess(false); // 不允许访问文件
        settings.setSaveFormData(true); // 保存表单数据
        settings.setGeolocationEnabled(true);//启用地理定位

        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This second call replaces NARROW_COLUMNS, so SINGLE_COLUMN is the algorithm in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //WebViewClient 帮助WebView处理一些页面控制和请求通知，继承它监听
        textHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Returning false lets the WebView load the link itself instead of passing it to
                // another app.
                return false;
            }
        });
        textHtml.setWebChromeClient(new WebChromeClient());

        // 允许Https页面中加载Http内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            textHtml.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //显示图片
        textHtml.getSettings().setBlockNetworkImage(false);
        //加载数据
        if(htmlString.contains("&")){
            htmlString = htmlString.replace("&#039;","'");
            htmlString = htmlString.replace("&quot;","\"");
            htmlString = htmlString.replace("&lt;","<");
            htmlString = htmlString.replace("&gt;",">");
            htmlString = htmlString.replace("&amp;","&");
        }
        // With a null base URL the page is loaded as about:blank.
        textHtml.loadDataWithBaseURL(null, getHtmlData(htmlString), "text/html", "utf-8", null);
    }

    /**
     * Wraps the fragment in a full page: a centred full-width div with overflow hidden, a
     * device-width viewport, a rule capping img and video width at 100% of their container, and a
     * white body background.
     */
    private String getHtmlData(String bodyHTML) {
        String body = "<div id=\"webview_content_wrapper\" style=\"width:calc(100%);margin-left:auto;margin-right:auto;overflow: hidden;\">" + bodyHTML + "</div>";
        String head = "<html><head>" +
                "<title>标题</title>" + "<meta content=\"width=device-width,height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=1\" name=\"viewport\">" + "</head>"
                +"<style>img,video{max-width: calc(100%) !important;}</style>" +
                "<body style=\"background: #ffffff;\">" + body + "</body></html>";
        return head;
    }
}
