/*
 * Collects a complaint about the order item named by the "bar" intent extra, made of a reason
 * picked from a list loaded over HTTP, a remark, an occurrence time, up to nine images and the
 * last device location. Picking images appends local saved copies to imagepath, kept in the same
 * order as selImageList; the preview screen can replace both lists. On submit the inputs are
 * checked first. Then updataImage uploads the copies one at a time, each success starting the
 * next, and collects the returned URLs in netImagesArray. After the last upload, or at once when
 * there are no images, submit posts everything. Success sets result 8877 and finishes; any failure
 * toasts and re-enables the submit view.
 */
package com.lanvalor.ntocc.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.imagepackutils.ImagePickerAdapter;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TousuActivity extends BaseActivity {
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that tell the picker result apart from the preview result in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tt_yuanyin)
    TextView ttYuanyin;
    @BindView(R.id.txt_yuanyin)
    TextView txtYuanyin;
    @BindView(R.id.lay_yuanyin)
    LinearLayout layYuanyin;
    @BindView(R.id.view_yuanyin)
    LinearLayout viewYuanyin;

    /**
     * Set only when the user picks a reason; while it is empty, the submit click stops with a
     * toast.
     */
    String abnormalTypeCode;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Both coordinates stay 0.0 until a fix succeeds, and submit sends whatever values are current
     * at that moment.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    /**
     * Caps the total image count; each picker launch allows maxImgCount minus the images already
     * chosen, e.g. 9 - 4 = 5 more.
     */
    private int maxImgCount = 9;
    /**
     * Parallel lists: the picker index chosen by the user reads the display name from the first
     * list and the code from the second, so both must grow together.
     */
    List<String> ListabnormalTypeNmae = new ArrayList<>();
    List<String> ListabnormalTypeCode = new ArrayList<>();
    private TimePickerView mPvTime;
    OptionsPickerView pvOptionsabnormal;
    /**
     * Order item identifier from the launching intent, sent unchanged as orderDetailCode.
     */
    String bar;
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    private static final int BAIDU_READ_PHONE_STATE = 100;

    private static final int PRIVATE_CODE = 0x0523;
    /**
     * On a good fix, updates the coordinates used by submit. On an error, it asks once for both
     * location permissions if either is missing on Android M or later.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                } else {
                    // isOne limits the permission prompt to the first failed callback, since an
                    // error repeats with every location update.
                    if (!isOne) {
                        isOne = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ActivityCompat.checkSelfPermission(TousuActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                                    ActivityCompat.checkSelfPermission(TousuActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(TousuActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                        2);
                            }
                        }
                    }

                }
            }
        }
    };
    boolean isOne = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_tousu);
        ButterKnife.bind(this);
        // Asks for storage read and write at creation when either is missing, before any image is
        // picked. Request code 2 is the same code the location request uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//设备对外存储的访问权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }

        MySpecificationTextWatcher mySpecificationTextWatcher = new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), et_num);
        et_num.addTextChangedListener(mySpecificationTextWatcher);
        picker();
        // Null if the extra is absent; submit then posts it as is.
        bar = getIntent().getStringExtra("bar");
        layYuanyin.setVisibility(View.VISIBLE);
        viewYuanyin.setVisibility(View.VISIBLE);
        // Loads reasons asynchronously; the picker exists only after the response arrives, which
        // is why onClick checks pvOptionsabnormal for null.
        initAbnormalType();
        setAdapter();
        // Privacy status is set before the client is built, because the AMapLocationClient
        // constructor can throw.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            // If construction throws, mLocationClient stays null, location is never started, and
            // both coordinates remain 0.0.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Mock locations are accepted as valid fixes.
        mLocationOption.setMockEnable(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting restarts any running session with the option just set.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    //初始化投诉原因
    private void initAbnormalType() {
        // Requests the dictionary of type abnormalType; only the first data entry's dictList fills
        // the two reason lists.
        HashMap<String, String> params = new HashMap<>();
        params.put("types", "abnormalType");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Only JSONException is caught, so other exceptions from a malformed or empty
                // response are not handled here.
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean beNew : bean.getData().get(0).getDictList()) {

                            String title = beNew.getName();
                            String id = beNew.getCode();
                            // The lists are appended to and never cleared; this runs once from
                            // onCreate.
                            ListabnormalTypeNmae.add(title);
                            ListabnormalTypeCode.add(id);
                        }
                        // The picker is built only when the dict list is non-null, so with no list
                        // the reason row does nothing when tapped.
                        initAbnormalTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }

    //投诉原因弹窗
    private void initAbnormalTypeOptionsPicker() {//条件选择器初始化
        // A single-level picker: options1 indexes both parallel lists, storing the code for submit
        // and showing the name.
        pvOptionsabnormal = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt = ListabnormalTypeNmae.get(options1);
                abnormalTypeCode = ListabnormalTypeCode.get(options1);
                txtYuanyin.setText(opt);
            }
        })
                .setTitleText("投诉原因")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsabnormal.setPicker(ListabnormalTypeNmae);
    }

    //初始化上传图片的
    private void setAdapter() {
        // The same list instance is handed to the adapter, so later in-place changes in
        // onActivityResult are shared with it.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is the add tile, the same value as IMAGE_ITEM_ADD; real images
                // report index 0 and up.
                if (position == -1) {
                    List<String> names = new ArrayList<>();
                    names.add("拍照");
                    names.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0: // 直接调起相机
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent = new Intent(TousuActivity.this, ImageGridActivity.class);
                                    // This extra makes the grid screen open the camera directly
                                    // instead of the gallery.
                                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent1 = new Intent(TousuActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }

                    }, names);
                } else {
                    // Tapping an existing image opens the preview/delete screen with all current
                    // images and the tapped index. Its result comes back as RESULT_CODE_BACK with
                    // REQUEST_CODE_PREVIEW.
                    Intent intent1 = new Intent(TousuActivity.this, ImagePreviewDelActivity.class);
                    intent1.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                    intent1.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intent1.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent1, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * images holds the latest result list, netImagesArray the uploaded URLs in upload order, and
     * imagepath the local saved copies in the same order as selImageList.
     */
    ArrayList<ImageItem> images = null;
    ArrayList<String> netImagesArray = new ArrayList<>();
    ArrayList<String> imagepath = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to selImageList, and one saved copy per image is appended to
        // imagepath, keeping index i of both lists aligned.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    for (int i = 0; i < images.size(); i++) {
                        String path = ImageUtils.saveBitmap(this, images.get(i).path);
                        imagepath.add(path);
                    }

                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // selImageList is set in setAdapter, so in practice this is a reference check:
                    // any returned list object rebuilds both lists. Example: after deleting 1 of 3
                    // in the preview, both are cleared and refilled with the 2 that remain.
                    if (selImageList == null || images != selImageList) {
                        selImageList.clear();
                        imagepath.clear();
                        selImageList.addAll(images);
                        for (int i = 0; i < images.size(); i++) {
                            String path = ImageUtils.saveBitmap(this, images.get(i).path);
                            imagepath.add(path);
                        }
                        adapter.setImages(selImageList);
                    }
                }
            }
        }
    }

    /**
     * Uploads imagepath[postion] with the bearer token and device id headers. With 3 paths the
     * calls run 0, then 1, then 2, and only the third success calls submit, so URLs keep the image
     * order. Any failure ends the chain, and the partial URLs are cleared on the next submit
     * click.
     */
    private void updataImage(final int postion) {
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())//
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))//
                .params("file", new File(imagepath.get(postion)))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String d = jsonObject.getString("data");
                            netImagesArray.add(d);
                            // The last index triggers the final post, reading the remark and time
                            // again from the views at that moment.
                            if (postion == imagepath.size() - 1) {
                                String num = et_num.getText().toString();
                                String time = tv_time.getText().toString().trim();
                                submit(num, time);
                            } else {
                                updataImage(postion + 1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparseable upload response is treated like a failed upload: the
                            // spinner is hidden and the button re-enabled.
                            toast("上传失败请重新上传");
                            loading(false);
                            tvNick.setClickable(true);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        toast(bean.msg);
                        loading(false);
                        tvNick.setClickable(true);
                    }
                });
    }

    @OnClick({R.id.back, R.id.lay_yuanyin, R.id.ll_dianji,R.id.tv_nick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_yuanyin:
                AppUtils.hideKeyBord(this);
                if (pvOptionsabnormal != null) {
                    pvOptionsabnormal.show();
                }
                break;
            case R.id.ll_dianji:
                AppUtils.hideKeyBord(this);
                // mPvTime is built by picker() in onCreate, so it is non-null here.
                mPvTime.show();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_nick:
                String num = et_num.getText().toString();
                String time = tv_time.getText().toString();
                // Checks run in this order: reason, remark, time. The first missing one toasts and
                // returns before the button is disabled.
                if (TextUtils.isEmpty(abnormalTypeCode)) {
                    toast("请选择投诉原因");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    toast("请填写说明");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    toast("请选择时间");
                    return;
                }
                // Clears URLs left by an earlier failed attempt and blocks repeat taps until a
                // failure re-enables the view or success finishes the screen.
                netImagesArray.clear();
                tvNick.setClickable(false);
                // Without images the report is posted directly; otherwise upload starts at index
                // 0. The loading spinner is turned on only in the upload path.
                if (imagepath.size() < 1) {
                    submit(num, time);
                } else {
                    updataImage(0);
                }
                break;
        }
    }

    private void submit(String num, String time) {
        HashMap<String, String> params = new HashMap<>();
        // Joins the URLs with commas, skipping "add" entries, then removes the trailing comma:
        // ["a","b"] becomes "a,b".
        if (netImagesArray.size() > 0) {
            StringBuffer iconPath = new StringBuffer();
            for (String path : netImagesArray) {
                if (!"add".equals(path)) {
                    iconPath.append(path + ",");
                }
            }
            iconPath.deleteCharAt(iconPath.length() - 1);
            params.put("abnormalImage", iconPath.toString());
        }
        params.put("abnormalType", abnormalTypeCode);
        params.put("orderDetailCode", bar);
        params.put("occurrenceTime", time);
        // The coordinates are sent as decimal strings; with no fix both are "0.0".
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("abnormalRemark", num);
        OkgoUtils.post(HttpPath.yundan_tousu, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Only the first saved copy's path is passed to AppUtils.DeleteFolderFile after a
                // successful post.
                if (imagepath.size() > 0&&!TextUtils.isEmpty(imagepath.get(0))) {
                    AppUtils.DeleteFolderFile(imagepath.get(0));
                }
                loading(false);
                toast("投诉成功");
                // Result code 8877 is set before finishing so the caller can tell a report was
                // submitted.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                tvNick.setClickable(true);
            }
        });
    }

    private void picker() {
        // The chosen date is formatted by getTimeMinuteData into tv_time, and that text is what is
        // sent as occurrenceTime. The six flags show year through seconds.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTimeMinuteData(date));
            }
        })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, true})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }


}
