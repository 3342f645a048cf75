/*
 * Records a loading or unloading event for a waybill. It reads the waybill context from the
 * launching intent, tracks the device position with AMap, gathers watermarked receipt photos and
 * sends the result to the server. A tap on tv_nick validates the input and shows a confirmation
 * dialog; when loading, a contract dialog comes first. The confirmation callback fills infolist,
 * and the chain then runs optional identity checks, LocationReportingUtils.getAppSdkAuthOne,
 * sequential photo uploads in updataImage and finally submit or xiesubmit. When saoma is 1 on
 * loading, submit runs first and the SDK call follows it. Fields such as latitude, longitude,
 * netImagesArray and infolist carry state between these asynchronous steps.
 */
package com.lanvalor.ntocc.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.lanvalor.ntocc.activity.FaceLivenessExpActivity;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ApplyBean;
import com.lanvalor.ntocc.bean.BusBean;
import com.lanvalor.ntocc.bean.CyHeTongBean;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.TakeOrderAndLoadBean;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.imagepackutils.ImagePickerZXAdapter;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.LocationReportingUtils;
import com.lanvalor.ntocc.utils.MoneyTextWatcher;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.CYHetongDialog;
import com.lanvalor.ntocc.view.ShouQuanDialog;
import com.lanvalor.ntocc.view.ZhuangHuoQueRenDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationReportingCallBack so that LocationReportingUtils can continue the submission
 * through onSuccess and onFailure. It also implements AMapLocationListener, but positions arrive
 * through the separate mLocationListener field, which onCreate registers on the client.
 */
public class ZhuangHuoActivity extends BaseActivity implements LocationReportingUtils.LocationReportingCallBack, AMapLocationListener {

