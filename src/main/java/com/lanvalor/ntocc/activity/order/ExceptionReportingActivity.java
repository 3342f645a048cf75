/*
 * Collects an incident report for one waybill and sends it in two steps: the chosen photos are
 * uploaded through ImageUploader first, and only its done callback posts the form with the joined
 * photo URLs to transportAbnormal. A location client runs from onCreate to onDestroy; each
 * successful fix updates the coordinates sent with the report and may prefill the address. The
 * images list is shared by the grid adapter, the picker results and the upload. The submit button
 * stays disabled from the start of a submit until either step fails, and success closes the
 * screen.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 异常上报: reports a problem on the way for waybill "bar": when, where (filled from the phone's
 * location), what happened and up to 9 scene photos. Success returns 8877 to the waybill list.
 */
public class ExceptionReportingActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Tell onActivityResult whether a result comes from the picker grid or from the
     * preview-and-delete screen.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    private static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Cap on photos; the picker is only allowed the room left, e.g. with 3 photos it may add 6
     * more.
     */
    private static final int MAX = 9;
    private String bar;
    private TextView tv_time;
    private EditText et_address, et_description;
    private TextView tv_submit;
    private TimePickerView pvTime;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> images = new ArrayList<>();
    private AMapLocationClient locationClient;
    private double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_reporting);
        setTitle("异常上报");
        bar = getIntent().getStringExtra("bar");
        tv_time = findViewById(R.id.tv_time);
        et_address = findViewById(R.id.et_address);
        et_description = findViewById(R.id.et_description);
        tv_submit = findViewById(R.id.tv_submit);
        // The picked time is formatted into tv_time, and that text is what submit checks and send
        // posts as happenTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_time.setText(getTimeMinuteData(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        findViewById(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        adapter = new ImagePickerAdapter(this, images, MAX);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // IMAGE_ITEM_ADD marks the add tile; every other position is a photo, opened in
                // the preview that can delete it.
                if (position == ImagePickerAdapter.IMAGE_ITEM_ADD) {
                    ImagePicker.getInstance().setSelectLimit(MAX - images.size());
                    startActivityForResult(new Intent(ExceptionReportingActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                } else {
                    Intent intent = new Intent(ExceptionReportingActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Privacy consent is declared before the client is built; construction can throw, and then
        // locationClient stays null and the report is sent with coordinates 0.0.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Asks fixes to include an address so the address field can be prefilled.
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks a usable fix; later fixes overwrite earlier ones, and the address is
        // only filled while the field is empty, so this code never replaces typed text.
        if (location != null && location.getErrorCode() == 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (TextUtils.isEmpty(et_address.getText()) && !TextUtils.isEmpty(location.getAddress())) {
                et_address.setText(location.getAddress());
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data, e.g. leaving the picker without a result, leaves the photos unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            List<ImageItem> picked = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (picked != null) {
                // New picks are appended; the preview result instead replaces the list with the
                // photos left after deletions.
                images.addAll(picked);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {
            List<ImageItem> left = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (left != null) {
                images.clear();
                images.addAll(left);
            }
        }
        // The adapter is handed the list again so the grid redraws.
        adapter.setImages(images);
    }

    private void submit() {
        // Checks run in the order time, address, description and stop at the first missing one;
        // address and description are trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(tv_time.getText())) {
            toast("请选择发生时间");
            return;
        }
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            toast("请填写发生地点");
            return;
        }
        if (TextUtils.isEmpty(et_description.getText().toString().trim())) {
            toast("请描述异常情况");
            return;
        }
        // Blocks a second submit while the upload and post run; failed re-enables it, success
        // finishes the activity.
        tv_submit.setClickable(false);
        loading(true);
        List<String> paths = new ArrayList<>();
        for (ImageItem item : images) {
            paths.add(item.path);
        }
        ImageUploader.upload(paths, new ImageUploader.Callback() {
            @Override
            public void onDone(List<String> urls) {
                // The post only starts once the upload reports done; the URLs are joined into the
                // single sceneImgList value.
                send(ImageUploader.join(urls));
            }

            @Override
            public void onError(String msg) {
                failed(msg);
            }
        });
    }

    private void send(String sceneImgList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        map.put("happenTime", tv_time.getText().toString());
        map.put("address", et_address.getText().toString().trim());
        map.put("description", et_description.getText().toString().trim());
        map.put("sceneImgList", sceneImgList);
        // Coordinates from the latest successful fix, or 0.0 when none arrived.
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        OkgoUtils.post(HttpPath.transportAbnormal, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("上报成功");
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                failed(errorBean.getMsg());
            }
        });
    }

    /**
     * Shared by upload and post failures: ends loading and re-enables submit so the user can retry
     * with the same form.
     */
    private void failed(String msg) {
        loading(false);
        tv_submit.setClickable(true);
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the client could not be created; otherwise stopped and released so fixes stop
        // arriving after the screen is gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
