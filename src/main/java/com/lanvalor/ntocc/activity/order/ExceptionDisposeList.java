/*
 * Lists the exception records passed in as a serialized ExceptionDisposeBean under the intent
 * extra "bean". Each row shows when the exception happened, its description, its handled status in
 * a colour, and its creation time. Tapping a row opens ExceptionDisposeActivity with only that
 * record's code, and that screen fetches the full record itself.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ExceptionDisposeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常列表
 */
public class ExceptionDisposeList extends BaseActivity {

    private Unbinder unbinder;
    RecyclerView recyclerView;
    ExceptionDisposeBean exceptionDisposeBean;
    /**
     * Replaced in onCreate by the bean's own list. The click handler indexes this same list, so
     * the position of a row matches its record.
     */
    private List<ExceptionDisposeBean.DataBean> dataList=new ArrayList<>();
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exceptiondispose);

        unbinder = ButterKnife.bind(this);
        // The "bean" extra is required: without it the next line throws a NullPointerException.
        exceptionDisposeBean=(ExceptionDisposeBean) getIntent().getSerializableExtra("bean");
        dataList=exceptionDisposeBean.getData();
        ExceptionDisposeAdapter adapter=new ExceptionDisposeAdapter(this,dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The position passed here is the adapter position, used directly as an index into
        // dataList.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ExceptionDisposeList.this,ExceptionDisposeActivity.class);
                intent.putExtra("code",dataList.get(position).getCode());
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public class ExceptionDisposeAdapter extends BaseQuickAdapter<ExceptionDisposeBean.DataBean,BaseViewHolder> {

        Context context;

        /**
         * The list is handed to the base adapter as its data, so rows follow dataList's order.
         */
        public ExceptionDisposeAdapter(Context context, List<ExceptionDisposeBean.DataBean> exceptionDispose) {
            super(R.layout.item_exceptiondispose, exceptionDispose);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExceptionDisposeBean.DataBean item) {
            helper.setText(R.id.happenTime,item.getHappenTime());
            helper.setText(R.id.content,item.getDescription());
            TextView isHandle=helper.getView(R.id.isHandle);
            // An isHandle of 0 shows "未处理" in OedrtLisRed. Any other value shows "已处理" in
            // OedrtListBlueck.
            if (0 == item.getIsHandle()) {
                isHandle.setText("未处理");
                isHandle.setTextColor(getResources().getColor(R.color.OedrtLisRed));
            }else {
                isHandle.setText("已处理");
                isHandle.setTextColor(getResources().getColor(R.color.OedrtListBlueck));
            }
            // The disposeTime view shows the creation time, gmtCreated.
            helper.setText(R.id.disposeTime,item.getGmtCreated());
        }
    }
}
