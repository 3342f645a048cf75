/*
 * Shows two lists in one RecyclerView: fleets the driver can apply to and fleet invitations, each
 * with its own adapter and backing list. A tab click calls tab to swap the adapter, colours and
 * empty-view text, then refetches that tab's list. Both fetches ask for page 1 with up to 100
 * records and replace their list in place. The inviteTab flag is read by the network callbacks, so
 * a late answer for the hidden tab updates its data but not the empty view. Applying only toasts
 * the server message; accepting refetches the invitations so the row shows its new status.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ApplyBean;
import com.lanvalor.ntocc.bean.InviteBean;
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
 * application (batchApply) for the fleet to accept. The 车队邀请 tab lists the fleets' invitations
 * (invite); "同意加入" accepts one (AcceptVehicleAccept) and the driver is in the fleet. Opened from the
 * personal centre and from a listing that only fleet drivers may take.
 */
public class FleetActivity extends BaseActivity {
    /**
     * Backs mAdapter; it is cleared and refilled in place, so the adapter keeps the same list
     * object.
     */
    private final List<ApplyBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Backs inviteAdapter in the same way.
     */
    private final List<InviteBean.DataBean.RecordsBean> invites = new ArrayList<>();
    private FleetAdapter mAdapter;
    private InviteAdapter inviteAdapter;
    private LinearLayout layNoData;
    private RecyclerView recyclerView;
    /** The invitations tab is shown; a list that comes back for the other tab leaves the empty view alone. */
    private boolean inviteTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet);
        setTitle("加入车队");
        layNoData = findViewById(R.id.lay_no_data);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built once; tab only swaps which one the RecyclerView shows.
        mAdapter = new FleetAdapter(this, list);
        inviteAdapter = new InviteAdapter(invites);
        // Starts on the apply list, matching inviteTab's default of false.
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tab_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(false);
                getData();
            }
        });
        findViewById(R.id.tab_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(true);
                getInvites();
            }
        });
        // First load of the apply list; tab is not called here, so inviteTab stays false.
        getData();
    }

    /** Shows the invitations (true) or the fleets to apply to. */
    private void tab(boolean invite) {
        // Set first, so any response arriving after this point checks against the newly chosen
        // tab.
        inviteTab = invite;
        TextView apply = findViewById(R.id.tab_apply);
        // This local shadows the field; within this method inviteTab means the TextView.
        TextView inviteTab = findViewById(R.id.tab_invite);
        // The chosen tab gets white text and the other red, each with its matching background.
        apply.setBackgroundResource(invite ? R.drawable.bg_tousu_my_no : R.drawable.bg_tousu_my);
        apply.setTextColor(ContextCompat.getColor(this, invite ? R.color.colorred : R.color.white));
        inviteTab.setBackgroundResource(invite ? R.drawable.bg_tousu_other : R.drawable.bg_tousu_other_no);
        inviteTab.setTextColor(ContextCompat.getColor(this, invite ? R.color.white : R.color.colorred));
        ((TextView) findViewById(R.id.txt_no_data)).setText(invite ? "暂无车队邀请" : "暂无可加入的车队");
        // The swap shows that tab's last loaded list at once, and the empty view keeps its old
        // state until the refetch returns.
        recyclerView.setAdapter(invite ? inviteAdapter : mAdapter);
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Only one page of at most 100 is requested, so no record past the 100th is ever shown.
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        OkgoUtils.get(HttpPath.apply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                ApplyBean bean = GsonUtil.gsonIntance().gsonToBean(response, ApplyBean.class);
                // Cleared even when parsing yields nothing, so a null bean or missing records
                // leaves an empty list.
                list.clear();
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    list.addAll(bean.getData().getRecords());
                }
                // The data is replaced in any case, but the empty view changes only while the
                // apply tab is showing.
                if (!inviteTab) {
                    layNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                // Notified even when detached, so the new data is ready when the apply tab is
                // shown again.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On error the previous list and empty view stay as they were.
                toast(errorBean.msg);
            }
        });
    }

    private void getInvites() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        OkgoUtils.get(HttpPath.invite, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                InviteBean bean = GsonUtil.gsonIntance().gsonToBean(response, InviteBean.class);
                invites.clear();
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    invites.addAll(bean.getData().getRecords());
                }
                // Same guard as in getData, here for the invitations tab.
                if (inviteTab) {
                    layNoData.setVisibility(invites.isEmpty() ? View.VISIBLE : View.GONE);
                }
                inviteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Nothing is refetched after applying, so the row stays unchanged and the toast is the only
     * feedback.
     */
    private void apply(String teamCode) {
        HashMap<String, String> map = new HashMap<>();
        // A single fleet code is sent in the "teamCodes" field.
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

    /** 同意加入: the driver joins the inviting fleet. */
    private void accept(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        OkgoUtils.post(HttpPath.AcceptVehicleAccept, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                // Refetching lets the accepted row show whatever status the server now returns.
                getInvites();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    private class FleetAdapter extends BaseQuickAdapter<ApplyBean.DataBean.RecordsBean, BaseViewHolder> {
        FleetAdapter(Context context, List<ApplyBean.DataBean.RecordsBean> data) {
            // Both adapters use the same row layout, with txt_apply as the action button.
            super(R.layout.item_fleet, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApplyBean.DataBean.RecordsBean item) {
            helper.setText(R.id.name, item.getName());
            // Set on every bind, so a reused holder replaces the listener of its previous item.
            helper.getView(R.id.txt_apply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apply(item.getCode());
                }
            });
        }
    }

    private class InviteAdapter extends BaseQuickAdapter<InviteBean.DataBean.RecordsBean, BaseViewHolder> {
        InviteAdapter(List<InviteBean.DataBean.RecordsBean> data) {
            super(R.layout.item_fleet, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InviteBean.DataBean.RecordsBean item) {
            helper.setText(R.id.name, item.getName());
            // "0" marks a pending invitation; any other value, or null, shows as joined and
            // disables the button.
            boolean waiting = "0".equals(item.getStatus());
            TextView accept = helper.getView(R.id.txt_apply);
            accept.setText(waiting ? "同意加入" : "已加入");
            accept.setEnabled(waiting);
            // A disabled view gets no clicks, so only pending rows can trigger accept.
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    accept(item.getCode());
                }
            });
        }
    }
}
