/*
 * Shows the user's evaluations as a paged list with pull-to-refresh and load-more, fetched from
 * HttpPath.mine_pingjia. initData sends the current page and page size and then appends the
 * records to PingJiaAdapter. On page 1 it replaces the list instead, and it marks the end of data
 * when a page comes back short. page and pagesize are fields shared between the listeners and the
 * callback: refresh sets page to 1, load-more raises it, and a failed request above page 1 lowers
 * it again. Each row shows a rating, text and an optional 3-column photo grid. Tapping a row or a
 * photo opens another activity.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.MinePingBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity {
    /**
     * Order matters: ButterKnife.bind must fill lRrcyclerView before setAdapter uses it, and
     * setAdapter must create mAdapter before initData's callback adds records to it.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_evaluate);
        ButterKnife.bind (this);
        setAdapter ();
        initData ();
    }
    /**
     * Bound only to R.id.back, so the View argument is not examined.
     */
    @OnClick(R.id.back)
    public void onClick (View v) {
        finish ();
    }

    @BindView(R.id.recycler_view)
    LRecyclerView lRrcyclerView;
    Intent intent;
    protected LRecyclerViewAdapter lRecyclerViewAdapter;
    PingJiaAdapter mAdapter;
    WayPhotoAdapter wayPhotoAdapter;
    /**
     * Wraps PingJiaAdapter in an LRecyclerViewAdapter, which handles item clicks, refresh and
     * load-more for the list. Both listeners call initData, so each of them depends on the page
     * value they set beforehand.
     */
    public void setAdapter () {
        mAdapter = new PingJiaAdapter (this);
        lRrcyclerView.setLayoutManager (new LinearLayoutManager (this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter (mAdapter);
        lRrcyclerView.setAdapter (lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener (new OnItemClickListener () {
            @Override
            public void onItemClick (View view, int position) {
                intent = new Intent (EvaluateActivity.this, EvluateDetailActivity.class);
                // Passes the tapped record's code to EvluateDetailActivity under the key "bar".
                intent.putExtra ("bar", mAdapter.getDataList ().get (position).getCode ());
                EvaluateActivity.this.startActivity (intent);
            }
        });
        lRrcyclerView.setOnRefreshListener (new OnRefreshListener () {
            @Override
            public void onRefresh () {
                // Clears the no-more state that a short page may have set. page is set to 1 so the
                // callback replaces the list instead of appending to it.
                lRrcyclerView.setNoMore (false);
                page = 1;
                initData ();
            }
        });
        lRrcyclerView.setOnLoadMoreListener (new OnLoadMoreListener () {
            @Override
            public void onLoadMore () {
                // The page is advanced before the request. A failed request steps it back, so the
                // next load-more asks for that page again.
                page++;
                initData ();
            }
        });
    }
    /**
     * Asynchronous. The callback reads page when the response arrives, not when the request was
     * made. Both success and error call refreshComplete so the list's indicator stops.
     */
    private void initData () {
        HashMap<String, String> params = new HashMap<> ( );
        params.put ("pageNum", page + "");
        params.put ("pageSize", pagesize + "");
        OkgoUtils.get (HttpPath.mine_pingjia, params, new MyStringCallback ( ) {
            @Override
            public void onTransformSuccess (String data) {
                try {
                    // Clearing only on page 1 is what makes load-more append. A refresh therefore
                    // replaces the list.
                    if (page == 1) {
                        mAdapter.clear ( );
                    }
                    JSONObject json = new JSONObject (data);
                    MinePingBean result = GsonUtil.gsonIntance ( ).gsonToBean (json.toString ( ), MinePingBean.class);
                    if (result != null) {
                        mAdapter.addAll (result.getData ().getRecords ());
                        // A short page means no more data. For example, with pagesize 10, a page
                        // of 7 records sets no-more. A full page of 10 leaves load-more on, and
                        // the next request may return 0 records, which then sets it.
                        if (result.getData ().getRecords ().size () < pagesize) {
                            lRrcyclerView.setNoMore (true);
                        }
                    }
                    lRrcyclerView.refreshComplete (pagesize);
                } catch (JSONException e) {
                    e.printStackTrace ( );
                }
            }
            @Override
            public void onTransformError (ErrorBean bean) {
                // On error the indicator is completed, and the list is left as it was.
                Log.e ("errorBean", bean.toString ( ));
                // The guard keeps page at 1 or more. A failed refresh leaves it at 1. A failed
                // load of page 3 returns it to 2, so the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete (pagesize);
            }
        });
    }
    /**
     * An inner class, so it can reach the activity as its Context and store its photo adapter in
     * the activity's wayPhotoAdapter field.
     */
    public class PingJiaAdapter extends BaseAdapter<MinePingBean.DataBean.RecordsBean> {
        Intent intent;
        public PingJiaAdapter (Context context) {
            super (context);
        }
        @Override
        public int getLayoutId () {
            return R.layout.activity_mine_ping;
        }
        @Override
        public void onBindItemHolder (ViewHolder helper, int position) {
            RoundImageView touxiang = (RoundImageView) helper.getView (R.id.touxiang);
            RatingBar ratingBar = (RatingBar) helper.getView (R.id.ratingBar_hots);
            TextView starNum = (TextView) helper.getView (R.id.star_num);
            TextView time = (TextView) helper.getView (R.id.tv_time);
            TextView dingdan = (TextView) helper.getView (R.id.tv_dingdan);
            TextView ping = (TextView) helper.getView (R.id.tv_ping);
            RecyclerView rvSpec = (RecyclerView) helper.getView (R.id.rv_spec);
            final MinePingBean.DataBean.RecordsBean bean = getDataList ().get (position);
            ratingBar.setRating (bean.getShipmentGrade ());
            starNum.setText (bean.getShipmentGrade () + "");
            time.setText (bean.getGmtCreated ());
            dingdan.setText ("订单号:" + bean.getOrderCode ());
            ping.setText (bean.getCommentContent ());
            // Copied into an ArrayList because putStringArrayListExtra accepts only an ArrayList.
            // The final local lets the click listener below use it.
            final ArrayList<String> imageDate = new ArrayList<> ( );
            if (bean.getImageUrlList () != null && !bean.getImageUrlList ().isEmpty ()) {
                List<String> imageUrlList = bean.getImageUrlList ();
                for (int i = 0; i < imageUrlList.size (); i++) {
                    imageDate.add (imageUrlList.get (i));
                }
                rvSpec.setVisibility (View.VISIBLE);
                // A new photo adapter is created on every bind. The shared wayPhotoAdapter field
                // therefore refers to the most recently bound row's adapter.
                wayPhotoAdapter = new WayPhotoAdapter (EvaluateActivity.this, imageUrlList);
                rvSpec.setLayoutManager (new GridLayoutManager (EvaluateActivity.this, 3, GridLayoutManager.VERTICAL, false));
                rvSpec.setAdapter (wayPhotoAdapter);
                wayPhotoAdapter.setOnItemClickListener (new com.lanvalor.ntocc.baseinterface.OnItemClickListener ( ) {
                    @Override
                    public void onItemClick (View view, int position) {
                        intent = new Intent (EvaluateActivity.this, ImgDetailActivity.class);
                        intent.putStringArrayListExtra ("PicList", imageDate);
                        intent.putExtra ("currentPos", position);
                        // The "xiazai" extra is passed as false. Together with the full list, this
                        // opens ImgDetailActivity at the tapped photo.
                        intent.putExtra ("xiazai", false);
                        EvaluateActivity.this.startActivity (intent);
                    }
                });
            } else {
                rvSpec.setVisibility (View.GONE);
            }
            // Runs for every row, with or without photos. R.mipmap.default_person_icon is passed
            // together with the shipper's head image URL.
            GlideUtils.loadImageView (EvaluateActivity.this, bean.getShipperHeadImg (), R.mipmap.default_person_icon, touxiang);
        }
    }
}
