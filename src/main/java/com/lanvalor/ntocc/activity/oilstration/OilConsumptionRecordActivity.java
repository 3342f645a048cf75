/*
 * Lists the driver's fuel consumption records in pages of 20, filtered by an optional date range,
 * a trade number and a card type taken from the intent's "type" extra. Every query goes through
 * getData, which reads the shared page counter and filter fields. Pull-to-refresh, search,
 * clearing dates and picking a date all reset page to 1 so the response replaces the list, while
 * load-more appends the next page. The adapter shares dataList and is refreshed with
 * notifyDataSetChanged after each change; an empty-state layout replaces the list when nothing is
 * loaded.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OilConsumptionRecordAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilConsumptionRecord;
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

import org.json.JSONException;
import org.json.JSONObject;

public class OilConsumptionRecordActivity extends BaseActivity {
    RecyclerView recyclerView;
    OilConsumptionRecordAdapter oilConsumptionRecordAdapter;
    /**
     * Handed to the adapter by reference, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private List<OilConsumptionRecord.DataBean.RecordsBean> dataList = new ArrayList<>();
    TextView txtStrtTime;
    TextView txtEndTime;
    SmartRefreshLayout refreshLayout;
    EditText searchCount;
    ImageView imageSearch;
    LinearLayout layNoData;
    private TimePickerView mPvTime;
    /**
     * Tells the shared picker which date to fill: 0 for the start date, 1 for the end date. It is
     * set just before the picker opens.
     */
    private int xuanze = 0;
    /**
     * A null or empty value leaves that filter out of the query.
     */
    String withdrawApplyDateStart,withdrawFinishDateEnd,searchInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_with_time);
        ButterKnife.bind(this);
        setTitle("消费记录");
        inintview();
    }

    private void inintview(){
        oilConsumptionRecordAdapter = new OilConsumptionRecordAdapter(this, dataList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(oilConsumptionRecordAdapter);

        picker();
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // The refresh indicator is closed right away rather than when the response
                // arrives; the success callback closes it again.
                OilConsumptionRecordActivity.this.refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request and rolled back if it fails, so a failed
                // load asks for that page again next time.
                page++;
                getData();
                OilConsumptionRecordActivity.this.refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "20");
        map.put("partyCode", MyPreferenceManager.getString("code",""));
        // Only records with transaction status 2 or 3 are listed.
        map.put("transactionStatus", "2,3");
        if (!TextUtils.isEmpty(withdrawApplyDateStart)) {
            map.put("gmtCreatedStart", withdrawApplyDateStart);
        }
        if (!TextUtils.isEmpty(withdrawFinishDateEnd)) {
            map.put("gmtCreatedEnd", withdrawFinishDateEnd);
        }
        if (!TextUtils.isEmpty(searchInfo)) {
            map.put("tradeNo", searchInfo);
        }

        // The card type is not mapped one to one: type 1 sends "1", 2 sends "3" and 3 sends "2".
        // Any other value, including the default 0, sends no card filter.
        int type=getIntent().getIntExtra("type",0);

        switch (type) {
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

        OkgoUtils.get(HttpPath.gasStationPaymentList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // Page 1 means a new query, so old rows are dropped before the new ones are
                    // added; later pages append.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    JSONObject jsonObject = new JSONObject(response);
                    OilConsumptionRecord oilConsumptionRecord = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OilConsumptionRecord.class);
                    // A null or empty records list adds nothing, so the empty-state check below
                    // sees only rows that were already loaded.
                    if (oilConsumptionRecord.getData().getRecords() != null && oilConsumptionRecord.getData().getRecords().size() > 0) {
                        dataList.addAll(oilConsumptionRecord.getData().getRecords());
                    }
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    oilConsumptionRecordAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                // Page 1 is never rolled back below 1.
                if (page > 1) {
                    page--;
                }
                toast(error.msg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_search:
                // Empty text clears the trade number filter, because getData skips empty values.
                searchInfo=searchCount.getText().toString();
                page = 1;
                getData();
                break;
            case R.id.txt_clear:
                // Only the dates are reset here; a typed trade number filter stays in effect.
                withdrawApplyDateStart = "";
                txtStrtTime.setText("开始时间");
                withdrawFinishDateEnd = "";
                txtEndTime.setText("结束时间");
                page = 1;
                getData();
                break;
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
        }
    }

    private void picker() {
        // The picker shows only the year, month and day columns and is attached to the content
        // view; one instance serves both date fields.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A start date is sent as that day's midnight, an end date as its last second
                // ("2020-03-05 23:59:59"), so the end day's records are kept; the label shows
                // only "2020-03-05".
                if (xuanze == 0) {
                    withdrawApplyDateStart = getTime(date);
                    txtStrtTime.setText(getTime2(date));
                } else if (xuanze == 1) {
                    withdrawFinishDateEnd = getTime2(date) + " 23:59:59";
                    txtEndTime.setText(getTime2(date));
                }
                // Any date choice restarts from page 1 with the new range.
                page = 1;
                getData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * In SimpleDateFormat digits and colons are not pattern letters, so "00:00:00" is copied
     * literally; 5 March 2020 gives "2020-03-05 00:00:00".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        return format.format(date);
    }

    /**
     * Date only, used for both labels and as the base of the end-of-day bound; a new formatter is
     * created on each call.
     */
    private String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
