/*
 * Shows the personal page for the current user. On each resume it does one of two things: it
 * resets the header to a logged-out look, or it loads the user centre from the server. After a
 * load it copies many of the fields into Constant and MyPreferenceManager, and shows or hides menu
 * rows by payment type and driver type. Each profile load that parses leads into setData, which
 * fires a second request for the auth info that picks the badge icon. Taps pass through onClick,
 * which handles rows that work without login and forwards the rest to setViewOnClick only when
 * isLogin() passes. Views bound in onCreateView are released in onDestroyView, so several async
 * callbacks check a bound view for null before touching the layout.
 */
package com.lanvalor.ntocc.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.UserShuiWuRenZhengActivity;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsNewActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.AboutActivity;
import com.lanvalor.ntocc.activity.user.AddCardActivity;
import com.lanvalor.ntocc.activity.user.BusJoinActivity;
import com.lanvalor.ntocc.activity.user.BusRepairActivity;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lanvalor.ntocc.activity.user.ContractActivity;
import com.lanvalor.ntocc.activity.user.DriverAdminActivity;
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.EvaluateActivity;
import com.lanvalor.ntocc.activity.user.FeedBackActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.FreightActivity;
import com.lanvalor.ntocc.activity.user.HaveJoinActivity;
import com.lanvalor.ntocc.activity.user.ModInfoActivity;
import com.lanvalor.ntocc.activity.user.MyAccountActivity;
import com.lanvalor.ntocc.activity.user.OilActivity;
import com.lanvalor.ntocc.activity.user.OnLineOilActivity;
import com.lanvalor.ntocc.activity.user.PolicyActivity;
import com.lanvalor.ntocc.activity.user.TeamAdminActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.TeamDriverActivity;
import com.lanvalor.ntocc.activity.user.VehicleActivity;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment whose state lives in ub and type between a load and the view updates, and in intent
 * between clicks; all network work is fire-and-forget through OkgoUtils callbacks.
 */
