/*
 * Shows a paged, pull-to-refresh list of order records from HttpPath.order, which can be filtered
 * by a departure code and a destination code picked from two province–city–district wheel pickers.
 * Every load path (first display, resume, becoming visible, refresh, load-more, returning from the
 * detail screen, a picker choice) sets or advances the shared page counter and then calls
 * getItemsss or initDate. Their callbacks clear dataList on page 1, append the returned records
 * and switch between the list and the empty view. The picker data is parsed on a worker thread
 * that mHandler starts, from an address JSON string kept in Constant, and that string is fetched
 * first when it is empty. MSG_LOAD_SUCCESS then sets addressok, and the pickers open only after
 * that.
 */
package com.lanvalor.ntocc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.OftenActivity;
import com.lanvalor.ntocc.activity.user.SearchHYActivity;
import com.lanvalor.ntocc.adapter.HomeSupplyAdapter;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 货源
 * */
public class SupplyFragment extends BaseFragment {

    /**
     * Message codes read by mHandler: MSG_LOAD_DATA starts the address parse thread and
     * MSG_LOAD_SUCCESS marks the picker data as ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.startime)
    TextView startime;
    @BindView(R.id.entime)
    TextView entime;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    /**
     * The same list object is handed to the adapter in setAdapter, so loads change it in place and
     * then call notifyDataSetChanged instead of replacing it.
     */
    private List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private HomeSupplyAdapter mAdapter;
    Unbinder unbinder;
    Intent intent;

