/*
 * Shows the user's notification messages as a paged list with pull-to-refresh and load-more, and
 * opens a related screen when a message is tapped. getData fetches one page using the page and
 * pagesize counters. It clears the list when page is 1, appends otherwise, and then shows either
 * the list or the empty layout. Tapping an unread message sends a read request, and the message's
 * extras are parsed into a PushMessageBean whose type picks the screen to open. The right-hand
 * title text marks every message read through putAllRead, and that request, like a single read,
 * reloads from page 1 on success.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lanvalor.ntocc.adapter.NotificationMessageAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.JpushMessageListBean;
import com.lanvalor.ntocc.bean.PushDataBean;
import com.lanvalor.ntocc.bean.PushMessageBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationMessageActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NotificationMessageAdapter notificationMessageAdapter;
    /**
     * The adapter and the click handler share this list, so adapter positions index straight into
     * it; it is only ever cleared or appended to, never replaced.
     */
    private List<JpushMessageListBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    private PushDataBean mPushBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);


        setTitleWithRightText("消息通知", "一键已读", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putAllRead();
            }
        });


        inintview();
    }

    private void inintview() {
        // The adapter gets this same list object, so calling notifyDataSetChanged after each fetch
        // is enough to show new rows.
        notificationMessageAdapter = new NotificationMessageAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(notificationMessageAdapter);
        // Fetches the page the counter currently points to as soon as the list is set up, before
        // the listeners below are attached.
        getData();


        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An item is marked read only when it has a code and its havaRead value is exactly
                // "0". That request runs alongside the navigation below, and its success reloads
                // the list from page 1.
                if (!TextUtils.isEmpty(dataList.get(position).getCode())) {
                    if (!TextUtils.isEmpty(dataList.get(position).getHavaRead()))
                        if (dataList.get(position).getHavaRead().equals("0")) {
                            PutRead(dataList.get(position).getCode());
                        }
                }


                // The extras string is parsed as JSON; if the result is null or has no type or
                // params, no screen is opened.
                PushMessageBean messageBean = GsonUtil.gsonIntance().gsonToBean(dataList.get(position).getExtras(), PushMessageBean.class);
                //按消息类型跳转


                if (messageBean != null && messageBean.getType() != null && messageBean.getParams() != null) {


                    // For params such as "code=AB12", split("=") gives ["code", "AB12"] and s[1]
                    // is passed on. "code=" splits to one element because trailing empty strings
                    // are dropped, so nothing opens.
                    if (messageBean.getType().equals("114324") && !TextUtils.isEmpty(messageBean.getParams())) {
                        String[] s = messageBean.getParams().split("=");
                        if (s.length > 1) {
                            Intent intent = new Intent(NotificationMessageActivity.this, HuoYuanDetailActivity.class);
                            intent.putExtra("code", s[1]);
                            intent.putExtra("pushMessageCode", dataList.get(position).getCode());
                            startActivity(intent);

                        }

                    } else if (messageBean.getType().equals("1007")) {

                        // Types 1007 and 1008 both open WaybillActivity; only 1007 adds a flag of
                        // 7.
                        Intent intent = new Intent(NotificationMessageActivity.this, WaybillActivity.class);
                        intent.putExtra("flag", 7);
                        startActivity(intent);

                    } else if (messageBean.getType().equals("1008")) {
                        Intent intent = new Intent(NotificationMessageActivity.this, WaybillActivity.class);
                        startActivity(intent);


                    } else if (messageBean.getType().equals("1006") || "1010".equals(messageBean.getType()) || "1013".equals(messageBean.getType()) || "1014".equals(messageBean.getType())) {

                        // These four types open YunDanActivity with the text after the first "="
                        // as its code, under the same split rule as type 114324.
                        if (!TextUtils.isEmpty(messageBean.getParams())) {

                            String[] s = messageBean.getParams().split("=");
                            if (s.length > 1) {
                                Intent intent = new Intent(NotificationMessageActivity.this, YunDanActivity.class);
                                intent.putExtra("code", s[1]);
                                startActivity(intent);

                            }
                        }
                    } else if (messageBean.getType().equals("3002") && !TextUtils.isEmpty(messageBean.getParams())) {

                        // Type 3002 needs non-empty params, but their value is not passed to the
                        // next screen.
                        Intent intent = new Intent(NotificationMessageActivity.this, BusAdminActivity.class);
                        startActivity(intent);

                    } else if (messageBean.getType().equals("3001")) {
                        // A driver type of exactly "1" opens TeamAutherActivity; any other value
                        // opens DriverActivity.
                        if (Constant.getDriverType().equals("1")) {
                            Intent intent = new Intent(NotificationMessageActivity.this, TeamAutherActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(NotificationMessageActivity.this, DriverActivity.class);
                            startActivity(intent);
                        }

                    }


                }


            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the success callback replace the list instead of
                // appending to it.
                page = 1;
                getData();
                // The indicator closes at once rather than when the request returns; the success
                // callback closes it again.
                NotificationMessageActivity.this.refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, and a failed request lowers it again.
                page++;
                getData();
                NotificationMessageActivity.this.refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Sends the message code to the JpushMessage path as a PUT. On success the list reloads from
     * page 1, so the item's read state comes from the server; failures are ignored.
     */
    private void PutRead(String code) {

        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        OkgoUtils.put(HttpPath.JpushMessage, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });

    }

    /**
     * Builds the request from page at call time, and the success path reads page again to choose
     * between replacing and appending.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        OkgoUtils.get(HttpPath.JpushMessage, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);

                try {
                    // Both indicators are closed here, whichever gesture started the request.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);

                    // Page 1 replaces the list, as after a refresh or a read request; any later
                    // page appends to it.
                    if (page == 1) {
                        dataList.clear();
                    }

                    // A response that is not a JSON object throws here; the exception is only
                    // logged, and the visibility and adapter steps below are skipped.
                    JSONObject object = new JSONObject(response);
                    JpushMessageListBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), JpushMessageListBean.class);

                    if (bean != null )
                    {
                        // Missing or empty records add nothing, so loading more past the last page
                        // leaves the list as it was.
                        if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                            dataList.addAll(bean.getData().getRecords());
                        }
                    }



                    // The empty layout and the list swap visibility so that exactly one of them is
                    // shown.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    notificationMessageAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // For example, a failed load of page 3 sets page back to 2, while a failed load of
                // page 1 leaves it at 1.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Sends an empty PUT to the allRead path. On success getData reloads from page 1 and hides the
     * loading view itself; on failure the loading view is hidden here and no message is shown.
     */
    private void putAllRead() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();

        OkgoUtils.put(HttpPath.allRead, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });

    }

}
