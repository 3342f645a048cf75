/*
 * Loads one evaluation by the code from the "bar" extra and fills the detail screen with it.
 * onCreate sends a GET with that code and shows the loading state until the answer or the error
 * arrives. On success it parses the "data" object into a record and passes it to show. show sets
 * the rating, time, order number, text and avatar, then a three-column photo grid whose taps open
 * the image viewer at the tapped photo.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.bean.MinePingBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of the driver's evaluations (extra "bar" = its code, from EvaluateActivity): grade,
 * waybill, text and photos (mine_lookping).
 */
public class EvluateDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evluate_detail);
        setTitle("评价详情");
        HashMap<String, String> params = new HashMap<>();
        // If the extra is absent, null is put into the map as it is.
        params.put("code", getIntent().getStringExtra("bar"));
        loading(true);
        OkgoUtils.get(HttpPath.mine_lookping, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // Only the "data" object goes to Gson, so the bean is the record itself; a
                    // missing "data" key throws JSONException and ends in the parse-failure toast.
                    show(GsonUtil.gsonIntance().gsonToBean(new JSONObject(response).getJSONObject("data").toString(),
                            MinePingBean.DataBean.RecordsBean.class));
                } catch (JSONException e) {
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Relies on the layout set in onCreate; each view is looked up by id here.
     */
    private void show(MinePingBean.DataBean.RecordsBean bean) {
        ((RatingBar) findViewById(R.id.ratingBar_hots)).setRating(bean.getShipmentGrade());
        ((TextView) findViewById(R.id.star_num)).setText(bean.getShipmentGrade() + "");
        ((TextView) findViewById(R.id.tv_time)).setText(bean.getGmtCreated());
        ((TextView) findViewById(R.id.tv_dingdan)).setText("订单号:" + bean.getOrderCode());
        ((TextView) findViewById(R.id.tv_ping)).setText(bean.getCommentContent());
        GlideUtils.loadImageView(this, bean.getShipperHeadImg(), R.mipmap.default_person_icon, (ImageView) findViewById(R.id.touxiang));
        // Copies into an ArrayList because putStringArrayListExtra needs one; a null list becomes
        // empty, which hides the grid.
        final ArrayList<String> images = bean.getImageUrlList() == null ? new ArrayList<String>() : new ArrayList<>(bean.getImageUrlList());
        RecyclerView rvSpec = findViewById(R.id.rv_spec);
        rvSpec.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        WayPhotoAdapter adapter = new WayPhotoAdapter(this, images);
        // Three photos per row.
        rvSpec.setLayoutManager(new GridLayoutManager(this, 3));
        rvSpec.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(EvluateDetailActivity.this, ImgDetailActivity.class);
                // The viewer gets the whole list and the tapped index; images is final so the
                // listener can capture it.
                intent.putStringArrayListExtra("PicList", images);
                intent.putExtra("currentPos", position);
                intent.putExtra("xiazai", false);
                startActivity(intent);
            }
        });
    }
}
