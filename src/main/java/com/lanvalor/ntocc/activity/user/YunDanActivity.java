/*
 * Shows the detail screen of one waybill, fetched from the server by the code passed in the
 * launching intent. onCreate only binds views and reads the intent extras, and every onResume
 * reloads through initData when isLogin() is true. The load callback fills db, the two photo
 * lists, the start and end names and the four coordinates, and it sets each label, amount and
 * section visibility from the order status. onClick reads that state from the last successful load
 * to open the trajectory, photo, route, extra-fee and dispatch screens, to offer map navigation,
 * and to fold two groups of price rows.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.WaybillTrajectoryActivity;
import com.lanvalor.ntocc.activity.order.WayPaiDanActivity;
import com.lanvalor.ntocc.activity.order.WayPhotoActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.bean.YundanBean;
import com.lanvalor.ntocc.bean.YundanDetailBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MapUtils;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YunDanActivity extends BaseActivity {
    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.touxiang)
    RoundImageView touxiang;
    @BindView(R.id.star_num)
    TextView star_num;
    /**
     * The field name differs from its view ID; initData writes the driver's history-order count
     * into this view, not a star comment.
     */
    @BindView(R.id.star_comment)
    TextView tv_dingdan;
    @BindView(R.id.chepai)
    TextView chepai;
    @BindView(R.id.start_address)
    TextView start_address;
    @BindView(R.id.enddess)
    TextView enddess;
    @BindView(R.id.tv_fahuo)
    TextView tv_fahuo;
    @BindView(R.id.fahuo_tel)
    TextView fahuo_tel;
    @BindView(R.id.shouhuo)
    TextView shouhuo;
    @BindView(R.id.shouhuo_tel)
    TextView shouhuo_tel;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.zhuang_num)
    TextView zhuang_num;
    /**
     * initData sets these three label views to fixed captions, which head the load quantity,
     * unload quantity and unit-price values.
     */
    @BindView(R.id.zhuang_yi)
    TextView zhuangche_danwei;
    @BindView(R.id.xieche_yi)
    TextView xieche_danwei;
    @BindView(R.id.xieche_num)
    TextView xieche_num;
    @BindView(R.id.yunfei_yi)
    TextView yunfei_danwei;
    @BindView(R.id.yunfei)
    TextView yunfei_num;

    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.jiedan_time)
    TextView jiedan_time;
    @BindView(R.id.zuiwanzhuang_time)
    TextView zuiwanzhuang_time;
    @BindView(R.id.zuiwanxie_time)
    TextView zuiwanxie_time;
    /**
     * Receives getSettleTime() from the order detail, despite the field name.
     */
    @BindView(R.id.fayun_time)
    TextView fayun;
    @BindView(R.id.ratingbar_hots)
    RatingBar ratingBar_hots;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.huo_zong)
    TextView huo_zong;
    @BindView(R.id.dakuan_time)
    TextView dakuan_time;
    @BindView(R.id.yaoqiu)
    TextView yaoqiu;
    @BindView(R.id.beizhu)
    TextView beizhu;
    /**
     * These three sections start hidden. Status "4" shows hesuan, status "5" shows both hesuan and
     * dakuan, and other follows getIsUnloadingConfirm() in statuses "3" to "5".
     */
    @BindView(R.id.dakuan)
    LinearLayout dakuan;
    @BindView(R.id.other)
    LinearLayout other;
    @BindView(R.id.hesuan)
    LinearLayout hesuan;

    @BindView(R.id.xinxi_monxx)
    TextView xinxi_num;
    @BindView(R.id.toubao)
    LinearLayout toubao;
    @BindView(R.id.ll_beijing)
    LinearLayout ll_beijing;
    @BindView(R.id.tx_baofei)
    TextView other_mon;
    /**
     * Settlement and price rows that the status branches in initData switch on. The cash and oil
     * payout rows also fold and unfold through onClick.
     */
    @BindView((R.id.lay_jiesuan_dunwei))
    LinearLayout layJiesuandunwei;
    @BindView(R.id.lay_yingshou_yunfei)
    LinearLayout layYingshouYunfei;
    @BindView(R.id.lay_shishou_yunfei)
    LinearLayout layShishouYunfei;
    @BindView(R.id.lay_shishou_xianjin)
    LinearLayout layShishouXianjin;
    @BindView(R.id.lay_dakuan_xianjin)
    LinearLayout layDakuanXianjin;
    @BindView(R.id.lay_dakuan_youdian)
    LinearLayout layDakuanYoudian;
    @BindView(R.id.lay_heji_shoukuan)
    LinearLayout layHejiShoukuan;
    @BindView(R.id.lay_yichang_price)
    LinearLayout layYichangPrice;
    @BindView(R.id.ll_paidan)
    LinearLayout ll_paidan;
    @BindView(R.id.ll_xieche)
    LinearLayout llXieche;
    /**
     * Hidden when the viewer's driver type is not "1" and the order has a team name, or when the
     * order's fare display flag is 0, and shown otherwise.
     */
    @BindView(R.id.lay_all_price)
    LinearLayout layAllPrice;
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;


    /**
     * Always shown and hidden together with llXieche, so the unloading section and this view never
     * differ in visibility.
     */
    @BindView(R.id.xieche02)
    View viewXieche;

    @BindView(R.id.txt_jiesuan_dunwei)
    TextView txtJiesuandunwei;
    @BindView(R.id.txt_yingshou_yunfei)
    TextView txtYingshouYunfei;
    @BindView(R.id.txt_yuguyunfei)
    TextView txtYuguYunfei;
    @BindView(R.id.txt_yunshufangshi)
    TextView txtYunshufangshi;
    @BindView(R.id.lay_yufu_xianjin)
    LinearLayout layYufuXianjin;
    @BindView(R.id.txt_yufu_xianjin)
    TextView txtYufuXianjin;
    @BindView(R.id.lay_yufu_youdian)
    LinearLayout layYufuYoudian;
    @BindView(R.id.lay_yufu_peice)
    LinearLayout layYufuPeice;
    @BindView(R.id.txt_yufu_youdian)
    TextView txtYufuYoudian;

    @BindView(R.id.txt_yufupeice)
    TextView txtYufuPeice;

    @BindView(R.id.txt_shishou_yunfei)
    TextView txtShishouYunfei;
    @BindView((R.id.txt_shishou_xianjin))
    TextView txtShishouXianjin;

    @BindView(R.id.txt_dakuan_xianjin)
    TextView txtDakuanXianjin;
    @BindView(R.id.txt_dakuan_youdian)
    TextView txtDakuanYoudian;
    @BindView(R.id.txt_heji_shoukuan)
    TextView txtHejiShoukuan;
    @BindView(R.id.txt_yichang_price)
    TextView txtYichangPrice;

    /**
     * Arrow icons for the two foldable price groups. They swap between R.mipmap.more when folded
     * and icon_address_down when unfolded.
     */
    @BindView(R.id.img_shishou_xianjin)
    ImageView imgShishouXianjin;

    @BindView(R.id.img_yufu_peice)
    ImageView imgYufuPeice;

    /**
     * Four-column grids for loading photos (zc, backed by data) and unloading photos (xc, backed
     * by datass).
     */
    @BindView(R.id.rv_office_zc)
    RecyclerView rvOfficezc;
    @BindView(R.id.rv_office_xc)
    RecyclerView rvOfficexc;
    /**
     * Adapters are rebuilt on every load, each wrapping the list it shows.
     */
    WayPhotoAdapter mAdapterzxd;
    WayPhotoAdapter mAdapterxcd;
    /**
     * Reused by every onClick branch, so it always holds only the most recently built Intent.
     */
    Intent intent;
    /**
     * Shipper (s) and consignee (d) coordinates, parsed from the order on load. A blank field
     * leaves the previous value in place, which is 0.0 before any load sets it.
     */
    double slat;
    double slon;
    double dlat;
    double dlon;
    /**
     * Start and end names, each built as region address plus detail address. They stay null until
     * the first successful load.
     */
    String sname;
    String dname;

    /**
     * Waybill code from the "code" extra, appended as a path segment to the detail URL.
     */
    String codes;
    /**
     * Parsed detail response. It stays null until the first load succeeds, so onClick branches
     * that read it before then must check for null.
     */
    YundanDetailBean db;

    /**
     * Loading photo URLs (data) and unloading photo URLs (datass). They are cleared and refilled
     * on each load, and the same instances go to the adapters and to the photo screens.
     */
    ArrayList<String> data = new ArrayList<>();
    ArrayList<String> datass = new ArrayList<>();

    /**
     * Driver type captured at the start of each load. A value of "1" is one of the conditions for
     * showing the dispatch row.
     */
    private String siji;
    /**
     * List record passed in as the "bean" extra. Its code, branch code, cancel flag and driver
     * code control the dispatch row and feed the dispatch screen.
     */
    private YundanBean.DataBean.RecordsBean bean;
    /**
     * Formats amounts with at least one integer digit, exactly two decimals and no grouping. For
     * example, 1234.5 gives "1234.50", 0 gives "0.00", and 0.125 gives "0.12" under the default
     * half-even rounding.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Treats null or "" as 0 so blank money fields print as "0.00". Any other text goes to
     * Double.parseDouble, so "12.5" becomes 12.5 and then "12.50" after df.
     */
    private double parseMoney(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because it looks up every @BindView ID
        // in the inflated layout.
        setContentView(R.layout.activity_yundan_detail);
        ButterKnife.bind(this);
        // Only the extras are read here. The fetch happens in onResume, so the data reloads on
        // first display and again each time a child screen such as the dispatch screen returns.
        codes = getIntent().getStringExtra("code");
        bean = (YundanBean.DataBean.RecordsBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a login no request is sent, and the views keep their layout defaults.
        if (isLogin()) {
            initData();
        }
    }

    /**
     * 获取底部弹出框
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is built and returned even when it is not shown. Calling show() on a
        // finishing activity would try to attach a window that is being torn down, so it is
        // skipped in that case.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Offers three navigation choices. All three receive the same start and end names and
     * coordinates from the last load.
     */
    public void Dialog() {
        List<String> names = new ArrayList<>();
        names.add("高德地图");
        names.add("百度地图");
        names.add("腾讯地图");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position follows the order in which names were added: 0 calls
                // MapUtils.openGaoDe, 1 calls openBaidu and 2 calls openTT. Any other position
                // does nothing.
                switch (position) {
                    case 0:
                        //	高德地图
                        MapUtils.openGaoDe(YunDanActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                    case 1:
                        //	百度地图
                        MapUtils.openBaidu(YunDanActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                    case 2:
                        //腾讯地图
                        MapUtils.openTT(YunDanActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                }
            }
        }, names);
    }

    @OnClick({R.id.back,R.id.ll_trajectory, R.id.lay_shishou_xianjin, R.id.lay_yufu_peice, R.id.ll_paidan, R.id.lay_go_map,R.id.other, R.id.ll_zhuangche, R.id.ll_xieche})
    public void onClick(View view) {
        // The ll_zhuangche and ll_xieche IDs are handled here through the annotation only. They
        // have no bound fields.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //轨迹
            case R.id.ll_trajectory:
                // The trajectory screen opens only after a load has produced a trace list. Before
                // that, the tap is ignored.
                if (db!=null&&db.getData()!=null&&db.getData().getOrderTraceList()!=null) {
                    intent = new Intent(YunDanActivity.this, WaybillTrajectoryActivity.class);
                    // The cast to Serializable is needed because putExtra has no List overload.
                    // The receiving screen reads the list back from the "data" key.
                    intent.putExtra("data", (Serializable) db.getData().getOrderTraceList());
                    startActivity(intent);
                }
                break;

            case R.id.other:
                // Passes the order-detail code and the raw extra-fee string. Unlike the trajectory
                // and route branches, this one reads db without a null check, and the row stays
                // hidden until a load with status "3" to "5" and unloading confirmed shows it.
                intent = new Intent(this, OtherActivity.class);
                intent.putExtra("CODE", db.getData().getOrderDetail().getCode());
                intent.putExtra("money", db.getData().getOrderDetail().getExtraFee());
                startActivity(intent);
                break;
            case R.id.lay_shishou_xianjin:
                // The cash row's current visibility decides the new state for both rows, so the
                // oil row always follows it. Statuses "4" and "5" start this group unfolded, and
                // every other status leaves it as laid out.
                if (layDakuanXianjin.getVisibility() == View.VISIBLE) {
                    layDakuanXianjin.setVisibility(View.GONE);
                    layDakuanYoudian.setVisibility(View.GONE);
                    imgShishouXianjin.setImageResource(R.mipmap.more);
                } else {
                    layDakuanXianjin.setVisibility(View.VISIBLE);
                    layDakuanYoudian.setVisibility(View.VISIBLE);
                    imgShishouXianjin.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.lay_yufu_peice:
                // Same fold toggle as the payout group, for the prepaid cash and oil rows. No
                // status branch sets their visibility, so the first tap acts on whatever
                // visibility they start with.
                if (layYufuXianjin.getVisibility() == View.VISIBLE) {
                    layYufuXianjin.setVisibility(View.GONE);
                    layYufuYoudian.setVisibility(View.GONE);
                    imgYufuPeice.setImageResource(R.mipmap.more);
                } else {
                    layYufuXianjin.setVisibility(View.VISIBLE);
                    layYufuYoudian.setVisibility(View.VISIBLE);
                    imgYufuPeice.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.ll_paidan:
                // Values come from the list record passed in, not from the loaded detail, so this
                // works even before db is set. The row itself is visible only when the initData
                // conditions hold.
                String code = bean.getCode();
                String branchCodeExt = bean.getBranchCode();
                intent = new Intent(this, WayPaiDanActivity.class);
                intent.putExtra("bar", code);
                intent.putExtra("branchCodeExt", branchCodeExt);
                intent.putExtra("driverIsShare", bean.getDriverIsShare());
                // Started for a result with request code 7788. When the dispatch screen closes,
                // onResume reloads this screen through initData.
                startActivityForResult(intent, 7788);
                break;
            case R.id.ll_zhuangche:
            case R.id.ll_xieche:
                intent = new Intent(this, WayPhotoActivity.class);
                // Type "0" together with the loading list marks the loading photos, and type "1"
                // together with the unloading list marks the unloading photos. The photo screen
                // receives the same list the grid shows.
                intent.putExtra("type", view.getId() == R.id.ll_zhuangche ? "0" : "1");
                intent.putStringArrayListExtra("data", view.getId() == R.id.ll_zhuangche ? data : datass);
                startActivity(intent);
                break;
            case R.id.lay_go_map:
                // Returns early until a load has supplied the order, because the order code is
                // needed to build the page address.
                if (db == null || db.getData() == null || db.getData().getOrder() == null) {
                    break;
                }
                intent = new Intent(this, WayWebActivity.class);
                // The page address is the configured server URL plus a fixed admin path, with the
                // order code as the orderCode query value. For example, order code X gives
                // "<server URL>/admin/#/enclosure?orderCode=X".
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/enclosure?orderCode=" + db.getData().getOrder().getCode());
                intent.putExtra("title", "查看路线");
                intent.putExtra("slat", slat);
                // Flag 5 and the coordinate and name extras travel with the page address, so the
                // web screen has both the route page and the raw endpoints.
                intent.putExtra("flag", 5);
                intent.putExtra("slon", slon);
                intent.putExtra("dlat", dlat);
                intent.putExtra("dlon", dlon);
                intent.putExtra("sname", sname);
                intent.putExtra("dname", dname);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /*运单*/
    private void initData() {
        // The driver type is re-read on every load, and the dispatch row is hidden until the
        // response shows it should appear. A row shown by an earlier load therefore does not carry
        // over.
        siji = Constant.getDriverType();
        ll_paidan.setVisibility(View.GONE);
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The empty map sends no query parameters. The request is a GET on the detail path
        // followed by "/" and the waybill code.
        OkgoUtils.get(HttpPath.yundan + "/" + codes, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // The loading indicator is hidden first, so it also goes away if parsing throws.
                loading(false);
                try {
                    // Clearing is required because this callback runs after every onResume.
                    // Without it each return to the screen would append the same photos again.
                    data.clear();
                    datass.clear();
                    // Building a JSONObject first checks that the response is a JSON object.
                    // Invalid text throws JSONException, which is caught below and leaves all
                    // views as they were. The re-serialised text is then mapped to
                    // YundanDetailBean by Gson.
                    JSONObject jj = new JSONObject(response);
                    db = GsonUtil.gsonIntance().gsonToBean(jj.toString(), YundanDetailBean.class);
                    /*装车照片*/
                    if (db.getData().getFillImageInfoList().size() != 0) {
                        for (String rb : db.getData().getFillImageInfoList()) {
                            data.add(rb);
                        }
                    }
                    mAdapterzxd = new WayPhotoAdapter(YunDanActivity.this, data);
                    // The grid gets a fresh four-column vertical layout manager together with the
                    // new adapter on each load.
                    rvOfficezc.setLayoutManager(new GridLayoutManager(YunDanActivity.this, 4, GridLayoutManager.VERTICAL, false));
                    rvOfficezc.setAdapter(mAdapterzxd);
                    // The dispatch row appears only when the viewer's driver type is "1", the
                    // passed-in record is not cancelled ("1"), and it has no driver code yet.
                    // These values come from the intent record, not from the loaded detail.
                    if ("1".equals(siji)&&!"1".equals(bean.getIsCancel())&&TextUtils.isEmpty(bean.getDriverCode())) {
                        ll_paidan.setVisibility(View.VISIBLE);
                    }


                    /*照片点击事件*/
                    mAdapterzxd.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(YunDanActivity.this, ImgDetailActivity.class);
                            intent.putStringArrayListExtra("PicList", data);
                            intent.putExtra("currentPos", position);
                            intent.putExtra("xiazai", false);
                            startActivity(intent);
                        }
                    });

                    /*卸车照片*/
                    if (db.getData().getSignImageInfoList().size() != 0) {
                        for (String uriss : db.getData().getSignImageInfoList()) {
                            datass.add(uriss);
                        }
                    }
                    mAdapterxcd = new WayPhotoAdapter(YunDanActivity.this, datass);
                    rvOfficexc.setLayoutManager(new GridLayoutManager(YunDanActivity.this, 4, GridLayoutManager.VERTICAL, false));
                    rvOfficexc.setAdapter(mAdapterxcd);
                    mAdapterxcd.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(YunDanActivity.this, ImgDetailActivity.class);
                            intent.putStringArrayListExtra("PicList", datass);
                            intent.putExtra("currentPos", position);
                            intent.putExtra("xiazai", false);
                            startActivity(intent);
                        }
                    });
                    /*备注信息*/
                    beizhu.setText(db.getData().getOrder().getRemark());
                    /*起点*/
                    sname = db.getData().getOrder().getShipperAddress() + db.getData().getOrder().getShipperDetailAddress();
                    /*终点*/
                    dname = db.getData().getOrder().getConsigneeAddress() + db.getData().getOrder().getConsigneeDetailAddress();

                    // Each coordinate is parsed only when its string is non-empty. A blank one
                    // keeps the previous value, so for example a blank shipper latitude leaves
                    // slat at 0.0 on a first load.
                    if (!TextUtils.isEmpty(db.getData().getOrder().getShipperLatitude())) {
                        slat = Double.parseDouble(db.getData().getOrder().getShipperLatitude());
                    }
                    if (!TextUtils.isEmpty(db.getData().getOrder().getShipperLongitude())) {
                        slon = Double.parseDouble(db.getData().getOrder().getShipperLongitude());
                    }
                    if (!TextUtils.isEmpty(db.getData().getOrder().getConsigneeLatitude())) {
                        dlat = Double.parseDouble(db.getData().getOrder().getConsigneeLatitude());
                    }
                    if (!TextUtils.isEmpty(db.getData().getOrder().getConsigneeLongitude())) {
                        dlon = Double.parseDouble(db.getData().getOrder().getConsigneeLongitude());
                    }
                    /*运输方式*/
                    if (TextUtils.isEmpty(db.getData().getOrder().getTransportTypeName())) {
                        txtYunshufangshi.setText("暂无");
                    } else {
                        txtYunshufangshi.setText(db.getData().getOrder().getTransportTypeName());
                    }

                    // Everything from here to the amounts depends on the order detail. When it is
                    // null, only the photos, remark, transport type and coordinates above are
                    // filled.
                    if (db.getData().getOrderDetail() != null) {
                        // Status "1" and "2" differ only in background and label, and both hide
                        // the unloading section. The branches only switch sections on, so sections
                        // shown by an earlier load are never hidden again, except the unloading
                        // section, the extra-fee row and the dispatch row.
                        if ("1".equals(db.getData().getOrderDetail().getStatus())) {
                            ll_beijing.setBackgroundResource(R.mipmap.daiyunshu);
                            tv_status.setText("待运输");
                            llXieche.setVisibility(View.GONE);
                            viewXieche.setVisibility(View.GONE);
                        } else if ("2".equals(db.getData().getOrderDetail().getStatus())) {
                            ll_beijing.setBackgroundResource(R.mipmap.yunshuzhong);
                            tv_status.setText("运输中");
                            llXieche.setVisibility(View.GONE);
                            viewXieche.setVisibility(View.GONE);
                        } else if ("3".equals(db.getData().getOrderDetail().getStatus())) {
                            ll_beijing.setBackgroundResource(R.mipmap.daijiesuan);
                            llXieche.setVisibility(View.VISIBLE);
                            viewXieche.setVisibility(View.VISIBLE);
                            layJiesuandunwei.setVisibility(View.VISIBLE);
                            layYingshouYunfei.setVisibility(View.VISIBLE);
                            tv_status.setText("待结算");
                            if ("1".equals(db.getData().getOrderDetail().getIsUnloadingConfirm())) {
                                other.setVisibility(View.VISIBLE);
                            } else {
                                other.setVisibility(View.GONE);

                            }
                        } else if ("4".equals(db.getData().getOrderDetail().getStatus())) {
                            ll_beijing.setBackgroundResource(R.mipmap.daidakuan);
                            tv_status.setText("待打款");
                            hesuan.setVisibility(View.VISIBLE);
                            llXieche.setVisibility(View.VISIBLE);
                            viewXieche.setVisibility(View.VISIBLE);
                            layJiesuandunwei.setVisibility(View.VISIBLE);
                            layYingshouYunfei.setVisibility(View.VISIBLE);
                            layShishouYunfei.setVisibility(View.VISIBLE);
                            layShishouXianjin.setVisibility(View.VISIBLE);
                            layDakuanXianjin.setVisibility(View.VISIBLE);
                            layDakuanYoudian.setVisibility(View.VISIBLE);
                            imgShishouXianjin.setImageResource(R.mipmap.icon_address_down);
                            layHejiShoukuan.setVisibility(View.VISIBLE);
                            layYichangPrice.setVisibility(View.VISIBLE);
                            if ("1".equals(db.getData().getOrderDetail().getIsUnloadingConfirm())) {
                                other.setVisibility(View.VISIBLE);
                            } else {
                                other.setVisibility(View.GONE);
                            }
                        } else if ("5".equals(db.getData().getOrderDetail().getStatus())) {
                            ll_beijing.setBackgroundResource(R.mipmap.yiwancheng);
                            tv_status.setText("已完成");
                            llXieche.setVisibility(View.VISIBLE);
                            viewXieche.setVisibility(View.VISIBLE);
                            hesuan.setVisibility(View.VISIBLE);
                            layJiesuandunwei.setVisibility(View.VISIBLE);
                            layYingshouYunfei.setVisibility(View.VISIBLE);
                            layShishouYunfei.setVisibility(View.VISIBLE);
                            layShishouXianjin.setVisibility(View.VISIBLE);
                            layDakuanXianjin.setVisibility(View.VISIBLE);
                            layDakuanYoudian.setVisibility(View.VISIBLE);
                            imgShishouXianjin.setImageResource(R.mipmap.icon_address_down);
                            layHejiShoukuan.setVisibility(View.VISIBLE);
                            layYichangPrice.setVisibility(View.VISIBLE);
                            dakuan.setVisibility(View.VISIBLE);
                            if ("1".equals(db.getData().getOrderDetail().getIsUnloadingConfirm())) {
                                other.setVisibility(View.VISIBLE);
                            } else {
                                other.setVisibility(View.GONE);
                            }

                        } else if ("1".equals(db.getData().getOrderDetail().getDeleted())) {
                            ll_beijing.setBackgroundResource(R.mipmap.yiquxiao);
                            tv_status.setText("已取消");
                            llXieche.setVisibility(View.GONE);
                            viewXieche.setVisibility(View.GONE);
                        }

                        tv_danhao.setText(db.getData().getOrderDetail().getOrderCode());
                        // Falls back to the team name when the driver name is blank.
                        if(!TextUtils.isEmpty(db.getData().getOrderDetail().getDriverName())){
                            tv_nick.setText(db.getData().getOrderDetail().getDriverName());
                        }else {
                            tv_nick.setText(db.getData().getOrderDetail().getTeamName());
                        }
                        GlideUtils.loadImageView(YunDanActivity.this,
                                db.getData().getOrderDetail().getDriverHeadImg(), R.mipmap.default_person_icon, touxiang);
                        // The same average feeds both the numeric text and the star bar.
                        star_num.setText(db.getData().getOrderDetail().getDriverAverage() + "");
                        ratingBar_hots.setRating(db.getData().getOrderDetail().getDriverAverage());
                        // A blank history count is shown as zero orders instead of an empty
                        // number.
                        if (TextUtils.isEmpty(db.getData().getOrderDetail().getDriverHistoryCount())) {
                            tv_dingdan.setText("历史订单：0" + "单");
                        } else {
                            tv_dingdan.setText("历史订单：" + db.getData().getOrderDetail().getDriverHistoryCount() + "单");
                        }
                        /*单位*/
                    String        danwei = "";
                        // The unit name is appended directly to each quantity with no space. For
                        // example, a load quantity of 30 and unit U show "30U", and a blank unit
                        // leaves just "30".
                        if (!TextUtils.isEmpty(db.getData().getOrder().getCoalUnitName())) {
                            danwei = db.getData().getOrder().getCoalUnitName();
                        }
                        chepai.setText(db.getData().getOrderDetail().getVehicleLicense());
                        start_address.setText(db.getData().getOrder().getShipperAddress() + db.getData().getOrder().getShipperDetailAddress());
                        enddess.setText(db.getData().getOrder().getConsigneeAddress() + db.getData().getOrder().getConsigneeDetailAddress());
                        tv_fahuo.setText(db.getData().getOrder().getShipperName());
                        fahuo_tel.setText(db.getData().getOrder().getShipperPhone());
                        shouhuo.setText(db.getData().getOrder().getConsigneeName());
                        shouhuo_tel.setText(db.getData().getOrder().getConsigneePhone());
                        leixing.setText(db.getData().getOrderDetail().getCoalTypeName());
                        zhuangche_danwei.setText("装车数量");
                        zhuang_num.setText(db.getData().getOrderDetail().getLoadQuantity() + danwei);
                        xieche_danwei.setText("卸车数量");
                        xieche_num.setText(db.getData().getOrderDetail().getUnloadQuantity() + danwei);
                        yunfei_danwei.setText("承运单价");
                        // Only the string "0" hides the insurance row. Any other value, null
                        // included, shows the insurance fee followed by the per-vehicle suffix.
                        if ("0".equals(db.getData().getOrderDetail().getIsInsure())) {//非保险车辆
                            toubao.setVisibility(View.GONE);
                        } else {
                            toubao.setVisibility(View.VISIBLE);
                            xinxi_num.setText(db.getData().getOrderDetail().getInsuranceFee() + "元/车");
                        }
                        // The distance is followed by a fixed kilometre suffix.
                        juli.setText(db.getData().getOrder().getDistance() + "公里");
                        jiedan_time.setText(db.getData().getOrderDetail().getGmtCreated());//接单时间
                        // Blank loading and unloading times show the placeholder text instead of
                        // an empty view.
                        if(TextUtils.isEmpty(db.getData().getOrderDetail().getFillTime())){
                            zuiwanzhuang_time.setText("暂无");
                        }else {
                            zuiwanzhuang_time.setText(db.getData().getOrderDetail().getFillTime());
                        }
                        if(TextUtils.isEmpty(db.getData().getOrderDetail().getSignTime())){
                            zuiwanxie_time.setText("暂无");
                        }else {
                            zuiwanxie_time.setText(db.getData().getOrderDetail().getSignTime());
                        }
                        fayun.setText(db.getData().getOrderDetail().getSettleTime());//发运时间

                        // Three cases. A blank type name shows the amount alone. A type name
                        // containing the fixed "不计" text is shown alone, without the amount.
                        // Otherwise the amount is followed directly by the type name, for example
                        // amount "2" with type T gives "2T".
                        if(TextUtils.isEmpty(db.getData().getOrder().getLimitWastageTypeName())){
                            luhao.setText(db.getData().getOrder().getLimitWastageAmount());
                        }else if(db.getData().getOrder().getLimitWastageTypeName().contains("不计")){
                            luhao.setText(db.getData().getOrder().getLimitWastageTypeName());
                        }else {
                            luhao.setText(db.getData().getOrder().getLimitWastageAmount()+ db.getData().getOrder().getLimitWastageTypeName());
                        }
                        // The goods price goes through parseMoney and df. A blank price shows
                        // "0.00" plus the currency suffix.
                        huo_zong.setText(df.format(parseMoney(db.getData().getOrder().getCoalPrice())) + "元");

                        if(TextUtils.isEmpty(db.getData().getOrderDetail().getCoalName())){
                            yaoqiu.setText("暂无");
                        }else {
                            yaoqiu.setText(db.getData().getOrderDetail().getCoalName());
                        }

                        // The same rule as the layAllPrice comment. It reads
                        // Constant.getDriverType() again rather than the siji value captured at
                        // the start of the load.
                        if((!"1".equals(Constant.getDriverType())&&!TextUtils.isEmpty(db.getData().getOrderDetail().getTeamName()))||db.getData().getOrder().getFareInfoDisplay()==0){
                            layAllPrice.setVisibility(View.GONE);
                        }else {
                            layAllPrice.setVisibility(View.VISIBLE);
                        }

                        // The unit price is passed to df directly without parseMoney.
                        yunfei_num.setText(df.format(db.getData().getOrderDetail().getPrice()) + "元");//承运单价

                        // Each amount uses the same pipeline: blank gives 0, parse, format to two
                        // decimals, then add the currency suffix. For example, "88" becomes
                        // "88.00".
                        txtYuguYunfei.setText(df.format(parseMoney(db.getData().getOrderDetail().getDeliveryFeeDeserved())) + "元");
                        txtYufuXianjin.setText(df.format(parseMoney(db.getData().getOrderDetail().getPayAmount())) + "元");
                        txtYufuYoudian.setText(df.format(parseMoney(db.getData().getOrderDetail().getPayOil())) + "元");
                        txtJiesuandunwei.setText(db.getData().getOrderDetail().getSettlementWeight() + "吨");
                        txtYingshouYunfei.setText(df.format(parseMoney(db.getData().getOrderDetail().getDeliveryFeePractical())) + "元");
                        txtShishouYunfei.setText(df.format(parseMoney(db.getData().getOrderDetail().getDriverActualFreight())) + "元");
                        txtShishouXianjin.setText(df.format(parseMoney(db.getData().getOrderDetail().getDriverActualCash())) + "元");
                        txtDakuanXianjin.setText(df.format(parseMoney(db.getData().getOrderDetail().getAllotAmount())) + "元");
                        txtDakuanYoudian.setText(df.format(parseMoney(db.getData().getOrderDetail().getAllotOil())) + "元");
                        txtHejiShoukuan.setText(df.format(parseMoney(db.getData().getOrderDetail().getDeliveryCashFee())) + "元");

                        // Platform prepayment is shown only when greater than zero. Zero, negative
                        // or blank values hide the row entirely instead of showing "0.00".
                        double yufuPeice = parseMoney(db.getData().getOrderDetail().getPlatformPrepayment());
                        if (yufuPeice > 0) {
                            layYufuPeice.setVisibility(View.VISIBLE);
                            txtYufuPeice.setText(df.format(yufuPeice) + "元");
                        } else {
                            layYufuPeice.setVisibility(View.GONE);
                        }

                        // Abnormal fee and extra fee use the same two-decimal pipeline. The
                        // payment time is shown raw.
                        txtYichangPrice.setText(df.format(parseMoney(db.getData().getOrderDetail().getAbnormalFee())) + "元");
                        dakuan_time.setText(db.getData().getOrderDetail().getPayTime());//打款时间
                        other_mon.setText(df.format(parseMoney(db.getData().getOrderDetail().getExtraFee())) + "元");//其它费用

                   }

                } catch (JSONException e) {
                    // Reached only when the response is not a JSON object. The stack trace is
                    // printed and the screen keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // A server status of 500 shows a fixed not-found-or-deleted message. Every other
                // error shows the message carried in the ErrorBean.
                if (errorBean.status == 500) {
                    toast("货源单不存在或已被删除");
                }else {
                    toast(errorBean.msg);
                }
            }
        });
    }


}
