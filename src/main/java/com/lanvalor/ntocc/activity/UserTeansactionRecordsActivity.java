/*
 * Shows a paged list of transaction records for one account, chosen by the account type, account
 * id and tax location code passed in the launching intent. onCreate reads those extras and sets up
 * the title bar, and inintview connects the RecyclerView to the adapter over dataList and sends
 * the first request. The refresh and load-more listeners change the inherited page counter and
 * then call getData again. getData sends that page and the page size to the paid-record endpoint.
 * On success, page 1 replaces the list and later pages append to it, and the empty-state layout
 * shows whenever the list ends up empty.
 */
package com.lanvalor.ntocc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.CollectionRecordActivity;
import com.lanvalor.ntocc.adapter.UserTeansactionRecordsAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserTeansactionRecordsActivity extends BaseActivity {
    /**
     * Is -1 when the launching intent has no "accountType" extra, and that -1 is still sent to the
     * server and to the collection record screen.
     */
    private int accountType;
    LinearLayout layNoData;
    private Context context;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    UserTeansactionRecordsAdapter userTeansactionRecordsAdapter;
    /**
     * Is the list handed to the adapter; it is only cleared and appended to, never reassigned.
     */
    private List<UserTeansactionRecordsBean> dataList = new ArrayList();
    private String accountId;
    private String taxLocationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        // The three view fields stay null until this bind, so inintview must not run before it.
        ButterKnife.bind(this);
        accountType = getIntent().getIntExtra("accountType", -1);
        accountId = getIntent().getStringExtra("accountId");
        taxLocationCode = getIntent().getStringExtra("taxLocationCode");
        context = this;

        // The right-hand title text opens the collection record screen and passes only
        // accountType; accountId and taxLocationCode are not forwarded.
        setTitleWithRightText("交易记录", "收款记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CollectionRecordActivity.class);
                intent.putExtra("accountType", accountType);
                startActivity(intent);
            }
        });
        inintview();
    }

    private void inintview() {
        userTeansactionRecordsAdapter = new UserTeansactionRecordsAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userTeansactionRecordsAdapter);

        // The first load uses the page value as inherited, since nothing here sets page before
        // this call.
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page to 1 makes the success callback clear the list instead of
                // appending, so a refresh after pages 1 to 3 leaves only the new first page.
                page = 1;
                getData();
                // Runs as soon as the request is sent, not when the response arrives; the success
                // callback also finishes the refresh and load-more.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request and is moved back if the request
                // fails, so the next load-more asks for the failed page again.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Sends the current filter and paging values and returns at once; the list changes only in the
     * callbacks below, which run when the request completes.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("accountType", accountType + "");
        params.put("accountId", accountId);
        params.put("taxLocationCode", taxLocationCode);

        // Both callbacks turn the loading indicator off first, so it is cleared on success and on
        // error alike.
        OkgoUtils.get(HttpPath.ShipmentPaidRecord, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // The check reads page when the response arrives, so a refresh or load-more
                    // that happens while a request is in flight changes which branch is taken.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<UserTeansactionRecordsBean> pensionList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // With no "data" key the result counts as an empty page; if "data" is present
                    // but has no "records" array, a JSONException is thrown and caught below,
                    // where the adapter is told of the list as it stands.
                    if (jsonObject.has("data")) {
                        JSONObject jsoonData = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsoonData.getJSONArray("records");
                        Gson gson = new Gson();
                        pensionList = gson.fromJson(jsonArray.toString(), new TypeToken<List<UserTeansactionRecordsBean>>() {
                        }.getType());
                    }
                    // A null or empty page adds nothing, and page stays advanced, so a load-more
                    // past the last page leaves the list unchanged.
                    if (pensionList != null && pensionList.size() > 0) {
                        dataList.addAll(pensionList);
                    }
                    // The empty-state choice depends on the whole list, not on this page, so an
                    // empty later page keeps the existing rows visible.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    userTeansactionRecordsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    userTeansactionRecordsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On error the list is left unchanged, a load-more's page is moved back and the
                // server message is shown.
                loading(false);
                // The page > 1 guard keeps page at 1 or above: a failed load-more from page 3 goes
                // back to 2, and a failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });

    }
}
