/*
 * Shows a paged, pull-to-refresh list of records from the yundan_tousu endpoint for the order
 * detail code passed in the "bar" extra, and opens WayPingDetailActivity for a tapped row.
 * onCreate binds the views and wires the list through setAdapter. onResume, pull-to-refresh and
 * load-more all call initDate, and they differ only in how they set the inherited page counter
 * first. initDate sends page and pagesize. Its callback replaces the rows on page 1 or appends
 * them otherwise, shows or hides the empty-state view and stops the list's refresh or load-more
 * indicator.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.WayAssesAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.TouItemBean;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WayAssesActivity extends BaseActivity {

    /**
     * Order detail code taken from the launching intent and sent as orderDetailCode on every page
     * request.
     */
    String bar;
    /**
     * Holds the rows shown in the list. It is wrapped by lRecyclerViewAdapter and cleared and
     * refilled by initDate.
     */
    WayAssesAdapter mAdapter;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;

    private LRecyclerViewAdapter lRecyclerViewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_asses);
        ButterKnife.bind(this);

        bar=getIntent().getStringExtra("bar");

        setAdapter();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, starting again from page 1.
        if (isLogin()) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initDate();
        }
    }

    @OnClick({ R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initDate() {
        loading(true);
        Map<String,String> map = new HashMap<>();
         // The request carries whatever page holds at call time, so every caller sets page before
         // calling initDate, starting from 1.
         map.put("pageNum",page+"");
         map.put("pageSize",pagesize+"");
         map.put("orderDetailCode",bar);
        OkgoUtils.get(HttpPath.yundan_tousu, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // Old rows are cleared only after the first page has arrived, so they stay on
                    // screen until then and remain after a failed refresh.
                    if (page==1){
                        mAdapter.clear();
                    }

                    JSONObject object = new JSONObject(response);
                    TouItemBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), TouItemBean.class);
                    if (bean.getData().getRecords()!=null&&bean.getData().getRecords().size()!=0){
                        default_img.setVisibility(View.GONE);
                        mAdapter.addAll(bean.getData().getRecords());
                        // A short page means there is nothing further. For example, with a page
                        // size of 10, a reply of 7 records turns off load-more. A full page of 10
                        // leaves it on, so one more request may return nothing; that reply lands
                        // in the else branch without showing the empty view.
                        if (bean.getData().getRecords().size()<pagesize)lRrcyclerView.setNoMore(true);
                    }else {
                        loading(false);
                        // An empty later page only ends loading; the empty-state view appears only
                        // when page 1 has no rows.
                        if (page==1){
                            default_img.setVisibility(View.VISIBLE);
                        }
                    }

                    // Runs after both branches so the header or footer indicator stops whether or
                    // not rows came back.
                    lRrcyclerView.refreshComplete(pagesize);
                    loading(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors end the spinner and loading state and step the page back so it is retried.
            @Override
            public void onTransformError(ErrorBean errorMsg) {
                if (page > 1) page--;
                lRrcyclerView.refreshComplete(pagesize);
                loading(false);
            }
        });
    }


    public void setAdapter() {

        mAdapter = new WayAssesAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(WayAssesActivity.this,WayPingDetailActivity.class);
                // The tapped row's own orderDetailCode is passed on under the same "bar" key, not
                // this screen's bar.
                intent.putExtra("bar",mAdapter.getDataList().get(position).getOrderDetailCode());
                startActivity(intent);

            }
        });

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the no-more flag lets load-more work again after an earlier short page
                // turned it off.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initDate();

            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The page moves forward before the request and is rolled back if it fails.
                page++;
                initDate();
            }
        });

    }
}
