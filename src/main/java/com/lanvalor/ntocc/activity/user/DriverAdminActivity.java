/*
 * Shows a paged, searchable list of driver records fetched with a GET to HttpPath.yundan_pai, and
 * lets the user act on each record. The activity holds the paging state (page and pagesize from
 * the base class) and the search text. initData fetches one page and either replaces the adapter's
 * rows, when page is 1, or appends to them. Resume, pull-to-refresh, search and most row actions
 * reset to page 1 and call initData, while load-more moves page forward. Row buttons open other
 * screens or confirm through a MyDialog and then post partyCode to an endpoint; after success most
 * of them reload the list, but del removes the row locally.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are filled by DriverAdminActivity_ViewBinding when ButterKnife.bind runs
 * in onCreate, so they are null before that call.
 */
public class DriverAdminActivity extends BaseActivity {

    LRecyclerView lRrcyclerView;
    LinearLayout defaultImg;
    EditText etSearch;
    protected LRecyclerViewAdapter lRecyclerViewAdapter;
    private DriverAdminAdapter mAdapter;
    /**
     * Sent as searchInfo on every request, including refresh and load-more. It only changes when
     * img_search is tapped, so typing without tapping search does not filter the list.
     */
    String search = "";
    Intent intent;
    /**
     * Holds the most recently built confirmation dialog, so that dialog's confirm handler can
     * dismiss it.
     */
    private MyDialog myDialog;
    /**
     * This one key is used both as a request parameter name and as an intent extra name for
     * DriverAddActivity and BusAdminActivity.
     */
    String stringPartyCode="partyCode";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_admin);
        // Binding has to come before setAdapter, because setAdapter calls methods on
        // lRrcyclerView, which stays null until it is bound.
        ButterKnife.bind(this);
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the screen resumes, so changes made on the add,
        // edit or bind screens show up on return.
        if (isLogin()) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }

    /**
     * Sends pageNum, pageSize and searchInfo and merges the reply into mAdapter. For example, if
     * pagesize were 10 and page 3 returned 4 records, those 4 would be appended and
     * setNoMore(true) would stop further load-more calls.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("searchInfo", search);
        OkgoUtils.get(HttpPath.yundan_pai, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String mData) {
                try {
                    // The rows are cleared only once a reply arrives, not before the request, so
                    // the old rows stay on screen while loading and stay there if the request
                    // fails.
                    if (page == 1)
                        mAdapter.clear();
                    JSONObject jso = new JSONObject(mData);
                    PaiDanBean temp_data = GsonUtil.gsonIntance().gsonToBean(jso.toString(), PaiDanBean.class);
                    // A null or empty records list shows the defaultImg placeholder only on page
                    // 1; on later pages the rows already shown are left as they are.
                    if (temp_data.getData().getRecords() != null && !temp_data.getData().getRecords().isEmpty()) {
                        defaultImg.setVisibility(View.GONE);
                        mAdapter.addAll(temp_data.getData().getRecords());
                        // A page shorter than pagesize is treated as the last one.
                        if (temp_data.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                        loading(false);
                    } else {
                        loading(false);
                        if (page == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                    }
                    // Called in both branches, so the refresh or load-more state of LRecyclerView
                    // ends whether or not records came back.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorEntity) {
                // On a failed request the list is left unchanged, a load-more's page is stepped
                // back and the server message is shown.
                loading(false);
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(errorEntity.msg);
            }
        });
    }

    /**
     * mAdapter is wrapped in an LRecyclerViewAdapter before it is attached. Pull-to-refresh and
     * load-more both go through initData and share the same page field.
     */
    public void setAdapter() {
        mAdapter = new DriverAdminAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A short last page may have set the no-more flag, so it is cleared here or
                // load-more would stay disabled after a refresh.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves forward before the request. A failed request undoes it, so
                // the next load-more asks for that page again.
                page++;
                initData();
            }
        });
    }


    /**
     * Reached through the listeners that DriverAdminActivity_ViewBinding attaches to tv_apply,
     * back and img_search.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // Opens DriverAddActivity with no extras. The row's edit button opens the same
                // screen with CODE and partyCode.
                intent = new Intent(this, DriverAddActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                // The search text is read only here, and the list restarts from page 1 so results
                // from an older search are not mixed in.
                search = etSearch.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;
        }
    }

    //========================适配器===============


    //适配器
    public class DriverAdminAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {

        /**
         * Shadows the activity's own intent field; the row click handlers below assign and use
         * this one.
         */
        Intent intent;

        public DriverAdminAdapter(Context mContext) {
            super(mContext);
        }

        /**
         * Fills one row from the record at position and attaches new listeners every time the row
         * is bound. Visibility and colors are set in both branches of each check, so a recycled
         * row does not keep the state of the record it showed before.
         */
        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView txtDaoqi=holder.getView(R.id.txt_daoqi);
            TextView txtShenheStatus=holder.getView(R.id.txt_shenhe_status);
            TextView txtShenheInfo=holder.getView(R.id.txt_shenhe_info);
            TextView nick = holder.getView(R.id.nick);
            TextView starNum = holder.getView(R.id.star_num);
            TextView tvChexing = holder.getView(R.id.tv_chexing);
            TextView chepai = holder.getView(R.id.chepai);
            RatingBar ratingBarHots = holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = holder.getView(R.id.touxiang);
            TextView status = holder.getView(R.id.status);
            TextView dun = holder.getView(R.id.dun);
            LinearLayout bangding = holder.getView(R.id.bangding);
            LinearLayout dongjie = holder.getView(R.id.dongjie);
            LinearLayout bianji = holder.getView(R.id.bianji);
            LinearLayout shanchu = holder.getView(R.id.shanchu);
            LinearLayout layBindstatus = holder.getView(R.id.lay_bindstatus);
            LinearLayout yibangding = holder.getView(R.id.yibangding);
            LinearLayout yidongjie = holder.getView(R.id.yidongjie);
            TextView txtXieyiState=holder.getView(R.id.txt_xieyi_state);
            LinearLayout layCheckxieyi=holder.getView(R.id.lay_checkxieyi);
            TextView tv_shanchu=holder.getView(R.id.tv_shanchu);
            tv_shanchu.setText("移除车队");
            // beanList is captured by every listener below, so each click acts on the record bound
            // to this row.
            PaiDanBean.DataBean.RecordsBean beanList = getDataList().get(position);

            // Reset on every bind. Only a record with authStatusExt 2 and a non-empty authMsg
            // shows it again, so a recycled row never keeps an old reason.
            txtShenheInfo.setVisibility(View.GONE);
            // Only the value 1 gets the red label; any other value gets the black one.
            if(beanList.getDriverCertificateHasDue()==1){
                txtDaoqi.setText("已到期");
                txtDaoqi.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.red));
            }else{
                txtDaoqi.setText("未到期");
                txtDaoqi.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.black));
            }
            // Values 0 to 3 each set their own label, and only 2 is red. Any other value leaves
            // the text as it was.
            if(beanList.getAuthStatusExt()==0){
                txtShenheStatus.setText("未审核");
                txtShenheStatus.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.black));
            }else if(beanList.getAuthStatusExt()==1){
                txtShenheStatus.setText("审核中");
                txtShenheStatus.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.black));
            }else if(beanList.getAuthStatusExt()==2){
                txtShenheStatus.setText("已驳回");
                txtShenheStatus.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.red));
                if(!TextUtils.isEmpty(beanList.getAuthMsg())){
                    txtShenheInfo.setVisibility(View.VISIBLE);
                    txtShenheInfo.setText("驳回原因:"+beanList.getAuthMsg());
                }
            }else if(beanList.getAuthStatusExt()==3){
                txtShenheStatus.setText("审核通过");
                txtShenheStatus.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.black));
            }
            //设置查看协议状态
            if(!TextUtils.isEmpty(beanList.getCollection())&&"1".equals(beanList.getCollection())){
                txtXieyiState.setText("已同意");
                txtXieyiState.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.black));
                layCheckxieyi.setVisibility(View.VISIBLE);
            }else{
                txtXieyiState.setText("未授权或超出协议授权时间");
                txtXieyiState.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.red));
                layCheckxieyi.setVisibility(View.GONE);
            }
            //按driverType区分可用操作
            if(beanList.getDriverType()==0){
                //隐藏绑定、冻结和编辑
                bangding.setVisibility(View.GONE);
                // For driverType 0, delete and the agreement link are the only row actions left,
                // and layBindstatus is shown.
                yibangding.setVisibility(View.GONE);
                dongjie.setVisibility(View.GONE);
                yidongjie.setVisibility(View.GONE);
                bianji.setVisibility(View.GONE);
                layBindstatus.setVisibility(View.VISIBLE);
            }else{
                //显示编辑,按绑定和冻结状态切换按钮
                bianji.setVisibility(View.VISIBLE);
                // When bindStatus is "1", bangding is shown, which opens BusAdminActivity, and
                // yibangding and layBindstatus are hidden. Any other value, including null, does
                // the reverse.
                if("1".equals(beanList.getBindStatus())){
                    bangding.setVisibility(View.VISIBLE);
                    yibangding.setVisibility(View.GONE);
                    layBindstatus.setVisibility(View.GONE);
                }else{
                    bangding.setVisibility(View.GONE);
                    yibangding.setVisibility(View.VISIBLE);
                    layBindstatus.setVisibility(View.VISIBLE);
                }
                // isFreeze 0 shows dongjie; any other value shows yidongjie. So exactly one of the
                // pair is visible for driverType other than 0.
                if(beanList.getIsFreeze()==0){
                    dongjie.setVisibility(View.VISIBLE);
                    yidongjie.setVisibility(View.GONE);
                }else{
                    dongjie.setVisibility(View.GONE);
                    yidongjie.setVisibility(View.VISIBLE);
                }
            }

            // default_person_icon is passed along with the record's headImg.
            GlideUtils.loadImageView(DriverAdminActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            // The same avgBasicGrade value sets both the star rating and the number shown next to
            // it.
            ratingBarHots.setRating(beanList.getAvgBasicGrade());
            starNum.setText("" + beanList.getAvgBasicGrade());
            // A null or empty vehicle classification name shows the prefix with nothing after it.
            tvChexing.setText("车型：" + (TextUtils.isEmpty(beanList.getVehicleClassificationName()) ? "" : beanList.getVehicleClassificationName()));
            chepai.setText(beanList.getVehicleLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());
            //编辑
            bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(DriverAdminActivity.this,DriverAddActivity.class);
                    intent.putExtra("CODE", beanList.getCode());
                    intent.putExtra(stringPartyCode, beanList.getPartyCode());
                    startActivity(intent);
                }
            });
            //查看协议
            layCheckxieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(DriverAdminActivity.this, WayWebActivity.class);
                    // The agreement URL is built by joining strings: dirverCode, spelled as it
                    // stands, carries the record's partyCode, and vehiclePhone comes from
                    // Constant.getPhone().
                    intent.putExtra("tupian", HttpPath.sijiguanlixieyi+"?dirverCode="+beanList.getPartyCode()+"&vehiclePhone="+Constant.getPhone());
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                }
            });
            //绑定
            bangding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // busCode carries the record's code, while partyCode goes under the shared
                    // key.
                    intent = new Intent(DriverAdminActivity.this,BusAdminActivity.class);
                    intent.putExtra("name", beanList.getName());
                    intent.putExtra(stringPartyCode, beanList.getPartyCode());
                    intent.putExtra("busCode", beanList.getCode());
                    startActivity(intent);
                }
            });
            //解绑
            yibangding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new MyDialog and stores it in myDialog. The confirm
                    // handler dismisses whatever that field holds when it runs.
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提醒","确定要将"+beanList.getVehicleLicenseNumber()+"解绑吗？", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Both partyCode and vehicleCode are passed, unlike the freeze,
                            // unfreeze and delete actions, which send only partyCode.
                            jie(beanList.getPartyCode(),beanList.getVehicleCode());
                            myDialog.dismiss();

                        }
                    });
                    myDialog.show();
                }
            });
            //冻结
            dongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提醒","确定要将"+beanList.getName()+"冻结吗？", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dong(beanList.getPartyCode());
                            myDialog.dismiss();

                        }
                    });
                    myDialog.show();
                }
            });
            //解冻
            yidongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提醒","确定要将"+beanList.getName()+"解冻吗？", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            jiedong(beanList.getPartyCode());
                            myDialog.dismiss();

                        }
                    });
                    myDialog.show();
                }
            });

            //删除
            shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提示","确定要将"+beanList.getName()+"移除吗？", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // del receives the adapter's live list and the position this row had
                            // when it was bound. On success it removes the item at that index.
                            del(beanList.getPartyCode(),getDataList(),position);
                            myDialog.dismiss();

                        }
                    });
                    myDialog.show();
                }
            });
        }

        /**
         * The row layout resource handed to BaseAdapter.
         */
        @Override
        public int getLayoutId() {
            return R.layout.activity_driver_detail;

        }

        //解冻司机
        private void jiedong(String  partyCode) {
            // Posts only partyCode to HttpPath.driver_jie. On failure the server message is shown
            // and the list is left unchanged.
            HashMap<String, String> params = new HashMap<>();
            params.put(stringPartyCode, partyCode);
            // After success the list is reloaded from page 1.
            OkgoUtils.post(HttpPath.driver_jie, params, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean data) {
                    toast(data.msg);
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                }

                @Override
                public void onTransformError(ErrorBean errorEntity) {
                    toast(errorEntity.msg);
                }
            });

        }

        /**
         * Posts partyCode and vehicleCode to HttpPath.bus_jie. On success it shows the server
         * message and reloads from page 1 so the row's bind buttons reflect the server state; on
         * failure it only shows the message.
         */
        private void jie(String partyCode,String vehicleCode) {
            HashMap<String, String> params = new HashMap<>();
            params.put(stringPartyCode, partyCode);
            params.put("vehicleCode", vehicleCode);
            OkgoUtils.post(HttpPath.bus_jie, params, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean data) {
                    toast(data.msg);
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                }

                @Override
                public void onTransformError(ErrorBean errorEntity) {
                    toast(errorEntity.msg);
                }
            });
        }

        /**
         * Posts partyCode to HttpPath.bus_del. On success it removes the row at pos and calls
         * notifyDataSetChanged instead of reloading, so page and the no-more flag stay as they
         * were.
         */
        private void del(String partyCode,List<PaiDanBean.DataBean.RecordsBean>  list, int pos) {
            HashMap<String, String> params = new HashMap<>();
            params.put(stringPartyCode, partyCode);
            OkgoUtils.post(HttpPath.bus_del, params, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean data) {
                    toast(data.msg);
                    list.remove(pos);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTransformError(ErrorBean errorEntity) {
                    toast(errorEntity.msg);
                }
            });
        }

        /**
         * Posts partyCode to HttpPath.bus_dong. On success it reloads from page 1 so the dongjie
         * and yidongjie buttons swap; on failure it only shows the message.
         */
        private void dong(String partyCode) {
            HashMap<String, String> params = new HashMap<>();
            params.put(stringPartyCode, partyCode);
            OkgoUtils.post(HttpPath.bus_dong, params, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean data) {
                    toast(data.msg);
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                }

                @Override
                public void onTransformError(ErrorBean errorEntity) {
                    toast(errorEntity.msg);
                }
            });
        }
    }
}
