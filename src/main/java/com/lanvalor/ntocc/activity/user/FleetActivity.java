package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ApplyBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加入车队: the fleets a driver can apply to (applyTeamList); "申请加入" on a row sends the
 * application (batchApply) for the fleet to accept. Opened from a listing that only fleet drivers
 * may take.
 */
public class FleetActivity extends BaseActivity {
    private final List<ApplyBean.DataBean.RecordsBean> list = new ArrayList<>();
    private FleetAdapter mAdapter;
    private LinearLayout layNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet);
        setTitle("加入车队");
        layNoData = findViewById(R.id.lay_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FleetAdapter(this, list);
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        OkgoUtils.get(HttpPath.apply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                ApplyBean bean = GsonUtil.gsonIntance().gsonToBean(response, ApplyBean.class);
                list.clear();
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    list.addAll(bean.getData().getRecords());
                }
                layNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void apply(String teamCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teamCodes", teamCode);
        OkgoUtils.post(HttpPath.apply_suress, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    private class FleetAdapter extends BaseQuickAdapter<ApplyBean.DataBean.RecordsBean, BaseViewHolder> {
        FleetAdapter(Context context, List<ApplyBean.DataBean.RecordsBean> data) {
            super(R.layout.item_fleet, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApplyBean.DataBean.RecordsBean item) {
            helper.setText(R.id.name, item.getName());
            helper.getView(R.id.txt_apply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apply(item.getCode());
                }
            });
        }
    }
}
