/*
 * Runs a scanning screen that reads a QR code from the camera, or from one gallery picture, and
 * turns the result into a server call or a jump to another screen. Text that parses as JSON with
 * "type" and "code" fields leads to binding a vehicle, the loading check or the unloading lookup.
 * Any other text is split like a URL query, and its "type" parameter opens HuoYuanDetailActivity
 * or RouteListActivity, takes an order for a team, or binds a shipper. The scanned "code" is kept
 * in a field because the later asynchronous requests read it. Paths that neither finish the screen
 * nor open a dialog call startSpot so that scanning goes on.
 */
package com.lanvalor.ntocc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.order.ZhuangHuoActivity;
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.RouteListActivity;
import com.lanvalor.ntocc.activity.user.TeamDriverActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BindDriverBean;
import com.lanvalor.ntocc.bean.BusBean;
import com.lanvalor.ntocc.bean.CarEdit;
import com.lanvalor.ntocc.bean.TakeOrderAndLoadBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialogtwo;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the scanner's delegate, so camera scans and decoded gallery pictures both
 * arrive at onScanQRCodeSuccess.
 */
public class SweepQrcodeAddCarActivity extends BaseActivity  implements QRCodeView.Delegate {
    @BindView(R.id.zxingview)
      ZXingView mZXingView;
    @BindView(R.id.open_flashlight)
       TextView openFlashlight;
    /**
     * Flashlight state for the toggle button: 0 means off and 1 means on. Only onViewClicked
     * changes it, together with the button label.
     */
    int flag = 0;
    /**
     * Holds the "code" value from the last JSON scan. getCar and SetData use it as the vehicle
     * code, and GetOrderDetail and GetUnloading use it as the main order code.
     */
    String code;
    private Context mContext;
    MyDialogtwo myDialog;
    /**
     * Stays null until getCarList succeeds, and it is only built for driver type "0". While it is
     * null, a loading scan goes straight to GetOrderDetail with no picker.
     */
    OptionsPickerView pvOptionsCar;//选择车辆
    /**
     * Replaced by the server's records only when the response holds at least one car. The picker's
     * selected index points into this list.
     */
    List<BusBean.DataBean.RecordsBean> carList = new ArrayList<>();
    /**
     * Starts as the first car's code once the list loads, and the picker can change it.
     * GetOrderDetail sends it as vehicleCode only when it is not empty.
     */
    String carCode;
    String carName;
    /**
     * Holds the items returned by the image picker for request 100.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweep_qrcord_add_car);
        mContext = this;
        ButterKnife.bind(this);
        setTitle("扫一扫");
        // Only driver type "0" loads certified cars, so only that type can get the car picker for
        // a loading scan.
        if ("0".equals(Constant.getDriverType())) {
            getCarList();
        }
        inintview();
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Starting the camera here and stopping it in onStop means the preview runs only while the
        // screen is visible.
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    private void inintview() {
        mZXingView.setDelegate(this);

    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * JSON 二维码：type 为 vehicleQrCode 绑定车辆，loadingQrCode 装货，unloadingQrCode 卸货
     * 其他按 url 参数解析：type = 11 货源详情，type = 12 路线详情，type = 2 车队长接单，type = ownersqrcode 绑定货主
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result shows a failure toast and does not resume scanning, but it still reaches
        // the vibrate call at the end.
        if (!TextUtils.isEmpty(result)) {
            try {
                // Text that is not JSON throws JSONException, and that is how URL-style codes
                // reach the query-parameter branch in the catch block.
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("type") && jsonObject.has("code")) {
                    String type = jsonObject.getString("type");
                    // Stored before the dispatch because getCar, GetOrderDetail and GetUnloading
                    // read this field inside their own requests.
                    code = jsonObject.getString("code");

                    // A vehicle code is not bound at once: getCar first fetches the car and asks
                    // the user to confirm.
                    if (!TextUtils.isEmpty(type) && "vehicleQrCode".equals(type)) {
                        getCar();
                    } else if (!TextUtils.isEmpty(type) && "loadingQrCode".equals(type)) {
                        // A driver with certified cars first picks the one that carries the load;
                        // the pick runs the loading check.
                        if (pvOptionsCar != null && !carList.isEmpty()) {
                            pvOptionsCar.show();
                        } else {
                            GetOrderDetail();
                        }
                    } else if (!TextUtils.isEmpty(type) && "unloadingQrCode".equals(type)) {
                        GetUnloading();
                    } else {
                        // A JSON type with no handler shows the raw text and resumes scanning.
                        toast("扫描结果为：" + result);
                        mZXingView.startSpot();
                    }
                } else {
                    toast("扫描结果为：" + result);
                    mZXingView.startSpot();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Map<String, String> map = urlSplit(result);
                //跳转货源详情和路线详情
                if (TextUtils.isEmpty(map.get("type"))) {
                    mZXingView.startSpot();
                } else {
                    //货源详情
                    if (map.get("type").equals("11")) {
                        Intent mIntent = new Intent(SweepQrcodeAddCarActivity.this, HuoYuanDetailActivity.class);
                        mIntent.putExtra("code", map.get("code"));
                        mIntent.putExtra("type", map.get("type"));
                        startActivity(mIntent);
                        finish();
                    }
                    //路线详情
                    else if (map.get("type").equals("12")) {
                        Intent mIntent = new Intent(SweepQrcodeAddCarActivity.this, RouteListActivity.class);
                        mIntent.putExtra("code", map.get("code"));
                        mIntent.putExtra("type", map.get("type"));
                        startActivity(mIntent);
                        finish();
                    }
                    //车队长接单
                    else if (map.get("type").equals("2")) {
                        // Posts the team order with the two lowercase-keyed values and does not
                        // resume scanning on this path.
                        teameDriverJiedan(map.get("tempcode"), map.get("mainordercode"));
                    }
                    //绑定货主
                    else if (map.get("type").equals("ownersqrcode")) {
                        // Driver type "1" is refused here, while bandShipper sends type "2" to
                        // TeamDriverActivity after binding.
                        if ("1".equals(Constant.getDriverType())) {//车队长
                            toast("车队长不能绑定货主");
                        } else {
                            bandShipper(map.get("code"));
                        }
                    } else {
                        mZXingView.startSpot();
                    }
                }

            }
        } else {
            toast("识别失败，请扫描识别！");
        }
        // Runs after every callback, whether it succeeded, failed or was empty.
        vibrate();//震动
    }

    /**
     * On success it shows the response's "msg" and opens WaybillActivity even if that text does
     * not parse. On error it only shows a toast and keeps the screen open.
     */
    private void teameDriverJiedan(String tempcode, String mainordercode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tempCode", tempcode);
        params.put("mainOrderCode", mainordercode);
        //车队长接单
        OkgoUtils.post(HttpPath.TEAMDRIVERRECEIVEORDERDETAIL, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    toast(json.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(SweepQrcodeAddCarActivity.this, WaybillActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(SweepQrcodeAddCarActivity.this, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 初始化车辆选择器
     */
    private void initCarOptionsPicker() {
        //条件选择器
        pvOptionsCar = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Only the first picker level is used, and options1 is the index into carList.
            // Choosing a car sets carCode and carName and then runs the loading check with that
            // vehicle.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                carCode = carList.get(options1).getCode();
                carName = carList.get(options1).getLicenseNumber();
                GetOrderDetail();
            }
        })
                .setTitleText("选择承运车辆")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Built in getCarList's success handler after carList has been assigned, so the picker
        // shows the loaded cars, or an empty list if none came back.
        pvOptionsCar.setPicker(carList);
    }

    /**
     * 获取车辆列表
     */
    private void getCarList() {
        // The loading indicator is cleared in the error handler or after a successful parse.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        // Asks for page 1 with a page size of 99999, so every matching car comes back in one
        // response. The authStatusExt filter value is passed as it is.
        params.put("pageNum", 1 + "");
        params.put("pageSize", 99999 + "");
        params.put("authStatusExt", "3");

        OkgoUtils.get(HttpPath.mine_siji, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    BusBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusBean.class);
                    // An empty or null record list leaves carList empty. onScanQRCodeSuccess then
                    // skips the picker and calls GetOrderDetail with no vehicle code.
                    if (bean.getData().getRecords() != null && bean.getData().getRecords().size() !=0){
                        carList = bean.getData().getRecords();
                        carCode = carList.get(0).getCode();
                        carName = carList.get(0).getLicenseNumber();
                    }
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
        });


    }
    /**
     * 单个司机绑定货主
     */
    private void bandShipper(String partycode) {
        // Binds the shipper whose code was scanned to the logged-in driver, whose code is read
        // from preferences under "code".
        HashMap<String, String> params = new HashMap<>();
        params.put("shipmentCode", partycode);
        params.put("driverCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.post( HttpPath.BINDSHIPMENTBYPARTYCODE, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BindDriverBean json = GsonUtil.gsonIntance().gsonToBean(jsonObject1.toString(), BindDriverBean.class);
                toast(json.getMsg());

                // Auth status 0 or 2 opens the driver's follow-up screen: TeamDriverActivity for
                // driver type "2" and DriverOneActivity for any other type. Every other status
                // only closes the scanner.
                if (json.getData().getAuthStatus() == 0 || json.getData().getAuthStatus() == 2) {
                    if ("2".equals(Constant.getDriverType())) {

                        Intent mIntent = new Intent(mContext, TeamDriverActivity.class);
                        startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(mContext, DriverOneActivity.class);
                        startActivity(mIntent);
                    }
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
               // A failed bind is only logged. No toast is shown and scanning does not resume.
               Log.e("qrscan",""+ errorBean.msg);
            }
        });
    }
    /**
     * 绑定扫描到的车辆
     */
    private void SetData() {
        // Sends the confirmed vehicle code with the driver code. Success closes the screen, and an
        // error resumes scanning so another code can be tried.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("vehicleCode", code);
        params.put("driverCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.post(HttpPath.BindVehicleByQrCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("绑定成功");
                finish();

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                mZXingView.startSpot();
            }
        });

    }


    /**
     * 震动设备提醒
     */
    private void vibrate() {
        // Vibrates for 200 milliseconds as feedback for a scan.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    /**
     * 根据主单号获取订单详情，进入装货
     */
    private void GetOrderDetail() {
        // Sends a PUT with the scanned main order code, plus the vehicle picked from carList or
        // defaulted to its first entry. Any non-null data opens ZhuangHuoActivity in loading mode.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("mainOrderCode", code);
        if (!TextUtils.isEmpty(carCode)) {
            params.put("vehicleCode", carCode);
        }
        OkgoUtils.put(HttpPath.TakeOrderAndLoadVerify, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(s);
                    TakeOrderAndLoadBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), TakeOrderAndLoadBean.class);
                    TakeOrderAndLoadBean.DataBean data = bean.getData();
                    // A response with no data resumes scanning instead of leaving the screen.
                    if (data != null) {
                        String coalUnit = data.getCoalUnit();
                        String coalUnitName = data.getCoalUnitName();
                        String branchCode = data.getBranchCode();
                        Intent mIntent = new Intent(SweepQrcodeAddCarActivity.this, ZhuangHuoActivity.class);
                        mIntent.putExtra("danwei", coalUnit);
                        mIntent.putExtra("danweiname", coalUnitName);
                        mIntent.putExtra("branchCode", branchCode);
                        // In loading mode "bar" and "mainOrderCode" both carry the scanned code.
                        // GetUnloading puts the order detail code in "bar" instead.
                        mIntent.putExtra("bar", code);
                        mIntent.putExtra("mainOrderCode", code);
                        // The list is copied into an ArrayList because putStringArrayListExtra
                        // accepts only that type.
                        mIntent.putStringArrayListExtra("loadingReceiptList", new ArrayList<>(data.getLoadingReceiptList()));
                        mIntent.putExtra("biao", "0");//0 进入装货 1进入卸货

                        mIntent.putExtra("saoma", 1);//代表是扫码过来的
                        // The load point here comes from the shipper's coordinates. GetUnloading
                        // takes it from the order's own load coordinates.
                        mIntent.putExtra("loadLatitude", data.getShipperLatitude());//装货地点纬度
                        mIntent.putExtra("loadLongitude", data.getShipperLongitude());//装货地点经度

                        mIntent.putExtra("unloadLatitude", data.getConsigneeLatitude());//卸货地点纬度
                        mIntent.putExtra("unloadLongitude", data.getConsigneeLongitude());//卸货地点经度

                        // The two address parts are joined with plain string concatenation and no
                        // separator.
                        mIntent.putExtra("startAddrsss", data.getShipperAddress()+data.getShipperDetailAddress());//装货地址
                        mIntent.putExtra("stopAddrsss", data.getConsigneeAddress()+data.getConsigneeDetailAddress());//卸货地址


                        // The scanner finishes right after launching ZhuangHuoActivity, so the
                        // back button does not return to the camera.
                        startActivityForResult(mIntent, 7788);
                        finish();
                    } else {
                        mZXingView.startSpot();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mZXingView.startSpot();
                }

            }

            // A rejected loading check closes the scanner instead of resuming scanning.
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                finish();

            }
        });

    }

    /**
     * 根据主单号获取订单详情，进入卸货
     */
    private void GetUnloading() {
        // Fetches the order by the scanned main order code with a GET and opens ZhuangHuoActivity
        // in unloading mode. It sends more order data than the loading path: the fence, the
        // waybill number and the region codes.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("mainOrderCode", code);
        OkgoUtils.get(HttpPath.GetOrderDetailCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(s);
                    TakeOrderAndLoadBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), TakeOrderAndLoadBean.class);
                    TakeOrderAndLoadBean.DataBean data = bean.getData();
                    if (data != null) {
                        String coalUnit = data.getCoalUnit();
                        String coalUnitName = data.getCoalUnitName();
                        String bar = data.getOrderDetailCode();
                        String adressCodezuo = data.getShipperSubdivisionCode();//装货地区编码
                        String adressCodeyou = data.getConsigneeSubdivisionCode();//卸货地区编码
                        String shippingNoteNumber = data.getShippingNoteNumber();//运单编号
                        String branchCode = data.getBranchCode();//分公司编码
                        Intent mIntent = new Intent(SweepQrcodeAddCarActivity.this, ZhuangHuoActivity.class);
                        mIntent.putExtra("danwei", coalUnit);
                        mIntent.putExtra("danweiname", coalUnitName);
                        mIntent.putExtra("bar", bar);
                        mIntent.putExtra("mainOrderCode", code);
                        mIntent.putExtra("addressFence", data.getAddressFence());
                        mIntent.putExtra("branchCode", branchCode);
                        mIntent.putExtra("biao", "1");//0 进入装货 1进入卸货
                        // The unload receipt list is sent under the same "loadingReceiptList" key
                        // that the loading path uses.
                        mIntent.putStringArrayListExtra("loadingReceiptList", new ArrayList<>(data.getUnloadReceiptList()));
                        mIntent.putExtra("saoma", 1);//代表是扫码过来的
                        mIntent.putExtra("shippingNoteNumber", shippingNoteNumber);//运单
                        mIntent.putExtra("startCountrySubdivisionCode", adressCodezuo);
                        mIntent.putExtra("endCountrySubdivisionCode", adressCodeyou);


                        mIntent.putExtra("loadLatitude", data.getLoadLatitude());//装货地点纬度
                        mIntent.putExtra("loadLongitude", data.getLoadLongitude());//装货地点经度

                        mIntent.putExtra("unloadLatitude", data.getConsigneeLatitude());//卸货地点纬度
                        mIntent.putExtra("unloadLongitude", data.getConsigneeLongitude());//卸货地点经度

                        mIntent.putExtra("startAddrsss", data.getShipperAddress()+data.getShipperDetailAddress());//装货地址
                        mIntent.putExtra("stopAddrsss", data.getConsigneeAddress()+data.getConsigneeDetailAddress());//卸货地址
                        startActivityForResult(mIntent, 7788);
                        finish();
                    } else {
                        mZXingView.startSpot();
                    }
                } catch (JSONException e) {
                    mZXingView.startSpot();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();

            }
        });

    }

    /**
     * 根据扫描的结果获取车辆信息
     */
    private void getCar() {
        // The vehicle code is added to the URL path, so the parameter map stays empty.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.bus_vehicle + "/" + code, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(s);
                    CarEdit bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CarEdit.class);
                    // Data with no car resumes scanning. A car found opens a confirmation dialog
                    // that names its licence number.
                    if (bean.getData() != null) {
                        String licenseNumber = bean.getData().getLicenseNumber();

                        //确认绑定对话框
                        myDialog = new MyDialogtwo(SweepQrcodeAddCarActivity.this, R.style.CustomDialog, "操作提醒", "确定要绑定" + licenseNumber + "车辆吗?",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is kept in a field because both click
                                        // listeners are built inside its own constructor call and
                                        // still have to dismiss it.
                                        myDialog.dismiss();
                                        SetData();
                                    }
                                }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                // Cancelling resumes scanning without binding.
                                mZXingView.startSpot();//重新开始识别
                            }
                        });
                        myDialog.show();
                    } else {
                        mZXingView.startSpot();
                    }
                } catch (JSONException e) {
                    mZXingView.startSpot();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                mZXingView.startSpot();
            }
        });

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        // Acts as a suffix marker. When the scene is dark it is added once, and the contains check
        // stops it from piling up on repeated callbacks. When it gets brighter the text is cut
        // back at the marker, so "Scan" becomes "Scan\n..." and then "Scan" again.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);

            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }

    }

    @OnClick({R.id.choose_qrcde_from_gallery, R.id.open_flashlight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_qrcde_from_gallery:
                // Only one picture can be picked and the picker's camera tile is hidden. Request
                // code 100 is matched again in onActivityResult.
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setShowCamera(false);
                startActivityForResult(new Intent(this, ImageGridActivity.class), 100);

                break;
            case R.id.open_flashlight:
                // Switches between on and off on each tap, keeping flag, the label and the torch
                // in step.
                if (this.flag == 0) {
                    flag = 1;
                    openFlashlight.setText("关闭闪光灯");
                    mZXingView.openFlashlight();
                } else {
                    flag = 0;
                    openFlashlight.setText("打开闪光灯");
                    mZXingView.closeFlashlight();
                }
                break;
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //下面扫描结果回调
        mZXingView.startSpotAndShowRect();
        // Only a picker result for request 100 that carries data is decoded. Any other result just
        // leaves the camera scanning.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                Bitmap scanBitmap = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    //添加的图片地址
                    String picturePath = images.get(0).path;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first pass fills only outWidth and outHeight without loading any
                    // pixels, so the sample size can be chosen before the real decode.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(picturePath, options);

                    // This divides outHeight by 200 to pick a sample size. A result of 0 or less
                    // (a picture under 200 pixels high) takes the branch that decodes at full size
                    // and enlarges by 1.5.
                    int bitmap_size = (int) (options.outHeight / 200);
                    options.inJustDecodeBounds = false;
                    // For example, a picture 1000 pixels high gives 1000 / 200 = 5, so it is
                    // decoded with sample size 5. A picture 150 pixels high gives 0, so it is
                    // decoded at full size and enlarged 1.5 times to 225 pixels high.
                    if (bitmap_size <= 0) {
                        options.inSampleSize = 1;
                        Bitmap srcBitmap = BitmapFactory.decodeFile(picturePath, options);
                        Matrix matrix = new Matrix();
                        matrix.postScale(1.5f, 1.5f); //长和宽放大缩小的比例
                        Bitmap bitmapMatrix = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
                        scanBitmap = bitmapMatrix;
                    } else {
                        options.inSampleSize = bitmap_size;
                        scanBitmap = BitmapFactory.decodeFile(picturePath, options);
                    }

                    // Whichever bitmap was decoded is then capped to about 160,000 pixels before
                    // recognition. The result comes back through onScanQRCodeSuccess.
                    Bitmap bitmap_new = getSmallerBitmap(scanBitmap);
                    mZXingView.decodeQRCode(bitmap_new);
                }
            }
        }
    }

    /**
     * 按像素数压缩图片，使其不超过约 400*400 像素
     */
    public static Bitmap getSmallerBitmap(Bitmap bitmap) {
        // Integer division by 160,000 gives a whole-number area ratio, and a ratio of 1 or less
        // returns the bitmap unchanged. For example, 500x500 gives 250,000 / 160,000 = 1 and is
        // not scaled. 1200x1600 gives 12, and a scale of 1/sqrt(12), about 0.289, produces roughly
        // 346x462, close to 160,000 pixels.
        int scalenum_main = bitmap.getWidth() * bitmap.getHeight() / 160000;//400*400
        if (scalenum_main <= 1) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postScale((float) (1 / Math.sqrt(scalenum_main)), (float) (1 / Math.sqrt(scalenum_main)));
        Bitmap smaller = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return smaller;
    }

    /**
     * 用来将二维码分拆开的方法
     * @param url
     *            当前url地址
     * @return Map<String,String> 返回解释参数列表Map容器
     */
    public static Map<String,String> urlSplit(String url) {
        // Returns an empty map when the text has no query part, so the caller then finds no
        // "type".
        Map<String,String> mapRequest = new HashMap<String,String>();

        String strUrlParam = TruncateUrlPage(url);
        if(strUrlParam == null) {
            return mapRequest;
        }

        // Pairs are split on "&" and then on "=". Only the first two pieces are kept, so "a=b=c"
        // maps a to b. A later duplicate key overwrites the earlier one.
        String[] arrSplit=strUrlParam.split("[&]");
        for(String strSplit:arrSplit) {
            String[] arrSplitEqual=strSplit.split("[=]");

            if(arrSplitEqual.length>1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            }else {
                if(arrSplitEqual[0] != "") {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;

        // Lowercasing here makes every key and value lower case, including the codes later sent to
        // the server.
        strURL = strURL.trim().toLowerCase();

        arrSplit=strURL.split("[?]");
        // Text of one character or less, or text with no "?", returns null. When there are several
        // "?", the loop keeps only the text after the last one, so "a?b?c=1" gives "c=1".
        if(strURL.length() > 1) {
            if(arrSplit.length > 1) {
                for (int i=1;i<arrSplit.length;i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

}
