/*
 * Shows a paged, searchable list of branches for the bank and city handed in, and returns the one
 * tapped. Every load goes through getData(), which sends the bank code, the city, the current
 * keyword and the page and pagesize counters. A search tap or a pull-to-refresh resets page to 1,
 * and a load-more raises it by one. The success callback replaces the list on page 1 and appends
 * on later pages, then switches between the list and the empty view. The error callback rolls page
 * back, so the next load-more asks for the same page again.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BankAssociationNumberBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the branch (开户网点) of a card (AddCardDetailActivity, request 2225, extras "bankCode" and
 * "city" without 市): the branches of that bank in that city (getBankAssociationNumber), narrowed
 * by a keyword; a tap returns result 5222 with "bankAssociationNumber" and
 * "bankAssociationNumberName".
 */
public class AddCardDetailBankAddressSearchActivity extends BaseActivity {
    /**
     * The adapter's backing list. It is changed in place and followed by notifyDataSetChanged(),
     * and never replaced, since the adapter holds this same instance.
     */
    private final List<BankAssociationNumberBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Read from the intent once in onCreate and sent unchanged with every page.
     */
    private String bankCode;
    private String city;
    private EditText etSearch;
    private RecyclerView recyclerView;
    private LinearLayout layNoData;
    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<BankAssociationNumberBean.DataBean.RecordsBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_search);
        setTitle("选择开户网点");
        bankCode = getIntent().getStringExtra("bankCode");
        city = getIntent().getStringExtra("city");
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint("请输入网点关键字");
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new BaseQuickAdapter<BankAssociationNumberBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_bank_search, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, final BankAssociationNumberBean.DataBean.RecordsBean item) {
                helper.setText(R.id.txt_name, item.getBankAssociationNumberName());
                // The listener is set each time a row is bound and captures that row's item, so a
                // recycled row returns the item it currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        data.putExtra("bankAssociationNumber", item.getBankAssociationNumber());
                        data.putExtra("bankAssociationNumberName", item.getBankAssociationNumberName());
                        // 5222 is the result code the caller waits for, and both extras come from
                        // the same record.
                        setResult(5222, data);
                        finish();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.txt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts over at page 1, so the success callback clears the old
                // results instead of appending to them.
                page = 1;
                getData();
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
                // Raised before the request; if the request fails, the error callback lowers it
                // again.
                page++;
                getData();
            }
        });
        // The first load runs with an empty keyword.
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("bankCode", bankCode);
        params.put("city", city);
        // The keyword is read from the box at request time, for every page.
        params.put("keyword", etSearch.getText().toString().trim());
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.getBankAssociationNumber, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                // Both finish calls run on every answer, because either the refresh or the
                // load-more may be the one waiting.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Page 1 replaces and later pages append. For example, page 1 with 20 records
                // followed by page 2 with 5 leaves 25 rows.
                if (page == 1) {
                    dataList.clear();
                }
                BankAssociationNumberBean bean = GsonUtil.gsonIntance().gsonToBean(response, BankAssociationNumberBean.class);
                // If data or records is missing, nothing is added, so a page-1 answer like that
                // leaves the list empty and the empty view shows.
                if (bean.getData() != null && bean.getData().getRecords() != null) {
                    dataList.addAll(bean.getData().getRecords());
                }
                // The two views are toggled from the same test, so exactly one of them shows.
                layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // A failed load-more from page 2 to page 3 leaves page at 2, so the next load-more
                // asks for 3 again. Page 1 is never lowered, and the old rows stay on screen.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }
}
