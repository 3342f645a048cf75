/*
 * Loads the whole bank dictionary once, filters it locally by name and returns the bank tapped.
 * getData() fills banks from the first dictionary group of the answer, then calls filter().
 * filter() rebuilds shown, the adapter's list, from banks and the trimmed text in the search box.
 * The search button reruns filter() without a new request, and pull-to-refresh is disabled since
 * every bank comes in one request.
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
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the bank of a card (AddCardDetailActivity, request 6663): the banks of the dictionary
 * (IDCARD, types "bank"), narrowed by the name typed; a tap returns result 3666 with "bankCode"
 * and "bankName".
 */
public class AddCardDetailBankSearchActivity extends BaseActivity {
    /**
     * Every bank as received. It is filled by the single getData() call in onCreate.
     */
    private final List<BusStyleBean.DataBean.DictListBean> banks = new ArrayList<>();
    /**
     * The adapter's list, cleared and refilled by filter() but never replaced.
     */
    private final List<BusStyleBean.DataBean.DictListBean> shown = new ArrayList<>();
    private EditText etSearch;
    private RecyclerView recyclerView;
    private LinearLayout layNoData;
    private BaseQuickAdapter<BusStyleBean.DataBean.DictListBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_search);
        setTitle("选择开户银行");
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint("请输入银行名称");
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        // Disabled, because nothing here listens for a refresh.
        findViewById(R.id.refreshLayout).setEnabled(false);
        adapter = new BaseQuickAdapter<BusStyleBean.DataBean.DictListBean, BaseViewHolder>(R.layout.item_bank_search, shown) {
            @Override
            protected void convert(BaseViewHolder helper, final BusStyleBean.DataBean.DictListBean item) {
                helper.setText(R.id.txt_name, item.getName());
                // Set on each bind so that a recycled row returns the entry it now shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        data.putExtra("bankCode", item.getCode());
                        data.putExtra("bankName", item.getName());
                        // 3666 is the result the caller checks for, and the code and name come
                        // from the same entry.
                        setResult(3666, data);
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
                // Filters the banks already loaded; no request is sent.
                filter();
            }
        });
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("types", "bank");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(response, BusStyleBean.class);
                // Only the first group's dictList is used. An empty or missing answer leaves banks
                // empty, and filter() then shows the empty view.
                if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).getDictList() != null) {
                    banks.addAll(bean.getData().get(0).getDictList());
                }
                // Runs even when the box is empty, so the first display shows every bank.
                filter();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    private void filter() {
        // An empty key matches every name, since contains("") is true. For example, the key 建设
        // keeps 中国建设银行 and drops names without it.
        String key = etSearch.getText().toString().trim();
        shown.clear();
        for (BusStyleBean.DataBean.DictListBean bank : banks) {
            // Entries without a name are never shown, whatever the key.
            if (bank.getName() != null && bank.getName().contains(key)) {
                shown.add(bank);
            }
        }
        // Exactly one of the list and the empty view is visible.
        layNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
