/*
 * Shows a paged list of grouped orders waiting for batch dispatch for the party code stored in
 * preferences. Each row can open a driver-selection screen or a QR code screen. Pull-down,
 * load-more and every onResume set the shared page counter and then call getData. Its callback
 * replaces the adapter's data for page 1 and appends later pages. One row button passes the row's
 * sub-order codes to PiLiangSiJiListActivity. The other fetches an image string through getQrCode
 * and forwards it, with the row's route details, to QrcodeActivity.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PiLiangPaiDanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PiLiangPaiDanActivity extends BaseActivity {

    // bound in PiLiangPaiDanActivity_ViewBinding
    SmartRefreshLayout refresh;
    RecyclerView recycleView;

    private Context context;
    /**
     * Value sent as pageNum. When it is 1, getData replaces the list instead of appending to it.
     */
    private int page = 1;
    private PiLiangPaiDanAdapter piLiangPaiDanAdapter;
    /**
     * Starts empty and is handed to the adapter. getData reassigns it to the first page's data on
     * each reload.
     */
    private List<PiLiangPaiDanBean.DataBean> list=new ArrayList<>() ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piliang_paidan_layout);
        context = this;
        // Binding has to happen before initView, because initView uses refresh and recycleView,
        // which stay null until bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        piLiangPaiDanAdapter = new PiLiangPaiDanAdapter(list);
        recycleView.setAdapter(piLiangPaiDanAdapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getData replace the rows and clear any earlier
                // no-more-data state.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt from the first page on every resume, including the first start right
        // after onCreate.
        page = 1;
        getData();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }


    /**
     * Fetches one page using pageNum, pageSize and the stored partyCode. A null data field leaves
     * the list as it was. The spinner and both refresh indicators are finished on success and on
     * error.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", page + "");
        hashMap.put("pageSize", pagesize + "");
        hashMap.put("partyCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.get(HttpPath.piLiangPaiDanList, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    PiLiangPaiDanBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PiLiangPaiDanBean.class);
                    if (bean.getData() != null) {
                        // Example: pages 1 and 2 are loaded, then a pull-down sets page to 1. The
                        // two pages of rows are swapped for the new first page, and
                        // resetNoMoreData lets load-more run again after an earlier end.
                        if (page == 1) {
                            list = bean.getData();
                            piLiangPaiDanAdapter.setNewData(list);
                            piLiangPaiDanAdapter.setEmptyView(getEmptyLayout(R.mipmap.quesheng));
                            refresh.resetNoMoreData();
                        } else {
                            // An empty later page means the server has nothing more, so load-more
                            // is switched off. Nothing is appended.
                            if (bean.getData().size() <= 0) {
                                refresh.finishLoadMoreWithNoMoreData();//全部加载完毕
                            } else {
                                piLiangPaiDanAdapter.addData(bean.getData());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loading(false);
                // The null check keeps the indicators from being touched after the binding's
                // unbind has cleared refresh.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // Example: a failed request for page 3 sets page back to 2, so the next load-more
                // asks for page 3 again. A failed page-1 request leaves page at 1.
                if (page > 1) {
                    page--;
                }
                loading(false);
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private class PiLiangPaiDanAdapter extends BaseQuickAdapter<PiLiangPaiDanBean.DataBean, BaseViewHolder> {

        public PiLiangPaiDanAdapter(List<PiLiangPaiDanBean.DataBean> list) {
            super(R.layout.item_piliang_paidan_layout, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PiLiangPaiDanBean.DataBean item) {

            // The pending count shown is the number of sub-order codes in the row.
            helper.setText(R.id.tv_sujg, "货主名称：" + item.getShipmentName());
            helper.setText(R.id.tv_yundanNum, "待派单数：" + item.getSonCodes().size());
            helper.setText(R.id.start_address, item.getShipperAddress() + item.getShipperDetailAddress());
            helper.setText(R.id.end_address, item.getConsigneeAddress() + item.getConsigneeDetailAddress());
            helper.setText(R.id.dun, TextUtils.isEmpty(item.getCoalTypeName()) ? "" : item.getCoalTypeName());
            String isTrunkName = item.getIsTrunkName();
            isTrunkName = TextUtils.isEmpty(isTrunkName) ? "" : isTrunkName;
            // The price string is parsed as a double and shown with two decimals, so "12.5"
            // becomes "12.50". The truck label follows it, or nothing if the label is empty.
            helper.setText(R.id.price, new DecimalFormat("#0.00").format(Double.parseDouble(item.getPrice()))+ ""+isTrunkName);

             TextView tv_PiLiang_PaiDan=    ((TextView)helper.getView(R.id.tv_PiLiang_PaiDan));
            tv_PiLiang_PaiDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The cast is needed because putSerializable only accepts a Serializable.
                    bundle.putSerializable("sonCodes", (Serializable) item.getSonCodes());
                    overlay(PiLiangSiJiListActivity.class, bundle);
                }
            });
            TextView tv_Qrcode_PaiDan=    ((TextView)helper.getView(R.id.tv_Qrcode_PaiDan));
            tv_Qrcode_PaiDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getQrCode(item);
                }
            });

        }
    }

    /**
     * Asks for the QR data of the row's order code, sending the stored party code as tempCode. On
     * success it opens QrcodeActivity with the row's goods, addresses and loading times. If the
     * response cannot be parsed as JSON, nothing is opened. The spinner is hidden on both success
     * and error.
     */
    private void getQrCode(final PiLiangPaiDanBean.DataBean item) {
        loading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mainOrderCode", item.getCode());
        hashMap.put("tempCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.get(HttpPath.getQRCodeUrl, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Intent intent = new Intent(context, QrcodeActivity.class);
                    intent.putExtra("goodsInfo", item.getCoalTypeName());
                    intent.putExtra("shipperAddress", item.getShipperAddress());
                    intent.putExtra("shipperDetailAddress", item.getShipperDetailAddress());
                    intent.putExtra("consigneeAddress", item.getConsigneeAddress());
                    intent.putExtra("consigneeDetailAddress", item.getConsigneeDetailAddress());
                    intent.putExtra("loadingTime", item.getLastLoadingTime());
                    intent.putExtra("unloadingTime", item.getLastUnloadingTime());
                    // optString gives an empty string when the response has no data field.
                    intent.putExtra("imgStr", jsonObject.optString("data"));
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loading(false);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
            }
        });
    }
}
