/*
 * Loads all of the signed-in driver's oil cards in one request and shows them in a RecyclerView;
 * pull to refresh repeats the same request. The adapter shares dataList by reference, so each
 * reply clears and refills that list and then notifies the adapter. The title's right text opens
 * OilListActivity.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.OilListActivity;
import com.lanvalor.ntocc.adapter.DricerOliAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DricerOilBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的油卡: the driver's oil cards on each platform with their balance (and the card's QR code
 * where it has one); the title's 变动记录 opens the card's change records.
 */
public class OilDetailActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout layNoData;
    SmartRefreshLayout refreshLayout;
    DricerOliAdapter adapter;
    /**
     * Owned by this activity and handed to DricerOliAdapter; it must be changed in place, never
     * replaced, or the adapter would keep showing the old list.
     */
    private final List<DricerOilBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        setTitleWithRightText("我的油卡", "变动记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OilDetailActivity.this, OilListActivity.class));
            }
        });
        adapter = new DricerOliAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The driver's code is read from the stored preference "code"; with none stored, an empty
        // code is sent.
        map.put("driverCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.get(HttpPath.GetDriverAllOilCard, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                // Ends the pull-to-refresh spinner after both a refresh and the first load.
                refreshLayout.finishRefresh(true);
                // Cleared before parsing, so a reply with no data array, or one that fails to
                // parse, shows the empty view rather than stale cards.
                dataList.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optJSONArray("data") != null) {
                        // Gson needs the TypeToken to know the element type of the list it builds
                        // from the data array.
                        List<DricerOilBean> list = new Gson().fromJson(object.getJSONArray("data").toString(),
                                new TypeToken<List<DricerOilBean>>() {
                                }.getType());
                        dataList.addAll(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Exactly one of the two views is visible: the no-data layout when the list is
                // empty, the list otherwise.
                layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // On failure the list keeps the previous cards; only the spinner and the loading
                // state are ended.
                refreshLayout.finishRefresh(true);
                toast(errorBean.msg);
            }
        });
    }
}
