/*
 * Shows the card's refuelling payments as a pull-to-refresh, paged list and lets a waiting payment
 * be paid again or cancelled. getData fetches one page of gasStationPaymentList into dataList,
 * which the adapter draws; the inherited page counter decides whether the page replaces the list
 * (page 1) or is appended. Refresh, load-more, resume and a successful cancel all go through
 * getData, so the first load comes from onResume, not from onCreate. Item buttons read their
 * record from dataList by adapter position.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OilRefuelingRecordAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilRefuelingRecord;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加油记录: the card's refuelling payments of every status ("type" extra 1 oil, 2 gas, 3
 * electricity, sent as the server's energyCardType like the other record screens). A payment still
 * waiting for the station (status "0") can be paid (its QR code again) or cancelled.
 */
public class OilRefuelingRecordsActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout layNoData;
    SmartRefreshLayout refreshLayout;
    OilRefuelingRecordAdapter adapter;
    /**
     * Only changed in getData's success callback, followed by notifyDataSetChanged, so adapter
     * positions keep matching its indexes.
     */
    private final List<OilRefuelingRecord.DataBean.RecordsBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        setTitle("加油记录");
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new OilRefuelingRecordAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                OilRefuelingRecord.DataBean.RecordsBean item = dataList.get(position);
                // txt_fukuan reopens the payment's QR screen with its stored file path and serial
                // number; txt_quxiao cancels by the record's code.
                if (view.getId() == R.id.txt_fukuan) {
                    Intent intent = new Intent(OilRefuelingRecordsActivity.this, OilQrcodeActivity.class);
                    intent.putExtra("imageDetail", item.getFilePath());
                    intent.putExtra("serialNo", item.getSerialNo());
                    startActivity(intent);
                } else if (view.getId() == R.id.txt_quxiao) {
                    cancel(item.getCode());
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is advanced before the request; the error callback steps it back so the
                // next load-more asks for the same page again.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from paying or cancelling: show the statuses as they are now
        page = 1;
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        map.put("partyCode", MyPreferenceManager.getString("code", ""));
        // The extra does not map one-to-one: type 2 sends energyCardType 3 and type 3 sends 2; any
        // other value, including the default 0 when the extra is missing, sends no energyCardType
        // at all.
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
        OkgoUtils.get(HttpPath.gasStationPaymentList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                // One callback serves both gestures, so both indicators are stopped whichever one
                // started the load.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Cleared only after the response arrives, so a failed refresh keeps the old rows
                // on screen.
                if (page == 1) {
                    dataList.clear();
                }
                OilRefuelingRecord record = GsonUtil.gsonIntance().gsonToBean(response, OilRefuelingRecord.class);
                // A response that parses to null or lacks data or records adds nothing; on page 1
                // that leaves the list empty and shows the no-data view.
                if (record != null && record.getData() != null && record.getData().getRecords() != null) {
                    dataList.addAll(record.getData().getRecords());
                }
                layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Example: loading page 3 fails, page goes back to 2, and the next load-more
                // requests 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Cancels a payment the station has not taken yet (status "4"), as the confirmation screen's
     * 取消 does.
     */
    private void cancel(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("transactionStatus", "4");
        OkgoUtils.put(HttpPath.gasStationPayment, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                // Reloads from page 1 so the cancelled payment's new status shows; a failed cancel
                // only shows the server's message and leaves the list as it is.
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean fail) {
                toast(fail.msg);
            }
        });
    }
}
