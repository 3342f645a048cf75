/*
 * Shows a paged list of one account's withdrawal records, filtered by a status chosen from a tab
 * strip and by an optional date range chosen in a date picker. Each filter change sets page to 1
 * and calls getData, which builds its query from the shared fields page, status and the two date
 * strings, then replaces or extends dataList. Row buttons either run the apply-then-SMS-confirm
 * chain (getMobileReset, the dialog, then putConfim) or ask the server to query a record's state
 * (putwithdrawQuery), and both reload page 1 on success. The ViewPager holds one
 * SimpleCardFragment per title only to drive the tab strip, while the list itself belongs to the
 * activity.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.SimpleCardFragment;
import com.lanvalor.ntocc.activity.order.ViewFindUtils;
import com.lanvalor.ntocc.adapter.UserWithdrawalRecordAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserWithdrawalRecordBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.WangShangDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserWithdrawalRecordActivity extends BaseActivity implements OnTabSelectListener {

    RecyclerView recyclerView;
    LinearLayout layNoData;
    SmartRefreshLayout refreshLayout;
    TextView txtStrtTime;
    TextView txtEndTime;
    /**
     * The adapter receives this list in inintview, and the list is only changed in place with
     * clear and addAll, never reassigned, followed by notifyDataSetChanged.
     */
    private List<UserWithdrawalRecordBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Holds a yyyy-MM-dd string from getTime, or null before any pick and empty after a clear;
     * getData omits the filter in both of those cases and sends it as gmtCreatedStart or
     * gmtCreatedEnd.
     */
    String withdrawApplyDateStart;
    String withdrawFinishDateEnd;

    WangShangDialog wangShangDialog;

    /**
     * Comes from the intent, defaulting to -1 when absent, and is passed to the adapter and sent
     * as text in every list query.
     */
    int accountType;
    private String accountId;
    private String taxLocationCode;

    UserWithdrawalRecordAdapter userWithdrawalRecordAdapter;
    /**
     * Null until the first tab selection; null and empty both mean no status filter in getData.
     */
    private String status;

    /**
     * The order of these titles must match the position-to-status mapping in onTabSelect, because
     * the tab index alone picks the status.
     */
    private final String[] mTitles = {"全部", "待审核", "已审核", "驳回", "处理中", "成功", "失败"};
    SlidingTabLayout tabLayout_3;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter Adapter;
    private TimePickerView mPvTime;//日期选择控件
    /**
     * The single picker serves both date fields, so this flag must be set before mPvTime.show()
     * for onTimeSelect to write to the right one.
     */
    private int xuanze = 0;//用来选择开始时间还是结束时间 0开始最小时间 1 结束最大时间

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_clear:
                // Clearing both dates and reloading from page 1 removes the date filters from the
                // next request.
                withdrawApplyDateStart = "";
                txtStrtTime.setText("开始时间");

                withdrawFinishDateEnd = "";
                txtEndTime.setText("结束时间");

                page = 1;
                getData();
                break;
            case R.id.txt_end_time:
                AppUtils.hideKeyBord(UserWithdrawalRecordActivity.this);
                xuanze = 1;
                mPvTime.show();//弹出选择器，年月日
                break;
            case R.id.txt_strt_time:
                AppUtils.hideKeyBord(UserWithdrawalRecordActivity.this);
                xuanze = 0;
                mPvTime.show();//弹出选择器，年月日
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_only_listview);
        ButterKnife.bind(this);

        setTitle("提现记录");
        accountId = getIntent().getStringExtra("accountId");
        taxLocationCode = getIntent().getStringExtra("taxLocationCode");
        accountType = getIntent().getIntExtra("accountType", -1);
        View decorView = getWindow().getDecorView();

        // One fragment per title makes getCount equal mTitles.length, which keeps getPageTitle's
        // array index in range.
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }
        ViewPager vp = ViewFindUtils.find(decorView, R.id.vp);
        vp.setAdapter(Adapter = new MyPagerAdapter(getSupportFragmentManager()));

        tabLayout_3 = ViewFindUtils.find(decorView, R.id.tl_3);
        // The tab strip is attached after the pager has its adapter, since the strip reads the
        // pages and their titles from it.
        tabLayout_3.setViewPager(vp);
        tabLayout_3.setOnTabSelectListener(this);

        // inintview issues the first request while status is still null, so the initial list is
        // unfiltered; the picker is built afterwards and is only needed once a date button is
        // tapped.
        inintview();
        picker();//时间控件的初始化
    }


    @Override
    public void onTabSelect(int position) {
        // The empty view is hidden while the reload runs; getData shows it again if the result is
        // empty.
        layNoData.setVisibility(View.GONE);
        page = 1;

        if (position == 0) {
            status = "";
        } else if (position == 1) {
            status = "WAIT_AUDIT";
        } else if (position == 2) {
            status = "AUDITED";
        } else if (position == 3) {
            status = "REJECT";
        } else if (position == 4) {
            // This tab sends two comma-joined values in a single status parameter.
            status = "DEALING,CONVERSION";
        } else if (position == 5) {
            status = "SUCCESS";
        } else if (position == 6) {
            status = "FAIL";
        } else {
            status = "";
        }

        getData();
    }

    private void picker() {
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For example, with xuanze set to 1, the picked day is formatted, stored in
                // withdrawFinishDateEnd and shown on the end button, and the list then reloads
                // from page 1.
                if (xuanze == 0) {//开始时间
                    withdrawApplyDateStart = getTime(date);
                    txtStrtTime.setText(withdrawApplyDateStart);
                } else if (xuanze == 1) {
                    withdrawFinishDateEnd = getTime(date);
                    txtEndTime.setText(withdrawFinishDateEnd);
                }
                page = 1;
                getData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    /**
     * Builds a new formatter on each call, using the device's default time zone, so the string
     * holds only the day and any time of day is dropped.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void inintview() {
        userWithdrawalRecordAdapter = new UserWithdrawalRecordAdapter(UserWithdrawalRecordActivity.this, dataList, accountType);
        LinearLayoutManager llayoutmanager = new LinearLayoutManager(this);
        llayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llayoutmanager);

        recyclerView.setAdapter(userWithdrawalRecordAdapter);

        // The position indexes dataList directly, so every adapter row must map one-to-one onto
        // dataList with no offset.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record code is read before checking which child view was tapped; taps on any
                // other child view do nothing.
                String wscode = dataList.get(position).getCode();
                if (view.getId() == R.id.txt_dakuan) {
                    getMobileReset(wscode);
                } else if (view.getId() == R.id.txt_shuxin) {
                    putwithdrawQuery(wscode);//刷新
                }
            }
        });
        page = 1;
        getData();//数据获取

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // finishRefresh is called right after the request is fired rather than when it
                // completes; getData calls it again on success.
                page = 1;
                getData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The page is advanced before the request, and getData's error path steps it back,
                // so a retry asks for the same page. For example, if page 3 fails, page returns to
                // 2 and the next load-more requests 3 again.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Sends a PUT with the record code; only on success does it open the dialog that collects the
     * SMS code needed by putConfim.
     */
    private void getMobileReset(final String wscode) {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", wscode);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawApply, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // The bank texts a confirm code; the dialog takes it (and can have it sent again).
                wangShangDialog = new WangShangDialog(UserWithdrawalRecordActivity.this, R.style.CustomDialog, "提现确认", wscode, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String smsCode = (String) v.getTag();
                        // An empty code keeps the dialog open and shows a prompt, so putConfim is
                        // never called without an SMS code.
                        if (TextUtils.isEmpty(smsCode)) {
                            toast("请输入验证码");
                            return;
                        }
                        wangShangDialog.dismiss();
                        // putConfim does not start the loading state itself; it only ends it in
                        // its callbacks, so the state must be set here first.
                        loading(true);
                        putConfim(wscode, smsCode);
                    }
                });
                wangShangDialog.show();
            }

            @Override
            public void onTransformError(ErrorBean result) {
                toast(result.msg);
                loading(false);
            }
        });
    }

    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("accountType", accountType + "");
        params.put("accountId", accountId);
        // accountId and taxLocationCode are put even when the intent did not supply them.
        params.put("taxLocationCode", taxLocationCode);
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(withdrawApplyDateStart)) {
            params.put("gmtCreatedStart", withdrawApplyDateStart);
        }
        if (!TextUtils.isEmpty(withdrawFinishDateEnd)) {
            params.put("gmtCreatedEnd", withdrawFinishDateEnd);
        }


        OkgoUtils.get(HttpPath.MybankWithdraw, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {

                    // Page 1 replaces the list while later pages append to it; because the clear
                    // happens only on success, a failed reload of page 1 leaves the old rows in
                    // place.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);

                    List<UserWithdrawalRecordBean.DataBean.RecordsBean> list2 = new ArrayList<>();

                    JSONObject jsonObject = new JSONObject(data);
                    // A response without "data" leaves list2 empty, while a "data" object lacking
                    // "records" throws a JSONException that is handled below.
                    if (jsonObject.has("data")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONArray jsonArray2 = dataJson.getJSONArray("records");
                        Gson gson = new Gson();
                        list2 = gson.fromJson(jsonArray2.toString(), new TypeToken<List<UserWithdrawalRecordBean.DataBean.RecordsBean>>() {
                        }.getType());
                    }
                    // The null check covers Gson returning null instead of a list.
                    if (list2 != null && list2.size() > 0) {
                        dataList.addAll(list2);
                    }

                    // The empty view depends on the combined list, so an empty later page keeps
                    // the rows that are already shown.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    userWithdrawalRecordAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The notify here keeps the adapter in step with a clear that may already have
                    // run for page 1 before parsing failed.
                    userWithdrawalRecordAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTransformError(ErrorBean result) {
                loading(false);
                // Rolls back the increment made by load-more; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                toast(result.msg);
            }
        });

    }

    /**
     * On success it reloads from page 1 so the confirmed record's new state replaces the stale
     * row.
     */
    private void putConfim(String code, String smsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("smsCode", smsCode);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawConfirm, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean result) {
                loading(false);
                toast(result.msg);
            }
        });
    }

    private void putwithdrawQuery(String code) {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        // The server key is the plural "codes", but only the one tapped record's code is sent.
        params.put("codes", code);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawQuery, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                toast("刷新成功");
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean result) {
                loading(false);
                toast(result.msg);
            }
        });
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Pages come from mFragments and titles from mTitles, and onCreate fills both to the same
     * length.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