public class PersonalFragment extends BaseFragment {

    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Shown only on KitKat and later, as decided once in onCreateView.
     */
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_phone2)
    TextView txt_phone2;
    @BindView(R.id.touxiang)
    RoundImageView touxiang;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.user_tel)
    TextView userTel;
    /**
     * llUser and llYincang are the two alternative header blocks, and each code path shows one and
     * hides the other; llUser also serves as the probe for whether the views are still bound when
     * a callback arrives.
     */
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.lay_mybank)
    LinearLayout layMybank;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.bus_join)
    LinearLayout busJoin;
    @BindView(R.id.view_bus_join)
    View viewBusJoin;

    @BindView(R.id.view_bus_min)
    View viewBusMin;

    @BindView(R.id.bus_admin)
    LinearLayout busAdmin;
    @BindView(R.id.view_bus_admin)
    View viewBusAdmin;

    @BindView(R.id.view_driver)
    View viewDriver;
    @BindView(R.id.driver_admin)
    LinearLayout driverAdmin;

    @BindView(R.id.ll_join)
    LinearLayout llJoin;
    @BindView(R.id.view_join)
    View viewJoin;

    @BindView(R.id.vehicle)
    LinearLayout vehicle;
    @BindView(R.id.view_vehicle)
    View viewVehicle;

    /**
     * Badge next to the user block; its icon and visibility are set by setYuJingImage after the
     * auth info arrives, and hidden again in the logged-out path of onResume.
     */
    @BindView(R.id.icon_yujing)
    ImageView iconYujing;
    @BindView(R.id.have_join)
    LinearLayout haveJoin;
    @BindView(R.id.txt_miamyan)
    TextView txtMiamyan;
    @BindView(R.id.view_miamyan)
    LinearLayout viewMiamyan;
    @BindView(R.id.ll_miamyan)
    LinearLayout llMiamyan;
    @BindView(R.id.img_driver_yujing)
    ImageView imgDriverYujing;
    @BindView(R.id.img_car_yujing)
    ImageView imgCarYujing;
    @BindView(R.id.lay_shiming)
    LinearLayout layShiming;
    @BindView(R.id.view_shiming)
    LinearLayout viewShiming;
    @BindView(R.id.tv_shiming)
    TextView tvShiming;
    @BindView(R.id.view_jiaoyi_jilv)
    LinearLayout viewJiaoyiJilv;
    @BindView(R.id.lay_jiaoyi_jilv)
    LinearLayout layJiaoyiJilv;
    @BindView(R.id.view_bank_new)
    LinearLayout viewBankNew;
    @BindView(R.id.lay_bank_new)
    LinearLayout layBankNew;
    @BindView(R.id.view_qrcv)
    View viewQrcv;
    @BindView(R.id.lay_qrcv)
    LinearLayout layQrcv;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; after unbinding,
     * the bound fields above read as null.
     */
    Unbinder unbinder;
    /**
     * The last parsed user-centre response; setDataView reads ub.getData() directly, so it must
     * only run after setData has assigned and checked it.
     */
    UserInfoBean ub;

    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * merchSign and merchSignType hold preference keys, not values; setData writes the server ints
     * under them and the ll_miamyan click reads them back with a default of 0.
     */
    String merchSign = "merchSign";
    String merchSignType = "merchSignType";
    /**
     * One Intent field reused by every navigation and by merchPreapply, overwritten on each use,
     * so it never carries extras from a previous tap.
     */
    Intent intent;
    /**
     * Driver type copied from ub in setData just before setDataView; only "0", "1" and "2" have a
     * layout branch there, and any other value leaves the row visibility as it was.
     */
    String type;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, null);
        // Binding has to come before any use of the bound fields, such as rbTopView a few lines
        // below.
        unbinder = ButterKnife.bind(this, view);
        // The two oil rows are wired here instead of in @OnClick, so they open without passing the
        // isLogin() gate; their parent lay_oil is what setData shows or hides.
        view.findViewById(R.id.ll_oil_card).setOnClickListener(v -> startActivity(new Intent(getActivity(), OilActivity.class)));
        view.findViewById(R.id.ll_oil_online).setOnClickListener(v -> startActivity(new Intent(getActivity(), OnLineOilActivity.class)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rbTopView.setVisibility(View.VISIBLE);
        } else {
            rbTopView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two hotline labels are read from Constant on every resume, so they show whatever
        // Constant holds at that moment, whether or not the user is logged in.
        txt_phone2.setText(Constant.getComplainLine());
        txtPhone.setText(Constant.getMobilePhone());

        // When isLoginNotost() passes the page reloads from the server; otherwise every
        // user-specific view goes back to its placeholder.
        if (isLoginNotost()) {
            initData();
        } else {
            llYincang.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            // lay_oil is not a ButterKnife field, so it is looked up through the root view; this
            // relies on onResume running after onCreateView has returned a view.
            getView().findViewById(R.id.lay_oil).setVisibility(View.GONE);
            touxiang.setImageResource(R.mipmap.default_person_icon);
            money.setText("0");
            cardNum.setText("0");
            iconYujing.setVisibility(View.GONE);
            imgCarYujing.setVisibility(View.GONE);
            imgDriverYujing.setVisibility(View.GONE);
        }
    }

    /**
     * 页面重新显示且已登录时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with hide/show gets this call instead of onResume, so the reload is
        // repeated here; unlike onResume there is no logged-out reset on this path.
        if (!hidden) {
            if (isLoginNotost()) {
                initData();
            }
        }
    }

    /**
     * GETs the auth info with no parameters. It stores the returned code under "driverCodeNew" and
     * then updates the badge. The preference is written before the view check, so it is saved even
     * if the page has been destroyed meanwhile.
     */
    private void initAuther() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.info, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    // With no data object nothing is stored, and the badge keeps whatever state it
                    // had from before.
                    if (infoBean.getData() == null) {
                        return;
                    }
                    MyPreferenceManager.commitString("driverCodeNew", infoBean.getData().getCode());
                    // Null once onDestroyView has unbound the views, and in that case the badge
                    // update is skipped.
                    if (iconYujing == null) {
                        return;
                    }
                    setYuJingImage(infoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                Log.d("driver/info", error.toString());
            }
        });
    }

    /**
     * The checks run in a fixed order: authStatus 2 wins, then a non-empty overdue type, then
     * authStatus 3, then the fallback. For example, authStatus 3 with overdue type "x" gets the
     * cancellation icon because the overdue check comes first. Every branch leaves the badge
     * visible.
     */
    private void setYuJingImage(InfoBean infoBean) {
        if (infoBean.getData().getAuthStatus() == 2) {
            iconYujing.setImageResource(R.mipmap.icon_bohui);
            iconYujing.setVisibility(View.VISIBLE);
        } else if (infoBean.getData().getOverDueType() != null && !infoBean.getData().getOverDueType().isEmpty()) {
            iconYujing.setVisibility(View.VISIBLE);
            iconYujing.setImageResource(R.mipmap.icon_cancellation);
        } else if (infoBean.getData().getAuthStatus() == 3) {
            iconYujing.setVisibility(View.VISIBLE);
            iconYujing.setImageResource(R.mipmap.icon_my_renzheng_yes);
        } else {
            iconYujing.setImageResource(R.mipmap.icon_cancellation);
            iconYujing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GETs the user centre with version=1, showing the loading state only while the views exist. A
     * result that parses goes through setData, which in turn starts initAuther.
     */
    private void initData() {
        if (llUser != null) {
            loading(true);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "1");
        OkgoUtils.get(HttpPath.me_center, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {


                    // The response is only parsed and applied while the views are bound, since
                    // setData writes straight to them.
                    if (llUser != null) {
                        loading(false);
                        // Malformed text raises JSONException here; it is caught below, so no
                        // field is shown or stored for that response.
                        JSONObject jsonObject = new JSONObject(s.toString());
                        ub = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                        setData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onTransformError(ErrorBean error) {
                // The error message is toasted even if the page is gone; only the view changes
                // depend on llUser.
                toast(error.msg);
                if (llUser != null) {
                    loading(false);
                    llYincang.setVisibility(View.VISIBLE);
                    llUser.setVisibility(View.GONE);
                    touxiang.setImageResource(R.mipmap.default_person_icon);
                }
            }
        });
    }

    /**
     * Every getter below dereferences ub.getData(), so a response object without its data part
     * would fail here rather than be skipped.
     */
    private void setData() {
        if (ub != null) {
            GlideUtils.loadImageView(getActivity(), ub.getData().getHeadImg(), R.mipmap.default_person_icon, touxiang);
            llYincang.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
            userName.setText(ub.getData().getName());
            userTel.setText(ub.getData().getPhone());
            // The balance string is parsed as a double and shown with two decimals, for example
            // "12.5" becomes "12.50" and "3" becomes "3.00". A null or empty value shows 0.00; a
            // non-numeric one throws here instead of being shown.
            money.setText(df.format(Double.parseDouble(TextUtils.isEmpty(ub.getData().getTotalBalance()) ? "0" : ub.getData().getTotalBalance())));
            // String concatenation turns the count into text whatever its type, so setText always
            // receives a character sequence.
            cardNum.setText(ub.getData().getBankCardNum() + "");
            String phone = ub.getData().getPhone();
            String code = ub.getData().getCode();
            // Constant takes the name, plate, tax flag, phone and driver type; setViewOnClick
            // later reads Constant.getDriverType() rather than the field type.
            Constant.setDriverName(ub.getData().getName());
            Constant.setVehicleNumber(ub.getData().getVehicleLicense());
            Constant.setIsTax(ub.getData().getIsTax());
            Constant.setPhone(phone);
            MyPreferenceManager.commitString("code", code);
            MyPreferenceManager.commitString("balance", ub.getData().getBalance());
            Constant.setDriverType(ub.getData().getDriverType());
            // These two ints drive the four-way choice in the ll_miamyan click, which reads them
            // back from preferences instead of from ub.
            MyPreferenceManager.commitInt(merchSign, ub.getData().getMerchSign());
            MyPreferenceManager.commitInt(merchSignType, ub.getData().getMerchSignType());
            MyPreferenceManager.commitString("oilCard", ub.getData().getOilCard());
            MyPreferenceManager.commitString("driverOliQrCode", ub.getData().getDriverQrCode());
            MyPreferenceManager.commitInt("authStatus", ub.getData().getAuthStatus());
            MyPreferenceManager.commitString("taxPlatform", ub.getData().getTaxPlatform());
            MyPreferenceManager.commitString("oiltype", ub.getData().getZhaoyouService());
            // the oil rows follow the platform's oil service
            getView().findViewById(R.id.lay_oil).setVisibility("1".equals(ub.getData().getZhaoyouService()) ? View.VISIBLE : View.GONE);
            MyPreferenceManager.commitString("reportPlatform", ub.getData().getReportPlatform());
            // Must be assigned before setDataView, which branches on it.
            type = ub.getData().getDriverType();

            // Only a non-empty sign type overwrites the one already held in Constant.
            if (!TextUtils.isEmpty(ub.getData().getElecSignType())) {
                Constant.setElecSignType(ub.getData().getElecSignType());
            }
            if (!TextUtils.isEmpty(ub.getData().getAmapSid())) {
                // The three tracking ids are stored as longs only when non-empty, so an empty
                // value keeps the previously stored one; a non-numeric value throws
                // NumberFormatException from Long.parseLong.
                MyPreferenceManager.commitLong("serviceId", Long.parseLong(ub.getData().getAmapSid()));
            }
            if (!TextUtils.isEmpty(ub.getData().getAmapTid())) {
                MyPreferenceManager.commitLong("terminalId", Long.parseLong(ub.getData().getAmapTid()));
            }
            if (!TextUtils.isEmpty(ub.getData().getAmapTrid())) {
                MyPreferenceManager.commitLong("trackId", Long.parseLong(ub.getData().getAmapTrid()));
            }


            // The row layout is applied first, and then the auth request is chained, so the badge
            // request only goes out after a profile has been parsed.
            setDataView();
            initAuther();
        }
    }

    /**
     * Applies three independent visibility passes: the mybank authorization row, then the arpa
     * bank rows, then the driver-type menu. A later pass can hide rows that an earlier one showed.
     */
    private void setDataView() {
        MyPreferenceManager.commitString("wspaymentType", ub.getData().getPaymentType());
        //如果paymentType是mybank显示免验授权
        if (!TextUtils.isEmpty(ub.getData().getPaymentType()) && ub.getData().getPaymentType().equals("mybank") && !"1".equals(type)) {
            llMiamyan.setVisibility(View.VISIBLE);
            viewMiamyan.setVisibility(View.VISIBLE);
            // merchSign values outside 0 to 3 leave the previous status text in place.
            if (ub.getData().getMerchSign() == 0) {
                txtMiamyan.setText("待授权");
            } else if (ub.getData().getMerchSign() == 1) {
                txtMiamyan.setText("授权中");
            } else if (ub.getData().getMerchSign() == 2) {
                txtMiamyan.setText("已授权");
            } else if (ub.getData().getMerchSign() == 3) {
                txtMiamyan.setText("授权失败");
            }
        } else {
            llMiamyan.setVisibility(View.GONE);
            viewMiamyan.setVisibility(View.GONE);
        }

        //如果paymentType是arpa显示 新版银行卡管理
        if (!TextUtils.isEmpty(ub.getData().getPaymentType()) && ub.getData().getPaymentType().equals("arpa")) {
            layMybank.setVisibility(View.GONE);
            layBankNew.setVisibility(View.VISIBLE);
            layJiaoyiJilv.setVisibility(View.VISIBLE);
            viewJiaoyiJilv.setVisibility(View.VISIBLE);
            viewBankNew.setVisibility(View.VISIBLE);
            llMiamyan.setVisibility(View.GONE);
            viewMiamyan.setVisibility(View.GONE);
        } else {
            layMybank.setVisibility(View.VISIBLE);
            layBankNew.setVisibility(View.GONE);
            layJiaoyiJilv.setVisibility(View.GONE);
            viewJiaoyiJilv.setVisibility(View.GONE);
            viewBankNew.setVisibility(View.GONE);
        }

        // Type "0" shows the personal and fleet-joining rows and the tax row, and hides the
        // team-management and QR rows.
        if ("0".equals(type)) {
            tvInfo.setText("司机认证信息");
            busAdmin.setVisibility(View.VISIBLE);
            viewBusJoin.setVisibility(View.GONE);
            busJoin.setVisibility(View.GONE);
            viewBusMin.setVisibility(View.VISIBLE);
            driverAdmin.setVisibility(View.GONE);
            viewDriver.setVisibility(View.GONE);
            llJoin.setVisibility(View.VISIBLE);
            viewJoin.setVisibility(View.VISIBLE);
            vehicle.setVisibility(View.VISIBLE);
            haveJoin.setVisibility(View.VISIBLE);
            viewBusAdmin.setVisibility(View.VISIBLE);
            viewVehicle.setVisibility(View.VISIBLE);
            layQrcv.setVisibility(View.GONE);
            viewQrcv.setVisibility(View.GONE);

            layShiming.setVisibility(View.VISIBLE);
            viewShiming.setVisibility(View.VISIBLE);
        } else if ("1".equals(type)) {
            tvInfo.setText("车队认证信息");
            vehicle.setVisibility(View.GONE);
            viewVehicle.setVisibility(View.GONE);
            haveJoin.setVisibility(View.GONE);
            viewBusAdmin.setVisibility(View.GONE);
            llJoin.setVisibility(View.GONE);
            viewJoin.setVisibility(View.GONE);
            driverAdmin.setVisibility(View.VISIBLE);
            viewDriver.setVisibility(View.VISIBLE);
            busAdmin.setVisibility(View.VISIBLE);
            viewBusJoin.setVisibility(View.VISIBLE);
            busJoin.setVisibility(View.VISIBLE);
            viewBusMin.setVisibility(View.VISIBLE);
            layQrcv.setVisibility(View.GONE);
            viewQrcv.setVisibility(View.GONE);

            layShiming.setVisibility(View.GONE);
            viewShiming.setVisibility(View.GONE);

            // Both warnings are hidden first, so a warning from an earlier load disappears when
            // its flag is no longer 1.
            imgDriverYujing.setVisibility(View.GONE);
            imgCarYujing.setVisibility(View.GONE);
            if (ub.getData().getTeamVehicleCertificateHasDue() == 1) {
                imgCarYujing.setVisibility(View.VISIBLE);
            }
            if (ub.getData().getTeamDriverCertificateHasDue() == 1) {
                imgDriverYujing.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(type)) {
            tvInfo.setText("司机认证信息");
            busAdmin.setVisibility(View.GONE);
            viewBusJoin.setVisibility(View.GONE);
            busJoin.setVisibility(View.GONE);
            viewBusMin.setVisibility(View.GONE);
            driverAdmin.setVisibility(View.GONE);
            viewDriver.setVisibility(View.GONE);
            llJoin.setVisibility(View.GONE);
            viewJoin.setVisibility(View.GONE);
            vehicle.setVisibility(View.VISIBLE);
            viewVehicle.setVisibility(View.VISIBLE);
            haveJoin.setVisibility(View.VISIBLE);
            viewBusAdmin.setVisibility(View.VISIBLE);
            layShiming.setVisibility(View.VISIBLE);
            viewShiming.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(ub.getData().getIsOpenVehicleQrcode()) && "1".equals(ub.getData().getIsOpenVehicleQrcode())) {
                layQrcv.setVisibility(View.VISIBLE);
                viewQrcv.setVisibility(View.VISIBLE);
            } else {
                layQrcv.setVisibility(View.GONE);
                viewQrcv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every id listed here has a case either in onClick or in setViewOnClick.
     */
    @OnClick({
            R.id.idcard, R.id.card_num, R.id.LL_repair, R.id.complaint, R.id.vehicle, R.id.ll_zhanghu,
            R.id.evaluate, R.id.ll_fankui, R.id.ll_yunfei, R.id.ll_baodan, R.id.ll_guanyu, R
            .id.contract, R.id.have_join, R.id.ll_join,
            R.id.driver_admin, R.id.bus_join, R.id.bus_admin, R.id.ll_yincang, R.id.ll_user, R
            .id.touxiang, R.id.ll_infomation, R.id.txt_phone, R.id.txt_phone2, R.id.ll_miamyan, R.id.lay_shiming,
            R.id.lay_jiaoyi_jilv, R.id.lay_bank_new, R.id.lay_qrcv, R.id.txt_phone3, R.id.driver_renzheng
    })
    public void onClick(View view) {
        // The ids handled in this first switch work without login; any other id falls through to
        // default and is forwarded only behind the isLogin() check.
        switch (view.getId()) {
            case R.id.ll_infomation:
                startActivity(new Intent(getActivity(), NotificationMessageActivity.class)); // the message centre
                break;
            case R.id.ll_guanyu:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_user:
            case R.id.touxiang:
                // The avatar and the user block open the profile editor when logged in, and the
                // login screen when not.
                if (isLoginNotost()) {
                    startActivity(new Intent(getActivity(), ModInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_yincang:
                // The logged-out placeholder only reacts while logged out; when logged in, a tap
                // on it does nothing.
                if (!isLoginNotost()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.txt_phone: {
                // An empty number returns without opening anything. ACTION_DIAL only fills in the
                // dialler and places no call, so no call permission is needed.
                if (TextUtils.isEmpty(Constant.getMobilePhone())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Constant.getMobilePhone()));
                startActivity(intent);
                break;
            }
            case R.id.txt_phone3: // the complaint line's dial button (dialled a placeholder number)
            case R.id.txt_phone2: {
                if (TextUtils.isEmpty(Constant.getComplainLine())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Constant.getComplainLine()));
                startActivity(intent);
                break;
            }
            default:
                // When isLogin() fails, nothing opens from here.
                if (isLogin()) {
                    setViewOnClick(view);
                }
                break;
        }
    }


    /**
     * Maps each login-only row id to its screen. Apart from driver_renzheng, lay_qrcv and
     * ll_miamyan, each case opens a fixed activity without extras.
     */
    private void setViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.LL_repair:
                intent = new Intent(getActivity(), BusRepairActivity.class);
                startActivity(intent);
                break;
            case R.id.contract:
                intent = new Intent(getActivity(), ContractActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_baodan:
                intent = new Intent(getActivity(), PolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zhanghu:
                intent = new Intent(getActivity(), MyAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.bus_join:
                intent = new Intent(getActivity(), BusJoinActivity.class);
                startActivity(intent);
                break;
            case R.id.complaint:
                intent = new Intent(getActivity(), ComplaintActivity.class);
                startActivity(intent);
                break;
            case R.id.bus_admin:
                intent = new Intent(getActivity(), TeamAdminActivity.class);
                startActivity(intent);
                break;
            case R.id.have_join:
                intent = new Intent(getActivity(), HaveJoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_join:
                intent = new Intent(getActivity(), FleetActivity.class);
                startActivity(intent);
                break;
            case R.id.driver_admin:
                intent = new Intent(getActivity(), DriverAdminActivity.class);
                startActivity(intent);
                break;
            case R.id.driver_renzheng:
                // The auth screen is chosen from the driver type in Constant: "1" opens
                // TeamAutherActivity, "2" opens TeamDriverActivity, and anything else, including
                // null, opens DriverOneActivity.
                if ("1".equals(Constant.getDriverType())) {
                    intent = new Intent(getActivity(), TeamAutherActivity.class);
                    startActivity(intent);
                } else if ("2".equals(Constant.getDriverType())) {
                    intent = new Intent(getActivity(), TeamDriverActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), DriverOneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.evaluate:
                intent = new Intent(getActivity(), EvaluateActivity.class); // my evaluations
                startActivity(intent);
                break;
            case R.id.vehicle:
                intent = new Intent(getActivity(), VehicleActivity.class);
                startActivity(intent);

                break;
            case R.id.ll_yunfei:
                intent = new Intent(getActivity(), FreightActivity.class);
                startActivity(intent);
                break;
            //税务认证
            case R.id.lay_shiming:
                intent = new Intent(getActivity(), UserShuiWuRenZhengActivity.class);
                startActivity(intent);

                break;
            case R.id.ll_fankui:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            //交易记录
            case R.id.lay_jiaoyi_jilv:
                startActivity(new Intent(getActivity(), UserTeansactionRecordsNewActivity.class));
                break;
            // The new bank row, the card count and idcard all open the same card screen.
            case R.id.lay_bank_new:
            case R.id.card_num: // the bank-card count: had no case
            case R.id.idcard:
                intent = new Intent(getActivity(), AddCardActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_qrcv:
                // Runtime permission checks only apply from API 23. Below that the scanner opens
                // directly; above it, both camera and storage must already be granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    if ((getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) && (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        intent = new Intent(getActivity(), SweepQrcodeAddCarActivity.class);
                        startActivity(intent);
                    } else {
                        //相机或存储权限未开启，申请相应权限
                        ActivityCompat.requestPermissions(getActivity(), new
                                String[]{Manifest.permission.CAMERA, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    intent = new Intent(getActivity(), SweepQrcodeAddCarActivity.class);
                    startActivity(intent);
                }
                break;
            //免验授权点击
            case R.id.ll_miamyan:
                // The branches are checked in order on the stored ints, each defaulting to 0.
                // merchSign 0 with type 0 or 1 starts a pre-apply, and merchSign 1, 2 and 3 each
                // toast their status. The type-2 toast is reached only when merchSign is outside 0
                // to 3; for example, merchSign 0 with type 2 matches no branch and does nothing.
                if (MyPreferenceManager.getInt(merchSign, 0) == 0 && (MyPreferenceManager.getInt
                        (merchSignType, 0) == 0 || MyPreferenceManager.getInt(merchSignType, 0) ==
                        1)) {
                    // The row is disabled until merchPreapply's callback turns it back on, which
                    // blocks repeated requests from quick taps.
                    llMiamyan.setClickable(false);
                    merchPreapply();
                } else if (MyPreferenceManager.getInt(merchSign, 0) == 1) {
                    toast("授权中,请耐心等待");
                } else if (MyPreferenceManager.getInt(merchSign, 0) == 2) {
                    toast("您已授权");
                } else if (MyPreferenceManager.getInt(merchSign, 0) == 3) {
                    toast("线上授权失败，请线下授权");
                } else if (MyPreferenceManager.getInt(merchSignType, 0) == 2) {
                    toast("线下授权");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 免验授权
     */
    private void merchPreapply() {
        // POSTs the fixed system and app parameters with the branch code from Constant. On success
        // it opens WayWebActivity with the returned data string as "tupian", flag 3 and a title.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("sysType", "base");
        params.put("appType", "driver");
        params.put("branchCode", Constant.getBranchCode());
        params.put("page", "main");
        OkgoUtils.post(HttpPath.MerchPreapply, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                // Null once the views are unbound; then neither the row nor navigation is touched.
                if (llMiamyan == null) {
                    return;
                }
                llMiamyan.setClickable(true);
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    // A reply without a "data" key opens nothing but still leaves the row
                    // clickable again.
                    if (jsonObject.has("data")) {
                        String url = jsonObject.getString("data");
                        intent = new Intent(getActivity(), WayWebActivity.class);
                        intent.putExtra("tupian", url);
                        intent.putExtra("flag", 3);
                        intent.putExtra("title", "免验授权");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                // On failure the error is shown and the row is made clickable again if it still
                // exists.
                toast(error.getMsg());
                if (llMiamyan != null) {
                    llMiamyan.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which is what the null checks in the network
        // callbacks rely on.
        unbinder.unbind();
    }


}