    /**
     * Picker wheel data built by initProvinceDatas in step with lisdata: options1Items[i] is
     * province i's name, options2Items[i][j] is that province's city j and options3Items[i][j][k]
     * is that city's district k. Position 0 of the city and district wheels is the inserted "全部"
     * entry.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String endName = null;
    int index = 0;

    /**
     * Current filters shared by every load path. An empty string means no filter, and getItemsss
     * then leaves that request parameter out. A value is a district zipcode, or a city or province
     * code when a "全部" entry was picked.
     */
    String endCode = "";
    String startCode = "";
    /*选择器*/
    OptionsPickerView pvOptions;
    /**
     * Set only by MSG_LOAD_SUCCESS after a complete parse. Until then, tapping either location
     * label shows a toast and asks for another parse instead of opening a picker.
     */
    boolean addressok = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        // The views must be bound before setAdapter, because it attaches the adapter and listeners
        // to recyclerView and refreshLayout. The message then starts the background address parse
        // while the first list load runs.
        View view = inflater.inflate(R.layout.activity_huoyuan, null);
        unbinder = ButterKnife.bind(this, view);
        setAdapter();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        if (isLoginNotost()) {
            initDate();
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Wires the list, its item clicks and the refresh and load-more handlers. It is called once
     * from onCreateView after binding, since every listener here uses the bound views.
     */
    public void setAdapter() {
        mAdapter = new HomeSupplyAdapter(getActivity(), dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // The position indexes dataList directly, which matches the rows because the adapter
        // shares that list. The detail screen is started with request code 8899, and
        // onActivityResult reloads page 1 when it returns 9988.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()) {
                    String code = dataList.get(position).getCode();
                    intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                    intent.putExtra("code", code);
                    intent.putExtra("type", "0");
                    startActivityForResult(intent, 8899);
                } else {
                    toast("请先登录");
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isLogin()) {
                    page = 1;
                    // getItemsss drops empty codes, so the first three branches send the same
                    // request that getItemsss(startCode, endCode) would. Only the no-filter case
                    // goes through initDate, which also turns the loading indicator on. Setting
                    // page to 1 makes the success callback replace dataList instead of appending
                    // to it.
                    if (!"".equals(startCode) && !"".equals(endCode)) {
                        getItemsss(startCode, endCode);
                    } else if (!"".equals(startCode) && "".equals(endCode)) {
                        getItemsss(startCode, "");
                    } else if ("".equals(startCode) && !"".equals(endCode)) {
                        getItemsss("", endCode);
                    } else {
                        initDate();
                    }
                } else {
                    // Logged out: the spinner is stopped without any request, and the empty view
                    // replaces the list.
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
                    // The page is advanced before the request is sent, and a failed request steps
                    // it back, so the next load-more asks for the page that failed again.
                    page++;
                    if (!"".equals(startCode) && !"".equals(endCode)) {
                        getItemsss(startCode, endCode);
                    } else if (!"".equals(startCode) && "".equals(endCode)) {
                        getItemsss(startCode, "");
                    } else if ("".equals(startCode) && !"".equals(endCode)) {
                        getItemsss("", endCode);
                    } else {
                        // With no filter, load-more goes through initDate with the page already
                        // advanced, so it appends the next page of the unfiltered list.
                        initDate();
                    }

                } else {
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                }

            }
        });
    }

    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false before the view exists, so a hint delivered before onCreateView
        // does nothing here, and onCreateView and onResume do the first load instead.
        if (isVisibleToUser && isVisible()) {
            if (isLoginNotost()) {
                // A load starts only when nothing is shown yet, so switching back to this page
                // keeps the rows already loaded; the load starts again from page 1 with the
                // current filters.
                if (dataList == null || dataList.size() == 0) {
                    page = 1;
                    if (!"".equals(startCode) && !"".equals(endCode)) {
                        getItemsss(startCode, endCode);
                    } else if (!"".equals(startCode) && "".equals(endCode)) {
                        getItemsss(startCode, "");
                    } else if ("".equals(startCode) && !"".equals(endCode)) {
                        getItemsss("", endCode);
                    } else {
                        initDate();
                    }
                }
            } else {
                // Logged out: the rows are dropped and page is reset, so the next logged-in resume
                // or visibility change finds an empty list and loads from page 1.
                dataList.clear();
                page = 1;
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the search and often screens, and uses
        // the same empty-list rule as setUserVisibleHint.
        if (isLoginNotost()) {
            if (dataList == null || dataList.size() == 0) {
                page = 1;
                if (!"".equals(startCode) && !"".equals(endCode)) {
                    getItemsss(startCode, endCode);
                } else if (!"".equals(startCode) && "".equals(endCode)) {
                    getItemsss(startCode, "");
                } else if ("".equals(startCode) && !"".equals(endCode)) {
                    getItemsss("", endCode);
                } else {
                    initDate();
                }
            }
        } else {
            dataList.clear();
            page = 1;
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8899 is the request code the item click listener uses for the detail screen, and 9988 is
        // the result that asks for a reload from page 1 with the current filters.
        if (requestCode == 8899 && resultCode == 9988) {
            page = 1;
            if (!"".equals(startCode) && !"".equals(endCode)) {
                getItemsss(startCode, endCode);
            } else if (!"".equals(startCode) && "".equals(endCode)) {
                getItemsss(startCode, "");
            } else if ("".equals(startCode) && !"".equals(endCode)) {
                getItemsss("", endCode);
            } else {
                initDate();
            }
        }
    }

    /**
     * 获取货源列表
     */
    private void initDate() {
        // Unlike getItemsss, this turns the loading indicator on and sends no location codes. The
        // rest of the request and both callbacks are the same.
        loading(true);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // ButterKnife's unbinder sets the bound fields to null in onDestroyView, so a
                // response that arrives after the view is gone skips all view work.
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        if (page == 1)
                            dataList.clear();
                        // Building a JSONObject first makes a non-JSON body throw JSONException.
                        // That exception is caught below, after the refresh and load-more
                        // indicators have already been finished.
                        JSONObject jsonObject = new JSONObject(response);
                        OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                        if (orderBean != null) {
                            if (orderBean.getData().getRecords() != null && orderBean.getData().getRecords().size() > 0) {
                                dataList.addAll(orderBean.getData().getRecords());
                            }
                            // The empty view is chosen from the whole accumulated list, so an
                            // empty later page leaves the rows already shown visible.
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

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Example: a load-more that raised page from 2 to 3 and then failed sets it back
                // to 2, while a failure on page 1 leaves it at 1. The page is stepped back even
                // when the view is already gone.
                if (page > 1) {
                    page--;
                }
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(errorBean.msg);
                    loading(false);
                }
            }
        });
    }

    /**
     * ButterKnife binds this method to the four view ids. Search and often open their screens only
     * after isLogin passes, and the two location labels open a picker only once addressok is true.
     */
    @OnClick({R.id.entime, R.id.startime, R.id.txt_search, R.id.txt_often})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_search:
                if (isLogin()) startActivity(new Intent(getActivity(), SearchHYActivity.class));
                break;
            case R.id.txt_often:
                if (isLogin()) startActivity(new Intent(getActivity(), OftenActivity.class));
                break;
            case R.id.startime:
                if (isLogin()) {
                    if (addressok) {
                        showPickerView();
                    } else {
                        toast("地址解析中请稍后重试");
                        // When the addresses are not yet parsed, this reposts MSG_LOAD_DATA, which
                        // starts a new parse once a failed address request has cleared mThread.
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
            case R.id.entime:
                if (isLogin()) {
                    if (addressok) {
                        showPicker();
                    } else {
                        toast("地址解析中请稍后重试");
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }

                break;
            default:
                break;

        }
    }

    /*地址显示弹框*/
    private void showPickerView() {// 弹出选择器

        // The picker is rebuilt from the shared option lists on every tap. Its select callback
        // runs when a custom button calls returnData. With isclean set, it drops the departure
        // filter and reloads page 1, keeping only the destination filter. Otherwise it reads the
        // chosen district's zipcode from lisdata at the same three positions.
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (isclean) {
                    page = 1;
                    startime.setText("出发地");
                    startCode = "";
                    getItemsss(startCode, endCode);
                    return;
                }
                //返回的分别是三个级别的选中位置
                startName = options3Items.get(options1).get(option2).get(options3);
                startCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                page = 1;
                // A "全部" district means the whole city, and the "全部" city (code "99999", inserted
                // first by initProvinceDatas) means the whole province. Example: positions (2,0,0)
                // hit the inserted city, so the code becomes province 2's code; (2,3,0) gives city
                // 3's code; (2,3,4) keeps district 4's zipcode.
                if ("全部".equals(startName)) {
                    if ("99999".equals(lisdata.get(options1).getCityList().get(option2).getCode())) {
                        startName = lisdata.get(options1).getName();
                        startCode = lisdata.get(options1).getCode();
                    } else {
                        startName = lisdata.get(options1).getCityList().get(option2).getName();
                        startCode = lisdata.get(options1).getCityList().get(option2).getCode();
                    }
                }
                // Both the request and the label use the page of 1 set above, so the success
                // callback replaces the list with the newly filtered rows.
                getItemsss(startCode, endCode);
                startime.setText(startName);
            }
        }).setLayoutRes(R.layout.pickerview_supply_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // These buttons come from pickerview_supply_options. Their click handlers reach
                // the picker through the pvOptions field, which build() has assigned by the time
                // any button can be clicked.
                TextView submitTextView = v.findViewById(R.id.txt_submit);
                TextView txtclean = v.findViewById(R.id.txt_clean);
                TextView cancelTextView = v.findViewById(R.id.txt_cancel);

                submitTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isclean is shared with the destination picker, so each button that calls
                        // returnData sets it first. Cancel only dismisses and never calls
                        // returnData, so no selection is applied and no request is sent.
                        isclean = false;
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                txtclean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isclean = true;
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The three lists make linked wheels: the city and district wheels show
        // options2Items[options1] and options3Items[options1][option2] for the current province
        // and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    OptionsPickerView pvOptionss;
    /**
     * True when the last button pressed was clear rather than submit. It is read by whichever
     * picker's select callback runs next.
     */
    private boolean isclean = false;

    /*地址显示弹框*/
    private void showPicker() {// 弹出选择器
        // The destination counterpart of showPickerView: it sets endCode, endName and the entime
        // label. Its clear option resets the label to "目的地" and keeps startCode.
        pvOptionss = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (isclean) {
                    page = 1;
                    entime.setText("目的地");
                    endCode = "";
                    getItemsss(startCode, endCode);
                    return;
                }
                //返回的分别是三个级别的选中位置
                endName = options3Items.get(options1).get(option2).get(options3);
                endCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                page = 1;
                // Same "全部" rule as the departure picker: the inserted city's "99999" code selects
                // the province, and any other city's "全部" district selects that city.
                if ("全部".equals(endName)) {
                    if ("99999".equals(lisdata.get(options1).getCityList().get(option2).getCode())) {
                        endName = lisdata.get(options1).getName();
                        endCode = lisdata.get(options1).getCode();
                    } else {
                        endName = lisdata.get(options1).getCityList().get(option2).getName();
                        endCode = lisdata.get(options1).getCityList().get(option2).getCode();
                    }
                }
                getItemsss(startCode, endCode);
                entime.setText(endName);
            }
        }).setLayoutRes(R.layout.pickerview_supply_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView submitTextView = v.findViewById(R.id.txt_submit);
                TextView txtclean = v.findViewById(R.id.txt_clean);
                TextView cancelTextView = v.findViewById(R.id.txt_cancel);

                submitTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isclean = false;
                        pvOptionss.returnData();
                        pvOptionss.dismiss();
                    }
                });
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptionss.dismiss();
                    }
                });
                txtclean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isclean = true;
                        pvOptionss.returnData();
                        pvOptionss.dismiss();
                    }
                });
            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionss.setPicker(options1Items, options2Items, options3Items);
        pvOptionss.show();

    }


    /**
     * Builds the list request from the codes passed in, not from the fields, and reads page and
     * pagesize when the request is built. Every caller sets page just before calling.
     */
    private void getItemsss(String startCode, String endCode) {


        Map<String, String> map = new HashMap<>();
        // Example: startCode "" with endCode set sends only consigneeSubdivisionCode, so the
        // request carries the destination filter alone.
        if (!TextUtils.isEmpty(startCode)) {
            map.put("shipperSubdivisionCode", startCode);
        }
        if (!TextUtils.isEmpty(endCode)) {
            map.put("consigneeSubdivisionCode", endCode);
        }
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {

                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    // loading(false) here stops an indicator that only initDate turns on. Apart
                    // from that, both callbacks handle responses and errors the same way as
                    // initDate's.
                    loading(false);
                    try {
                        if (page == 1)
                            dataList.clear();
                        JSONObject jsonObject = new JSONObject(response);
                        OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                        if (orderBean != null) {
                            if (orderBean.getData().getRecords() != null && orderBean.getData().getRecords().size() > 0) {
                                dataList.addAll(orderBean.getData().getRecords());
                            }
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

            @Override
            public void onTransformError(ErrorBean errorBean) {
                if (page > 1) {
                    page--;
                }
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(errorBean.msg);
                    loading(false);
                }
            }
        });
    }

    /**
     * 获取地址省
     */
    private void getAddress() {
        //省
        Map<String, String> map = new HashMap<>();
        // The request carries no parameters. On success the raw body is stored in Constant and
        // parsed at once. An empty body makes initProvinceDatas post this fetch again.
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                mThread = null; // lets the pickers' retry parse again
            }
        });

    }

    /**
     * Builds lisdata and the three option lists from the address JSON in Constant, adds the "全部"
     * entries, and sends MSG_LOAD_SUCCESS when done. It runs on the thread started by
     * MSG_LOAD_DATA, and again from getAddress's success callback.
     */
    private void initProvinceDatas() {

        try {

            // With no cached address string, the fetch is handed to mHandler and this run ends
            // without MSG_LOAD_SUCCESS. The parse is left to the fetch's success callback.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                mHandler.post(new Runnable() { // the request's callback needs the main thread
                    @Override
                    public void run() {
                        getAddress();
                    }
                });
                return;
            }
            // The province list and the three option lists are rebuilt from scratch, so they stay
            // index-aligned with lisdata when a failed parse is tried again.
            lisdata.clear();
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            String mDistrictCode = Constant.getAllAddressBean();
            // Each run parses a fresh bean from the string, so the "全部" entries added below go in
            // once per parse and never pile up across retries.
            AllAddressBean allAddressBean = GsonUtil.gsonIntance().gsonToBean(mDistrictCode, AllAddressBean.class);
            for (int i = 0; i < allAddressBean.getData().getRecords().size(); i++) {
                ProvinceModel provinceModel = allAddressBean.getData().getRecords().get(i);
                // A "全部" district with zipcode "99999" goes first in every city, and a city with
                // no district list gets one holding only that entry, so every city has at least
                // one district.
                if (provinceModel.getCityList() != null) {
                    for (int j = 0; j < provinceModel.getCityList().size(); j++) {
                        DistrictModel districtModel1 = new DistrictModel();
                        districtModel1.setName("全部");
                        districtModel1.setZipcode("99999");
                        if (provinceModel.getCityList().get(j).getDistrictList() != null)
                            provinceModel.getCityList().get(j).getDistrictList().add(0, districtModel1);
                        else {
                            List<DistrictModel> districtModelList1 = new ArrayList<>();
                            districtModelList1.add(districtModel1);
                            provinceModel.getCityList().get(j).setDistrictList(districtModelList1);
                        }
                    }
                }
                // The province-wide "全部" city, coded "99999" (the value the pickers test for), is
                // inserted before the real cities, and its only district is another "全部". Example:
                // a province with cities A and B ends up with cities 全部, A, B, and A's districts
                // become 全部 followed by A's own.
                List<DistrictModel> districtModelList = new ArrayList<>();
                DistrictModel districtModel = new DistrictModel();
                districtModel.setName("全部");
                districtModel.setZipcode("99999");
                districtModelList.add(districtModel);
                CityModel cityModel = new CityModel();
                cityModel.setName("全部");
                cityModel.setCode("99999");
                cityModel.setDistrictList(districtModelList);
                if (provinceModel.getCityList() != null)
                    provinceModel.getCityList().add(0, cityModel);
                else {
                    List<CityModel> cityModelList = new ArrayList<>();
                    cityModelList.add(cityModel);
                    provinceModel.setCityList(cityModelList);
                }
                lisdata.add(provinceModel);
            }

            //创建地址数据
            for (int i = 0; i < lisdata.size(); i++) {
                options1Items.add(lisdata.get(i).getName());//省
                ArrayList<String> options2Items01 = new ArrayList<>();//市
                ArrayList<ArrayList<String>> options2Items01_3 = new ArrayList<>();//区
                for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {
                    options2Items01.add(lisdata.get(i).getCityList().get(j).getName());
                    ArrayList<String> options2Items01_3_1 = new ArrayList<>();//区
                    if (lisdata.get(i).getCityList().get(j).getDistrictList() == null || lisdata.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                        options2Items01_3_1.add("");
                    } else {
                        for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                            options2Items01_3_1.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                        }
                    }
                    options2Items01_3.add(options2Items01_3_1);
                }
                options2Items.add(options2Items01);
                options3Items.add(options2Items01_3);
            }
            // Reached only when the whole build succeeds. Any exception, such as a missing data or
            // records object in the JSON, is caught below, so addressok stays false and the next
            // location tap starts another parse.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    /*地址转换控制。开启子线程*/
    private List<ProvinceModel> lisdata = new ArrayList<>();
    /**
     * Last parse worker started by MSG_LOAD_DATA; getAddress's error callback sets it back to
     * null.
     */
    private Thread mThread;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * handleMessage and the fetch posted by initProvinceDatas run on that thread, not on the parse
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // One parsing thread at a time; later MSG_LOAD_DATA messages, such as the
                    // retry sent from onClick, do nothing while it runs.
                    if (!addressok && (mThread == null || !mThread.isAlive())) {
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
                    // Sent by initProvinceDatas from the parse thread. The flag is set here, on
                    // the handler's thread, where onClick reads it.
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };

    private String startName;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind sets the bound views to null, which the network callbacks check through
        // recyclerView before touching any view.
        unbinder.unbind();
    }
}
