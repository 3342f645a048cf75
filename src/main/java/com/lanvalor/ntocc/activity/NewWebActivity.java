/*
 * Loads the URL from the intent into a WebView with JavaScript and DOM storage on, under the given
 * title. A floating button dials the service number held in Constant and is hidden when there is
 * none.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;

/**
 * A web page: the URL in extra "tupian", the title in "title" (flag 3 and 5 pages; the agreement
 * pages of flag 1 carry their own). The phone button calls the platform's service line.
 */
public class NewWebActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; webView, tvTitle and Phone are used there.
     */
    WebView webView;
    TextView okTv2;
    TextView okTv3;
    LinearLayout layTrue1;
    ImageView imgBack;
    TextView tvTitle;
    FloatingActionButton Phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // A missing title shows as blank rather than the text "null".
        tvTitle.setText(title == null ? "" : title);
        Phone.setVisibility(TextUtils.isEmpty(Constant.getMobilePhone()) ? View.GONE : View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("tupian"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            // Both the back icon and ok_tv2 just close the page.
            case R.id.ok_tv2:
                finish();
                break;
            case R.id.Phone:
                // The same Constant number that decides the button's visibility is dialled.
                AppUtils.call(this, Constant.getMobilePhone());
                break;
        }
    }
}
