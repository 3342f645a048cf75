/*
 * Lists the driver's recharge records page by page, optionally filtered by a start date, an end
 * date and a card type taken from the intent's type extra. onCreate hides ll2, sets up the list
 * and its refresh listeners, starts the first load and then builds the date picker. getData sends
 * page, pagesize, the driver code and any set filters. On success it replaces the list when page
 * is 1 or appends otherwise, then switches between the list and the empty view. Clearing the
 * filters, picking a date and pulling to refresh all reset page to 1 before reloading.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OilTransactionRecordAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilTransactionRecord;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//充值记录
public class OilRechargeRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    OilTransactionRecordAdapter oilTransactionRecordAdapter;

    @BindView(R.id.txt_strt_time) //开始时间
            TextView txtStrtTime;
    @BindView(R.id.txt_end_time) //结束时间
            TextView txtEndTime;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    /**
     * The adapter is given this list; getData clears and appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<OilTransactionRecord.DataBean.RecordsBean> dataList = new ArrayList<>();

    /**
     * Null or empty means no bound, since getData only sends non-empty values; the clear action
     * resets both to empty.
     */
    String withdrawApplyDateStart, withdrawFinishDateEnd;//开始时间 ，结束时间
    /**
     * Which bound the picker fills: 0 for start, 1 for end; set just before the picker is shown.
     */
    private int xuanze = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_with_time);
        ButterKnife.bind(this);
        setTitle("充值记录");
        ll2.setVisibility(View.GONE);

        inintview();
        picker();
    }

    @OnClick({R.id.txt_strt_time, R.id.txt_end_time, R.id.txt_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_strt_time:
                AppUtils.hideKeyBord(this);
                xuanze = 0;
                mPvTime.show();
                break;
            case R.id.txt_end_time:
                AppUtils.hideKeyBord(this);
                xuanze = 1;
                mPvTime.show();
                break;
            case R.id.txt_clear:
                // Empty strings count as unset in getData, so this removes both filters; the
                // labels get their placeholder texts back.
                withdrawApplyDateStart = "";
                txtStrtTime.setText("开始时间");
                withdrawFinishDateEnd = "";
                txtEndTime.setText("结束时间");
                page = 1;
                getData();
                break;
        }
    }


    private void inintview() {
        oilTransactionRecordAdapter = new OilTransactionRecordAdapter(this, dataList);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(oilTransactionRecordAdapter);

        // Starts the first load before the picker is built; the picker is only needed once a time
        // label is tapped.
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // finishRefresh runs right after the request is sent, so the indicator stops
                // before the data arrives; the success callback calls it again.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. A failed request rolls it back, so the
                // next load-more asks for that page again.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {

        loading(true);
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        // The driver code comes from preferences under code, with an empty string when absent.
        map.put("driverCode", MyPreferenceManager.getString("code", ""));


        if (!TextUtils.isEmpty(withdrawApplyDateStart)) {
            map.put("gmtCreatedStart", withdrawApplyDateStart);
        }
        if (!TextUtils.isEmpty(withdrawFinishDateEnd)) {
            map.put("gmtCreatedEnd", withdrawFinishDateEnd);
        }

        // Maps the type extra to the server's card type: 1 sends 1, 2 sends 3 and 3 sends 2. A
        // missing extra reads as 0 and, like any other value, adds no card-type filter.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                map.put("energyCardType", "1");
                break;
            case 2:
                map.put("energyCardType", "3");
                break;
            case 3:
                map.put("energyCardType", "2");
                break;
        }


        OkgoUtils.get(HttpPath.gasRechargeRecord, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                try {

                    // Page 1 replaces the list, so a refresh, clear or new date shows only fresh
                    // rows; later pages append.
                    if (page == 1) { //下拉刷新或搜索
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);

                    // Invalid JSON throws JSONException, which is only printed; loading was
                    // already turned off above.
                    JSONObject object = new JSONObject(result);
                    OilTransactionRecord oilTransactionRecord = GsonUtil.gsonIntance().gsonToBean(object.toString(), OilTransactionRecord.class);


                    // Null or empty records leave dataList as it is; on page 1 it was just
                    // cleared, so the empty view then shows.
                    if (oilTransactionRecord.getData().getRecords() != null && oilTransactionRecord.getData().getRecords().size() > 0) {
                        dataList.addAll(oilTransactionRecord.getData().getRecords());
                    }


                    // Visibility follows the whole accumulated list, not just this page, so an
                    // empty later page keeps the earlier rows showing.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    oilTransactionRecordAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                // Page 1 is never stepped back, so page cannot drop below 1 here.
                if (page > 1) {
                    page--;
                }
                toast(error.msg);
            }
        });
    }

    private TimePickerView mPvTime;

    private void picker() {
        // Picks year, month and day only (setType enables the first three of year, month, day,
        // hour, minute, second) and shows inside the activity's content view.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The start bound is sent from getTime, the end from getTime2 plus a fixed time;
                // both labels show only the date, e.g. 2020-03-05.
                if (xuanze == 0) {
                    withdrawApplyDateStart = getTime(date);
                    txtStrtTime.setText(getTime2(date));
                } else if (xuanze == 1) {
                    withdrawFinishDateEnd = getTime2(date) + " 23:59:59";
                    txtEndTime.setText(getTime2(date));
                }
                // Any new bound restarts from page 1, so the list is rebuilt under the new filter.
                page = 1;
                getData();

            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
    }


    private String getTime(Date date) {
        // The time part is a literal in the pattern, so a date is sent as midnight, e.g.
        // 2020-03-05 00:00:00. The end date is sent as its last second instead (onTimeSelect).
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        return format.format(date);
    }


    /**
     * Date only, e.g. 2020-03-05; used for both labels and as the prefix of the end bound.
     */
    private String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
