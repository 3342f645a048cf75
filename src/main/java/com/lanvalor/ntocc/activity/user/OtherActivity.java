/*
 * Shows a paged list of charge records for one order, under a money header taken from the
 * launching Intent. onCreate reads the order code and the money extra, starts the first request
 * and builds the adapter. Refresh resets the inherited page counter to 1 and load-more increments
 * it, and each then re-runs initData against search_money. The loading indicator is shown for each
 * request and hidden in both callbacks.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OtherAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OtherBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其他扣费类型
 */
public class OtherActivity extends BaseActivity {
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.money)
    TextView money;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * codes is sent as orderCode, and mon is shown as the header amount with the 元 suffix.
     */
    String codes, mon;
    OtherAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        codes=getIntent().getStringExtra("CODE");
        mon = getIntent().getStringExtra("money");
        // An absent or empty extra shows 0元; for example, null or "" gives 0元, while "35.5" gives
        // 35.5元.
        if(!TextUtils.isEmpty(mon)) {
            money.setText(mon + "元");
        }else {
            money.setText("0元");
        }
        initData();
        setAdapter();
    }
    public void setAdapter() {
        mAdapter = new OtherAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(OtherActivity.this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        //Item点击事件
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

            }
        });
        //刷新
        lRrcyclerView.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-enables load-more after a short page had switched it off.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        //加载更多
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initData();
            }
        });
    }

    private void initData() {
        // Shown before the request and hidden again in both callbacks.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderCode",codes);
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.search_money, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    // Page 1 replaces the rows so that a refresh does not duplicate them.
                    if (page == 1) {
                        mAdapter.clear();

                    }
                    JSONObject object = new JSONObject(result);
                    OtherBean Bean = GsonUtil.gsonIntance().gsonToBean(object.toString(),OtherBean.class);

                    // An empty page shows the placeholder only on page 1, and an empty later page
                    // leaves the existing rows and the placeholder as they were.
                    if (Bean.getData().getRecords() == null || Bean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    } else {
                        loading(false);
                        default_img.setVisibility(View.GONE);
                        mAdapter.addAll(Bean.getData().getRecords());
                        // Fewer records than pagesize, for example 4 of 10, means the last page
                        // was reached, so load-more stops until a refresh.
                        if (Bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }

                    }
                    // Stops the refresh or load-more animation after every parsed response,
                    // whether or not it had records.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean info) {
                // The page counter is restored on error, so a retried load-more asks for the
                // same page again.
                if (page > 1) {
                    page--;
                }
                toast(info.msg);
                loading(false);
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
