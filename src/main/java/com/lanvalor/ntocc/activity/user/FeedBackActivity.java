/*
 * Lets the driver submit feedback and reply to earlier feedback, built on RecordListActivity's
 * list. onCreate sets the layout, wires the submit button and calls initList. The overrides give
 * the list URL, turn a response into records, fill each row and handle a row tap. Both a new
 * feedback and a reply go through send. send posts, toasts the server message and, on success,
 * clears the input and calls reload so the list shows the change.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.FeedBackBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 意见反馈: the driver writes a feedback (fankui) and sees his earlier ones with the platform's
 * replies (getFeedBackList); a row takes a further reply of the driver (FeedBackReply).
 */
public class FeedBackActivity extends RecordListActivity<FeedBackBean.RecordsBean> {
    /**
     * Found in onCreate; send empties it after every successful post, including a reply.
     */
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can return its views.
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        initList();
    }

    @Override
    protected String listUrl() {
        return HttpPath.getFeedBackList;
    }

    @Override
    protected List<FeedBackBean.RecordsBean> records(String response) {
        // The rows are the records array inside the response's data object.
        return GsonUtil.gsonIntance().gsonToBean(response, FeedBackBean.class).getData().getRecords();
    }

    @Override
    protected void bindRow(FeedBackBean.RecordsBean r, ViewHolder holder) {
        // Joins replies one per line as "name：content", with no newline before the first; replies
        // x from A and y from B give "A：x\nB：y", and no reply list gives "".
        StringBuilder replies = new StringBuilder();
        if (r.getReplyList() != null) {
            for (FeedBackBean.ReplyBean reply : r.getReplyList()) {
                replies.append(replies.length() == 0 ? "" : "\n").append(text(reply.getReplyName())).append("：").append(text(reply.getContent()));
            }
        }
        // Status 1 shows as replied; any other value, 0 included, shows as waiting.
        setRow(holder, text(r.getContent()), r.getStatus() == 1 ? "已回复" : "待回复", replies.toString(), text(r.getGmtCreated()));
    }

    private void submit() {
        // Trimmed, so input of only whitespace counts as empty and is refused before any request.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            toast("请填写反馈内容");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        send(HttpPath.fankui, params);
    }

    /** A row: the driver adds a reply to that feedback. */
    @Override
    protected void onRowClick(final FeedBackBean.RecordsBean record) {
        // A new input box is made for each tap, so no earlier text carries over.
        final EditText input = new EditText(this);
        input.setHint("请输入回复内容");
        new AlertDialog.Builder(this).setTitle("回复").setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same empty check as submit; returning here closes the dialog without
                        // sending.
                        String content = input.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            toast("请填写回复内容");
                            return;
                        }
                        HashMap<String, String> params = new HashMap<>();
                        // The feedback's code ties the reply to that record.
                        params.put("code", record.getCode());
                        params.put("content", content);
                        send(HttpPath.FeedBackReply, params);
                    }
                }).show();
    }

    private void send(String url, HashMap<String, String> params) {
        loading(true);
        OkgoUtils.post(url, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean model) {
                loading(false);
                toast(model.msg);
                // This runs for a reply as well, so the main feedback box is emptied either way;
                // reload refreshes the list with the new entry.
                etContent.setText("");
                reload();
            }

            @Override
            public void onTransformError(ErrorBean model) {
                loading(false);
                // On error the input is kept so the driver can try again.
                toast(model.msg);
            }
        });
    }
}
