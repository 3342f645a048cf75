/*
 * Gives every screen shared helpers on top of AppCompatActivity. onCreate sets light status-bar
 * mode, and the title helpers find the title-bar views by id after setContentView, trying the
 * newer ids before the older ones. The paging fields start at page 1 with ten rows, and subclasses
 * advance them.
 */
package com.lanvalor.ntocc.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ToolAlert;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of every screen: paging counters, toasts, the loading dialog, the shared title bar
 * (layout title_bar, included by the screens' layouts) and the login check.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Page counter for list requests, starting at 1; nothing here changes it, so each subclass
     * advances and resets it.
     */
    protected int page = 1;
    protected int pagesize = 10;
    /** A second paging pair, for a screen with two lists (BusJoinActivity's invitations). */
    protected int pages = 1;
    protected int pagesizes = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window exists once super.onCreate returns, so the light-status-bar flag can be set
        // before the subclass calls setContentView.
        StatusBarLightMode(this);
    }

    public void toast(String msg) {
        // A null message is shown as an empty toast rather than passed to makeText.
        Toast.makeText(this, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void loading(boolean show) {
        if (show) {
            ToolAlert.loading(this);
        } else {
            ToolAlert.closeLoading();
        }
    }

    /**
     * Sets the title bar's text and lets its back arrow close the screen.
     */
    public void setTitle(String title) {
        // Keeps the activity's own title in step, then writes the text into whichever title bar
        // the layout includes; with neither id present, only the activity title changes.
        super.setTitle(title);
        TextView titleText = findViewById(R.id.title_text);
        if (titleText == null) {
            titleText = findViewById(R.id.tv_title); // the older title bar (img_back, tv_title, btn_next)
        }
        if (titleText != null) {
            titleText.setText(title);
        }
        // The back view is found the same way; if neither id is found, nothing is wired, and
        // before setContentView both lookups return null.
        View back = findViewById(R.id.title_back);
        if (back == null) {
            back = findViewById(R.id.img_back);
        }
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Calls setTitle first, so the back arrow is wired too; the right view falls back from
     * title_right_text to the older bar's btn_next and is shown only if found.
     */
    public void setTitleWithRightText(String title, String rightText, View.OnClickListener listener) {
        setTitle(title);
        TextView right = findViewById(R.id.title_right_text);
        if (right == null) {
            right = findViewById(R.id.btn_next);
        }
        if (right != null) {
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    /**
     * Unlike the text variant, this has no fallback to the older bar: without title_right_img, the
     * image, visibility and listener are all skipped.
     */
    public void setTitleWithRightImg(String title, int imgRes, View.OnClickListener listener) {
        setTitle(title);
        ImageView right = findViewById(R.id.title_right_img);
        if (right != null) {
            right.setImageResource(imgRes);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    /**
     * True when a user is logged in; otherwise says so.
     */
    public boolean isLogin() {
        // Login is judged only by a non-empty token from Constant; isEmpty is called on it
        // directly, so getToken must not return null.
        if (!Constant.getToken().isEmpty()) {
            return true;
        }
        toast("请先登录");
        return false;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, as does having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void overlay(Class<?> cls) {
        overlay(cls, null);
    }

    public void overlay(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void finishMe() {
        finish();
    }

    /**
     * The view a list shows when it has no rows.
     */
    public View getEmptyLayout(int imgRes) {
        // Inflated with no parent, so the root's layout parameters in layout_empty are dropped
        // until the view is attached somewhere.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((ImageView) view.findViewById(R.id.empty_img)).setImageResource(imgRes);
        return view;
    }

    public String getTimeMinute(Date date) {
        // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class; the
        // result is in the device time zone, to the minute.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public String getTimeMinuteData(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Dark status-bar text on the light title bars; screens with a coloured bar override it.
     */
    public void StatusBarLightMode(Activity activity) {
        // The light-status-bar flag exists from API 23 and is skipped below that;
        // setSystemUiVisibility replaces any other flags already set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
