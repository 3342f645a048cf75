/*
 * Shows one freight listing, fetched by the order code passed in the launching intent, and lets
 * the driver either take it or bid on it. onCreate reads the intent extras, builds the
 * arrival-time picker, starts an AMap location client that keeps latitude and longitude current,
 * and calls initData. initData does a GET for the listing, fills the screen, and sets the mode
 * field num from the quote flag, the car-count limit and the driver type. A press on sure passes
 * the agreement and contract checks, then setSure validates the inputs for that mode and calls one
 * of seven posting methods. Each posting method sends the order code and the current coordinates,
 * then ends in OrderAcceptedSuccess or OrderFailure.
 */
package com.lanvalor.ntocc.activity.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.HuoYuanBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MoneyTextWatcher;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialogWithBtn;
import com.lanvalor.ntocc.view.XieYi2Dialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoYuanDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the arrival time picked in the picker. It stays empty until the user picks one, and
     * modes 3, 4, 5 and the catch-all mode refuse to submit while it is empty.
     */
    String timeTest = "";
    /**
     * Submission mode, written only by initData. 0 takes the listing by weight, 1 takes it in
     * batch by weight and cars, 2 takes it in batch by cars, 3 bids with weight, 4 bids with price
     * only, 5 bids in batch by cars, 6 takes it with no input, and any other value (initData uses
     * 10) bids with all four inputs. It stays 0 if the driver type matches neither branch.
     */
    int num = 0;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Formats with at least one integer digit and exactly two decimals, so 12.5 becomes "12.50"
     * and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    @BindView(R.id.danhao)
    TextView danhao;
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;
    @BindView(R.id.zhuangTime)
    TextView zhuangTime;
    @BindView(R.id.xieTime)
    TextView xieTime;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.zhuang)
    TextView zhuang;
    @BindView(R.id.txt_goodsuoshu)
    TextView txtGoodsuoshu;
    @BindView(R.id.lay_goodsuoshu)
    LinearLayout layGoodsuoshu;
    @BindView(R.id.xie)
    TextView xie;
    @BindView(R.id.xinxi)
    TextView xinxi;
    @BindView(R.id.huowu)
    TextView huowu;
    @BindView(R.id.xuqiu)
    TextView xuqiu;
    @BindView(R.id.weijie)
    TextView weijie;
    @BindView(R.id.huowuPrice)
    TextView huowuPrice;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.zhong)
    TextView zhong;
    @BindView(R.id.dun)
    TextView dun;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.checkXieyi)
    CheckBox checkXieyi;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.fayun)
    TextView fayun;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.yunshu)
    TextView yunshu;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_che)
    EditText etChe;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_huowu)
    TextView tvHuowu;
    @BindView(R.id.yunfei)
    TextView tvYunfei;
    @BindView(R.id.dunshu)
    TextView dunshu;
    @BindView(R.id.chengyun)
    TextView chengyun;
    @BindView(R.id.tv_toubao)
    LinearLayout tvToubao;
    @BindView(R.id.toubao_price)
    TextView toubaoPrice;
    @BindView(R.id.lay_yunfei)
    LinearLayout layyunfei;
    @BindView(R.id.quan_ll)
    LinearLayout quanLl;
    @BindView(R.id.lay_go_loadinggood)
    LinearLayout layGoLoadinggood;
    @BindView(R.id.img_go_loadinggood)
    ImageView imgGoLoadinggood;
    @BindView(R.id.lay_loadinggood)
    LinearLayout layLoadinggood;
    @BindView(R.id.lay_go_unloadinggood)
    LinearLayout layGoUnloadinggood;
    @BindView(R.id.img_go_unloadinggood)
    ImageView imgGoUnloadinggood;
    @BindView(R.id.lay_unloadinggood)
    LinearLayout layUnloadinggood;
    @BindView(R.id.loadingQr_image)
    ImageView loadingQrImage;
    @BindView(R.id.unloadingQr_image)
    ImageView unloadingQrImage;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_che)
    LinearLayout llChe;
    @BindView(R.id.lay_qr)
    LinearLayout layQr;
    @BindView(R.id.view_qr)
    View viewQr;
    /**
     * Built once by picker() in onCreate, so it already exists when the time row is clicked.
     */
    private TimePickerView mPvTime;
    MyDialogWithBtn myDialog;
    /**
     * Remaining weight taken from getLastWeight in initData, and sent as residueNumber by modes 0
     * and 1.
     */
    private String residueNumber;
    /**
     * Assigned only when the listing's car count is not "0". Modes 2 and 6 send it, and initData
     * picks those modes only in that same case.
     */
    private String residueCarNumber;
    /**
     * Full shipper and consignee address strings, passed to the route screen as sname and dname.
     */
    String sname;
    String dname;
    /**
     * QR image URLs. They are set only when the listing's QR switch is "1", and both go into the
     * image viewer's list in loading-then-unloading order.
     */
    String loadingQrImg;
    String unloadingQrImg;
    // 纬度
    private double latitude = 0.0;
    // 经度
    private double longitude = 0.0;
    /**
     * Shipper (s) and consignee (d) coordinates for the route screen. They remain 0.0 when the
     * listing omits them, and parse failures also set 0.0.
     */
    double slat;
    double slon;
    double dlat;
    double dlon;

    /**
     * Stops location updates when the screen goes away. The null check covers the case where the
     * client constructor threw in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 定位监听
     */
    protected AMapLocationListener mLocationListener = new AMapLocationListener() {
        // A successful fix overwrites latitude and longitude, which every posting method reads at
        // the moment it builds its request. On the first failed fix, isOne is latched and, on API
        // 23 and above, fine and coarse location are requested with request code 2. Later failures
        // do nothing, so the request is made at most once per activity instance.
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null fixes are ignored entirely, keeping the last coordinates or the 0.0 defaults.
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                } else if (location != null && !isOne) {
                    // isOne is set before the permission check and never reset here, so a refused
                    // request is not repeated on later failures.
                    isOne = true;
                    // Runtime permission checks apply from API 23. Below that, permissions are
                    // granted at install.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // 检查该权限是否已经获取
                        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // 如果没有授权，则请求授权
                            ActivityCompat.requestPermissions(HuoYuanDetailActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                        }
                    }
                }
            }
        }
    };

    /**
     * Stays false until the first failed location fix.
     */
    boolean isOne = false;

    //声明mLocationOption对象
    protected AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    protected AMapLocationClient mLocationClient = null;

    /**
     * Contract confirmation dialog, made non-cancelable in onCreate. Its affirm button is the only
     * path from it to setSure.
     */
    private XieYi2Dialog xieYi2Dialog;
    /**
     * String form of the listing's car count. "0" means no car limit, which the screen shows as
     * unlimited, and it steers initData to the weight-based modes.
     */
    String fenlei;

    /**
     * Order matters: views are bound before any field is touched, the picker exists before it can
     * be clicked, and the extras are read before initData uses the code. AMap privacy consent is
     * recorded before the location client is constructed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        ButterKnife.bind(this);

        xieYi2Dialog = new XieYi2Dialog(this, R.style.CustomDialog);
        xieYi2Dialog.setCancelable(false);

        picker();
        // The listing's order code. It forms the detail URL, the route page's orderCode, and the
        // mainOrderCode of every submission.
        bar = getIntent().getStringExtra("code");
        // Empty extras leave type at "type" and pushMessageCode at "". This keeps type non-null
        // for the equals call in initData's error path.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pushMessageCode"))) {
            pushMessageCode = getIntent().getStringExtra("pushMessageCode");
        }
        // The request is asynchronous, so hy stays null and the sure button does nothing until the
        // response is parsed.
        initData(bar);

        // Car count and price get their watchers here. The quantity field's watcher is chosen
        // later in initData, once the listing's unit is known.
        etChe.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, ""
                , 17), etChe));

        etPrice.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, ""
                , 17), etPrice));


        // The AMap location SDK requires privacy display and consent to be recorded before an
        // AMapLocationClient is created.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        // Construction failure is only printed, leaving mLocationClient null.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Configures transport-purpose, high-accuracy positioning that also returns an address and
        // accepts mock locations, then restarts the client with these options.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //停止定位
        mLocationClient.stopLocation();
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * One handler serves every bound view, branching on the view id.
     */
    @Override
    @OnClick({R.id.ll_time, R.id.sure, R.id.back, R.id.xieyi, R.id.lay_go_map, R.id.lay_go_loadinggood
            , R.id.lay_go_unloadinggood, R.id.loadingQr_image, R.id.unloadingQr_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_go_map:
                //查看路线
                Intent intent = new Intent(this, WayWebActivity.class);
                // The route page gets a web URL built from the configured host and the order code,
                // plus both endpoint coordinates and addresses.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/enclosure?orderCode=" + bar);
                intent.putExtra("title", "查看路线");
                intent.putExtra("flag", 5);
                intent.putExtra("slat", slat);
                intent.putExtra("slon", slon);
                intent.putExtra("dlat", dlat);
                intent.putExtra("dlon", dlon);
                intent.putExtra("sname", sname);
                intent.putExtra("dname", dname);
                startActivity(intent);
                break;
            case R.id.xieyi:
                //承运协议
                Intent intentxie = new Intent(HuoYuanDetailActivity.this, WayWebActivity.class);
                // Opens the carrier agreement page with flag 1.
                intentxie.putExtra("tupian", HttpPath.receiveAgreement);
                intentxie.putExtra("flag", 1);
                startActivity(intentxie);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.loadingQr_image:
                //装货二维码
                ArrayList<String> alPaths = new ArrayList<String>();
                // Both QR URLs go into the list, and currentPos picks which one opens first: 0 for
                // loading here, 1 for unloading below. This lets the viewer page between the two.
                alPaths.add(loadingQrImg);
                alPaths.add(unloadingQrImg);
                Intent intentImg = new Intent(this, ImgDetailActivity.class);
                intentImg.putStringArrayListExtra("PicList", alPaths);
                intentImg.putExtra("currentPos", 0);
                intentImg.putExtra("xiazai", true);
                startActivity(intentImg);
                break;
            case R.id.unloadingQr_image:
                //卸货二维码
                ArrayList<String> alPaths1 = new ArrayList<String>();
                alPaths1.add(loadingQrImg);
                alPaths1.add(unloadingQrImg);
                Intent intentImg1 = new Intent(this, ImgDetailActivity.class);
                intentImg1.putStringArrayListExtra("PicList", alPaths1);
                intentImg1.putExtra("currentPos", 1);
                intentImg1.putExtra("xiazai", true);
                startActivity(intentImg1);
                break;
            case R.id.lay_go_loadinggood:
                //装货货物信息
                if (layLoadinggood.getVisibility() == View.VISIBLE) {
                    layLoadinggood.setVisibility(View.GONE);
                    imgGoLoadinggood.setImageResource(R.mipmap.arrow_right);
                } else {
                    layLoadinggood.setVisibility(View.VISIBLE);
                    imgGoLoadinggood.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.lay_go_unloadinggood:
                //卸货货物信息
                if (layUnloadinggood.getVisibility() == View.VISIBLE) {
                    layUnloadinggood.setVisibility(View.GONE);
                    imgGoUnloadinggood.setImageResource(R.mipmap.arrow_right);
                } else {
                    layUnloadinggood.setVisibility(View.VISIBLE);
                    imgGoUnloadinggood.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.ll_time:
                // Hides the keyboard first so it does not cover the picker.
                AppUtils.hideKeyBord(HuoYuanDetailActivity.this);
                mPvTime.show();
                break;
            case R.id.sure:
                // Submission requires the agreement checkbox, a loaded listing, and, when
                // judgeContract is 1, the user's confirmation in the contract dialog before
                // setSure runs.
                if (!checkXieyi.isChecked()) {
                    toast(getResources().getString(R.string.yunshuxieyiyes));
                    return;
                }
                // Null until initData parses a response, so clicks before that point, or after a
                // failed load, are ignored.
                if (hy == null) {
                    return;
                }
                // With judgeContract 1, setSure runs only from the dialog's affirm button. Any
                // other value submits directly.
                if (hy.getData().getJudgeContract() == 1) {
                    xieYi2Dialog.show();
                    xieYi2Dialog.setAffirm2(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xieYi2Dialog.dismiss();
                            setSure();
                        }
                    });
                } else {
                    setSure();
                }
                break;
        }
    }

    /**
     * Snapshots the three input fields, validates them for the current num, and disables sure just
     * before calling that mode's request method. OrderFailure re-enables the button, and success
     * finishes the activity. Weight-bearing modes reject quantities above 200, so "200" passes but
     * "200.5" is refused.
     */
    private void setSure() {
        quantity = etNum.getText().toString();
        carCount = etChe.getText().toString();
        price = etPrice.getText().toString();
        // Mode 0 needs only a weight.
        if (num == 0) {
            if (quantity.isEmpty()) {
                toast("请填写数量");
                return;
            }
            // The limit is inclusive: exactly 200 is accepted.
            if (Float.parseFloat(quantity) > 200) {
                toast("承运数量不能大于200");
                return;
            }
            // Disabled so a second press cannot send a duplicate request while this one is
            // pending.
            sure.setClickable(false);
            indata(quantity);
        } else if (num == 1) {
            //批量接单
            if (quantity.isEmpty() || carCount.isEmpty()) {
                // Mode 1 needs both weight and car count.
                toast(stringTishi);
                return;
            }
            if (Float.parseFloat(quantity) > 200) {
                toast("承运数量不能大于200");
                return;
            }
            sure.setClickable(false);
            inidata(quantity, carCount);
        } else if (num == 2) {
            // Mode 2 needs only a car count.
            if (carCount.isEmpty()) {
                toast("请填写车数");
                return;
            }
            sure.setClickable(false);
            insiji(carCount);
        } else if (num == 3) {
            // Mode 3 needs an arrival time, a weight and a price.
            if ("".equals(timeTest) || quantity.isEmpty() || price.isEmpty()) {
                toast(stringTishi);
                return;
            }
            if (Float.parseFloat(quantity) > 200) {
                toast("承运数量不能大于200");
                return;
            }
            sure.setClickable(false);
            yunxu(timeTest, quantity, price);
        } else if (num == 4) {
            // Mode 4 needs a price and an arrival time, with no weight.
            if (price.isEmpty() || "".equals(timeTest)) {
                toast(stringTishi);
                return;
            }
            sure.setClickable(false);
            xu(timeTest, price);
        } else if (num == 5) {
            //批量报价
            if ("".equals(timeTest) || carCount.isEmpty() || price.isEmpty()) {
                toast(stringTishi);
                return;
            }
            // Mode 5 sends car count, price and time, but no weight.
            sure.setClickable(false);
            yun(timeTest, carCount, price);
        } else if (num == 6) {
            // Mode 6 takes the listing with no typed input. The request carries the remaining car
            // count from the listing.
            sure.setClickable(false);
            dada();
        } else {
            //批量报价
            if ("".equals(timeTest) || carCount.isEmpty() || price.isEmpty() || quantity.isEmpty()) {
                toast(stringTishi);
                return;
            }
            // The catch-all mode (10 in initData) requires time, car count, price and weight, and
            // the same 200 weight cap.
            if (Float.parseFloat(quantity) > 200) {
                toast("承运数量不能大于200");
                return;
            }
            sure.setClickable(false);
            quan(quantity, carCount, price, timeTest);
        }
    }

    /**
     * Generic "fill in everything" prompt shown by the modes that need several inputs.
     */
    String stringTishi = "请填写完整";

    private void picker() {
        // Each pick writes the same minute-resolution string to the visible label and to timeTest,
        // which setSure checks and sends as arrivalTime.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTimeMinute(date));
                timeTest = getTimeMinute(date);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Values read from the inputs at submission time by setSure.
     */
    String quantity, price, carCount;

    /**
     * Mode 6 request. It posts the message code, remaining car count, order code and coordinates
     * to HttpPath.du. The coordinates are sent as "0.0" if no fix has arrived yet.
     */
    private void dada() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageCode", pushMessageCode);
        map.put("residueCarNumber", residueCarNumber);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        // Success and failure both clear the loading state, in OrderAcceptedSuccess and
        // OrderFailure respectively.
        OkgoUtils.post(HttpPath.du, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }


    /**
     * Request keys shared by all the posting methods.
     */
    String stringMainOrderCode = "mainOrderCode";
    String stringLongitude = "longitude";
    String stringLatitude = "latitude";

    /**
     * Catch-all mode request. It posts weight, car count, price and arrival time to
     * HttpPath.item_drive.
     */
    private void quan(String weight, String count, String price, String time) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("bidWeight", weight);
        map.put("bidCount", count);
        map.put(stringBidPrice, price);
        map.put(stringArrivalTime, time);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.item_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    String stringBidPrice = "bidPrice";
    String stringArrivalTime = "arrivalTime";

    /**
     * Mode 5 request. It uses the same endpoint as quan but sends no bidWeight.
     */
    private void yun(String time, String count, String price) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("bidCount", count);
        map.put(stringBidPrice, price);
        map.put(stringArrivalTime, time);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.item_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    /**
     * Mode 4 request. It posts price and arrival time to HttpPath.du_drive.
     */
    private void xu(String time, String price) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put(stringBidPrice, price);
        map.put(stringMainOrderCode, bar);
        map.put(stringArrivalTime, time);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    /**
     * Mode 3 request. It uses the same endpoint as xu and adds bidWeight.
     */
    private void yunxu(String time, String weight, String price) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("bidWeight", weight);
        map.put(stringBidPrice, price);
        map.put(stringMainOrderCode, bar);
        map.put(stringArrivalTime, time);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    /**
     * Mode 2 request. It posts the entered car count as coalNumber, along with the remaining car
     * count, to HttpPath.du_item.
     */
    private void insiji(String carNumber) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageCode", pushMessageCode);
        map.put("residueCarNumber", residueCarNumber);
        map.put("coalNumber", carNumber);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_item, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    /**
     * Mode 1 request. It posts per-car weight and car count, plus the remaining weight, to
     * HttpPath.du_item.
     */
    private void inidata(String quantity, String carNumber) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageCode", pushMessageCode);
        map.put("residueNumber", residueNumber);
        map.put("perWeight", quantity);
        map.put("coalNumber", carNumber);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_item, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    /**
     * Mode 0 request. It posts the weight and the remaining weight to HttpPath.du, the endpoint
     * dada also uses.
     */
    private void indata(String quantity) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageCode", pushMessageCode);
        map.put("residueNumber", residueNumber);
        map.put("perWeight", quantity);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                OrderAcceptedSuccess(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                OrderFailure(bean.msg);
            }
        });
    }

    /**
     * Shows the server message, then sets result code 9988 so the caller can tell a listing was
     * taken. It then opens the waybill list and closes this screen, so sure stays disabled.
     */
    private void OrderAcceptedSuccess(String msg) {
        loading(false);
        toast(msg);
        // 接单成功后，跳转到我的运单界面
        setResult(9988);
        startActivity(new Intent(this, WaybillActivity.class));
        finish();
    }

    /**
     * Re-enables sure so the user can correct input and retry, then routes the message through
     * showMessage.
     */
    private void OrderFailure(String msg) {
        loading(false);
        sure.setClickable(true);
        showMessage(msg);
    }

    /**
     * baojia holds the quote flag as a string. In onCreate, bar receives the order code from the
     * intent.
     */
    String baojia, bar;
    /**
     * Field that initData sets to the freight unit. Inside initData a local of the same name holds
     * the goods unit instead, so the two must not be confused.
     */
    String dunwei;

    /**
     * Loads the listing from hy_detail/{code}, parses it into hy with Gson, fills every view, and
     * chooses num and the visible input rows. A JSONException is only printed, leaving hy as it
     * was.
     */
    private void initData(String bar) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.hy_detail + "/" + bar, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String JsonObj) {
                loading(false);
                try {
                    // Round-tripping through JSONObject makes malformed text fail with
                    // JSONException before Gson sees it.
                    JSONObject obj = new JSONObject(JsonObj);
                    hy = GsonUtil.gsonIntance().gsonToBean(obj.toString(), HuoYuanBean.class);
                    if (hy != null) {

                        // The QR section and its divider appear only when the QR switch is "1".
                        // Only then are the two image URLs stored for the viewer.
                        if (!TextUtils.isEmpty(hy.getData().getQrCodeOnOff()) && "1".equals(hy.getData().getQrCodeOnOff())) {
                            layQr.setVisibility(View.VISIBLE);
                            viewQr.setVisibility(View.VISIBLE);
                            loadingQrImg = hy.getData().getLoadingQr();
                            unloadingQrImg = hy.getData().getUnloadingQr();
                            GlideUtils.loadImageView(HuoYuanDetailActivity.this, loadingQrImg, R.mipmap.img_default_image, loadingQrImage);
                            GlideUtils.loadImageView(HuoYuanDetailActivity.this, unloadingQrImg, R.mipmap.img_default_image, unloadingQrImage);
                        } else {
                            layQr.setVisibility(View.GONE);
                            viewQr.setVisibility(View.GONE);
                        }

                        danhao.setText(hy.getData().getMainOrderNumber());
                        sname = hy.getData().getShipperAddress() + hy.getData().getShipperDetailAddress();
                        dname = hy.getData().getConsigneeAddress() + hy.getData().getConsigneeDetailAddress();
                        zhuang.setText(hy.getData().getShipperAddress() + hy.getData().getShipperDetailAddress());
                        xie.setText(hy.getData().getConsigneeAddress() + hy.getData().getConsigneeDetailAddress());

                        // The industry row shows only when the tax flag is "1" and the listing has
                        // an industry code. Otherwise it is hidden.
                        if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                            if (TextUtils.isEmpty(hy.getData().getIndustryCode())) {
                                layGoodsuoshu.setVisibility(View.GONE);
                            } else {
                                layGoodsuoshu.setVisibility(View.VISIBLE);
                                txtGoodsuoshu.setText(hy.getData().getIndustryName());
                            }
                        } else {
                            layGoodsuoshu.setVisibility(View.GONE);
                        }

                        // An empty value leaves the coordinate at its previous value, the 0.0
                        // default on first load. Text that is not a number sets it to 0.0 rather
                        // than failing the whole load.
                        if (!TextUtils.isEmpty(hy.getData().getShipperLatitude())) {
                            try {
                                slat = Double.parseDouble(hy.getData().getShipperLatitude());
                            } catch (NumberFormatException e) {
                                slat = 0.0;
                            }
                        }
                        if (!TextUtils.isEmpty(hy.getData().getShipperLongitude())) {
                            try {
                                slon = Double.parseDouble(hy.getData().getShipperLongitude());
                            } catch (NumberFormatException e) {
                                slon = 0.0;
                            }
                        }

                        if (!TextUtils.isEmpty(hy.getData().getConsigneeLatitude())) {
                            try {
                                dlat = Double.parseDouble(hy.getData().getConsigneeLatitude());
                            } catch (NumberFormatException e) {
                                dlat = 0.0;
                            }
                        }
                        if (!TextUtils.isEmpty(hy.getData().getConsigneeLongitude())) {
                            try {
                                dlon = Double.parseDouble(hy.getData().getConsigneeLongitude());
                            } catch (NumberFormatException e) {
                                dlon = 0.0;
                            }
                        }

                        nick.setText(hy.getData().getShipperName());
                        tel.setText(hy.getData().getShipperPhone());
                        huowu.setText(hy.getData().getCoalTypeName());
                        // A car count of "0" shows both demand and remaining cars as unlimited,
                        // and residueCarNumber is then left unassigned.
                        if ("0".equals(hy.getData().getCoalNumber())) {
                            xuqiu.setText("不限");
                            weijie.setText("不限");
                        } else {
                            xuqiu.setText(hy.getData().getCoalNumber() + "车");
                            weijie.setText(hy.getData().getNotReceivedCount() + "车");
                            residueCarNumber = hy.getData().getNotReceivedCount();
                        }

                        //货物单位名称
                        String dunwei;
                        // The goods unit becomes a per-unit suffix. A price of 12.5 with unit 吨
                        // shows "12.50元/吨", and with no unit it shows "12.50元".
                        if (TextUtils.isEmpty(hy.getData().getCoalUnitName())) {
                            dunwei = "";
                            tvHuowu.setText("货物单价");
                            huowuPrice.setText(df.format(hy.getData().getCoalPrice()) + "元");
                        } else {
                            dunwei = hy.getData().getCoalUnitName();
                            tvHuowu.setText("货物单价");
                            huowuPrice.setText(df.format(hy.getData().getCoalPrice()) + "元/" + dunwei);
                        }


                        // The freight row is shown for a non-quoted listing whose fare display
                        // flag is "1". The mode branches below may hide it again.
                        if ("0".equals(hy.getData().getIsQuote()) && "1".equals(hy.getData().getFareInfoDisplay())) {
                            layyunfei.setVisibility(View.VISIBLE);
                        }

                        //运费单位
                        String yunfeidanwei;
                        // The freight unit name is appended directly after the formatted price,
                        // with no separator.
                        if (TextUtils.isEmpty(hy.getData().getIsTrunkName())) {
                            yunfeidanwei = "";
                            tvYunfei.setText("运费单价");
                            yunfei.setText(df.format(hy.getData().getPrice()) + "");
                        } else {
                            yunfeidanwei = hy.getData().getIsTrunkName();
                            tvYunfei.setText("运费单价");
                            yunfei.setText(df.format(hy.getData().getPrice()) + yunfeidanwei);
                        }

                        // Total and remaining weight use the goods unit. The remaining weight is
                        // also kept for the weight-based modes' residueNumber.
                        zhong.setText(hy.getData().getWeight() + dunwei);
                        dun.setText(hy.getData().getLastWeight() + dunwei);
                        residueNumber = hy.getData().getLastWeight();
                        juli.setText(hy.getData().getDistance() + "公里");
                        xinxi.setText(hy.getData().getInfoFee() + "");
                        zhuangTime.setText(hy.getData().getLastLoadingTime());
                        xieTime.setText(hy.getData().getLastUnloadingTime());
                        if (TextUtils.isEmpty(hy.getData().getPushVehicleUse())) {
                            fayun.setText("暂无");
                        } else {
                            fayun.setText(hy.getData().getPushVehicleUse());
                        }

                        // With no wastage type name, only the amount is shown. A name containing
                        // "不计" is shown alone. Otherwise the amount is followed by the name.
                        if (TextUtils.isEmpty(hy.getData().getLimitWastageTypeName())) {
                            luhao.setText(hy.getData().getLimitWastageAmount());
                        } else {
                            if (hy.getData().getLimitWastageTypeName().contains("不计")) {
                                luhao.setText(hy.getData().getLimitWastageTypeName());
                            } else {
                                luhao.setText(hy.getData().getLimitWastageAmount() + hy.getData().getLimitWastageTypeName());
                            }
                        }

                        if (TextUtils.isEmpty(hy.getData().getCoalName())) {
                            yunshu.setText("暂无");
                        } else {
                            yunshu.setText(hy.getData().getCoalName());
                        }

                        // The insurance row is hidden when isInsure is "0". Any other value shows
                        // the fee per car.
                        if ("0".equals(hy.getData().getIsInsure())) {
                            tvToubao.setVisibility(View.GONE);
                        } else {
                            tvToubao.setVisibility(View.VISIBLE);
                            toubaoPrice.setText(hy.getData().getInsuranceFee() + "元/车");

                        }
                        baojia = "" + hy.getData().getIsQuote();
                        fenlei = "" + hy.getData().getCoalNumber();
                        String driverType = Constant.getDriverType();

                        // dunshu shows the freight unit in parentheses, while chengyun shows the
                        // goods unit per car from the local variable.
                        HuoYuanDetailActivity.this.dunwei = yunfeidanwei;
                        dunshu.setText("(" + HuoYuanDetailActivity.this.dunwei + ")");
                        chengyun.setText("(" + dunwei + "/车)");

                        // Unit code "2" gets an integer-only watcher on the quantity field. Other
                        // units get MoneyTextWatcher.
                        if ("2".equals(hy.getData().getCoalUnit())) {
                            etNum.addTextChangedListener(new MySpecificationTextWatcher(HuoYuanDetailActivity.this, new PropertysBean("int", true, ""
                                    , 20), etNum));
                        } else {
                            etNum.addTextChangedListener(new MoneyTextWatcher(etNum));
                        }
                        //baojia 为 0 或 3 时接单，否则报价承运
                        if ("0".equals(baojia) || "3".equals(baojia)) {
                            // Take branch (quote flag "0" or "3"). With no car limit, the
                            // weight-based modes are used: 0 for driver type "0", 1 for "1".
                            // Otherwise the car-based modes are used: 6 and 2. Any other driver
                            // type hides the whole input block and leaves num unchanged.
                            if ("0".equals(fenlei)) {
                                if ("0".equals(driverType)) {
                                    num = 0;
                                    tvBian.setText("接单");
                                    llNum.setVisibility(View.VISIBLE);
                                } else if ("1".equals(driverType)) {
                                    num = 1;
                                    tvBian.setText("批量接单");
                                    llNum.setVisibility(View.VISIBLE);
                                    llChe.setVisibility(View.VISIBLE);
                                } else {
                                    quanLl.setVisibility(View.GONE);
                                }
                            } else {
                                if ("0".equals(driverType)) {
                                    num = 6;
                                    tvBian.setText("接单");
                                    quanLl.setVisibility(View.VISIBLE);
                                } else if ("1".equals(driverType)) {
                                    num = 2;
                                    tvBian.setText("批量接单");
                                    llChe.setVisibility(View.VISIBLE);
                                } else {
                                    quanLl.setVisibility(View.GONE);
                                }
                            }

                            // Repeats the freight-row rule from above for this branch.
                            if ("0".equals(hy.getData().getIsQuote()) && "1".equals(hy.getData().getFareInfoDisplay())) {
                                layyunfei.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Bidding branch. With no car limit, driver type "0" gets mode 3 and
                            // "1" gets mode 10. Otherwise they get 4 and 5. Every bidding mode
                            // shows the price and time rows and hides the freight row. Other
                            // driver types hide the input block.
                            if ("0".equals(fenlei)) {
                                if ("0".equals(driverType)) {
                                    num = 3;
                                    tvBian.setText("报价承运");
                                    llNum.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    llTime.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                } else if ("1".equals(driverType)) {
                                    num = 10;
                                    tvBian.setText("批量报价");
                                    llChe.setVisibility(View.VISIBLE);
                                    llNum.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    llTime.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                } else {
                                    if ("0".equals(hy.getData().getIsQuote()) && "1".equals(hy.getData().getFareInfoDisplay())) {
                                        layyunfei.setVisibility(View.VISIBLE);
                                    }
                                    quanLl.setVisibility(View.GONE);
                                }
                            } else {
                                if ("0".equals(driverType)) {
                                    num = 4;
                                    tvBian.setText("报价承运");
                                    llPrice.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                    llTime.setVisibility(View.VISIBLE);
                                } else if ("1".equals(driverType)) {
                                    num = 5;
                                    tvBian.setText("批量报价");
                                    llChe.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                    llTime.setVisibility(View.VISIBLE);
                                } else {
                                    if ("0".equals(hy.getData().getIsQuote()) && "1".equals(hy.getData().getFareInfoDisplay())) {
                                        layyunfei.setVisibility(View.VISIBLE);
                                    }

                                    quanLl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // A launch whose type extra is "11" goes to the main screen on failure. Otherwise
                // result 9988 is set and the server message is shown. Status 500 additionally
                // hides sure, so nothing can be submitted.
                loading(false);
                if (type.equals("11")) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                } else {
                    setResult(9988);
                    if (bean.status == 500) {
                        sure.setVisibility(View.GONE);
                        toast(bean.msg);
                    } else {
                        toast(bean.msg);
                    }
                }
            }
        });
    }

    /**
     * The parsed listing. It stays null until initData succeeds, and the sure handler checks for
     * that.
     */
    HuoYuanBean hy;
    /**
     * Message code from the intent extra, sent as messageCode by modes 0, 1, 2 and 6. It stays ""
     * when the extra is absent.
     */
    private String pushMessageCode = "";
    /**
     * Launch type from the intent extra. Keeping a non-null default lets the error path call
     * equals on it directly.
     */
    private String type = "type";

    /**
     * Turns specific failure texts into dialogs. The first two need an exact match and offer a
     * button to the waybill list or the fleet screen. The third matches by contains and shows a
     * reason. Every other text is a plain toast.
     */
    public void showMessage(String msg) {
        if (msg.equals("您有未完成的订单，请完成订单后在抢单！")) {
            myDialog = new MyDialogWithBtn(this, R.style.CustomDialog, "去完成", "友情提示", msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HuoYuanDetailActivity.this, WaybillActivity.class);
                    startActivity(intent);
                }
            });
            myDialog.show();
        } else if (msg.equals("接单失败，该货源单要求司机必须加入车队，未加入车队不能接单")) {
            myDialog = new MyDialogWithBtn(this, R.style.CustomDialog, "去加入", "友情提示", msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HuoYuanDetailActivity.this, FleetActivity.class);
                    startActivity(intent);
                }
            });
            myDialog.show();
        } else if (msg.contains("账号已被冻结，禁止接单")) {
            // The phrase tested by contains is 11 characters long, so msg has at least 11
            // characters and substring(11) cannot throw. The dialog shows everything after the
            // first eleven characters as the reason.
            myDialog = new MyDialogWithBtn(this, R.style.CustomDialog, "确定", "账号已被冻结，禁止接单", "冻结原因:" + msg.substring(11), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            myDialog.show();
        } else {
            toast(msg);
        }
    }
}
