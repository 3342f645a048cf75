/*
 * Loads the complaints of one order detail code with a GET and shows them in a RecyclerView. Each
 * row draws its own reply history and action controls. Replying and rating satisfaction both go
 * through one shared POST helper, whose success path calls getData again, so every change is
 * followed by a full reload from the server. onCreate must set bar, adapter and layNoData before
 * the first getData: the request uses bar and its callback uses the other two. The loading
 * indicator is switched on before each request and off in both callbacks.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.ComplaintProgressBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 投诉进度: the complaints of one waybill (extra "bar", the order detail code) with the replies
 * so far. The driver can add a reply, and once the platform has handled a complaint (status "2")
 * say whether he is satisfied; either reloads the list.
 */
public class WayPingDetailActivity extends BaseActivity {
    private String bar;
    private ProgressAdapter adapter;
    private View layNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_ping_detail);
        setTitle("投诉进度");
        // A missing extra leaves bar null, and getData still puts it into the request map without
        // a check.
        bar = getIntent().getStringExtra("bar");
        layNoData = findViewById(R.id.lay_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProgressAdapter();
        recyclerView.setAdapter(adapter);
        // Runs last because its success callback fills adapter and toggles layNoData.
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        OkgoUtils.get(HttpPath.OrderDetailAbnormal_list, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                ComplaintProgressBean bean = GsonUtil.gsonIntance().gsonToBean(response, ComplaintProgressBean.class);
                // Clearing first makes a reload after a reply or rating replace the rows instead
                // of appending a second copy.
                adapter.clear();
                // A null data list is treated as no complaints, so the screen falls through to the
                // empty view.
                if (bean.getData() != null) {
                    adapter.addAll(bean.getData());
                }
                // Checked after the refill, so an empty or null list shows the empty view and a
                // single row is enough to hide it.
                layNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // The rows from the previous load stay on screen and only the message is shown.
                toast(errorBean.getMsg());
            }
        });
    }

    private void reply(String code, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("handleIdea", content);
        send(HttpPath.comPlaintReply, map, "回复成功");
    }

    /**
     * isSatisfy is "1" from the satisfied button and "0" from the unsatisfied one.
     */
    private void satisfy(String code, String isSatisfy) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("isSatisfy", isSatisfy);
        send(HttpPath.SatisfyConfirm, map, "提交成功");
    }

    /**
     * done is the success toast text; the reload in getData turns the loading indicator back on
     * right after it is turned off here.
     */
    private void send(String url, HashMap<String, String> map, final String done) {
        loading(true);
        OkgoUtils.post(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast(done);
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
            }
        });
    }

    /**
     * An inner, non-static class so its click listeners can call the activity's reply, satisfy and
     * toast.
     */
    private class ProgressAdapter extends BaseAdapter<ComplaintProgressBean.DataBean> {
        ProgressAdapter() {
            super(WayPingDetailActivity.this);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_complaint_progress;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            // Final so the listeners created in this bind can use the item they were made for.
            final ComplaintProgressBean.DataBean item = getDataList().get(position);
            ((TextView) holder.getView(R.id.tv_type)).setText(item.getAbnormalTypeName());
            ((TextView) holder.getView(R.id.tv_status)).setText(item.getStatusName());
            ((TextView) holder.getView(R.id.tv_time)).setText(item.getOccurrenceTime());
            ((TextView) holder.getView(R.id.tv_remark)).setText(item.getAbnormalRemark());
            LinearLayout replies = holder.getView(R.id.ll_replies);
            // Rows are recycled, so the replies of the item shown before must be removed, or they
            // would pile up under this one.
            replies.removeAllViews();
            if (item.getReplyList() != null) {
                for (ComplaintProgressBean.DataBean.ReplyListBean r : item.getReplyList()) {
                    TextView line = new TextView(mContext);
                    // Each reply becomes one line of the form handler (time): idea, in the order
                    // the server sent them.
                    line.setText(r.getHandler() + "（" + r.getGmtCreated() + "）：" + r.getHandleIdea());
                    replies.addView(line);
                }
            }
            // Status "3" hides the reply box, and only "2" shows the satisfaction buttons. So "2"
            // shows both, "3" shows neither, and any other value such as "1" shows only the reply
            // box.
            boolean closed = "3".equals(item.getStatus());
            holder.getView(R.id.lay_reply).setVisibility(closed ? View.GONE : View.VISIBLE);
            holder.getView(R.id.lay_satisfy).setVisibility("2".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
            final EditText et = holder.getView(R.id.et_reply);
            holder.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only text is rejected, and the trimmed text is what gets sent.
                    if (TextUtils.isEmpty(et.getText().toString().trim())) {
                        toast("请填写回复内容");
                        return;
                    }
                    reply(item.getCode(), et.getText().toString().trim());
                }
            });
            holder.getView(R.id.tv_satisfy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    satisfy(item.getCode(), "1");
                }
            });
            holder.getView(R.id.tv_unsatisfy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    satisfy(item.getCode(), "0");
                }
            });
        }
    }
}
