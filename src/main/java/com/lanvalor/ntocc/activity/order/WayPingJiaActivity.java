/*
 * Lets the driver pick pictures into one list shared with the grid adapter, then submit a rating.
 * Submitting checks the stars and text, disables the button and uploads the picked files through
 * ImageUploader. Only in its onDone does it post the rating with the returned URLs. Every failure,
 * in the upload or the post, goes through failed, which undoes the loading state and the disabled
 * button. Success sets result 8877 and closes.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.imagepackutils.ImagePickerAdapter;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUploader;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评价: the driver rates the shipment of waybill "bar" (1-5 stars, a comment, up to 3 pictures).
 * Success returns 8877 to the waybill list.
 */
public class WayPingJiaActivity extends BaseActivity {
    /**
     * Matched in onActivityResult to tell the picker's answer apart from other results.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    /**
     * Caps the pictures both in the adapter and in the picker's selection limit.
     */
    private static final int MAX = 3;
    private String bar;
    private RatingBar ratingBar;
    private EditText et_content;
    private TextView tv_submit;
    private ImagePickerAdapter adapter;
    /**
     * Passed to the adapter and grown in onActivityResult; its size sets the remaining picker
     * limit.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_pingjia);
        setTitle("评价");
        bar = getIntent().getStringExtra("bar");
        ratingBar = findViewById(R.id.ratingBar);
        et_content = findViewById(R.id.et_content);
        tv_submit = findViewById(R.id.tv_submit);
        adapter = new ImagePickerAdapter(this, images, MAX);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == ImagePickerAdapter.IMAGE_ITEM_ADD) {
                    // The picker is a singleton, so the limit is reset before each launch to the
                    // slots still free: with one picture already picked, 3 - 1 = 2 more can be
                    // chosen.
                    ImagePicker.getInstance().setSelectLimit(MAX - images.size());
                    startActivityForResult(new Intent(WayPingJiaActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                }
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives a different result code or no data, and then nothing is added.
        if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            List<ImageItem> picked = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (picked != null) {
                // Appends to the earlier picks; the limit set before launch keeps the total at MAX
                // or below.
                images.addAll(picked);
                adapter.setImages(images);
            }
        }
    }

    private void submit() {
        // Zero stars counts as no rating.
        if (ratingBar.getRating() < 1) {
            toast("请选择评分");
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            toast("请填写评价内容");
            return;
        }
        // Blocks repeat taps until finish on success, or until failed on any error.
        tv_submit.setClickable(false);
        loading(true);
        List<String> paths = new ArrayList<>();
        for (ImageItem item : images) {
            paths.add(item.path);
        }
        ImageUploader.upload(paths, new ImageUploader.Callback() {
            @Override
            public void onDone(List<String> urls) {
                HashMap<String, String> map = new HashMap<>();
                map.put("orderDetailCode", bar);
                // The float rating is cast down to a whole number, so 4.5 would be sent as 4.
                map.put("shipmentGrade", String.valueOf((int) ratingBar.getRating()));
                // Read again here, after the upload finishes, so the text sent is what the box
                // holds at that moment.
                map.put("commentContent", et_content.getText().toString().trim());
                // All returned URLs are joined into one string field.
                map.put("imageUrls", ImageUploader.join(urls));
                OkgoUtils.post(HttpPath.yundan_ping, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        loading(false);
                        toast("评价成功");
                        setResult(8877);
                        finish();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        failed(errorBean.getMsg());
                    }
                });
            }

            @Override
            public void onError(String msg) {
                failed(msg);
            }
        });
    }

    private void failed(String msg) {
        loading(false);
        tv_submit.setClickable(true);
        toast(msg);
    }
}
