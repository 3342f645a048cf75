/*
 * Base for the paged record screens: a subclass sets a layout containing recycler_view and
 * txt_no_data, calls initList, and supplies the endpoint, the parsing of one reply and the binding
 * of a row. loadData sends the inherited page and pagesize. Its callbacks decide whether to
 * replace or append rows and when the list has ended. reload and load more only move the page
 * counter before calling it. Row taps go to onRowClick, which does nothing unless overridden.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The personal centre's record lists (contracts, policies, freight index, repairs, feedback): a
 * page at a time from the server, pull to refresh, load more at the end, "暂无数据" when empty.
 * Rows use item_personal_row (title, status, info, time).
 */
public abstract class RecordListActivity<T> extends BaseActivity {
    protected LRecyclerView recyclerView;
    protected TextView txtNoData;
    protected RowAdapter mAdapter;

    /** The list endpoint; it is sent pageNum and pageSize. */
    protected abstract String listUrl();

    /** The records of one page of the reply. */
    protected abstract List<T> records(String response);

    /**
     * Called for each row as it is bound, with the record at that row's position.
     */
    protected abstract void bindRow(T record, ViewHolder holder);

    protected void onRowClick(T record) {
    }

    /** Finds the list views, sets paging up and loads page 1. */
    protected void initList() {
        // findViewById returns null if the subclass's layout lacks these ids, so setContentView
        // must come first.
        recyclerView = findViewById(R.id.recycler_view);
        txtNoData = findViewById(R.id.txt_no_data);
        mAdapter = new RowAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(wrapper);
        wrapper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as the index into the adapter's records.
                onRowClick(mAdapter.getDataList().get(position));
            }
        });
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more moves to the next page; loadData steps back if that page fails.
                page++;
                loadData();
            }
        });
        reload();
    }

    protected void reload() {
        recyclerView.setNoMore(false);
        page = 1;
        loadData();
    }

    protected void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        OkgoUtils.get(listUrl(), params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Rows are cleared only once page 1 has arrived, so a failed refresh keeps the
                // current rows.
                if (page == 1) {
                    mAdapter.clear();
                }
                List<T> list = records(response);
                // A null list adds nothing and leaves the no-more state as it was.
                if (list != null) {
                    mAdapter.addAll(list);
                    // A page shorter than pagesize ends the list; with pagesize 10, a page of 4
                    // records, or an empty one, turns load more off.
                    if (list.size() < pagesize) {
                        recyclerView.setNoMore(true);
                    }
                }
                recyclerView.refreshComplete(pagesize);
                txtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Page 1 is never decremented; later pages step back so the same page is asked for
                // on the next load more, so a failed page 4 leaves the counter at 3.
                if (page > 1) {
                    page--;
                }
                recyclerView.refreshComplete(pagesize);
                toast(errorBean.msg);
            }
        });
    }

    /** Opens a page of the server (a contract, a policy) in the app's web screen. */
    protected void openWeb(String url, String title) {
        Intent intent = new Intent(this, WayWebActivity.class);
        intent.putExtra("tupian", url);
        // The address goes in the tupian extra, alongside flag 3 and the title.
        intent.putExtra("flag", 3);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /** Fills the four texts of a row. */
    protected static void setRow(ViewHolder holder, String title, String status, String info, String time) {
        ((TextView) holder.getView(R.id.tv_row_title)).setText(title);
        ((TextView) holder.getView(R.id.tv_row_status)).setText(status);
        ((TextView) holder.getView(R.id.tv_row_info)).setText(info);
        ((TextView) holder.getView(R.id.tv_row_time)).setText(time);
    }

    protected class RowAdapter extends BaseAdapter<T> {
        RowAdapter() {
            super(RecordListActivity.this);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_personal_row;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            bindRow(getDataList().get(position), holder);
        }
    }

    /**
     * Maps null to an empty string so concatenated row text never shows "null".
     */
    static String text(String s) {
        return s == null ? "" : s;
    }
}
