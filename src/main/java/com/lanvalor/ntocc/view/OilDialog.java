/*
 * Shows a result dialog whose width follows the screen, whose optional title replaces the layout's
 * title text, and whose icon is one of two images chosen by an integer status. All setup happens
 * in onCreate from values captured by the constructor. The confirm button only forwards to the
 * caller's click listener, so any dismissal is up to that listener.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class OilDialog extends Dialog {

    private TextView ok_tv3, txt_title;
    Context context;
    View.OnClickListener onClickListener;
    int status;
    String title;
    private ImageView imageView3;

    public OilDialog(Context context, int themeResId, String title, int status, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.title = title;
        this.status = status;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_oil);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the screen width minus 80dp. For example, on a 1080px screen where 80dp
        // converts to 240px, the dialog is 840px wide.
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        this.getWindow().setAttributes(layoutParams);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        imageView3 = findViewById(R.id.imageView3);

        // A null or empty title keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        // Only status 1 shows the yes image; 0, negatives and every other value fall to the no
        // image.
        if (status == 1) {
            imageView3.setImageResource(R.mipmap.oil_yes);
        } else {
            imageView3.setImageResource(R.mipmap.oil_no);
        }

        ok_tv3.setOnClickListener(onClickListener);
    }
}
