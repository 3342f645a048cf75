/*
 * Shows a paged, searchable list of fuel stations, lets the user filter the list by region, and
 * opens a chosen station in one of three map apps. On view creation it sets up the list and its
 * refresh listeners, and posts MSG_LOAD_DATA so that a worker thread builds the province and city
 * picker data. It then either loads the first page at once from a stored "longitude,latitude"
 * string, or starts a single location fix whose callback stores that string and then loads. Every
 * load goes through initDate, which puts the search text, the chosen region name and the stored
 * coordinates into one GET request and merges the reply into dataList by page. The region picker
 * opens only after the handler has set addressok, which happens once the picker lists are built.
 */
package com.lanvalor.ntocc.activity.oilstration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OilGasStationInfoAdapter;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.OilAasStationInfoBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MapUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OliStationFragment extends BaseFragment {

    /**
     * Message codes for mHandler. MSG_LOAD_DATA starts the region build thread, MSG_LOAD_SUCCESS
     * marks the picker data as ready, and MSG_LOAD_FAILED falls through with no action.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    public static OliStationFragment newInstance() {
        return new OliStationFragment();
    }
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding sets
     * the bound view fields below to null, and the null checks in the location and network
     * callbacks test for exactly that.
     */
    Unbinder unbinder;

    @BindView(R.id.startime)
    TextView startime;
    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Intent intent;

    private OilGasStationInfoAdapter mAdapter;


    /**
     * Rows shown by the list. A page 1 reply replaces its contents and later pages append to it.
     * Item clicks index into it by adapter position, so it must stay in step with what the adapter
     * shows.
     */
    private List<OilAasStationInfoBean.DataBean.RecordsBean> dataList = new ArrayList<>();


    /**
     * addressName is the region filter sent as "address". It stays empty until a picker selection
     * and is set back to empty by the picker's clear button. provinceId and cityCompId keep the
     * code of the last chosen province or city.
     */
    String provinceId, cityCompId, addressName;
    String stationName;
    /**
     * Worker that runs initProvinceDatas off the handler's thread. It is kept so the handler can
     * check isAlive before starting another.
     */
    private Thread mThread;
    /**
     * Picker columns filled in initProvinceDatas: province names, then city names per province,
     * then district names per city. Index i of options1Items and index j of options2Items.get(i)
     * match lisdata.get(i) and its j-th city, and onOptionsSelect relies on that match.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout_* attributes on the root element are not
        // applied to the returned view.
        View view = inflater.inflate(R.layout.frangment_only_listview, null);
        unbinder = ButterKnife.bind(this, view);
        // The returned code picks the top bar style: 0 gives a white bar, 1 a red bar and 2 hides
        // it. Any other value leaves the bar as laid out.
        int type = MainActivity.StatusBarLightMode(getActivity(), true);
        if (type == 0) {
            rbTopView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            rbTopView.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            rbTopView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorred));
            rbTopView.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            rbTopView.setVisibility(View.GONE);
        }
        // The adapter and the refresh listeners are in place before any load can start, so
        // initDate's callbacks find mAdapter set.
        setAdapter();
        // The message is posted rather than handled at once, so the region build thread starts
        // after this method has returned.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);


        // The SDK refuses to build a client before the privacy calls.
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        // If construction throws, mLocationClient stays null, and the later check then skips the
        // location request. In that case, with no stored coordinates, no load starts from this
        // method.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getActivity());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
         */
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        mLocationOption.setMockEnable(true);


        //设置定位间隔，单位毫秒，默认为2000ms，最低1000ms
        mLocationOption.setInterval(5000);

        //该方法默认为false，true表示单次定位；false表示连续定位。
        mLocationOption.setOnceLocation(true);

        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);


        // The stored coordinates act as a cache. Once any fix has been saved, later views skip
        // location and load at once, sending the saved position as "origins".
        if (TextUtils.isEmpty(MyPreferenceManager.getString("longitudeAndLatitude", ""))) {
            if (mLocationClient != null) {
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } else {
            //开始加载数据
            initDate();
        }
        return view;
    }


    public AMapLocationClientOption mLocationOption = null;


    /**
     * Handles the single fix. On error code 0 it saves the position as "longitude,latitude" (for
     * example, longitude 116.4 and latitude 39.9 give "116.4,39.9") and then loads. A null result
     * or a non-zero code saves nothing and starts no load.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                //解析定位结果
                if (aMapLocation.getErrorCode() == 0) {
                    MyPreferenceManager.commitString("longitudeAndLatitude", aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                    // searchCount is null after unbind. A fix that arrives after the view is gone
                    // still stores the position but does not call initDate, which reads that view.
                    if (searchCount != null) {
                        initDate();
                    }
                }
            }
        }
    };

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Builds the vertical list and wires the item click, pull-to-refresh and load-more. It is
     * called once per view creation, before the first load.
     */
    public void setAdapter() {
        mAdapter = new OilGasStationInfoAdapter(getActivity(), dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's address as the destination name, getTxPosy as latitude and
                // getTxPosx as longitude, in the order Dialog declares its parameters.
                Dialog(dataList.get(position).getAddress(), dataList.get(position).getTxPosy(), dataList.get(position).getTxPosx());

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When not logged in, a refresh only stops the spinner and shows the empty view.
                // No request is sent and page is left as it was.
                if (isLogin()) {
                    page = 1;
                    initDate();
                } else {
                    refreshLayout.finishRefresh(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isLogin()) {
                    // page is raised before the request. A failed load-more rolls it back, so the
                    // next attempt asks for the same page.
                    page += 1;
                    initDate();
                } else {
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the chooser only while the activity is not finishing, but returns the dialog in either
     * case.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> name) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, name);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Offers three map apps. The order of the names list fixes which click index opens which app,
     * so the list and the switch cases must change together.
     */
    public void Dialog(String dname, double dlat, double dlon) {

        List<String> name = new ArrayList<>();
        name.add("高德地图");
        name.add("百度地图");
        name.add("腾讯地图");

        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        // Each call passes an empty origin name and 0,0 as the origin coordinates,
                        // with the station as the destination.
                        MapUtils.openGaoDe(getActivity(), "", 0, 0, dname, dlat, dlon);
                        break;
                    case 1:
                        MapUtils.openBaidu(getActivity(), "", 0, 0, dname, dlat, dlon);
                        break;
                    case 2:
                        MapUtils.openTT(getActivity(), "", 0, 0, dname, dlat, dlon);
                        break;
                    default:
                        break;
                }
            }
        }, name);
    }

    private void initDate() {
        // Builds one page request from the current state: pageNum and pageSize, "address" when a
        // region is set, "origins" when coordinates are stored, and "stationName" when the search
        // box is not empty. For example, page 2 with an empty box and no region sends only
        // pageNum=2, pageSize and, if stored, origins.
        stationName = searchCount.getText().toString();
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        if (!TextUtils.isEmpty(addressName)) {
            map.put("address", addressName);
        }


        if (!TextUtils.isEmpty(MyPreferenceManager.getString("longitudeAndLatitude", ""))) {
            map.put("origins", MyPreferenceManager.getString("longitudeAndLatitude", ""));
        }

        if (!TextUtils.isEmpty(stationName)) {
            map.put("stationName", stationName);
        }
        OkgoUtils.get(HttpPath.gasStationInfo, map, new MyStringCallback() {
            @Override
            public void onTransformError(ErrorBean bean) {
                // Only load-more pages are rolled back. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // recyclerView is null after unbind, so a reply that arrives after the view is
                // gone changes nothing except page.
                if (recyclerView != null) {

                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(bean.msg);
                    loading(false);

                }
            }

            @Override
            public void onTransformSuccess(String response) {
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        // Page 1 replaces the list and later pages append. An empty page after the
                        // first leaves the existing rows as they were.
                        if (page == 1) {
                            dataList.clear();
                        }
                        JSONObject jsonObject = new JSONObject(response);
                        OilAasStationInfoBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OilAasStationInfoBean.class);
                        if (bean != null) {
                            // A page with null or no records adds nothing, but the empty view is
                            // still updated from the total row count.
                            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                                dataList.addAll(bean.getData().getRecords());

                            }

                            // Visibility follows the whole accumulated list, not just this page.
                            // The list is changed in place and then notifyDataSetChanged is
                            // called.
                            if (dataList.size() > 0) {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The region button needs a login and ready picker data. Search resets to page 1 so the new
     * term replaces the list. Back finishes the host activity.
     */
    @OnClick({R.id.startime, R.id.image_search, R.id.img_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.startime:
                if (!isLogin())
                    return;
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    // Asks for the region build again. The handler ignores the request while a thread
                    // is still running, so repeated taps run at most one thread at a time.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.img_back:
                getActivity().finish();

                break;
            case R.id.image_search:
                page = 1;
                initDate();
                break;
            default:
                break;
        }
    }


    OptionsPickerView startpvOptions;

    /**
     * Set by the picker's submit and clear buttons just before returnData, which then calls
     * onOptionsSelect. True makes that callback clear the region filter instead of reading the
     * chosen row.
     */
    private boolean isclean = false;

    /**
     * Builds a new picker on each call from the current option lists. Only two columns are shown
     * because the third list passed to setPicker is null.
     */
    private void showPickerView() {
        //条件选择器
        startpvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (isclean) {
                    // Clearing sets addressName back to empty, puts "地区" back on the button and
                    // reloads page 1 with no region filter.
                    page = 1;
                    addressName = "";
                    startime.setText("地区");
                    initDate();
                } else {
                    page = 1;
                    // Index 0 of every province's city list is the "全部" entry with code "99999"
                    // added in initProvinceDatas. Picking it filters by the province name; any
                    // other city filters by that city's name. Suffixes are stripped, so "广东省"
                    // becomes "广东" and "北京市" becomes "北京".
                    if ("99999".equals(lisdata.get(options1).getCityList().get(options2).getCode())) {
                        addressName = lisdata.get(options1).getName().replace("省", "").replace("市", "").replace("自治区", "");
                        provinceId = lisdata.get(options1).getCode();
                    } else {
                        addressName = lisdata.get(options1).getCityList().get(options2).getName().replace("省", "").replace("市", "").replace("自治区", "");
                        cityCompId = lisdata.get(options1).getCityList().get(options2).getCode();
                    }
                    startime.setText(addressName);
                    initDate();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_supply_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.txt_submit);
                        final TextView tvclean = v.findViewById(R.id.txt_clean);
                        TextView tvCancel = v.findViewById(R.id.txt_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isclean = false;
                                startpvOptions.returnData();
                                startpvOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startpvOptions.dismiss();
                            }
                        });
                        tvclean.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isclean = true;
                                startpvOptions.returnData();
                                startpvOptions.dismiss();
                            }
                        });
                    }
                })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();


        startpvOptions.setPicker(options1Items, options2Items, null);

        startpvOptions.show();

    }

    /**
     * 获取地址
     */
    private void getAddress() {
        // Fetches the region JSON with no parameters, stores it through Constant.setAllAddressBean
        // and builds the lists again. On error nothing is stored and addressok is not set, so a
        // later region tap asks for another build.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformError(ErrorBean bean) {
            }

            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
                initProvinceDatas();

            }
        });
    }

    /**
     * Provinces parsed from the stored JSON, each with the "全部" entries inserted. The picker
     * callback indexes into it.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();

    /**
     * 初始化省市区
     */
    private void initProvinceDatas() {
        // With no stored JSON this only starts getAddress, whose success callback calls back here.
        // Otherwise it parses the JSON, fills the option lists and posts MSG_LOAD_SUCCESS. The
        // "全部" entries are added to the models parsed on this call, not to those left by an
        // earlier build.
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
            } else {
                // lisdata and the options lists are cleared here, so a second build does not
                // append duplicate picker rows.
                lisdata.clear();
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                String jsonData = Constant.getAllAddressBean();
                //获取到相应的json对象
                AllAddressBean jsonBean = GsonUtil.gsonIntance().gsonToBean(jsonData, AllAddressBean.class);
                // For each province, every city gets a "全部" district at index 0, and a district
                // list is created when the city has none. The province then gets a "全部" city at
                // index 0. For example, cities [A, B] become [全部, A, B], and districts [x] of A
                // become [全部, x].
                for (int i = 0; i < jsonBean.getData().getRecords().size(); i++) {
                    ProvinceModel provinceModel = jsonBean.getData().getRecords().get(i);
                    if (provinceModel.getCityList() != null) {
                        for (int k = 0; k < provinceModel.getCityList().size(); k++) {
                            //初始化区，创建省  市 区列表
                            DistrictModel districtModelList2 = new DistrictModel();
                            districtModelList2.setName("全部");
                            districtModelList2.setZipcode("99999");
                            if (provinceModel.getCityList().get(k).getDistrictList() != null) {
                                provinceModel.getCityList().get(k).getDistrictList().add(0, districtModelList2);
                            } else {
                                List<DistrictModel> districtModelList1 = new ArrayList<>();
                                districtModelList1.add(districtModelList2);
                                provinceModel.getCityList().get(k).setDistrictList(districtModelList1);
                            }
                        }
                    }

                    //初始化市，创建省  市 列表
                    List<DistrictModel> districtModelList = new ArrayList<>();
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setName("全部");
                    districtModel.setZipcode("99999");
                    districtModelList.add(districtModel);

                    CityModel cityModel = new CityModel();
                    cityModel.setName("全部");
                    cityModel.setCode("99999");
                    cityModel.setDistrictList(districtModelList);
                    if (provinceModel.getCityList() != null) {
                        provinceModel.getCityList().add(0, cityModel);
                    } else {
                        List<CityModel> cityModelList = new ArrayList<>();
                        cityModelList.add(cityModel);
                        provinceModel.setCityList(cityModelList);
                    }

                    lisdata.add(provinceModel);
                }

                //options1Items 存放第一季数据
                for (int i = 0; i < lisdata.size(); i++) {//循环遍历第一级数据
                    options1Items.add(lisdata.get(i).getName());//添加第一级标题数据

                    //options2Items存放第二级数据
                    ArrayList<String> options2 = new ArrayList<>();
                    //options3Items数据放第三级数据
                    ArrayList<ArrayList<String>> options3 = new ArrayList<>();

                    //循环遍历二级标题以下的数据
                    for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {
                        options2.add(lisdata.get(i).getCityList().get(j).getName());//第二级添加标题
                        //声明第三级数据
                        ArrayList<String> subdistrictModelList = new ArrayList<>();
                        if (lisdata.get(i).getCityList().get(j).getDistrictList() != null && lisdata.get(i).getCityList().get(j).getDistrictList().size() != 0) {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                                subdistrictModelList.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                            }
                        } else {
                            //区为空时添加一个空字符串防止空指针
                            subdistrictModelList.add("");
                        }


                        //将第三级数据添加到，option3
                        options3.add(subdistrictModelList);
                    }

                    //将第二集数据添加到option2
                    options2Items.add(options2);
                    options3Items.add(options3);

                }


                // addressok is set only by this message, which is sent after all three option
                // lists are filled.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //将异步加载数据，放到handler中进行展示
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A new worker thread starts only when none is running, so at most one runs at
                    // a time.
                    if (mThread == null || !mThread.isAlive()) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Gates the region picker. It is set only by MSG_LOAD_SUCCESS and is never set back to false.
     */
    boolean addressok = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the late location and network
        // callbacks check before touching views.
        unbinder.unbind();
    }
}