    @BindView(R.id.lay_change_car)
    LinearLayout layChangeCar;
    @BindView(R.id.txtChangeCar)
    TextView txtChangeCar;
    @BindView(R.id.layChangeOrder)
    LinearLayout layChangeOrder;
    @BindView(R.id.txtChangeOrder)
    TextView txtChangeOrder;
    @BindView(R.id.layChangeTeam)
    LinearLayout layChangeTeam;
    @BindView(R.id.txtChangeTeam)
    TextView txtChangeTeam;
    @BindView(R.id.ll_zhuangche)
    LinearLayout ll_zhuangche;
    @BindView(R.id.view_dun)
    View view_dun;
    @BindView(R.id.ll_dun)
    View ll_dun;
    @BindView(R.id.check_xieyi)
    CheckBox check_xieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.xieyi2)
    TextView xieyi2;
    @BindView(R.id.tt_time)
    TextView ttTime;
    @BindView(R.id.tt_danwei)
    TextView ttDanwei;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_dun)
    EditText et_dun;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.picter)
    TextView picter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * A biao of "0" selects the loading path throughout: loading labels, the agreement box, the
     * contract dialog, the identity check and submit. Any other value selects the unloading labels
     * and xiesubmit.
     */
    String biao;
    /**
     * A danwei of "0" hides ll_zhuangche and ll_dun and reduces the required-field check to et_dun
     * alone. A danwei of "2" gives et_num a MySpecificationTextWatcher instead of a
     * MoneyTextWatcher.
     */
    String danwei;
    String danweiname;
    /**
     * bar is sent as "code" to the unload endpoint and the normal load endpoint. When saoma is 1
     * it is sent as "mainOrderCode" to TakeOrderAndLoad instead.
     */
    String bar;
    String num;
    String address;
    /**
     * Sent to the identity-check endpoints and passed to getAppSdkAuthOne.
     */
    String branchCode;
    /**
     * Sent by submit only when txtChangeOrder shows 车队运单. onCreate seeds it from createdBy for
     * orders created by someone else.
     */
    String teamCode;
    String teamName;
    /**
     * Required before a driver of type "0" can confirm loading, and sent as vehicleCode.
     * getCarList or the car picker fills it.
     */
    String carCode;
    String carName;
    /**
     * Read with a default of 0. Only the value 1 changes behaviour: loading then goes through
     * TakeOrderAndLoad, and the upload and submit run before the SDK call instead of after it.
     */
    int saoma;
    ShouQuanDialog shouQuanDialog;
    private ImagePickerZXAdapter adapter;
    /**
     * Photo slots shown by the adapter. Slots are never removed; a deleted photo becomes an empty
     * ImageItem. While fewer than maxImgCount slots exist, the list ends with an empty
     * placeholder, so consumers skip entries whose path is empty.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * Request code for the photo picker. onActivityResult also handles 3335 for liveness detection
     * and 1223 for the identity photo.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Parsed as a double and compared with a distance in kilometres. An empty value, zero or a
     * negative value disables the fence check.
     */
    private String addressFence;
    /**
     * Shared formatter for the time parameter of submit and xiesubmit. It is always formatted from
     * the current moment, just before use.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * latitude and longitude stay 0.0 until the first successful fix. onClick treats 0.0 in either
     * as "no fix yet" and refuses to continue.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private CYHetongDialog cyHetongDialog;
    /**
     * Its size becomes maxImgCount, and the list itself goes to the adapter together with biao.
     */
    private List<String> loadingReceiptListName = new ArrayList<>();
    private ZhuangHuoQueRenDialog zhuangHuoQueRenDialog;
    /**
     * Appended directly to the NeedCreateContract path when the contract check runs.
     */
    private String mainOrderCode;
    /**
     * These intent-supplied coordinates are strings. A null one is filled from the first
     * successful fix; an empty one becomes 0 when ShippingNoteInfo is built.
     */
    private String unloadLongitude;
    private String unloadLatitude;
    private String createdBy;
    private String loadLongitude;
    private String loadLatitude;
    private String startAddrsss;
    private String stopAddrsss;
    /**
     * Copied into each ShippingNoteInfo. For a saoma 1 loading, submit replaces these three with
     * values from the TakeOrderAndLoad response before the SDK call.
     */
    String shippingNoteNumber;
    String startCountrySubdivisionCode;
    String endCountrySubdivisionCode;
    private String loadlo;
    private String loadla;
    private String unloadlo;
    private String unloadla;
    /**
     * Activity reference used inside anonymous callbacks, where this would mean the callback
     * object, for example when building the contract dialog.
     */
    private Context mCotext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_zhuanghuo);
        mCotext = this;
        ButterKnife.bind(this);
        // Registers this activity on the LocationReportingUtils singleton, so getAppSdkAuthOne
        // reports back here. onDestroy sets the callback back to null.
        LocationReportingUtils.getInstance().setCallBack(this);
        // All waybill context comes from intent extras. A missing string extra yields null, which
        // several later checks treat as not supplied.
        mainOrderCode = getIntent().getStringExtra("mainOrderCode");
        loadingReceiptListName = getIntent().getStringArrayListExtra("loadingReceiptList");
        // The slot limit equals the number of receipt names passed in, so an intent with three
        // names allows three photo slots.
        maxImgCount = loadingReceiptListName.size();
        addressFence = getIntent().getStringExtra("addressFence");
        danwei = getIntent().getStringExtra("danwei");
        num = getIntent().getStringExtra("num");
        bar = getIntent().getStringExtra("bar");
        biao = getIntent().getStringExtra("biao");
        danweiname = getIntent().getStringExtra("danweiname");
        branchCode = getIntent().getStringExtra("branchCode");
        saoma = getIntent().getIntExtra("saoma", 0);
        shippingNoteNumber = getIntent().getStringExtra("shippingNoteNumber");
        startCountrySubdivisionCode = getIntent().getStringExtra("startCountrySubdivisionCode");
        endCountrySubdivisionCode = getIntent().getStringExtra("endCountrySubdivisionCode");
        teamName = getIntent().getStringExtra("teamName");
        createdBy = getIntent().getStringExtra("createdBy");
        loadLatitude = getIntent().getStringExtra("loadLatitude");
        loadLongitude = getIntent().getStringExtra("loadLongitude");
        unloadLatitude = getIntent().getStringExtra("unloadLatitude");
        unloadLongitude = getIntent().getStringExtra("unloadLongitude");
        startAddrsss = getIntent().getStringExtra("startAddrsss");
        stopAddrsss = getIntent().getStringExtra("stopAddrsss");
        // Posts an EventBean with inapp set to true on the default EventBus as the screen opens.
        EventBean eventBean = new EventBean();
        eventBean.setInapp(true);
        EventBus.getDefault().post(eventBean);

        //司机或车牌信息缺失时重新获取
        if (TextUtils.isEmpty(Constant.getDriverName()) || TextUtils.isEmpty(Constant.getVehicleNumber()))
            initVehicleData();

        // For biao "0" the loading labels are set and the location client is started here. The
        // shared block after this if/else configures the client again for both paths.
        if ("0".equals(biao)) {
            tv_name.setText("装货");
            tv_nick.setText("装货");
            ttDanwei.setText("装车吨位(吨)");
            ttTime.setText("装车时间");
            picter.setText("上传装货磅单照片");
            //设置政策合规需要的初始化内容
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            //初始化定位
            try {
                // Runs after the privacy calls above. The constructor declares a checked
                // Exception, hence the try. A failure leaves mLocationClient null, so the null
                // check below skips configuring it.
                mLocationClient = new AMapLocationClient(getApplicationContext());
                //设置定位回调监听
                mLocationClient.setLocationListener(mLocationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位场景
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // 设置是否允许模拟位置
            mLocationOption.setMockEnable(true);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                //先stop再start
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
            // With danwei "0" the quantity is always labelled in tonnes and the extra rows are
            // hidden. Otherwise danweiname supplies the unit and all three rows become visible.
            if ("0".equals(danwei)) {
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("装车数量(吨)");
            } else {
                tv_num.setText("装车数量(" + danweiname + ")");
                ll_dun.setVisibility(View.VISIBLE);
                view_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
            ll_xieyi.setVisibility(View.VISIBLE);
            // Driver type "0" gets the car selector and an order type. Type "1" only gets the car
            // selector row, and getCarList is not called for it here.
            if ("0".equals(Constant.getDriverType())) {
                layChangeCar.setVisibility(View.VISIBLE);
                // An empty createdBy, or one equal to the stored user "code", counts as a personal
                // order and hides the team row. Any other creator marks a team order and becomes
                // teamCode, which submit later sends with orderType "2".
                if (TextUtils.isEmpty(createdBy) || createdBy.equals(MyPreferenceManager.getString("code", ""))) {
                    txtChangeOrder.setText("个人运单");
                    layChangeOrder.setVisibility(View.VISIBLE);
                    layChangeTeam.setVisibility(View.GONE);
                    xieyi2.setVisibility(View.GONE);
                } else {
                    txtChangeTeam.setText(teamName);
                    teamCode = createdBy;
                    txtChangeOrder.setText("车队运单");
                    layChangeTeam.setVisibility(View.VISIBLE);
                    layChangeOrder.setVisibility(View.VISIBLE);
                }
                // Fetches the car list, picks a default car and builds pvOptionsCar. Until it
                // answers, a tap on lay_change_car does nothing.
                getCarList();
            } else if ("1".equals(Constant.getDriverType())) {
                layChangeCar.setVisibility(View.VISIBLE);
            }
        } else {
            tv_name.setText("卸货");
            tv_nick.setText("卸货");
            ttDanwei.setText("卸货吨位(吨)");
            ttTime.setText("卸货时间");
            picter.setText("上传卸货磅单照片");
            if ("0".equals(danwei)) {
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("卸货数量(吨)");
            } else {
                tv_num.setText("卸货数量(" + danweiname + ")");
                ll_dun.setVisibility(View.VISIBLE);
                view_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
            // Unloading hides the agreement row, which matches onClick: it demands check_xieyi
            // only when biao is "0".
            ll_xieyi.setVisibility(View.GONE);
        }

        // et_dun always uses MoneyTextWatcher. Its text becomes the weight parameter of submit and
        // xiesubmit, and onClick caps it at 200.
        et_dun.addTextChangedListener(new MoneyTextWatcher(et_dun));
        // For danwei "2", et_num gets a MySpecificationTextWatcher configured by a PropertysBean.
        // Every other unit uses the same MoneyTextWatcher as et_dun.
        if ("2".equals(danwei)) {
            PropertysBean mPropertysBean = new PropertysBean("int", true, "", 20);
            et_num.addTextChangedListener(new MySpecificationTextWatcher(this, mPropertysBean, et_num));
        } else {
            et_num.addTextChangedListener(new MoneyTextWatcher(et_num));

        }
        //检查权限
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and up, storage access is requested at runtime with request code 2. The
            // location and camera requests in this class use the same code.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
        // Must run after maxImgCount and loadingReceiptListName are read, because the adapter
        // receives both at construction.
        setAdapter();

        //设置政策合规需要的初始化内容
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        //初始化定位
        try {
            // The null guard reuses a client already built in the biao "0" branch, so at most one
            // client exists. The listener is set again either way.
            if (mLocationClient == null) mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new option object with the same settings replaces the earlier one, and the client is
        // stopped and restarted with it.
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位参数
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //先stop再start
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // One confirmation dialog is built per activity. Each tap on tv_nick installs a fresh
        // ZHQueRenCallBack and new data on it before showing it.
        zhuangHuoQueRenDialog = new ZhuangHuoQueRenDialog(this);
    }

    private void initOrderTypeOptionsPicker() {
        pvOptionsOrderType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                txtChangeOrder.setText(orderTypeList.get(options1));
                if (orderTypeList.get(options1).equals("车队运单"))
                    layChangeTeam.setVisibility(View.VISIBLE);
                else
                    layChangeTeam.setVisibility(View.GONE);
            }
        })
                .setTitleText("选择订单类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsOrderType.setPicker(orderTypeList);
    }

    OptionsPickerView pvOptionsCar, pvOptionsTeam, pvOptionsOrderType;
    List<String> orderTypeList = new ArrayList<>();
    List<BusBean.DataBean.RecordsBean> carList = new ArrayList<>();
    List<ApplyBean.DataBean.RecordsBean> teamList = new ArrayList<>();

    /**
     * getCarList calls this after replacing carList, so the picker is built on the fetched
     * records, or on the empty list when none came back.
     */
    private void initCarOptionsPicker() {
        pvOptionsCar = new OptionsPickerBuilder(ZhuangHuoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes carList. An empty list means no car can be picked: the user is
                // asked to maintain vehicle data first, and carCode stays unchanged.
                if (!carList.isEmpty()) {//返回的分别是三个级别的选中位置
                    carCode = carList.get(options1).getCode();
                    carName = carList.get(options1).getLicenseNumber();
                    txtChangeCar.setText(carName);
                } else
                    toast("请先在个人中心维护车辆信息");

            }
        })
                .setTitleText("选择承运车辆")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The picker is single-level, so only options1 is meaningful in the listener above.
        pvOptionsCar.setPicker(carList);
    }

    private void initTeamOptionsPicker() {
        pvOptionsTeam = new OptionsPickerBuilder(ZhuangHuoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                teamCode = teamList.get(options1).getCode();
                teamName = teamList.get(options1).getName();
                txtChangeTeam.setText(teamName);
            }
        })
                .setTitleText("选择所属车队")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTeam.setPicker(teamList);
    }

    private void initDataTeam() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "999999999");
        OkgoUtils.get(HttpPath.yijiaru, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ApplyBean mApplyBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ApplyBean.class);
                    if (mApplyBean.getData().getRecords() != null && !mApplyBean.getData().getRecords().isEmpty()) {
                        teamList = mApplyBean.getData().getRecords();
                        teamCode = teamList.get(0).getCode();
                        teamName = teamList.get(0).getName();
                        txtChangeTeam.setText(teamName);
                        layChangeTeam.setVisibility(View.VISIBLE);
                        layChangeOrder.setVisibility(View.VISIBLE);
                        txtChangeOrder.setText("车队运单");
                    } else {
                        layChangeOrder.setVisibility(View.GONE);
                        layChangeTeam.setVisibility(View.GONE);
                    }
                    initTeamOptionsPicker();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }

    //车辆列表
    private void getCarList() {

        // Loads the driver's cars in one page (pageSize 99999), filtered by authStatusExt "3",
        // sets a default car and then builds the car picker. loading(false) runs after the picker
        // is built.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "99999");
        map.put("authStatusExt", "3");
        OkgoUtils.get(HttpPath.mine_siji, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            BusBean mBusBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusBean.class);
                            if (mBusBean.getData().getRecords() != null && mBusBean.getData().getRecords().size() != 0) {
                                carList = mBusBean.getData().getRecords();
                                // Every record with a non-empty vehicleCode overwrites the choice,
                                // so the last such record wins. For records A (empty vehicleCode),
                                // B ("x") and C ("y"), C is chosen.
                                for (int i = 0; i < carList.size(); i++) {
                                    if (!TextUtils.isEmpty(carList.get(i).getVehicleCode())) {
                                        carCode = carList.get(i).getCode();
                                        carName = carList.get(i).getLicenseNumber();
                                    }
                                }
                                // When no record has a vehicleCode, carCode is still empty, and
                                // the first record becomes the default.
                                if (TextUtils.isEmpty(carCode)) {
                                    carCode = carList.get(0).getCode();
                                    carName = carList.get(0).getLicenseNumber();
                                }
                                txtChangeCar.setText(carName);
                            }
                            // Runs even when the response has no records. carList then stays the
                            // empty list, and a selection only shows the maintain-vehicle toast.
                            initCarOptionsPicker();
                            loading(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                        toast(errorBean.msg);
                    }
                }
        );
    }

    //获取车辆和司机信息
    public void initVehicleData() {
        // Refreshes the driver name and licence number held in Constant, which every
        // ShippingNoteInfo reads. The request is asynchronous, so a confirmation made before it
        // answers still reads the old values.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    UserInfoBean mUserInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    Constant.setDriverName(mUserInfoBean.getData().getName());
                    Constant.setVehicleNumber(mUserInfoBean.getData().getVehicleLicense());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, and Constant keeps whatever values it had.
            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Registered on mLocationClient in onCreate. It updates the shared address, latitude and
     * longitude, which the fence check, the photo watermark, ShippingNoteInfo and both submit
     * calls all read.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Error code 0 marks a usable fix. Any other code counts as a failure and leaves
                // the last coordinates in place.
                if (location.getErrorCode() == 0) {
                    address = location.getAddress(); //获取详细地址信息
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // Only null coordinates are replaced, and in effect only once, because the
                    // first fix makes them non-null. An empty string from the intent is not
                    // replaced.
                    if (loadLatitude == null)
                        loadLatitude = String.valueOf(latitude);
                    if (loadLongitude == null)
                        loadLongitude = String.valueOf(longitude);
                    if (unloadLatitude == null)
                        unloadLatitude = String.valueOf(latitude);
                    if (unloadLongitude == null)
                        unloadLongitude = String.valueOf(longitude);

                    address = location.getAddress(); //获取详细地址信息
                } else if (isOne == false) {
                    // isOne limits the permission prompt to the first failed fix. Later failures
                    // do nothing until the activity is recreated.
                    isOne = true;
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Location permission is requested only when fine or coarse location is
                        // missing, with request code 2 shared with the storage and camera
                        // requests.
                        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ZhuangHuoActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                        }
                    }
                }
            }
        }
    };
    boolean isOne = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位
        if (null != mLocationClient) {
            // The AMap client is stopped and then destroyed. The callback is cleared afterwards,
            // so the LocationReportingUtils singleton no longer points at this finished activity.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        LocationReportingUtils.getInstance().setCallBack(null);
    }

    private void setAdapter() {
        // Starts with no slots. The adapter receives maxImgCount, biao and the receipt names;
        // slots are added only in onActivityResult.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerZXAdapter(this, selImageList, maxImgCount, biao, loadingReceiptListName);
        // Shows three columns. With setHasFixedSize the RecyclerView does not re-measure itself
        // when slot content changes.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerZXAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports negative positions for its add actions and a non-negative
                // index for a tapped photo. The raw value is also kept in chakpostion.
                chakpostion = position;
                // Positions -3 and -2 open the chooser with a limit of one image, taken either
                // through the camera (TAKE set to true) or from the gallery.
                if (position == -3 || position == -2) {
                    List<String> initData = new ArrayList<>();
                    initData.add("拍照");
                    initData.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    ImagePicker.getInstance().setSelectLimit(1);
                                    Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    ImagePicker.getInstance().setSelectLimit(1);
                                    Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }
                    }, initData);
                } else if (position == -1) {//添加图片
                    List<String> initData = new ArrayList<>();
                    initData.add("拍照");
                    initData.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    // The limit of six is set only when no slot exists yet.
                                    // Otherwise the camera keeps whatever limit the previous pick
                                    // left, such as one after a -3 or -2 action.
                                    if (selImageList.size() == 0)
                                        ImagePicker.getInstance().setSelectLimit(6);
                                    Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    // The gallery always allows six picks, but onActivityResult
                                    // keeps only the first returned image.
                                    ImagePicker.getInstance().setSelectLimit(6);
                                    Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }
                    }, initData);
                } else {
                    // Builds the viewer list from non-empty slot paths only, so empty slots drop
                    // out and later indices shift down.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        if (!TextUtils.isEmpty(selImageList.get(i).path)) {
                            list.add(selImageList.get(i).path);
                        }
                    }
                    // Maps the adapter index onto the compacted list by looking only at the first
                    // two slots. With slot 0 empty, slot 1 filled and position 3, the viewer opens
                    // index 2; with both empty, position 3 opens index 1.
                    if (position > 1 && TextUtils.isEmpty(selImageList.get(0).path) && TextUtils.isEmpty(selImageList.get(1).path)) {
                        position = position - 2;
                    } else if (position > 1 && (TextUtils.isEmpty(selImageList.get(0).path) || TextUtils.isEmpty(selImageList.get(1).path))) {
                        position = position - 1;
                    }
                    Intent intent = new Intent(ZhuangHuoActivity.this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The slot is blanked rather than removed, so the slot count and the other indices
                // stay the same. updataImage later sends an empty string for it.
                selImageList.set(position, new ImageItem());
                adapter.setImages(selImageList);
            }
        });
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Skipping show on a finishing activity avoids attaching a dialog to a window that is
        // going away. The dialog is still returned either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Field initializers run at construction, before onCreate, so this 0 has already been replaced
     * by onCreate's assignment when setAdapter reads it.
     */
    private int maxImgCount = 0;
    ArrayList<ImageItem> images = null;
    /**
     * Holds the uploaded photo URLs, one entry per slot in slot order, with an empty string for an
     * empty slot. Each confirmation callback clears it before uploads start.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();
    int chakpostion = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_CODE_ITEMS, non-null data and REQUEST_CODE_SELECT are
        // taken as new receipt photos.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            //添加图片返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String strAddress = "";
                    if (!TextUtils.isEmpty(address)) {
                        strAddress = address;
                    }
                    // Each returned image is rewritten with a watermark of the current time, the
                    // last known address (empty when none) and the longitude and latitude. Its
                    // path is replaced by the new file's path. With no fix yet, the watermark
                    // reads 0.0,0.0.
                    String sss = ImageUtils.saveBitmapShuiYIN(ZhuangHuoActivity.this, images.get(i).path, df.format(new Date()), strAddress, "经纬度" + longitude + "," + latitude);
                    images.get(i).setPath(sss);
                }
                // An empty list first gets one placeholder, so there is always a last slot to
                // fill.
                if (selImageList.size() == 0) {
                    selImageList.add(new ImageItem());
                }
                // The first returned image fills the last slot, which is always the placeholder at
                // this point.
                selImageList.set(selImageList.size() - 1, images.get(0));
                // A new placeholder is appended until the list holds maxImgCount slots. With
                // maxImgCount 3, successive picks give [I1, E], then [I1, I2, E], then [I1, I2,
                // I3] with no placeholder left.
                if (selImageList.size() != maxImgCount) {
                    selImageList.add(new ImageItem());
                }
                adapter.setImages(selImageList);
            }
        } else if (requestCode == 3335) {
            //活体检测返回
            if (resultCode == 6663) {
                // Result code 6663 carries the liveness outcome: flag 1 means success, and the
                // image arrives as a base64 string under bestImage0.
                String bestImageString0 = data.getStringExtra("bestImage0");
                //验证是否成功
                int flgg = data.getIntExtra("flag", 0);
                if (flgg == 1) {
                    loading(true);
                    // The base64 image is decoded, saved to a file and uploaded with flag 2, which
                    // routes the returned URL to getDriververifyIdentity.
                    String filepath = ImageUtils.saveBitmapInPath(ZhuangHuoActivity.this, ImageUtils.base64ToBitmap(bestImageString0));
                    updataToImage(2, filepath);
                } else {
                    toast("检测失败请重试");
                    tv_nick.setClickable(true);
                }
            }
        }else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 1223) {
            //身份验证照片返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                    // The identity photo is copied through ImageUtils.saveBitmap and the picked
                    // original is deleted. The copy is uploaded with flag 1, which routes the URL
                    // to getDriververifyIdentityImg; tv_nick stays unclickable meanwhile.
                    String path = ImageUtils.saveBitmap(this,images.get(0).path);
                AppUtils.deleteFile(images.get(0).path);
                loading(true);
                tv_nick.setClickable(false);
                updataToImage(1, path);
            }
        }
    }

    /**
     * Uploads one identity image as the "file" parameter, with the bearer token and deviceId
     * headers. The server returns the stored file's URL under "data". flgg picks which
     * verification endpoint receives it: 1 for the photo check, any other value for the liveness
     * check.
     */
    public void updataToImage(int flgg, String filepath) {
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", new File(filepath))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String url = jsonObject.getString("data");
                            // The local file is deleted only after a successful upload, so a
                            // failed upload leaves it on disk.
                            AppUtils.deleteFile(filepath);
                            if (flgg == 1)
                                getDriververifyIdentityImg(url);
                            else
                                getDriververifyIdentity(url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            tv_nick.setClickable(true);
                            loading(false);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                        tv_nick.setClickable(true);
                    }
                });
    }

    /**
     * Uploads the photo slots one at a time, starting at postion. Each next upload starts from the
     * previous callback, so netImagesArray keeps slot order. After the last slot it calls submit
     * or xiesubmit. For slots [I1, E] it uploads I1, adds its URL, adds "" for E and then submits.
     */
    private void updataImage(int postion) {
        // An empty slot adds an empty string and sends no request, which keeps exactly one entry
        // per slot.
        if (TextUtils.isEmpty(selImageList.get(postion).path)) {
            netImagesArray.add("");
            // The last slot ends the chain. The form values are read at this moment, and the time
            // is taken as now, not as when the user tapped.
            if (postion == selImageList.size() - 1) {
                String duntxt = et_num.getText().toString();
                String time = df.format(new Date());
                String dantxt = et_dun.getText().toString();
                if ("0".equals(biao)) {
                    submit(duntxt, dantxt, time);
                } else {
                    xiesubmit(duntxt, dantxt, time);
                }
            } else {
                updataImage(postion + 1);
            }
        } else {
            OkGo.<String>post(HttpPath.update)
                    .headers("Authorization", "Bearer " + Constant.getTokenNew())
                    .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                    .params("file", new File(selImageList.get(postion).path))
                    .execute(new MyStringCallback() {
                        @Override
                        public void onTransformSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String url = jsonObject.getString("data");
                                netImagesArray.add(url);
                                if (postion == selImageList.size() - 1) {
                                    String duntxt = et_num.getText().toString();
                                    String time = df.format(new Date());
                                    String dantxt = et_dun.getText().toString();
                                    if ("0".equals(biao)) {
                                        submit(duntxt, dantxt, time);
                                    } else {
                                        xiesubmit(duntxt, dantxt, time);
                                    }
                                } else {
                                    updataImage(postion + 1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                toast("上传失败请重新上传");
                                loading(false);
                                tv_nick.setClickable(true);
                            }
                        }

                        @Override
                        public void onTransformError(ErrorBean errorBean) {
                            // A failed upload stops the chain and re-enables tv_nick. The URLs
                            // already collected remain until the next confirmation clears
                            // netImagesArray.
                            toast(errorBean.msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }
                    });
        }
    }

    @OnClick({R.id.back, R.id.tv_nick, R.id.xieyi,R.id.xieyi2,R.id.lay_change_car})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.lay_change_car:
                // pvOptionsCar exists only after getCarList has answered. Before that, or when it
                // was never requested, the tap does nothing.
                if (pvOptionsCar != null)
                    pvOptionsCar.show();

                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_nick:
                Log.d("ZhuangHuoActivity", "" + selImageList.size());
                // duntxt is the quantity from et_num and dantxt the weight from et_dun. submit and
                // xiesubmit send them as quantity and weight respectively.
                String duntxt = et_num.getText().toString();
                String time = df.format(new Date());
                String dantxt = et_dun.getText().toString();
                // Weights above 200 are refused before any other check: "250" stops here, while
                // "200" passes.
                if (!TextUtils.isEmpty(dantxt) && Double.parseDouble(dantxt) > 200) {
                    toast("最大吨位不能超过200");
                    return;
                }
                //判断是否超出地址围栏范围
                if ("0".equals(biao)) {
                    // The fence check runs only when the target coordinates are known. GetDistance
                    // returns metres, which are divided by 1000 to compare with addressFence in
                    // kilometres. A fence of "2" therefore rejects a distance of 3500 m, which is
                    // 3.5 km.
                    if (loadLongitude != null && loadLatitude != null) {
                        double loadDistance = GetDistance(longitude, latitude, Double.parseDouble(loadLongitude), Double.parseDouble(loadLatitude));
                        if (!TextUtils.isEmpty(addressFence) && Double.parseDouble(addressFence) > 0 && loadDistance / 1000 > Double.parseDouble(addressFence)) {
                            toast("请到装货地装货！");
                            return;
                        }
                    }
                } else if (unloadLongitude != null && unloadLatitude != null) {
                    // As in the loading branch, the fence is checked once the unload coordinates
                    // are known. The location callback fills them from the first fix when the
                    // intent did not supply them.
                    double unloadDistance = GetDistance(longitude, latitude, Double.parseDouble(unloadLongitude), Double.parseDouble(unloadLatitude));
                    if (!TextUtils.isEmpty(addressFence) && Double.parseDouble(addressFence) > 0 && unloadDistance / 1000 > Double.parseDouble(addressFence)) {
                        toast("请到卸货地卸货！");
                        return;
                    }
                }
                // time comes from df.format and is never empty, so in practice these checks test
                // the text fields only.
                if ("0".equals(danwei)) {
                    if (TextUtils.isEmpty(dantxt) || TextUtils.isEmpty(time)) {
                        toast("请填写完整");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(duntxt) || TextUtils.isEmpty(time) || TextUtils.isEmpty(dantxt)) {
                        toast("请填写完整");
                        return;
                    }
                }

                // A coordinate of exactly 0.0 means no fix yet. The location client is restarted
                // and the tap ends, so the user must tap again once a fix has arrived.
                if (longitude == 0.0 || latitude == 0.0) {
                    if (mLocationClient != null) {
                        mLocationClient.setLocationOption(mLocationOption);
                        //先stop再start
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                    toast("定位中...，请稍后");
                    return;
                }
                // The agreement box applies only to loading; onCreate hides it for unloading.
                if (biao.equals("0") && !check_xieyi.isChecked()) {
                    toast("请阅读并同意协议");
                    return;
                }
                // Loading first asks the server whether a contract applies to mainOrderCode, whose
                // value is appended to the path. The response fills the contract dialog. If this
                // request fails, only a toast is shown and no dialog opens.
                if (biao.equals("0")) {
                    HashMap<String, String> map = new HashMap<>();
                    OkgoUtils.get(HttpPath.NeedCreateContract+mainOrderCode, map, new MyStringCallback() {
                        @Override
                        public void onTransformSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                              final CyHeTongBean ub = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CyHeTongBean.class);
                               final String str = ub.getData().getHtmlContent();
                                // The dialog shows the returned HTML and cannot be dismissed with
                                // back or an outside touch. It starts with isBootom cleared, so
                                // affirm taps are ignored until isBootom() reports true.
                                cyHetongDialog = new CYHetongDialog(mCotext, R.style.CustomDialog,str);
                                cyHetongDialog.setCancelable(false);
                                cyHetongDialog.setCanceledOnTouchOutside(false);
                                cyHetongDialog.setIsBootom(false);
                                cyHetongDialog.show();
                                cyHetongDialog.setAffirm(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // While isBootom() is false the affirm tap is ignored.
                                        // Once it is true, loading starts and the next step
                                        // depends on the contract flag.
                                        if (cyHetongDialog.isBootom()){
                                            loading(true);
                                            // When the server reports "1", the driver contract is
                                            // signed through driverElecSign with the contract code
                                            // before the confirmation dialog opens. Any other
                                            // value skips signing.
                                            if (ub.getData().getIfNeedCreateDriverContract().equals("1")){

                                                HashMap<String, String> map = new HashMap<>();
                                                // On failure the contract dialog closes and the
                                                // confirmation dialog never opens, so the user has
                                                // to tap tv_nick again.
                                                OkgoUtils.get(HttpPath.driverElecSign+ub.getData().getContractCode(), map, new MyStringCallback() {
                                                    @Override
                                                    public void onTransformSuccess(String result) {
                                                        toast("签约成功");
                                                        cyHetongDialog.dismiss();
                                                        loading(false);
                                                        // Same confirmation flow as the no-signing branch
                                                        // below. It is installed only after signing
                                                        // succeeds.
                                                        zhuangHuoQueRenDialog.setZHQueRenCallBack(new ZhuangHuoQueRenDialog.ZHQueRenCallBack() {
                                                            @Override
                                                            public void onDialogAffirm() {
                                                                // Clears URLs left from any previous attempt and
                                                                // blocks further taps before the asynchronous chain
                                                                // starts.
                                                                netImagesArray.clear();
                                                                tv_nick.setClickable(false);
                                                                loading(true);
                                                                infolist.clear();
                                                                // Builds the single trip record passed to
                                                                // getAppSdkAuthOne. For loading, the start is the
                                                                // current fix and address (falling back to
                                                                // startAddrsss) and the end is the intent's unload
                                                                // point, or 0 when that is empty. For unloading, the
                                                                // start is the intent's load point and the end is
                                                                // the current fix.
                                                                ShippingNoteInfo mShippingNoteInfo = new ShippingNoteInfo();
                                                                mShippingNoteInfo.setShippingNoteNumber(shippingNoteNumber);
                                                                // The serial number is always "0000", both here and
                                                                // in submit.
                                                                mShippingNoteInfo.setSerialNumber("0000");
                                                                mShippingNoteInfo.setVehicleNumber(Constant.getVehicleNumber());
                                                                mShippingNoteInfo.setDriverName(Constant.getDriverName());
                                                                if (biao.equals("0")) {//装货
                                                                    mShippingNoteInfo.setStartLatitude(latitude);
                                                                    mShippingNoteInfo.setStartLongitude(longitude);
                                                                    mShippingNoteInfo.setStartLocationText(!TextUtils.isEmpty(address) ? address : startAddrsss);
                                                                    mShippingNoteInfo.setEndLatitude(!TextUtils.isEmpty(unloadLatitude) ? Double.valueOf(unloadLatitude) : 0);
                                                                    mShippingNoteInfo.setEndLongitude(!TextUtils.isEmpty(unloadLongitude) ? Double.valueOf(unloadLongitude) : 0);
                                                                    mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                                                                    mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                                                                    mShippingNoteInfo.setEndLocationText(stopAddrsss);
                                                                } else {//卸货
                                                                    mShippingNoteInfo.setStartLatitude(!TextUtils.isEmpty(loadLatitude) ? Double.valueOf(loadLatitude) : 0);
                                                                    mShippingNoteInfo.setStartLongitude(!TextUtils.isEmpty(loadLongitude) ? Double.valueOf(loadLongitude) : 0);
                                                                    mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                                                                    mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                                                                    mShippingNoteInfo.setStartLocationText(startAddrsss);
                                                                    mShippingNoteInfo.setEndLatitude(latitude);
                                                                    mShippingNoteInfo.setEndLongitude(longitude);
                                                                    mShippingNoteInfo.setEndLocationText(!TextUtils.isEmpty(address) ? address : stopAddrsss);
                                                                }
                                                                infolist.add(mShippingNoteInfo);
                                                                if ("0".equals(biao)) {
                                                                    if ("0".equals(Constant.getDriverType())) {
                                                                        // Driver type "0" cannot load without a selected
                                                                        // vehicle. The button and loading state set just
                                                                        // above are undone before returning.
                                                                        if (TextUtils.isEmpty(carCode)) {
                                                                            toast("请选择承运车辆");
                                                                            tv_nick.setClickable(true);
                                                                            loading(false);
                                                                            return;
                                                                        }
                                                                    }
                                                                    // Loading goes through the identity check first, and
                                                                    // that check then calls getLoadAndUnLoad. Unloading
                                                                    // skips it.
                                                                    getDriververifyIdentityOnOff();
                                                                } else {
                                                                    getLoadAndUnLoad();
                                                                }
                                                            }

                                                            @Override
                                                            public void onDialogCancle() {

                                                            }
                                                        });
                                                        zhuangHuoQueRenDialog.setData(biao, danwei, danweiname, et_num.getText().toString(), et_dun.getText().toString());
                                                        zhuangHuoQueRenDialog.show();
                                                    }

                                                    @Override
                                                    public void onTransformError(ErrorBean errorBean) {
                                                        toast(errorBean.getMsg());
                                                        cyHetongDialog.dismiss();
                                                        loading(false);
                                                    }
                                                });
                                            }else {
                                                // No contract to sign: the contract dialog closes
                                                // and the confirmation dialog opens at once.
                                                loading(false);
                                                cyHetongDialog.dismiss();
                                                zhuangHuoQueRenDialog.setZHQueRenCallBack(new ZhuangHuoQueRenDialog.ZHQueRenCallBack() {
                                                    @Override
                                                    public void onDialogAffirm() {
                                                        netImagesArray.clear();
                                                        tv_nick.setClickable(false);
                                                        loading(true);
                                                        infolist.clear();
                                                        ShippingNoteInfo mShippingNoteInfo = new ShippingNoteInfo();
                                                        mShippingNoteInfo.setShippingNoteNumber(shippingNoteNumber);
                                                        mShippingNoteInfo.setSerialNumber("0000");
                                                        mShippingNoteInfo.setVehicleNumber(Constant.getVehicleNumber());
                                                        mShippingNoteInfo.setDriverName(Constant.getDriverName());
                                                        if (biao.equals("0")) {//装货
                                                            mShippingNoteInfo.setStartLatitude(latitude);
                                                            mShippingNoteInfo.setStartLongitude(longitude);
                                                            mShippingNoteInfo.setStartLocationText(!TextUtils.isEmpty(address) ? address : startAddrsss);
                                                            mShippingNoteInfo.setEndLatitude(!TextUtils.isEmpty(unloadLatitude) ? Double.valueOf(unloadLatitude) : 0);
                                                            mShippingNoteInfo.setEndLongitude(!TextUtils.isEmpty(unloadLongitude) ? Double.valueOf(unloadLongitude) : 0);
                                                            mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                                                            mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                                                            mShippingNoteInfo.setEndLocationText(stopAddrsss);
                                                        } else {//卸货
                                                            mShippingNoteInfo.setStartLatitude(!TextUtils.isEmpty(loadLatitude) ? Double.valueOf(loadLatitude) : 0);
                                                            mShippingNoteInfo.setStartLongitude(!TextUtils.isEmpty(loadLongitude) ? Double.valueOf(loadLongitude) : 0);
                                                            mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                                                            mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                                                            mShippingNoteInfo.setStartLocationText(startAddrsss);
                                                            mShippingNoteInfo.setEndLatitude(latitude);
                                                            mShippingNoteInfo.setEndLongitude(longitude);
                                                            mShippingNoteInfo.setEndLocationText(!TextUtils.isEmpty(address) ? address : stopAddrsss);
                                                        }
                                                        infolist.add(mShippingNoteInfo);
                                                        if ("0".equals(biao)) {
                                                            if ("0".equals(Constant.getDriverType())) {
                                                                if (TextUtils.isEmpty(carCode)) {
                                                                    toast("请选择承运车辆");
                                                                    tv_nick.setClickable(true);
                                                                    loading(false);
                                                                    return;
                                                                }
                                                            }
                                                            getDriververifyIdentityOnOff();
                                                        } else {
                                                            getLoadAndUnLoad();
                                                        }
                                                    }

                                                    @Override
                                                    public void onDialogCancle() {

                                                    }
                                                });
                                                zhuangHuoQueRenDialog.setData(biao, danwei, danweiname, et_num.getText().toString(), et_dun.getText().toString());
                                                zhuangHuoQueRenDialog.show();
                                            }
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onTransformError(ErrorBean errorBean) {
                            toast(errorBean.getMsg());
                        }
                    });
                } else {
                    // Unloading skips the contract step and goes straight to confirmation. Because
                    // biao is not "0" here, the callback fills the unloading fields and calls
                    // getLoadAndUnLoad.
                    zhuangHuoQueRenDialog.setZHQueRenCallBack(new ZhuangHuoQueRenDialog.ZHQueRenCallBack() {
                        @Override
                        public void onDialogAffirm() {
                            netImagesArray.clear();
                            tv_nick.setClickable(false);
                            loading(true);
                            infolist.clear();
                            ShippingNoteInfo mShippingNoteInfo = new ShippingNoteInfo();
                            mShippingNoteInfo.setShippingNoteNumber(shippingNoteNumber);
                            mShippingNoteInfo.setSerialNumber("0000");
                            mShippingNoteInfo.setVehicleNumber(Constant.getVehicleNumber());
                            mShippingNoteInfo.setDriverName(Constant.getDriverName());
                            if (biao.equals("0")) {//装货
                                mShippingNoteInfo.setStartLatitude(latitude);
                                mShippingNoteInfo.setStartLongitude(longitude);
                                mShippingNoteInfo.setStartLocationText(!TextUtils.isEmpty(address) ? address : startAddrsss);
                                mShippingNoteInfo.setEndLatitude(!TextUtils.isEmpty(unloadLatitude) ? Double.valueOf(unloadLatitude) : 0);
                                mShippingNoteInfo.setEndLongitude(!TextUtils.isEmpty(unloadLongitude) ? Double.valueOf(unloadLongitude) : 0);
                                mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                                mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                                mShippingNoteInfo.setEndLocationText(stopAddrsss);
                            } else {//卸货
                                mShippingNoteInfo.setStartLatitude(!TextUtils.isEmpty(loadLatitude) ? Double.valueOf(loadLatitude) : 0);
                                mShippingNoteInfo.setStartLongitude(!TextUtils.isEmpty(loadLongitude) ? Double.valueOf(loadLongitude) : 0);
                                mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                                mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                                mShippingNoteInfo.setStartLocationText(startAddrsss);
                                mShippingNoteInfo.setEndLatitude(latitude);
                                mShippingNoteInfo.setEndLongitude(longitude);
                                mShippingNoteInfo.setEndLocationText(!TextUtils.isEmpty(address) ? address : stopAddrsss);
                            }
                            infolist.add(mShippingNoteInfo);
                            if ("0".equals(biao)) {
                                if ("0".equals(Constant.getDriverType())) {
                                    if (TextUtils.isEmpty(carCode)) {
                                        toast("请选择承运车辆");
                                        return;
                                    }
                                }
                                getDriververifyIdentityOnOff();
                            } else {
                                getLoadAndUnLoad();
                            }
                        }

                        @Override
                        public void onDialogCancle() {

                        }
                    });
                    // setData copies the current form text into the dialog before show. The values
                    // submitted later are read from the fields again, not from the dialog.
                    zhuangHuoQueRenDialog.setData(biao, danwei, danweiname, et_num.getText().toString(), et_dun.getText().toString());
                    zhuangHuoQueRenDialog.show();

                }
                break;
            case R.id.xieyi:
                // Both agreement links open WayWebActivity with a URL constant under "tupian" and
                // flag 1.
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", HttpPath.zengzhishui);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.xieyi2:
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", HttpPath.weiTuoShouKuan);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }
    /**
     * Decides the order of the final steps. Loading with saoma 1 uploads photos and submits
     * directly, and submit then makes the SDK call. Every other case calls getAppSdkAuthOne first,
     * and onSuccess then uploads and submits.
     */
    private void getLoadAndUnLoad() {
        String duntxt = et_num.getText().toString();
        String time = df.format(new Date());
        String dantxt = et_dun.getText().toString();
        if ("0".equals(biao)) {
            if (saoma == 1) {
                //扫码自定义装货
                if (selImageList.size() > 0) {
                    // With slots present, the upload chain runs and ends in submit. With no slots,
                    // submit runs with an empty netImagesArray, which sends imgUrl ",".
                    updataImage(0);
                } else {
                    if ("0".equals(biao))
                        submit(duntxt, dantxt, time);
                    else
                        xiesubmit(duntxt, dantxt, time);
                }
            } else {
                // Passes the one-entry infolist built at confirmation. The outcome comes back
                // through onSuccess or onFailure, since onCreate registered this activity as the
                // callback.
                LocationReportingUtils.getInstance().getAppSdkAuthOne(branchCode,biao, infolist);
            }
        } else {
            LocationReportingUtils.getInstance().getAppSdkAuthOne(branchCode,biao, infolist);
        }
    }

    /**
     * Asks the server whether this branchCode requires identity verification. "1" requires
     * liveness detection, "2" requires a camera photo, and any other value continues straight to
     * getLoadAndUnLoad.
     */
    private void getDriververifyIdentityOnOff() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentityOnOff, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String toVerifyIdentity = data.getString("toVerifyIdentity");
                        // The liveness path needs Constant.isFaceLicense. The spinner stops first,
                        // because the user now has to act on another screen.
                        if ("1".equals(toVerifyIdentity)) {
                            //调用活体检测
                            if (Constant.isFaceLicense) {
                                toast("请先进行身份验证");
                                loading(false);
                                // Missing camera or storage permission triggers a request and
                                // re-enables tv_nick, so the user taps again after granting.
                                // Otherwise the face config is set and the liveness screen starts
                                // with request code 3335.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                            checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(ZhuangHuoActivity.this,
                                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                        tv_nick.setClickable(true);
                                    } else {
                                        AppUtils.setFaceConfig();
                                        Intent intent = new Intent(ZhuangHuoActivity.this, FaceLivenessExpActivity.class);
                                        startActivityForResult(intent, 3335);
                                    }
                                } else {
                                    AppUtils.setFaceConfig();
                                    Intent intent = new Intent(ZhuangHuoActivity.this, FaceLivenessExpActivity.class);
                                    startActivityForResult(intent, 3335);

                                }
                            } else {
                                // Without the face licence the flow stops. tv_nick is re-enabled
                                // and the user is told to have verification switched off or
                                // liveness detection enabled.
                                tv_nick.setClickable(true);
                                toast("未配置活体检测,请联系管理员关闭核验或开启活体检测功能！");
                            }
                        } else if ("2".equals(toVerifyIdentity)) {
                            //拍照进行身份验证
                            tv_nick.setClickable(true);
                            // The camera opens with a limit of one image and returns under request
                            // code 1223. onActivityResult then disables tv_nick again while the
                            // photo uploads.
                            toast("请先进行身份验证");
                            loading(false);
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            intent.putExtra("SEAVEIMAGES", false);
                            startActivityForResult(intent, 1223);
                        } else {
                            getLoadAndUnLoad();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
                loading(false);
                tv_nick.setClickable(true);

            }
        });
    }


    /**
     * Sends the uploaded liveness image URL with branchCode and livenessVerify "1". A pass of "1"
     * continues to getLoadAndUnLoad; anything else shows the server's msg and re-enables tv_nick.
     */
    private void getDriververifyIdentity(String url2) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imageUrl", url2);
        map.put("livenessVerify", "1");
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentity, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String pass = data.getString("pass");
                        if ("1".equals(pass)) {
                            toast("认证成功！");
                            getLoadAndUnLoad();
                        } else {
                            String msg = data.optString("msg");
                            toast(msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }

    /**
     * Same request and handling as getDriververifyIdentity, but sent to driververifyIdentityImg
     * for the photo taken under request code 1223.
     */
    private void getDriververifyIdentityImg(String url2) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imageUrl", url2);
        map.put("livenessVerify", "1");
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentityImg, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String pass = data.getString("pass");
                        if ("1".equals(pass)) {
                            toast("认证成功！");
                            getLoadAndUnLoad();
                        } else {
                            String msg = data.optString("msg");
                            toast(msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }

    /**
     * Runs when submit fails with status 3001. It posts the branch and app identifiers and opens
     * the returned URL in WayWebActivity with flag 3 and a title.
     */
    private void MerchPreapply() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sysType", "base");
        map.put("appType", "driver");
        map.put("branchCode", Constant.getBranchCode());
        map.put("page", "main");
        OkgoUtils.post(HttpPath.MerchPreapply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("data")) {
                        String tupian = jsonObject.getString("data");
                        Intent intent = new Intent(ZhuangHuoActivity.this, WayWebActivity.class);
                        intent.putExtra("tupian", tupian);
                        intent.putExtra("flag", 3);
                        intent.putExtra("title", "免验授权");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }

    /**
     * Holds the single ShippingNoteInfo for the current attempt. It is cleared and refilled at
     * each confirmation, and again by a saoma 1 submit.
     */
    List<ShippingNoteInfo> infolist = new ArrayList<>();

    /**
     * Sends the unloading record through OkgoUtils.put with code=bar, the photo URLs, weight,
     * quantity, time and the current coordinates. Success closes the screen.
     */
    private void xiesubmit(String duntxt, String dantxt, String time) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        // Entries equal to "add" are skipped. Every other entry, empty ones included, gets a
        // trailing comma, and the last comma is then removed. For example, ["url1", ""] builds
        // "url1,," and ends as "url1,".
        if (netImagesArray.size() > 0) {
            StringBuffer buf = new StringBuffer();
            for (String s : netImagesArray) {
                if (!"add".equals(s))
                    buf.append(s + ",");
            }
            buf.deleteCharAt(buf.length() - 1);
            map.put("imgUrl", buf.toString());
        } else {
            // With no entries at all, imgUrl is sent as a single comma.
            map.put("imgUrl", ",");
        }
        map.put("weight", dantxt);
        map.put("time", time);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("quantity", duntxt);

        OkgoUtils.put(HttpPath.yundan_xie, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String result) {
                        // After success, the first slot's path, when present, is passed to
                        // AppUtils.DeleteFolderFile.
                        if (selImageList.size() > 0 && !TextUtils.isEmpty(selImageList.get(0).path))
                            AppUtils.DeleteFolderFile(selImageList.get(0).path);
                        loading(false);
                        toast("卸货成功");
                        // Result code 8877 tells the calling screen that the event was recorded;
                        // submit uses the same code.
                        setResult(8877);
                        finish();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {

                        Log.w(getResources().getString(R.string.app_name), "系统卸货失败" + errorBean.getMsg());
                        loading(false);
                        tv_nick.setClickable(true);
                        toast(errorBean.msg);
                    }
                }

        );
    }

    /**
     * Sends the loading record through OkgoUtils.put. With saoma 1 it goes to TakeOrderAndLoad
     * with mainOrderCode=bar, otherwise to yundan_zhaung with code=bar. imgUrl is built exactly as
     * in xiesubmit.
     */
    private void submit(String duntxt, String dantxt, String time) {
        HashMap<String, String> map = new HashMap<>();
        if (netImagesArray.size() > 0) {
            StringBuffer buf = new StringBuffer();
            for (String s : netImagesArray) {
                if (!"add".equals(s))
                    buf.append(s + ",");
            }
            buf.deleteCharAt(buf.length() - 1);
            map.put("imgUrl", buf.toString());
        } else {
            map.put("imgUrl", ",");
        }
        map.put("weight", dantxt);
        map.put("time", time);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("quantity", duntxt);
        // Only driver type "0" sends vehicleCode and orderType. orderType is "2", with teamCode,
        // when txtChangeOrder shows 车队运单, and "1" otherwise.
        if ("0".equals(Constant.getDriverType())) {
            map.put("vehicleCode", carCode);
            if (TextUtils.isEmpty(txtChangeOrder.getText().toString()) || !txtChangeOrder.getText().toString().equals("车队运单"))
                map.put("orderType", "1");
            else {
                map.put("orderType", "2");
                map.put("teamCode", teamCode);
            }
        }
        String api = "";
        if (saoma == 1) {
            api = HttpPath.TakeOrderAndLoad;
            map.put("mainOrderCode", bar);

        } else {
            api = HttpPath.yundan_zhaung;
            map.put("code", bar);
        }
        OkgoUtils.put(api, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String result) {
                        if (selImageList.size() > 0 && !TextUtils.isEmpty(selImageList.get(0).path))
                            AppUtils.DeleteFolderFile(selImageList.get(0).path);
                        // For saoma 1, this call creates the waybill. The response's shipping note
                        // number and subdivision codes replace the intent values, and the SDK call
                        // follows. If parsing fails, the earlier values are kept. Loading stays on
                        // until onSuccess or onFailure.
                        if (saoma == 1) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                TakeOrderAndLoadBean mTakeOrderAndLoadBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), TakeOrderAndLoadBean.class);
                                TakeOrderAndLoadBean.DataBean data = mTakeOrderAndLoadBean.getData();
                                if (data != null) {
                                    shippingNoteNumber = data.getShippingNoteNumber();
                                    startCountrySubdivisionCode = data.getShipperSubdivisionCode();
                                    endCountrySubdivisionCode = data.getConsigneeSubdivisionCode();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // infolist is rebuilt as a loading record, since submit only runs for
                            // loading.
                            infolist.clear();
                            ShippingNoteInfo mShippingNoteInfo = new ShippingNoteInfo();
                            mShippingNoteInfo.setShippingNoteNumber(shippingNoteNumber);
                            mShippingNoteInfo.setSerialNumber("0000");
                            mShippingNoteInfo.setVehicleNumber(Constant.getVehicleNumber());
                            mShippingNoteInfo.setDriverName(Constant.getDriverName());
                            mShippingNoteInfo.setStartLatitude(latitude);
                            mShippingNoteInfo.setStartLongitude(longitude);
                            mShippingNoteInfo.setStartLocationText(!TextUtils.isEmpty(address) ? address : startAddrsss);
                            mShippingNoteInfo.setEndLatitude(!TextUtils.isEmpty(unloadLatitude) ? Double.valueOf(unloadLatitude) : 0);
                            mShippingNoteInfo.setEndLongitude(!TextUtils.isEmpty(unloadLongitude) ? Double.valueOf(unloadLongitude) : 0);
                            mShippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                            mShippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                            mShippingNoteInfo.setEndLocationText(stopAddrsss);
                            infolist.add(mShippingNoteInfo);
                            LocationReportingUtils.getInstance().getAppSdkAuthOne(branchCode,biao, infolist);
                        } else {
                             loading(false);
                             toast("装货成功");
                             setResult(8877);
                             finish();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                        tv_nick.setClickable(true);
                        // Status 3001 opens ShouQuanDialog with the server message, and its button
                        // starts MerchPreapply. Any other error only shows a toast.
                        if (errorBean.getStatus() == 3001) {
                            shouQuanDialog = new ShouQuanDialog(ZhuangHuoActivity.this, R.style.CustomDialog, "操作提醒", errorBean.getMsg(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shouQuanDialog.dismiss();
                                    MerchPreapply();
                                }
                            });
                            shouQuanDialog.show();
                        } else {
                            toast(errorBean.msg);
                        }
                    }

                }

        );
    }

    /**
     * Mean Earth radius in metres, so GetDistance returns metres.
     */
    private static double EARTH_RADIUS = 6371000;//地球半径(单位m)

    /**
     * 转化为弧度(rad)
     */
    private static double rad(double d) {
        // Converts degrees to radians: 180 gives π and 90 gives π/2.
        return d * Math.PI / 180.0;
    }

    /**
     * 按半正矢公式求两经纬度距离
     *
     * @return 距离 单位 米
     */
    public static double GetDistance(double lon1, double lat1, double lon2, double lat2) {
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle scaled by EARTH_RADIUS. Two points 0.01° of latitude apart on one
        // meridian give a ≈ 0.0001745 rad, which is about 1111.95 m.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long and the divisor is the long 10000, so the division is integral
        // and drops the fraction. For example, 1234.5678 m gives 12345678 / 10000 = 1234, which is
        // returned as 1234.0.
        s = Math.round(s * 10000d) / 10000l;
        return s;
    }

    /**
     * Called after getAppSdkAuthOne succeeds; flag is not read. For a saoma 1 loading the record
     * has already been submitted, so the screen closes with 8877. Otherwise the photo uploads and
     * submit or xiesubmit run now.
     */
    @Override
    public void onSuccess(int flag) {

        if (saoma == 1 && biao.equals("0")) {//扫码装货
            loading(false);
            toast("装货成功");
            setResult(8877);
            finish();
        } else {
            // Any slot at all, even a blank one, sends the flow through updataImage. An empty list
            // submits directly with imgUrl ",".
            if (selImageList.size() > 0) {
                updataImage(0);
            } else {
                String duntxt = et_num.getText().toString();
                String time = df.format(new Date());
                String dantxt = et_dun.getText().toString();

                if ("0".equals(biao))
                    submit(duntxt, dantxt, time);
                else
                    xiesubmit(duntxt, dantxt, time);
            }
        }

    }

    /**
     * SDK authorisation failed: the spinner stops, tv_nick becomes clickable again and the message
     * is shown. No upload or submit takes place.
     */
    @Override
    public void onFailure(int flag, String msg) {
        loading(false);
        tv_nick.setClickable(true);
        toast(msg);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }
}
