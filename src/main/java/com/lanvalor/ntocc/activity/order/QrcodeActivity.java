/*
 * Fills a printable card from the intent's extras and can save that card as an image. The QR
 * picture is loaded from a URL by Glide or decoded from Base64, and the save button draws the ll
 * layout onto a white bitmap before handing it to ImageUtils.
 */
package com.lanvalor.ntocc.activity.order;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.ImageUtils;

import butterknife.ButterKnife;

/**
 * The QR card of a main order for drivers to scan and take it: goods, addresses, latest loading
 * and unloading times and the QR picture ("imgStr": Base64 PNG, or a URL). "保存图片" saves the
 * card as a picture.
 */
public class QrcodeActivity extends BaseActivity {
    // bound in QrcodeActivity_ViewBinding
    ImageView back;
    TextView tv_goodsInformation, tv_loadingArea, tv_loadingAddress, unloadArea, unloadAddress, loadingTime, unloadTime;
    ImageView iv_qrcode;
    Button btn_save;
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        // Fills the view fields, so it must follow setContentView and come before any of them is
        // used.
        ButterKnife.bind(this);
        tv_goodsInformation.setText(getIntent().getStringExtra("goodsInfo"));
        tv_loadingArea.setText(getIntent().getStringExtra("shipperAddress"));
        tv_loadingAddress.setText(getIntent().getStringExtra("shipperDetailAddress"));
        unloadArea.setText(getIntent().getStringExtra("consigneeAddress"));
        unloadAddress.setText(getIntent().getStringExtra("consigneeDetailAddress"));
        loadingTime.setText(getIntent().getStringExtra("loadingTime"));
        unloadTime.setText(getIntent().getStringExtra("unloadingTime"));
        String imgStr = getIntent().getStringExtra("imgStr");
        if (!TextUtils.isEmpty(imgStr)) {
            // Any string starting with http is treated as a URL; everything else as Base64.
            if (imgStr.startsWith("http")) {
                GlideUtils.loadImageView(this, imgStr, R.mipmap.img_default_image, iv_qrcode);
            } else {
                // Decoding starts after the first comma, dropping a data-URI prefix such as
                // data:image/png;base64,; with no comma indexOf gives -1, so the whole string is
                // decoded.
                iv_qrcode.setImageBitmap(ImageUtils.base64ToBitmap(imgStr.substring(imgStr.indexOf(',') + 1)));
            }
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least 1 by 1 because a bitmap cannot be created with zero width or height, as
                // happens before the card has been laid out.
                Bitmap card = Bitmap.createBitmap(Math.max(1, ll.getWidth()), Math.max(1, ll.getHeight()), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(card);
                // Filled white first since a new ARGB bitmap is transparent.
                canvas.drawColor(Color.WHITE);
                ll.draw(canvas);
                String path = ImageUtils.saveBitmapInPath(QrcodeActivity.this, card);
                // A null path means the save failed.
                toast(path == null ? "保存失败" : "已保存到" + path);
            }
        });
    }
}
