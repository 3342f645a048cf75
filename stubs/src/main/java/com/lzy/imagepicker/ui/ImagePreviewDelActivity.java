// Stand-in for lzy ImagePicker's ImagePreviewDelActivity: shows the images passed in ImagePicker.EXTRA_IMAGE_ITEMS
// one at a time, starting at EXTRA_SELECTED_IMAGE_POSITION, lets the user delete them, and on back returns the
// remaining list with result ImagePicker.RESULT_CODE_BACK and extra EXTRA_IMAGE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> items;
    private int current;
    private TextView title;
    private ImageView image;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        items = source == null ? null : (ArrayList<ImageItem>) source.getSerializable(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        current = source == null ? 0 : source.getInt(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = text("", "title");
        bar.addView(button("返回", "back", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("删除", "delete", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        }));
        root.addView(bar);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout nav = new LinearLayout(this);
        // Images change only with these previous and next buttons, while the library's preview
        // lets the user swipe between them in a pager.
        nav.addView(button("上一张", "previous", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(current - 1);
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        nav.addView(button("下一张", "next", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(current + 1);
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(nav);
        setContentView(root);
        if (items.isEmpty()) {
            onBackPressed();
        } else {
            showImage(current);
        }
    }

    private TextView text(String text, String tag) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTag(tag);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private TextView button(String text, String tag, View.OnClickListener listener) {
        TextView view = text(text, tag);
        view.setOnClickListener(listener);
        return view;
    }

    private void showImage(int position) {
        current = Math.max(0, Math.min(position, items.size() - 1));
        title.setText((current + 1) + "/" + items.size());
        String path = items.get(current).path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        image.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path, options));
    }

    /**
     * The image is removed at once, while the library's preview first asks the user to confirm the
     * deletion in a dialog.
     */
    private void delete() {
        if (items.isEmpty()) {
            return;
        }
        items.remove(current);
        if (items.isEmpty()) {
            onBackPressed();
        } else {
            showImage(current);
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ImagePicker.EXTRA_IMAGE_ITEMS, items);
        outState.putInt(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, current);
    }
}
