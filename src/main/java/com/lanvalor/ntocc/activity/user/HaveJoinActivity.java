/*
 * Lists the fleets the driver has joined, a page at a time, filtered by the last submitted search
 * text, and lets the driver leave one after a confirmation dialog. initData is the single loader.
 * Refresh, search and a successful exit all reset the inherited page counter to 1 and call it,
 * while load more advances the counter. Its reply replaces the list on page 1 and appends to it
 * otherwise. The adapter's exit button opens MyDialog, whose confirm calls exit, which reloads
 * from page 1 when the server accepts.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.ApplyBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialog;

import java.util.HashMap;

/**
 * 已加入车队: the fleets the driver belongs to (yijiaru), searched by name, and leaving one (refuse,
 * 退出车队). Fields are bound by HaveJoinActivity_ViewBinding.
 */
public class HaveJoinActivity extends BaseActivity {

    LRecyclerView lRrcyclerView;
    LinearLayout defaultImg;
    EditText etSearch;
    ImageView imgSearch;
    private JoinedAdapter mAdapter;
    /**
     * Held in a field so the dialog's own confirm listener can dismiss it after calling exit.
     */
    private MyDialog myDialog;
    /**
     * The filter sent as searchInfo; it changes only when the search icon is tapped, so paging and
     * refresh keep using the last submitted term even if the box has been edited since.
     */
    String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_join);
        // Binding must happen before the views are used below; the fields are null until then.
        ButterKnife.bind(this);
        mAdapter = new JoinedAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRrcyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more flag so load more works again after an earlier short page
                // ended the list.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("searchInfo", search);
        OkgoUtils.get(HttpPath.yijiaru, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // Clearing only once the first page has arrived keeps the old rows on screen if a
                // refresh fails.
                if (page == 1) {
                    mAdapter.clear();
                }
                ApplyBean bean = GsonUtil.gsonIntance().gsonToBean(data, ApplyBean.class);
                if (bean.getData().getRecords() != null && !bean.getData().getRecords().isEmpty()) {
                    mAdapter.addAll(bean.getData().getRecords());
                    // A page shorter than pagesize is the last one; with pagesize 10, a reply of 6
                    // records stops further load more calls.
                    if (bean.getData().getRecords().size() < pagesize) {
                        lRrcyclerView.setNoMore(true);
                    }
                }
                defaultImg.setVisibility(mAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                lRrcyclerView.refreshComplete(pagesize);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Undoes the load-more increment, so after page 3 fails the counter is back at 2
                // and the next load more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(errorBean.msg);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                search = etSearch.getText().toString().trim();
                lRrcyclerView.setNoMore(false);
                // A new search starts over at page 1, and the page-1 reply clears the old results.
                page = 1;
                initData();
                break;
        }
    }

    /** 退出车队 */
    private void exit(String teamCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("teamCode", teamCode);
        OkgoUtils.post(HttpPath.refuse, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                // Reloading from the first page drops the fleet just left from the list.
                page = 1;
                lRrcyclerView.setNoMore(false);
                initData();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    class JoinedAdapter extends BaseAdapter<ApplyBean.DataBean.RecordsBean> {

        JoinedAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_have_join;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            // Final so the click listeners below, which run later, can read this row's team.
            final ApplyBean.DataBean.RecordsBean team = getDataList().get(position);
            ((TextView) holder.getView(R.id.name)).setText(team.getName());
            holder.getView(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(HaveJoinActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要退出" + team.getName() + "吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The team's code, not its name, identifies the fleet to leave.
                            exit(team.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
        }
    }
}
