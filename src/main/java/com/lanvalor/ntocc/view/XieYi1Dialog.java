/*
 * Shows an agreement web page and keeps the confirm button disabled until the user has scrolled
 * near the bottom. onCreate sizes the window, gives the button its inactive look and loads the
 * page through initWebView. The scroll listener set up there switches the button's background,
 * makes the button clickable and latches isBootom to true. That listener is registered only on API
 * 23 and above, so on older versions nothing in this class enables the button. Call setAffirm only
 * after onCreate, because tv_affirm is bound there.
 */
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
import com.lanvalor.ntocc.utils.Constant;

public class XieYi1Dialog  extends Dialog{
    private Context context;

    public boolean isBootom() {
        return isBootom;
    }

    public void setBootom(boolean bootom) {
        isBootom = bootom;
    }

    /**
     * Becomes true the first time the bottom is reached, and nothing here resets it, so callers
     * can check whether the page was read to the end.
     */
    private boolean isBootom = false;

    public XieYi1Dialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private TextView tv_affirm;

    public void setAffirm(View.OnClickListener listener){
        tv_affirm.setOnClickListener(listener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyidialog);

        // 设置宽度为屏宽减去两侧边距
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width minus 40dp, a narrower margin than the 80dp used by the other
        // dialogs.
        lp.width = dm.widthPixels - AppUtils.dip2px(40); // 设置宽度
        getWindow().setAttributes(lp);
        tv_affirm = findViewById(R.id.tv_affirm);
        tv_affirm.setBackgroundResource(R.drawable.corner_5_ccc);
        // Paired with the inactive background so that taps do nothing until the scroll check
        // enables the button.
        tv_affirm.setClickable(false);
        WebView webView = findViewById(R.id.webView);
        initWebView(webView, Constant.getHttpUrl()+"/agreement/agreement.html?agreementType=1");

    }

    /**
     * 配置WebView并监听滑动，滑到底部后确认按钮才可点击
     */
    private void initWebView( WebView webView ,String url){
        WebSettings webSettings = webView.getSettings();
        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //不缩放，不显示缩放按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Allows http resources inside an https page on API 21 and above, where such content
            // is blocked by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int webViewContentHeight = webView.getContentHeight(); //网页的高度
                    float webViewContentScale = webView.getScale();  //网页的缩放倍数
                    float webViewContentScaleY = webView.getScaleY();
                    int currentHeight = webView.getHeight() + scrollY; //当前WebView显示的高度
                    // Content height is in CSS pixels, so it is scaled before it is compared with
                    // view pixels. For example, 2000 at scale 1.5 is 3000; with an 800px view
                    // scrolled to 2195 the gap is 5, which is under the 10px tolerance, so the
                    // button is enabled.
                    if (webViewContentHeight * webViewContentScale - (currentHeight) < 10) {
                        tv_affirm.setBackgroundResource(R.drawable.bg_null_blue);
                        tv_affirm.setClickable(true);
                        setBootom(true);
                    }
                }
            });
        }
        //放在支持js的后面
        webView.loadUrl(url);
    }
    /**
     * 给HTML片段加上页面框架和样式
     *
     * @return 完整的HTML
     */

    private String getHtmlData(String bodyHTML) {
        // Wraps the fragment in a viewport meta tag, a style that limits images and videos to the
        // container width, and a centered wrapper div with hidden overflow, so wide content cannot
        // force horizontal scrolling.
        String head = "<head><title>标题</title>" +
                "<meta content=\"width=device-width,height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=1\" name=\"viewport\"></head>";
        String css = "<style>img,video{" +
                "max-width: calc(100%) !important;" +
                "}" +
                "</style>";
        String webViewStyle = "<div id=\"webview_content_wrapper\" style=\"width:calc(100%);margin-left:auto;margin-right:auto;overflow: hidden;\">" +
                bodyHTML + "</div>";
        return "<html>" + head + css + "<body style=\"background: #ffffff;\">" + webViewStyle + "</body></html>";
    }
}
