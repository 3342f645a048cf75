/*
 * Shows one transport exception record, fetched by the "code" extra of the starting intent, and
 * lets the user post a reply to it. onCreate binds the views, wires the back and reply buttons,
 * and starts getData. When the GET succeeds, getData parses the "data" object into
 * exceptionDispose and calls initView. initView fills the text fields, the image grid and the
 * reply list from that record. A successful reply POST calls getData again, which rebuilds both
 * adapters and clears the input. exceptionDispose is null until the first fetch succeeds, so the
 * reply button does nothing before then.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailShiliActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.ExceptionDisposeBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异常处理
 */
public class ExceptionDisposeActivity extends BaseActivity {

    /**
     * Kept so onDestroy can release the view bindings made in onCreate.
     */
    private Unbinder unbinder;
    /**
     * These view fields are not private so that ExceptionDisposeActivity_ViewBinding, in the same
     * package, can assign them.
     */
    TextView tv_happenTime,ttShuoming,tv_happenAddress,tv_description,title,tv_handleIdea,tv_pingjia;
    RecyclerView recyclerView,recyclerViewR;
    LinearLayout ll_disposeResult;
    ImageView back;
    EditText et_pingjia;
    private ImageGridAdapter adapter;
    /**
     * Image URLs of the current record. ImageGridAdapter reads this list by position, so it must
     * hold the same items that were added to the adapter.
     */
    private List<String> selImageList;
    private int maxImgCount = 9;
    /**
     * Null until the first fetch succeeds, then replaced by each later fetch.
     */
    private ExceptionDisposeBean.DataBean exceptionDispose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_dispose);

        // Has to run after setContentView, because the binding looks the views up in the window's
        // decor view. Every view field is null before this call.
        unbinder = ButterKnife.bind(this);
        title.setText("异常处理");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so the views stay empty until its success callback runs
        // initView.
        getData();
        tv_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_pingjia.getText().toString())){
                    toast("请填写内容");
                    return;
                }
                // Blocks a reply sent before the record has loaded, since its codes are needed for
                // the request.
                if (exceptionDispose == null){
                    return;
                }
                HashMap<String,String> param=new HashMap<>();
                param.put("code",exceptionDispose.getCode());
                param.put("orderDetailCode",exceptionDispose.getOrderDetailCode());
                param.put("parentCode",exceptionDispose.getCode());
                param.put("handleIdea",et_pingjia.getText().toString());
                OkgoUtils.post(HttpPath.transportAbnormalT, param, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String result) {
                        toast("回复成功");
                        // Reloading the record shows the new reply in the list and clears the
                        // input (see getData).
                        getData();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {

                    }
                });
            }
        });
    }

    /**
     * Needs exceptionDispose to be non-null and is only called from the success callback in
     * getData. Each call creates new adapters for both lists rather than updating the old ones.
     */
    private void initView() {

        selImageList=new ArrayList<>();
        selImageList=exceptionDispose.getSceneImgList();

        adapter=new ImageGridAdapter(this);
        adapter.addAll(selImageList);
        // Three columns: for example, seven images fill three rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(ExceptionDisposeActivity.this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        tv_happenAddress.setText(exceptionDispose.getAddress());
        tv_description.setText(exceptionDispose.getDescription());
        tv_happenTime.setText(exceptionDispose.getGmtModified());
        // An isHandle of 0 hides the result block. Any other value shows it together with the
        // handling idea.
        if (0 == exceptionDispose.getIsHandle()) {
            ll_disposeResult.setVisibility(View.GONE);
        }else {
            ll_disposeResult.setVisibility(View.VISIBLE);
            tv_handleIdea.setText(exceptionDispose.getHandleIdea());
        }

        ReplyListAdapter mListAdapter = new ReplyListAdapter(exceptionDispose.getChildRenVoList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewR.setLayoutManager(linearLayoutManager);
        recyclerViewR.setAdapter(mListAdapter);
    }

    /**
     * Builds the URL as transportAbnormal + "/" + the intent's code, so a code "A1" requests
     * transportAbnormal/A1. The parameter map stays empty.
     */
    private void getData() {
        HashMap<String,String> param=new HashMap<>();
        OkgoUtils.get(HttpPath.transportAbnormal+"/"+getIntent().getStringExtra("code"), param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only the "data" member is parsed. A JSONException is printed and leaves the
                    // screen as it was.
                    exceptionDispose = GsonUtil.gsonIntance().gsonToBean(jsonObject.get("data").toString(), ExceptionDisposeBean.DataBean.class);
                    initView();
                    // Runs after every successful load, so the input is also cleared after a reply
                    // is posted.
                    et_pingjia.setText("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onDestroy runs before the bind call in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Image grid for display only. Items are read from the outer selImageList, not from the
     * adapter's own data.
     */
    public class ImageGridAdapter extends BaseAdapter<String> {

        protected ImageGridAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img;
        }

        @Override
        public void onBindItemHolder(ViewHolder helper, final int position) {
            ImageView imageView = helper.getView(R.id.iv_img);

            LinearLayout lay_add = helper.getView(R.id.lay_add);
            // The add-image cell in the item layout is hidden because this screen only shows
            // images.
            lay_add.setVisibility(View.GONE);

            String item = selImageList.get(position);
            Glide.with((Context)mContext).load(item).into(imageView);
            // Tapping an image opens ImgDetailShiliActivity with that image's URL and the extra
            // "upadte" set to 10084.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExceptionDisposeActivity.this,
                            ImgDetailShiliActivity.class);
                    intent.putExtra("upadte",10084);
                    intent.putExtra("url",selImageList.get(position));
                    startActivity(intent);
                }
            });
        }
    }
    /*回复异常列表适配器*/
    private class ReplyListAdapter extends BaseQuickAdapter<ExceptionDisposeBean.DataBean.ChildRenVoListBean, BaseViewHolder> {
        /**
         * The child reply list of the record is handed straight to the base adapter as its data.
         */
        public ReplyListAdapter(List<ExceptionDisposeBean.DataBean.ChildRenVoListBean> data) {
            super(R.layout.item_replyexception, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExceptionDisposeBean.DataBean.ChildRenVoListBean item) {
            helper.setText(R.id.name,item.getHandler());
            helper.setText(R.id.content,item.getHandleIdea());
            helper.setText(R.id.time,item.getGmtModified());
        }
    }
}
