/*
 * Shows a paged, filterable list of waybill records under a row of status tabs, and starts the
 * actions each record offers. The tab index, the driver type from Constant and the filter fields
 * in the drawer decide the query. Tab selection, pull-to-refresh, load-more, the filter buttons
 * and EventBus events all reset or advance the shared page counter, then call either inieda or
 * initData; both GET the same endpoint and fill YundanAdapter. Each successful load also calls
 * getRedPoint, which sets count badges on the tabs. YundanAdapter shows action buttons by record
 * status and opens other screens or the two popups, whose confirmations send a PUT or POST and
 * then reload page 1.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.PingJiaOrderActivity;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.ExceptionDisposeBean;
import com.lanvalor.ntocc.bean.RedPointBean;
import com.lanvalor.ntocc.bean.YundanBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolAlert;
import com.lanvalor.ntocc.view.MyDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is shared across methods: page, tabPostion and the filter views are read by every
 * load, so any path that changes the tab or the filters must also reset page to 1 before loading.
 */
public class WaybillActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * List with built-in pull-to-refresh and load-more; setAdapter installs its listeners, and the
     * load callbacks end its refresh state with refreshComplete.
     */
    @BindView(R.id.lRecyclerview)
    LRecyclerView lRrcyclerView;
    /**
     * Empty-state view. It is shown when page 1 returns no records, or by loading() whenever the
     * token is empty. It is hidden again on tab change or when records arrive.
     */
    @BindView(R.id.ll_nopingjia)
    LinearLayout default_img;
    /**
     * Batch button. initData makes it visible only for driver type "1" on tab 1 when the adapter
     * holds at least one record; every other case hides it.
     */
    @BindView(R.id.tv_PiLiang_PaiDan)
    TextView tv_PiLiang_PaiDan;
    /**
     * Pager adapter that backs the ViewPager; it reads mFragments and mTitles, so both lists must
     * be filled before it is set.
     */
    private MyPagerAdapter Adapter;
    /**
     * Holds whichever of the two popups was created last; the button handlers of both popups
     * dismiss through this field.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.tl_3)
    SlidingTabLayout tabLayout_3;
    /**
     * Drawer with the filter form; tv_serach opens it from the END edge, and tv_zhikong or
     * tv_queren close it after reloading.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Right-side panel of the drawer; onDrawerOpened makes it clickable.
     */
    @BindView(R.id.drawerLayout_right)
    LinearLayout drawerLayout_right;

    /**
     * Bound by ButterKnife, then rebound by showPopupspWindow to the EditText of the cancel popup,
     * so its confirm handler reads the text typed there.
     */
    @BindView(R.id.et_cancle)
    EditText et_cancle;

    /**
     * Bound by ButterKnife, then rebound by showPopupspWindowQue to the description field of the
     * confirm popup, so both of that popup's buttons read the popup's input.
     */
    @BindView(R.id.et_miao)
    EditText et_miao;
    /**
     * Start and end of the creation-date filter; the date picker fills them and both loads send
     * their text as gmtCreatedStart and gmtCreatedEnd, an empty string when unset.
     */
    @BindView(R.id.tv_zhTime_s)
    TextView tv_zhTime_s;
    @BindView(R.id.tv_zhTime_e)
    TextView tv_zhTime_e;
    /**
     * Filter inputs sent with every load: et_huozhu as shipmentName, et_chepai as vehicleLicense,
     * et_zhuanghuo as placeOfShipment and et_xiehuo as placeOfReceipt.
     */
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    @BindView(R.id.et_huozhu)
    EditText et_huozhu;
    @BindView(R.id.et_zhuanghuo)
    EditText et_zhuanghuo;
    @BindView(R.id.et_xiehuo)
    EditText et_xiehuo;
    /**
     * Adapter that owns the list data; the loads clear it on page 1 and append to it on later
     * pages.
     */
    YundanAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 1-based page number sent as pageNum. Reset to 1 before a fresh load, raised by load-more and
     * lowered again on a failed request when above 1.
     */
    int page = 1;
    /**
     * Page size sent as pageSize. A response with fewer records than this turns off load-more.
     */
    int pagesize = 10;
    private Context mContext = this;
    /**
     * Parallel to mTitles: index i holds the fragment for title i, and tab positions index both
     * lists.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    /**
     * Reused for every screen launched from this activity and from the adapter; each click builds
     * a new Intent into it before starting.
     */
    Intent intent;
    /**
     * Read from the launching Intent; the value 7 makes onCreate open the tab that uses inieda,
     * any other value opens tab 0.
     */
    private int flag = 0;

    /**
     * Last badge counts received by getRedPoint, as strings: quan for tab 0, then yi, er, san, qi,
     * si, wu and liu for the following tabs in that order.
     */
    String quan, yi, er, san, si, wu, liu, qi;

    /**
     * Dialog shown by the accept and the payment-reminder buttons; the confirm handler dismisses
     * it through this field.
     */
    private MyDialog myDialog;
    /**
     * Price format with at least one integer digit and exactly two decimals, for example 5 becomes
     * "5.00" and 12.345 becomes "12.35".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Builds the tabs, wires the pager, list and picker, and starts the first load. setAdapter
     * runs before the first load because the response handlers write into mAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill);
        ButterKnife.bind(this);
        // Title order fixes the tab indices that initData, inieda, the item click and getRedPoint
        // all test, so inserting or moving a title means updating those index checks too.
        mTitles.add("全部");
        // Driver type "1" gets one extra title at index 1, which shifts every later tab by one;
        // this is why the code tests index 7 for type "1" and 6 otherwise for the same tab.
        if (Constant.getDriverType().equals("1")) {
            mTitles.add("待派车");
        }
        mTitles.add("待运输");
        mTitles.add("运输中");
        mTitles.add("待结算");
        mTitles.add("待审核");
        mTitles.add("待打款");
        mTitles.add("已完成");
        mTitles.add("已取消");
        mTitles.add("异常运单");
        // One fragment per title, created in the same order, keeps mFragments.size() equal to
        // mTitles.size() as MyPagerAdapter needs.
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }

        View decorView = getWindow().getDecorView();
        // The tabs only drive the pager; the waybill list itself lives in the activity layout and
        // is reloaded on each tab change.
        ViewPager vp = (ViewPager) ViewFindUtils.find(decorView, R.id.vp);
        vp.setAdapter(Adapter = new MyPagerAdapter(getSupportFragmentManager()));

        tabLayout_3 = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tl_3);

        // The tab layout takes its tab count and titles from the pager adapter, so the adapter
        // must be set first.
        tabLayout_3.setViewPager(vp);
        tabLayout_3.setOnTabSelectListener(this);

        flag = getIntent().getIntExtra("flag", 0);
        // Must precede both loads below: their success handlers call mAdapter.clear() and
        // addAll().
        setAdapter();
        page = 1;
        // Example: started with flag 7 as driver type "1", the screen selects tab 7 and loads with
        // inieda; as any other type it selects tab 6 for the same list.
        if (flag == 7) {
            if (Constant.getDriverType().equals("1")) {
                tabLayout_3.setCurrentTab(7);
                tabPostion = 7;
            } else {
                tabLayout_3.setCurrentTab(6);
                tabPostion = 6;
            }
            inieda();
        } else {
            tabPostion = 0;
            initData();
        }
        // Builds mPvTime; the tv_zhTime_s and tv_zhTime_e clicks call mPvTime.show(), which needs
        // this to have run.
        picker();


        // Only the open event is handled; the other drawer callbacks are left empty.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            // A clickable view consumes touches, so taps on the open panel do not fall through to
            // the list under it.
            @Override
            public void onDrawerOpened(View drawerView) {
                //让右边菜单可以触摸
                drawerLayout_right.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }
        });

    }

    /**
     * Registration is guarded because EventBus rejects registering the same subscriber twice and
     * onStart can run many times over the activity's life.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering only here keeps the subscription alive while the activity is stopped, so
     * events that arrive in the background still reload the list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 1 of the current tab for two kinds of event. If one event matches both checks,
     * two loads are started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        if (event.isSdkShangBao()) {
            // Only these four flag values, on an event that reports isSdkShangBao true, cause a
            // reload.
            if (event.getFlag() == 6 || event.getFlag() == 7 || event.getFlag() == 10 || event.getFlag() == 11) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                if (Constant.getDriverType().equals("1")) {
                    if (tabPostion == 7) {
                        inieda();
                    } else {
                        initData();
                    }
                } else {
                    if (tabPostion == 6) {
                        inieda();
                    } else {
                        initData();
                    }
                }
            }
        }
        // The batch screen posts this message, so the list reflects its changes when the user
        // returns.
        if (event.getCustomMessage() != null && "PiLiangPaiDan".equals(event.getCustomMessage().message)) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            if (Constant.getDriverType().equals("1")) {
                if (tabPostion == 7) {
                    inieda();
                } else {
                    initData();
                }
            } else {
                if (tabPostion == 6) {
                    inieda();
                } else {
                    initData();
                }
            }
        }
    }

    /**
     * For the back key, both branches do the same: close the loading dialog and finish, for key
     * down and key up alike. Returning true keeps the default back handling from running.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                loading(false);
                finish();
                return true;
            } else {
                loading(false);
                finish();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows or hides the shared loading dialog; with an empty token it shows the empty-state view
     * instead and touches no dialog.
     */
    @Override
    public void loading(boolean f) {
        if (Constant.getToken().isEmpty()) {
            default_img.setVisibility(View.VISIBLE);
        } else {
            if (f) {
                if (!isFinishing()) ToolAlert.loading(WaybillActivity.this);
            } else {
                // The isFinishing checks keep the dialog from being shown or closed while the
                // activity is being torn down.
                if (!isFinishing()) ToolAlert.closeLoading();
            }
        }
    }

    /**
     * Closes any loading dialog left open when a launched screen covers this one before a request
     * returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ToolAlert.closeLoading();
    }

    /**
     * One handler for the title bar, the drawer form and the batch button.
     */
    @OnClick({R.id.back, R.id.tv_serach, R.id.tv_zhikong, R.id.tv_queren, R.id.tv_zhTime_s, R.id.tv_zhTime_e, R.id.tv_PiLiang_PaiDan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_PiLiang_PaiDan:
                overlay(PiLiangPaiDanActivity.class);
                break;
            // timeType tells the picker callback which field to fill: 1 for the start date, 2 for
            // the end date.
            case R.id.tv_zhTime_s:
                timeType = 1;
                mPvTime.show();
                break;
            case R.id.tv_zhTime_e:
                timeType = 2;
                mPvTime.show();
                break;
            case R.id.tv_serach:
                drawerLayout.openDrawer(Gravity.END);
                break;
            // Clears every filter field, then reloads page 1 of the current tab with the empty
            // filters and closes the drawer.
            case R.id.tv_zhikong:
                et_huozhu.setText("");
                et_chepai.setText("");
                et_zhuanghuo.setText("");
                et_xiehuo.setText("");
                tv_zhTime_s.setText("");
                tv_zhTime_e.setText("");
                // setNoMore(false) re-enables load-more, which an earlier short page may have
                // turned off.
                lRrcyclerView.setNoMore(false);
                page = 1;
                if (Constant.getDriverType().equals("1")) {
                    if (tabPostion == 7) {
                        inieda();
                    } else {
                        initData();
                    }
                } else {
                    if (tabPostion == 6) {
                        inieda();
                    } else {
                        initData();
                    }
                }
                drawerLayout.closeDrawers();
                break;
            // Applies the filters as typed by reloading page 1 of the current tab; the drawer's
            // fields are read inside the load methods, so no values are passed here.
            case R.id.tv_queren:
                lRrcyclerView.setNoMore(false);
                page = 1;
                if (Constant.getDriverType().equals("1")) {
                    if (tabPostion == 7) {
                        inieda();
                    } else {
                        initData();
                    }
                } else {
                    if (tabPostion == 6) {
                        inieda();
                    } else {
                        initData();
                    }
                }
                drawerLayout.closeDrawers();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Serves the prebuilt fragments and titles by position; it keeps no state of its own.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Date picker shared by both date fields; built once by picker().
     */
    private TimePickerView mPvTime;
    /**
     * 0 until a date field is tapped; the picker callback ignores a selection when the value is
     * neither 1 nor 2.
     */
    private int timeType = 0;

    /**
     * The boolean array enables year, month and day columns and disables hour, minute and second,
     * so only a calendar date is picked. The picker is attached to the content view of this
     * window.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(WaybillActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (timeType == 1) {
                    tv_zhTime_s.setText(getTime2(date));
                } else if (timeType == 2) {
                    tv_zhTime_e.setText(getTime2(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by hyphens; this text
     * is what the loads send as the date filters.
     */
    private String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Index of the selected tab, set by onTabSelect and onCreate; it chooses between inieda and
     * initData, sets the status filter and hides item actions.
     */
    private int tabPostion;

    /**
     * A tab change starts over: it hides the empty view, re-enables load-more, resets page to 1
     * and loads the new tab with the current filters.
     */
    @Override
    public void onTabSelect(int postion) {
        default_img.setVisibility(View.GONE);
        lRrcyclerView.setNoMore(false);
        page = 1;
        tabPostion = postion;
        if (Constant.getDriverType().equals("1")) {
            if (tabPostion == 7) {
                inieda();
            } else {
                initData();
            }
        } else {
            if (tabPostion == 6) {
                inieda();
            } else {
                initData();
            }
        }

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Loads the tab at index 7 for type "1" or 6 otherwise. Instead of a status it sends
     * deleted=1, with the same paging and filter fields as initData, to the same endpoint.
     */
    private void inieda() {
        loading(true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("deleted", 1 + "");
        map.put("shipmentName", et_huozhu.getText().toString());
        map.put("vehicleLicense", et_chepai.getText().toString());
        map.put("placeOfShipment", et_zhuanghuo.getText().toString());
        map.put("placeOfReceipt", et_xiehuo.getText().toString());
        map.put("gmtCreatedStart", tv_zhTime_s.getText().toString());
        map.put("gmtCreatedEnd", tv_zhTime_e.getText().toString());
        // The callbacks run later, so page and tabPostion are read as they are at response time,
        // not at request time.
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // Page 1 replaces the list, while later pages append to it.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    YundanBean yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                    // Badge counts are refreshed after each successful page load, in parallel with
                    // filling the list.
                    getRedPoint();
                    // An empty or missing record list shows the empty view only on page 1; an
                    // empty later page leaves the existing rows shown.
                    if (yundanBean.getData().getRecords() == null || yundanBean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addAll(yundanBean.getData().getRecords());
                        // Example: with pagesize 10, a page of 10 records keeps load-more on,
                        // while 7 records mean the end is reached and load-more stops.
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }
                        default_img.setVisibility(View.GONE);
                    }
                    // Ends the list's refreshing or loading-more state. This line is skipped when
                    // the response is not valid JSON, because the catch only prints the stack
                    // trace.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On failure a page above 1 is stepped back; page 1 stays as it is.
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                if (page > 1) {
                    page -= 1;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * The screens started with request code 7788 return 8877 when the list should change; that
     * reloads page 1 through initData whichever tab is selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7788 && resultCode == 8877) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }

    /**
     * Loads one page for the selected tab, with tabPostion mapped to a status and sometimes an
     * assignmentStatus, plus the drawer filters.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        // Type "1" mapping: tab 0 gives an empty status with assignmentStatus all; tab 1 gives
        // status 1 with waitCar; tab 2 gives status 1 with waitTrans; tab 5 gives status 6; any
        // other tab above 2 sends tabPostion minus one.
        if (Constant.getDriverType().equals("1")) {
            // Example: type "1" on tab 4 sends status "3", and on tab 8 sends status "7".
            if (tabPostion > 2 && tabPostion != 5) {
                map.put("status", (tabPostion - 1) + "");
            } else if (tabPostion == 0) {
                map.put("status", "");
                map.put("assignmentStatus", "all");
            } else if (tabPostion == 1) {
                map.put("status", "1");
                map.put("assignmentStatus", "waitCar");
            } else if (tabPostion == 2) {
                map.put("status", "1");
                map.put("assignmentStatus", "waitTrans");
            } else if (tabPostion == 5) {
                map.put("status", "6");
            }
        } else {
            // Other types, with one tab fewer: tab 0 gives an empty status with assignmentStatus
            // all; tab 1 gives status 1 with waitTrans; tab 4 gives status 6; any other tab above
            // 1 sends its own index, so tab 3 sends status "3" like tab 4 of type "1".
            if (tabPostion > 1 && tabPostion != 4) {
                map.put("status", tabPostion + "");
            } else if (tabPostion == 0) {
                map.put("status", "");
                map.put("assignmentStatus", "all");
            } else if (tabPostion == 1) {
                map.put("status", "1");
                map.put("assignmentStatus", "waitTrans");
            } else if (tabPostion == 4) {
                map.put("status", "6");
            }
        }
        map.put("shipmentName", et_huozhu.getText().toString());
        map.put("vehicleLicense", et_chepai.getText().toString());
        map.put("placeOfShipment", et_zhuanghuo.getText().toString());
        map.put("placeOfReceipt", et_xiehuo.getText().toString());
        map.put("gmtCreatedStart", tv_zhTime_s.getText().toString());
        map.put("gmtCreatedEnd", tv_zhTime_e.getText().toString());
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    YundanBean yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                    getRedPoint();
                    if (yundanBean.getData().getRecords() == null || yundanBean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addAll(yundanBean.getData().getRecords());
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }
                        default_img.setVisibility(View.GONE);
                    }
                    // The batch button depends on the adapter's total rows after this page was
                    // added, so it stays visible across load-more pages of tab 1.
                    if (Constant.getDriverType().equals("1")) {
                        if (tabPostion == 1 && mAdapter.getDataList().size() > 0) {
                            tv_PiLiang_PaiDan.setVisibility(View.VISIBLE);
                        } else {
                            tv_PiLiang_PaiDan.setVisibility(View.GONE);
                        }
                    } else {
                        tv_PiLiang_PaiDan.setVisibility(View.GONE);
                    }
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Same failure handling as inieda: step a later page back and end the refresh state.
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                if (page > 1) {
                    page -= 1;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * Creates the row adapter, wraps it in LRecyclerViewAdapter for the list, and installs the
     * item-click, refresh and load-more listeners.
     */
    public void setAdapter() {
        mAdapter = new YundanAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        // Opens the record detail screen with the record's code and the record itself; the record
        // is passed as Serializable, so its type must implement that interface.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Constant.getDriverType().equals("1")) {
                    // Rows on tab 7 for type "1", or tab 6 otherwise, ignore taps; the binder also
                    // shows no action buttons there.
                    if (tabPostion != 7) {
                        String code = mAdapter.getDataList().get(position).getCode();
                        intent = new Intent(WaybillActivity.this, YunDanActivity.class);
                        intent.putExtra("code", code);
                        intent.putExtra("bean", (Serializable) mAdapter.getDataList().get(position));
                        startActivity(intent);
                    }
                } else {
                    if (tabPostion != 6) {
                        String code = mAdapter.getDataList().get(position).getCode();
                        intent = new Intent(WaybillActivity.this, YunDanActivity.class);
                        intent.putExtra("code", code);
                        intent.putExtra("bean", (Serializable) mAdapter.getDataList().get(position));
                        startActivity(intent);
                    }
                }
            }

        });
        // Pull-to-refresh reloads page 1 of the selected tab with the current filters.
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                page = 1;
                if (Constant.getDriverType().equals("1")) {
                    if (tabPostion == 7) {
                        inieda();
                    } else {
                        initData();
                    }
                } else {
                    if (tabPostion == 6) {
                        inieda();
                    } else {
                        initData();
                    }
                }
            }
        });
        // Load-more raises page before the request. If the request fails, page is lowered again so
        // the next load-more asks for the same page.
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                if (Constant.getDriverType().equals("1")) {
                    if (tabPostion == 7) {
                        inieda();
                    } else {
                        initData();
                    }
                } else {
                    if (tabPostion == 6) {
                        inieda();
                    } else {
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Binds one waybill record per row: it fills the texts, picks the action buttons from the
     * record's status and flags, and wires each button to its screen or request.
     */
    public class YundanAdapter extends BaseAdapter<YundanBean.DataBean.RecordsBean> {
        private Context context;
        Intent intent;

        public YundanAdapter(Context mContext) {
            super(mContext);
        }

        /**
         * Row layout for each record; every view that onBindItemHolder looks up must exist in it.
         */
        @Override
        public int getLayoutId() {
            return R.layout.activity_yundan;
        }

        /**
         * Rows are reused, so every conditional view is first set to GONE and then turned on only
         * by the rules below. A new rule must follow the same reset-then-show pattern or old rows
         * leak their buttons.
         */
        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView price = holder.getView(R.id.price);
            TextView name = holder.getView(R.id.name);
            TextView start_address = holder.getView(R.id.start_address);
            TextView end_address = holder.getView(R.id.end_address);
            TextView dun = holder.getView(R.id.dun);
            TextView tv_sujg = holder.getView(R.id.tv_sujg);
            TextView tv_chepai = holder.getView(R.id.tv_chepai);
            LinearLayout ll_quxiao = holder.getView(R.id.ll_quxiao);
            LinearLayout ll_zhuanghuo = holder.getView(R.id.ll_zhuanghuo);
            LinearLayout ll_tousu = holder.getView(R.id.ll_tousu);
            LinearLayout ll_jilu = holder.getView(R.id.ll_jilu);
            LinearLayout ll_xiehuo = holder.getView(R.id.ll_xiehuo);
            LinearLayout ll_pingjia = holder.getView(R.id.ll_pingjia);
            LinearLayout ll_chakan = holder.getView(R.id.ll_chakan);
            LinearLayout ll_cuikuan = holder.getView(R.id.ll_cuikuan);
            LinearLayout ll_quanbu = holder.getView(R.id.ll_quanbu);
            LinearLayout ll_diaodan = holder.getView(R.id.ll_diaodan);
            LinearLayout ll_paidan = holder.getView(R.id.ll_paidan);
            LinearLayout ll_queren = holder.getView(R.id.ll_queren);
            LinearLayout ll_yichang = holder.getView(R.id.ll_yichang);
            LinearLayout ll_yichangcl = holder.getView(R.id.ll_yichangcl);
            LinearLayout ll_jiedan = holder.getView(R.id.ll_jiedan);
            ll_jiedan.setVisibility(View.GONE);
            ll_quxiao.setVisibility(View.GONE);
            ll_zhuanghuo.setVisibility(View.GONE);
            ll_tousu.setVisibility(View.GONE);
            ll_jilu.setVisibility(View.GONE);
            ll_xiehuo.setVisibility(View.GONE);
            ll_pingjia.setVisibility(View.GONE);
            ll_chakan.setVisibility(View.GONE);
            ll_cuikuan.setVisibility(View.GONE);
            ll_quanbu.setVisibility(View.GONE);
            ll_diaodan.setVisibility(View.GONE);
            ll_paidan.setVisibility(View.GONE);
            ll_queren.setVisibility(View.GONE);
            ll_yichang.setVisibility(View.GONE);
            ll_yichangcl.setVisibility(View.GONE);
            tv_sujg.setVisibility(View.GONE);
            // The click listeners below capture this record, so each click acts on the record
            // bound at that time.
            YundanBean.DataBean.RecordsBean beanList = getDataList().get(position);
            // type holds the same driver type that the branch below tests, so inside the type "1"
            // branch every check on !"1".equals(type) is false, and inside the other branch every
            // check on "1".equals(type) is false.
            String type = Constant.getDriverType();
            // The company and plate lines show only when the record has a non-empty value.
            if (!TextUtils.isEmpty(beanList.getOrdCreatedByName())) {
                tv_sujg.setVisibility(View.VISIBLE);
                tv_sujg.setText("发货企业：" + beanList.getOrdCreatedByName());
            }
            tv_chepai.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(beanList.getVehicleLicense())) {
                tv_chepai.setVisibility(View.VISIBLE);
                tv_chepai.setText(getString(R.string.chepaihao) + beanList.getVehicleLicense());
            }
            // The two branches below differ only in the excluded tab index, 7 for type "1" and 6
            // otherwise, which is the same tab after the index shift.
            if (Constant.getDriverType().equals("1")) {
                if (tabPostion != 7) {
                    if ("1".equals(beanList.getStatus())) {//待运输
                        // In this branch type is "1", so this test is false and a status 1 record
                        // always takes the else path; accept, load and unload stay hidden for type
                        // "1".
                        if (!"1".equals(type) && TextUtils.isEmpty(beanList.getDriverCode())) {
                            ll_quanbu.setVisibility(View.VISIBLE);
                            ll_jiedan.setVisibility(View.VISIBLE);
                        } else {
                            ll_quanbu.setVisibility(View.VISIBLE);
                            ll_tousu.setVisibility(View.VISIBLE);
                            ll_jilu.setVisibility(View.VISIBLE);
                            ll_yichang.setVisibility(View.VISIBLE);
                            ll_yichangcl.setVisibility(View.VISIBLE);
                            if ("0".equals(beanList.getIsCancel())) {
                                ll_quxiao.setVisibility(View.VISIBLE);
                            }
                            // A record with status 1 shows this cancel button while isCancel is
                            // "0" and the request-confirm button once isCancel is "1"; quxiao sets
                            // isCancel "1", and juque sets "2" or "3".
                            if (!"1".equals(type) && !"1".equals(beanList.getIsCancel()) && !TextUtils.isEmpty(beanList.getDriverCode())) {// 有关联
                                ll_zhuanghuo.setVisibility(View.VISIBLE);
                            }
                            // Exactly one of dispatch and re-dispatch can show: dispatch when the
                            // record has no driver code, re-dispatch when it has one; a record
                            // with isCancel "1" gets neither.
                            if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && TextUtils.isEmpty(beanList.getDriverCode())) {// 没有关联司机
                                ll_paidan.setVisibility(View.VISIBLE);
                            }
                            // Confirm shows only for a pending cancel (isCancel "1") whose
                            // cancelType is "1" or "2".
                            if ("1".equals(beanList.getIsCancel()) && ("1".equals(beanList.getCancelType()) || "2".equals(beanList.getCancelType()))) {
                                ll_queren.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && !TextUtils.isEmpty(beanList.getDriverCode())) {// 有关联
                                ll_diaodan.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if ("2".equals(beanList.getStatus())) {//运输中
                        // Status 2 shows the same five base buttons as status 1 but no cancel or
                        // confirm buttons.
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        ll_yichang.setVisibility(View.VISIBLE);
                        ll_yichangcl.setVisibility(View.VISIBLE);

                        // Unlike status 1, re-dispatch here is not blocked by isCancel.
                        if ("1".equals(type) && !TextUtils.isEmpty(beanList.getDriverCode())) {// 有关联
                            ll_diaodan.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && TextUtils.isEmpty(beanList.getDriverCode())) {// 没有关联司机
                            ll_paidan.setVisibility(View.VISIBLE);
                        }
                        if (!"1".equals(type) && !TextUtils.isEmpty(beanList.getDriverCode()) && "1".equals(beanList.getIsLoadingConfirm())) {// 1： 已装货 0： 未装货
                            ll_xiehuo.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(beanList.getStatus())) {//待结算
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_yichang.setVisibility(View.VISIBLE);
                        ll_yichangcl.setVisibility(View.VISIBLE);
                        // Rate shows when the driver has not rated ("0"); view-ratings shows when
                        // either side has rated, so both can show at once.
                        if ("0".equals(beanList.getIsDriverComment())) {//0 未评价 1 已评价
                            ll_pingjia.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {
                            ll_chakan.setVisibility(View.VISIBLE);
                        }
                        ll_cuikuan.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                    } else if ("4".equals(beanList.getStatus())) {
                        // Status 4 shows the reminder button but neither exception button.
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_cuikuan.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.getIsDriverComment())) {//0 未评价 1 已评价
                            ll_pingjia.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {
                            ll_chakan.setVisibility(View.VISIBLE);
                        }
                    } else if ("5".equals(beanList.getStatus())) {//待打款
                        // Status 5 shows only the base, record and rating buttons; statuses
                        // outside 1 to 5 show no action buttons.
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.getIsDriverComment())) {//0 未评价 1 已评价
                            ll_pingjia.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {
                            ll_chakan.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                if (tabPostion != 6) {
                    if ("1".equals(beanList.getStatus())) {//待运输
                        // For non-"1" types a status 1 record without a driver code offers only
                        // accept; accepting calls teameDriverJiedan.
                        if (!"1".equals(type) && TextUtils.isEmpty(beanList.getDriverCode())) {
                            ll_quanbu.setVisibility(View.VISIBLE);
                            ll_jiedan.setVisibility(View.VISIBLE);
                        } else {
                            ll_quanbu.setVisibility(View.VISIBLE);
                            ll_tousu.setVisibility(View.VISIBLE);
                            ll_jilu.setVisibility(View.VISIBLE);
                            ll_yichang.setVisibility(View.VISIBLE);
                            ll_yichangcl.setVisibility(View.VISIBLE);
                            if ("0".equals(beanList.getIsCancel())) {
                                ll_quxiao.setVisibility(View.VISIBLE);
                            }
                            // Load shows only when a driver is linked and no cancel is pending.
                            if (!"1".equals(type) && !"1".equals(beanList.getIsCancel()) && !TextUtils.isEmpty(beanList.getDriverCode())) {// 有关联
                                ll_zhuanghuo.setVisibility(View.VISIBLE);
                            }
                            // In this branch type is never "1", so this and the other
                            // "1".equals(type) checks are false and dispatch and re-dispatch stay
                            // hidden.
                            if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && TextUtils.isEmpty(beanList.getDriverCode())) {// 没有关联司机
                                ll_paidan.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(beanList.getIsCancel()) && ("1".equals(beanList.getCancelType()) || "2".equals(beanList.getCancelType()))) {
                                ll_queren.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && !TextUtils.isEmpty(beanList.getDriverCode())) {// 有关联
                                ll_diaodan.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if ("2".equals(beanList.getStatus())) {//运输中
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        ll_yichang.setVisibility(View.VISIBLE);
                        ll_yichangcl.setVisibility(View.VISIBLE);

                        if ("1".equals(type) && !TextUtils.isEmpty(beanList.getDriverCode())) {// 有关联
                            ll_diaodan.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && TextUtils.isEmpty(beanList.getDriverCode())) {// 没有关联司机
                            ll_paidan.setVisibility(View.VISIBLE);
                        }
                        // Unload shows on status 2 only once loading is confirmed with "1".
                        if (!"1".equals(type) && !TextUtils.isEmpty(beanList.getDriverCode()) && "1".equals(beanList.getIsLoadingConfirm())) {// 1： 已装货 0： 未装货
                            ll_xiehuo.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(beanList.getStatus())) {//待结算
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_yichang.setVisibility(View.VISIBLE);
                        ll_yichangcl.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.getIsDriverComment())) {//0 未评价 1 已评价
                            ll_pingjia.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {
                            ll_chakan.setVisibility(View.VISIBLE);
                        }
                        ll_cuikuan.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                    } else if ("4".equals(beanList.getStatus())) {
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_cuikuan.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.getIsDriverComment())) {//0 未评价 1 已评价
                            ll_pingjia.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {
                            ll_chakan.setVisibility(View.VISIBLE);
                        }
                    } else if ("5".equals(beanList.getStatus())) {//待打款
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.getIsDriverComment())) {//0 未评价 1 已评价
                            ll_pingjia.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {
                            ll_chakan.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


            // Missing coal name or unit become empty strings so the weight line does not read
            // "null".
            String coalName = TextUtils.isEmpty(beanList.getCoalTypeName()) ? "" : beanList.getCoalTypeName();
            String danwei = TextUtils.isEmpty(beanList.getCoalUnitName()) ? "" : beanList.getCoalUnitName();
            String IsTrunkName = "";//有值就拼接IsTrunkName，无值就为“”
            if (!TextUtils.isEmpty(beanList.getIsTrunkName())) {
                IsTrunkName = beanList.getIsTrunkName();
            }

            name.setText("运输单号：" + beanList.getOrderCode());
            start_address.setText(beanList.getShipperAddress() + beanList.getShipperDetailAddress());
            end_address.setText(beanList.getConsigneeAddress() + beanList.getConsigneeDetailAddress());
            // The price string is parsed and reformatted with df, then the trunk name is appended,
            // for example "1234.5" with an empty trunk name shows "1234.50".
            price.setText(df.format(Double.parseDouble(beanList.getPrice())) + IsTrunkName);
            // Weight line: coal name, two spaces, weight, then unit with no space, for example a
            // weight of 30 with unit "t" gives "30t".
            dun.setText(coalName + "  " + beanList.getWeight() + danwei);
            // Opens the cancel popup for this record's code; its confirm calls quxiao.
            ll_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    showPopupspWindow(view, bar);
                }
            });
            // Opens ZhuangHuoActivity in load mode (biao "0") with the record's units, codes,
            // addresses, the shipper coordinates as load point and the loading receipts.
            ll_zhuanghuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String danwei = beanList.getCoalUnit();
                    String danweiname = beanList.getCoalUnitName();
                    String num = beanList.getLoadWeight();
                    String bar = beanList.getCode();
                    String shippingNoteNumber = beanList.getShippingNoteNumber();
                    String startCountrySubdivisionCode = beanList.getShipperSubdivisionCode();//获取区划编码
                    String branchCode = beanList.getBranchCode();
                    // The tax location code is saved to preferences rather than put in the Intent,
                    // so the started screen has to read it from there.
                    MyPreferenceManager.commitString("taxLocationCode", beanList.getTaxLocationCode());
                    String endCountrySubdivisionCode = beanList.getConsigneeSubdivisionCode();//获取区划编码
                    intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                    intent.putExtra("addressFence", beanList.getAddressFence());
                    intent.putExtra("danwei", danwei);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("danweiname", danweiname);
                    intent.putExtra("num", num);
                    intent.putExtra("mainOrderCode", beanList.getMainOrderCode());
                    intent.putExtra("bar", bar);
                    intent.putExtra("biao", "0");
                    intent.putExtra("teamName", beanList.getTeamName());
                    intent.putExtra("createdBy", beanList.getCreatedBy());
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", startCountrySubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", endCountrySubdivisionCode);
                    intent.putExtra("loadLatitude", beanList.getShipperLatitude());
                    intent.putExtra("loadLongitude", beanList.getShipperLongitude());
                    intent.putExtra("unloadLatitude", beanList.getConsigneeLatitude());
                    intent.putExtra("unloadLongitude", beanList.getConsigneeLongitude());
                    intent.putExtra("startAddrsss", beanList.getShipperAddress() + beanList.getShipperDetailAddress());
                    intent.putExtra("stopAddrsss", beanList.getConsigneeAddress() + beanList.getConsigneeDetailAddress());
                    // The cast assumes getLoadingReceiptList returns an ArrayList; any other List
                    // type makes this line throw ClassCastException.
                    intent.putStringArrayListExtra("loadingReceiptList", (ArrayList<String>) beanList.getLoadingReceiptList());
                    // Request code 7788 with result 8877 triggers the reload in onActivityResult.
                    startActivityForResult(intent, 7788);
                }
            });
            // Opens the same screen in unload mode (biao "1"); it differs from load by taking the
            // load point from getLoadLatitude and getLoadLongitude and by passing the unload
            // receipts.
            ll_xiehuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String danwei = beanList.getCoalUnit();
                    String danweiname = beanList.getCoalUnitName();
                    String num = beanList.getLoadWeight();
                    String bar = beanList.getCode();
                    String shippingNoteNumber = beanList.getShippingNoteNumber();
                    String startCountrySubdivisionCode = beanList.getShipperSubdivisionCode();//获取区划编码
                    String endCountrySubdivisionCode = beanList.getConsigneeSubdivisionCode();//获取区划编码
                    String branchCode = beanList.getBranchCode();
                    MyPreferenceManager.commitString("taxLocationCode", beanList.getTaxLocationCode());
                    intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                    intent.putExtra("addressFence", beanList.getAddressFence());
                    intent.putExtra("danwei", danwei);
                    intent.putExtra("mainOrderCode", beanList.getMainOrderCode());
                    intent.putExtra("danweiname", danweiname);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("num", num);
                    intent.putExtra("bar", bar);
                    intent.putExtra("biao", "1");
                    intent.putExtra("teamName", beanList.getTeamName());
                    intent.putExtra("createdBy", beanList.getCreatedBy());
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", startCountrySubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", endCountrySubdivisionCode);
                    intent.putExtra("loadLatitude", beanList.getLoadLatitude());
                    intent.putExtra("loadLongitude", beanList.getLoadLongitude());
                    intent.putExtra("unloadLatitude", beanList.getConsigneeLatitude());
                    intent.putExtra("unloadLongitude", beanList.getConsigneeLongitude());
                    intent.putExtra("startAddrsss", beanList.getShipperAddress() + beanList.getShipperDetailAddress());
                    intent.putExtra("stopAddrsss", beanList.getConsigneeAddress() + beanList.getConsigneeDetailAddress());
                    // The unload receipts go under the key "loadingReceiptList", the same key the
                    // load branch uses, so the started screen reads one key for both modes.
                    intent.putStringArrayListExtra("loadingReceiptList", (ArrayList<String>) beanList.getUnloadReceiptList());
                    startActivityForResult(intent, 7788);
                }
            });
            // Opens the exception report screen for this record's code, with a result that can
            // trigger a reload.
            ll_yichang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, ExceptionReportingActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });
            // Fetches the record's exception entries first and opens the list screen only after
            // the GET succeeds; on failure it shows the server message.
            ll_yichangcl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> map = new HashMap<>();
                    // The record code is appended as a path segment; the map is sent empty.
                    OkgoUtils.get(HttpPath.transportAbnormal + "/" + beanList.getCode(), map, new MyStringCallback() {
                                @Override
                                public void onTransformSuccess(String response) {
                                    ExceptionDisposeBean bean = GsonUtil.gsonIntance().gsonToBean(response, ExceptionDisposeBean.class);
                                    intent = new Intent(WaybillActivity.this, ExceptionDisposeList.class);
                                    intent.putExtra("bean", bean);
                                    startActivity(intent);
                                }

                                @Override
                                public void onTransformError(ErrorBean errorBean) {
                                    toast(errorBean.getMsg());
                                }
                            }
                    );
                }
            });
            // Opens the complaint screen for this record, with a result that can trigger a reload.
            ll_tousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, TousuActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });
            // Opens the rating screen; after a reload the record's isDriverComment decides whether
            // rate or view-ratings shows.
            ll_pingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, WayPingJiaActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });
            // Dispatch and re-dispatch pass the same extras (code, branch code, share flag) to two
            // different screens, with a result that can trigger a reload.
            ll_paidan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    String branchCode = beanList.getBranchCode();
                    intent = new Intent(WaybillActivity.this, WayPaiDanActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("branchCodeExt", branchCode);
                    intent.putExtra("driverIsShare", beanList.getDriverIsShare());
                    startActivityForResult(intent, 7788);
                }
            });
            ll_diaodan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    String branchCode = beanList.getBranchCode();
                    intent = new Intent(WaybillActivity.this, WayDiaoDanActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("branchCodeExt", branchCode);
                    intent.putExtra("driverIsShare", beanList.getDriverIsShare());
                    startActivityForResult(intent, 7788);
                }
            });
            // Asks for confirmation first; only the dialog's confirm sends the accept request.
            ll_jiedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(WaybillActivity.this, R.style.CustomDialog, "接单", "请确认是否接单", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            teameDriverJiedan(beanList.getCode());//code
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            // Asks before sending a payment reminder; queding sends it and reloads page 1 on
            // success.
            ll_cuikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(WaybillActivity.this, R.style.CustomDialog, "催款确认", "确认要进行催款吗？（每24小时最多催款一次）", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            queding(beanList.getCode());//code
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            // Opens the confirm popup with the driver's cancel reason shown and the record code
            // passed on.
            ll_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    String reason = beanList.getDriverApplyRemark();
                    showPopupspWindowQue(view, reason, bar);
                }
            });

            // Opens the ratings view, passing both comment flags so that screen knows which sides
            // have rated.
            ll_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, PingJiaOrderActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("driver", beanList.getIsDriverComment());
                    intent.putExtra("shipment", beanList.getIsShipmentComment());
                    startActivity(intent);
                }
            });
            // Opens the complaint record screen for this record; no result is expected.
            ll_jilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, ComplaintActivity.class);
                    intent.putExtra("bar", bar);
                    startActivity(intent);
                }
            });
        }

        /**
         * Sends the accept request with only the record code; on success it reloads page 1 and
         * shows the server message, on failure it only shows the message.
         */
        private void teameDriverJiedan(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);
            OkgoUtils.put(HttpPath.teamDriverReceiveOrderDetail, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                    Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Popup for answering a pending cancel request. Both buttons need a non-empty description; the
     * cancle button sends type "3" and the sure button type "2" through juque.
     */
    private void showPopupspWindowQue(final View view, String reason, String bar) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.activity_jujue, null);
        LinearLayout ll_butongyi = layout.findViewById(R.id.cancle);
        LinearLayout ll_tongyi = layout.findViewById(R.id.sure);
        // The field is replaced so the click handlers below read this popup's input, not the
        // drawer view ButterKnife bound.
        et_miao = layout.findViewById(R.id.et_liyou);
        TextView tv_yuanyin = layout.findViewById(R.id.tv_yuanyin);
        tv_yuanyin.setText(reason);
        ll_butongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With empty input the popup stays open and a toast asks for a description.
                if (TextUtils.isEmpty(et_miao.getText().toString())) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    juque(et_miao.getText().toString(), bar, "3");
                }
            }
        });
        ll_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_miao.getText().toString())) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    juque(et_miao.getText().toString(), bar, "2");
                }
            }
        });
        // The popup is focusable so its EditText can take keyboard input.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//创建弹出框
        // The window is dimmed to 40% opacity while the popup is shown; the dismiss listener
        // restores it.
        popupWindow.setFocusable(true);
        //获取当前界面的屏幕属性
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置透明度
        lp.alpha = 0.4f;
        //给当前窗口设置属性
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm2 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //允许软键盘随着弹出框的弹出而弹出
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int xPos = wm2.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;

        //设置弹出框的坐标
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //窗口消失时，屏幕背景色还原为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whether the popup closed through a button or any other
                // way.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                WaybillActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * PUT to the cancel endpoint with the code, the chosen isCancel value and the description as
     * shipperDealRemark; success reloads page 1, both outcomes show the server message.
     */
    private void juque(String desc, String bar, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("isCancel", type);
        map.put("shipperDealRemark", desc);
        OkgoUtils.put(HttpPath.yundan_quxiao, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * POST with the record code as orderDetailCode; success reloads page 1 and shows the server
     * message, failure only shows it.
     */
    private void queding(String bar) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        OkgoUtils.post(HttpPath.yundan_cui, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Popup for asking to cancel a record: cancle only closes it, sure needs a reason and then
     * calls quxiao.
     */
    private void showPopupspWindow(final View view, final String bar) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.activity_queding_tanchu, null);
        LinearLayout ll_butongyi = layout.findViewById(R.id.cancle);
        LinearLayout ll_tongyi = layout.findViewById(R.id.sure);
        // Rebinding makes the confirm handler read the reason from this popup's EditText.
        et_cancle = layout.findViewById(R.id.et_cancle);
        ll_butongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                popupWindow.dismiss();
            }
        });
        // With an empty reason the popup stays open; otherwise the keyboard is hidden and the
        // popup closed before the request is sent.
        ll_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_cancle.getText().toString())) {
                    Toast.makeText(mContext, "请输入取消原因", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    quxiao(et_cancle.getText().toString(), bar);
                }
            }
        });
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//创建弹出框
        popupWindow.setFocusable(true);
        //获取当前界面的屏幕属性
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置透明度
        lp.alpha = 0.4f;
        //给当前窗口设置属性
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm2 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //允许软键盘随着弹出框的弹出而弹出
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int xPos = wm2.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;

        //设置弹出框的坐标
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //窗口消失时，屏幕背景色还原为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                WaybillActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * PUT to the same endpoint as juque, but with isCancel "1" and the reason as
     * driverApplyRemark. Success reloads page 1; both outcomes close the loading dialog.
     */
    private void quxiao(String s, final String code) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("isCancel", "1");
        map.put("driverApplyRemark", s);
        OkgoUtils.put(HttpPath.yundan_quxiao, map, new MyStringTestback() {

            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);
            }
        });

    }

    /**
     * On a press, hides the keyboard when an EditText has focus and the touch falls outside it,
     * then dispatches normally. Other touch actions go to the window first and reach onTouchEvent
     * only if nothing there handled them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus can be null, which isShouldHideInput treats as no need to hide.
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds.
     */
    private boolean isShouldHideInput(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside. Example: a field
            // at left 0, top 100, 200 wide and 50 high keeps the keyboard for a touch at (50, 120)
            // and hides it for one at (50, 150).
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the per-status counts and shows each non-empty, non-"0" count as a badge on its tab,
     * hiding it otherwise. The tab index for each count depends on the driver type.
     */
    public void getRedPoint() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.RedPoint, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                RedPointBean redPointBean = GsonUtil.gsonIntance().gsonToBean(response, RedPointBean.class);
                if (redPointBean != null) {
                    // Counts arrive as strings and are parsed with Integer.parseInt, so a value
                    // that is not an integer throws here.
                    quan = redPointBean.getData().getAllTrans();
                    yi = redPointBean.getData().getWaitTrans();
                    er = redPointBean.getData().getOnTrans();
                    san = redPointBean.getData().getWaitSettle();
                    si = redPointBean.getData().getWaitPay();
                    wu = redPointBean.getData().getFinishedTrans();
                    liu = redPointBean.getData().getCancelTrans();
                    qi = redPointBean.getData().getWaitDriverCheckTrans();
                    String wait_car = redPointBean.getData().getWaitCar();
                    // Example: an allTrans of "12" puts badge 12 on tab 0, while "0" or an empty
                    // value hides it.
                    if (!TextUtils.isEmpty(quan) && !"0".equals(quan)) {
                        tabLayout_3.showMsg(0, Integer.parseInt(quan));
                        tabLayout_3.setMsgMargin(0, 0, 10);
                    } else {
                        tabLayout_3.hideMsg(0);
                    }
                    // Type "1": waitCar on tab 1, then the others one tab later than for other
                    // types, ending with the cancelled count on tab 8; the last tab gets no badge.
                    if (Constant.getDriverType().equals("1")) {
                        if (!TextUtils.isEmpty(wait_car) && !"0".equals(wait_car)) {
                            tabLayout_3.showMsg(1, Integer.parseInt(wait_car));
                            tabLayout_3.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(1);
                        }
                        if (!TextUtils.isEmpty(yi) && !"0".equals(yi)) {
                            tabLayout_3.showMsg(2, Integer.parseInt(yi));
                            tabLayout_3.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(2);
                        }
                        if (!TextUtils.isEmpty(er) && !"0".equals(er)) {
                            tabLayout_3.showMsg(3, Integer.parseInt(er));
                            tabLayout_3.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(3);
                        }
                        if (!TextUtils.isEmpty(san) && !"0".equals(san)) {
                            tabLayout_3.showMsg(4, Integer.parseInt(san));
                            tabLayout_3.setMsgMargin(4, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(4);
                        }
                        // qi goes on tab 5 here and on tab 4 below, ahead of the si count, so its
                        // tab sits between those of san and si.
                        if (!TextUtils.isEmpty(qi) && !"0".equals(qi)) {
                            tabLayout_3.showMsg(5, Integer.parseInt(qi));
                            tabLayout_3.setMsgMargin(5, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(5);
                        }
                        if (!TextUtils.isEmpty(si) && !"0".equals(si)) {
                            tabLayout_3.showMsg(6, Integer.parseInt(si));
                            tabLayout_3.setMsgMargin(6, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(6);
                        }
                        if (!TextUtils.isEmpty(wu) && !"0".equals(wu)) {
                            tabLayout_3.showMsg(7, Integer.parseInt(wu));
                            tabLayout_3.setMsgMargin(7, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(7);
                        }
                        if (!TextUtils.isEmpty(liu) && !"0".equals(liu)) {
                            tabLayout_3.showMsg(8, Integer.parseInt(liu));
                            tabLayout_3.setMsgMargin(8, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(8);
                        }
                    } else {
                        // Other types: yi on tab 1 through liu on tab 7; tab 8 gets no badge.
                        if (!TextUtils.isEmpty(yi) && !"0".equals(yi)) {
                            tabLayout_3.showMsg(1, Integer.parseInt(yi));
                            tabLayout_3.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(1);
                        }
                        if (!TextUtils.isEmpty(er) && !"0".equals(er)) {
                            tabLayout_3.showMsg(2, Integer.parseInt(er));
                            tabLayout_3.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(2);
                        }
                        if (!TextUtils.isEmpty(san) && !"0".equals(san)) {
                            tabLayout_3.showMsg(3, Integer.parseInt(san));
                            tabLayout_3.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(3);
                        }
                        if (!TextUtils.isEmpty(qi) && !"0".equals(qi)) {
                            tabLayout_3.showMsg(4, Integer.parseInt(qi));
                            tabLayout_3.setMsgMargin(4, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(4);
                        }
                        if (!TextUtils.isEmpty(si) && !"0".equals(si)) {
                            tabLayout_3.showMsg(5, Integer.parseInt(si));
                            tabLayout_3.setMsgMargin(5, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(5);
                        }
                        if (!TextUtils.isEmpty(wu) && !"0".equals(wu)) {
                            tabLayout_3.showMsg(6, Integer.parseInt(wu));
                            tabLayout_3.setMsgMargin(6, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(6);
                        }
                        if (!TextUtils.isEmpty(liu) && !"0".equals(liu)) {
                            tabLayout_3.showMsg(7, Integer.parseInt(liu));
                            tabLayout_3.setMsgMargin(7, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(7);
                        }
                    }
                }
            }

            // A failed badge request leaves the badges as they were.
            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }
}
