/*
 * Pairs the waiting son waybills with drivers the leader ticks, then dispatches them one request
 * at a time. getData loads a single page of up to 100 drivers into the adapter; chosen holds the
 * ticked drivers in tick order and is shared by the adapter, which draws each checkbox from it and
 * caps it at the number of son codes, and by dispatch, which gives code i to driver i. Each
 * successful dispatch request starts the next, and the last one posts a PiLiangPaiDan event and
 * closes the screen; a failure trims the finished pairs so a retry resumes at the failed one.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jpush.android.api.CustomMessage;

/**
 * 批量派单: the team's free drivers (with a vehicle, not on a waybill) for the waiting son waybills
 * of one main order (Bundle "sonCodes"). The leader ticks up to one driver per waybill; each ticked
 * driver gets the next waybill (as 派单 does). Then the waybill list is told ("PiLiangPaiDan").
 */
public class PiLiangSiJiListActivity extends BaseActivity {
    /**
     * Stays empty when the extra is missing; then the cap is 0 and ticking any driver only shows
     * the limit message.
     */
    private List<String> sonCodes = new ArrayList<>();
    /**
     * Tick order decides pairing: the first ticked driver gets sonCodes[0], the second
     * sonCodes[1], and so on.
     */
    private final List<PaiDanBean.DataBean.RecordsBean> chosen = new ArrayList<>();
    private DriverAdapter adapter;
    private TextView tv_count, tv_sure;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piliang_siji_list);
        setTitle("选择司机");
        List<String> codes = (List<String>) getIntent().getSerializableExtra("sonCodes");
        if (codes != null) {
            sonCodes = codes;
        }
        tv_count = findViewById(R.id.tv_count);
        tv_sure = findViewById(R.id.tv_sure);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DriverAdapter();
        recyclerView.setAdapter(adapter);
        showCount();
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen.isEmpty()) {
                    toast("请选择司机");
                    return;
                }
                tv_sure.setClickable(false);
                loading(true);
                dispatch(0);
            }
        });
        getData();
    }

    private void showCount() {
        // Example: 3 waybills and 2 ticked drivers read 待派运单3单，已选司机2人.
        tv_count.setText("待派运单" + sonCodes.size() + "单，已选司机" + chosen.size() + "人");
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Only the first 100 matching drivers are fetched; there is no paging.
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        map.put("isTeamSendDetail", "1");
        map.put("authStatusExt", "3");
        OkgoUtils.get(HttpPath.guoLiyundan_pai, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                PaiDanBean bean = GsonUtil.gsonIntance().gsonToBean(response, PaiDanBean.class);
                // Cleared before adding so a reload replaces the rows.
                adapter.clear();
                if (bean.getData() != null && bean.getData().getRecords() != null) {
                    adapter.addAll(bean.getData().getRecords());
                }
                findViewById(R.id.lay_no_data).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
            }
        });
    }

    /** Gives son waybill i to chosen driver i, then the next; the list is told at the end. */
    private void dispatch(final int i) {
        // Ends when every ticked driver is used; because chosen never grows past sonCodes,
        // sonCodes.get(i) stays in range, and extra waybills stay undispatched, e.g. 3 codes with
        // 2 drivers leave the third.
        if (i == chosen.size()) {
            loading(false);
            toast("派单成功");
            EventBean eventBean = new EventBean();
            // The marker travels in a CustomMessage inside an EventBean posted on EventBus, so a
            // subscriber can tell it apart by its message text.
            CustomMessage message = new CustomMessage();
            message.message = "PiLiangPaiDan";
            eventBean.setCustomMessage(message);
            EventBus.getDefault().post(eventBean);
            finish();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("code", sonCodes.get(i));
        map.put("driverCode", chosen.get(i).getPartyCode());
        map.put("vehicleCode", chosen.get(i).getVehicleCode());
        map.put("infoFee", "0");
        OkgoUtils.post(HttpPath.yundan_paidriver, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                // The next request starts only from this success callback, so requests never
                // overlap and a failure stops the chain.
                dispatch(i + 1);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tv_sure.setClickable(true);
                toast(errorBean.getMsg());
                // Example: failing at i = 2 drops the first two codes and drivers, so the failed
                // pair becomes index 0 and the next 确定 restarts dispatch(0) with it; at i = 0
                // nothing was done and nothing is trimmed.
                if (i > 0) {
                    // the first i waybills are dispatched: the list must show them
                    sonCodes = new ArrayList<>(sonCodes.subList(i, sonCodes.size()));
                    chosen.subList(0, i).clear();
                    // Redraws the checkboxes: drivers already dispatched are no longer in chosen
                    // and show unchecked.
                    adapter.notifyDataSetChanged();
                    showCount();
                }
            }
        });
    }

    private class DriverAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {
        DriverAdapter() {
            super(PiLiangSiJiListActivity.this);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_piliang_siji;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            final PaiDanBean.DataBean.RecordsBean item = getDataList().get(position);
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
            ((TextView) holder.getView(R.id.tv_chepai)).setText(TextUtils.isEmpty(item.getVehicleLicenseNumber()) ? "未绑定车辆" : item.getVehicleLicenseNumber());
            ((TextView) holder.getView(R.id.tv_status)).setText(item.getVehicleLoadStatusName());
            ((CheckBox) holder.getView(R.id.check)).setChecked(chosen.contains(item));
            // A tap on the row toggles the driver; adding is refused once chosen holds as many
            // drivers as there are waybills.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chosen.contains(item)) {
                        chosen.remove(item);
                    } else if (chosen.size() >= sonCodes.size()) {
                        toast("最多选择" + sonCodes.size() + "个司机");
                        return;
                    } else {
                        chosen.add(item);
                    }
                    // Redraws every row because the checkbox state lives in chosen, not in the
                    // views.
                    notifyDataSetChanged();
                    showCount();
                }
            });
        }
    }
}
