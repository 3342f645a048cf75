/*
 * Shows the rating, comment text and photos for the item whose code arrives in the "bar" extra.
 * onCreate only binds the views and reads that code. onResume calls initData while the user is
 * logged in, so the screen reloads each time it comes to the front. On success the parsed bean
 * fills the rating bar and the text, and refills the shared data list. setAdapter then lays that
 * list out in a grid, and a tap on a cell opens a viewer with the tapped URL.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.bean.PingJiaBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WayLookPingActivity extends BaseActivity {
    @BindView(R.id.tv_cont)
    TextView tv_cont;

    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;

    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBar_hots;
    /**
     * Replaced by setAdapter on every successful load; it reads the data list below, so the
     * adapter and the click handler see the same URLs.
     */
    WayPhotoAdapter mAdapter;

    List<String> data = new ArrayList<>();

    /**
     * Order detail code from the launching intent, sent as the orderDetailCode query parameter.
     */
    String bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_look_pingjia);
        ButterKnife.bind(this);
        bar=getIntent().getStringExtra("bar");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged out nothing is requested, so the views keep their layout defaults or the
        // last loaded values.
        if(isLogin()){
            initData();
        }
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode",bar);

        OkgoUtils.get(HttpPath.yundan_lookping,params,new MyStringCallback(){
            @Override
            public void onTransformSuccess(String s) {
                try {
                    // Building a JSONObject first makes malformed text fail with a JSONException,
                    // which is caught below before Gson sees it.
                    JSONObject jsonObject=new JSONObject(s);
                    PingJiaBean bean= GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(),PingJiaBean.class);
                    // A response without data leaves the previous rating, text and grid as they
                    // were.
                    if(bean.getData()!=null){
                        ratingBar_hots.setRating(bean.getData().getShipmentGrade());
                        tv_cont.setText(bean.getData().getCommentContent());

                        // reloaded on every resume, so drop the previous images first
                        data.clear();
                        if(bean.getData().getImageUrlList().size()!=0){
                            for(String item :bean.getData().getImageUrlList()){
                                data.add(item);
                            }
                        }
                        // Runs even when no image URLs came back, so the grid empties to match the
                        // cleared list.
                        setAdapter();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // On error only the message is shown; the views stay as they were.
                toast(bean.msg);
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;

        }
    }

    /**
     * Lays images out four per row; a tap shows the picture full screen.
     */
    private void setAdapter(){

        mAdapter=new WayPhotoAdapter(this,data);
        // Four columns per row, so six URLs give one full row of four and a second row of two.
        rvOffice.setLayoutManager(new GridLayoutManager(this,4,LinearLayoutManager.VERTICAL,false));
        rvOffice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.lanvalor.ntocc.baseinterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WayLookPingActivity.this, WayChakanActivity.class);
                // The position indexes the same list the adapter draws, so the URL sent under
                // "url" belongs to the tapped cell.
                intent.putExtra("url", data.get(position));
                startActivity(intent);
            }
        });
    }

}
