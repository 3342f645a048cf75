/*
 * Shows one card type's home screen: a title, the driver's balance for that card, a list of area
 * prices, and icons that open record screens for the same type. The type comes from the arguments
 * set by newInstance and is read once in onCreateView. The title, the balance field chosen and the
 * extra passed to each record screen all depend on it. onCreateView builds the list and requests
 * prices once. The balance is requested on every onResume and every time the fragment is shown
 * again, but only when isLoginNotost passes.
 */
package com.lanvalor.ntocc.activity.oilstration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.OilConsumptionRecordActivity;
import com.lanvalor.ntocc.activity.oilstration.OilRechargeRecordActivity;
import com.lanvalor.ntocc.activity.oilstration.OilRefuelingRecordsActivity;
import com.lanvalor.ntocc.adapter.TodayOilAdapter;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.OilPriceBean;
import com.lanvalor.ntocc.bean.TodayOilBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OilHomeFragment extends BaseFragment  {

    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.gdlist_linenodata)
    LinearLayout gdlistLinenodata;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts empty and is handed to the adapter in inintview; getData later replaces the reference
     * with the server's list and passes the new list on through setNewData.
     */
    private List<TodayOilBean.DataBean> dataList = new ArrayList<>();
    private TodayOilAdapter todayOilAdapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding throws if
     * unbind runs twice.
     */
    Unbinder unbinder;
    // Card type: 1 = oil card, 2 = gas card, 3 = electricity card
    private int  mType;
    Intent intent;
    @BindView(R.id.name)
    TextView name;

    /**
     * Stores the type in the fragment arguments, so each instance keeps its own type and it
     * survives recreation.
     */
    public static OilHomeFragment newInstance(int type) {
        OilHomeFragment fragment = new OilHomeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoginNotost()) {
            getOilPrice();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oil_home, null);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments mType stays 0, which matches none of the branches below. The title
        // keeps the layout's text, the balance is never written, and 0 is sent to the record
        // screens.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }

        if (mType==1){
            name.setText("在线油卡");
        }else  if (mType==2){
            name.setText("在线气卡");

        }  else  if (mType==3){
            name.setText("在线电卡");

        }


        // Result 0 shows the top view in white, 1 shows it in red and 2 hides it; any other value
        // leaves it as inflated. onHiddenChanged repeats this when the fragment is shown again.
        int result = MainActivity.StatusBarLightMode(getActivity(), true);
        if (result == 0) {
            rbTopView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            rbTopView.setVisibility(View.VISIBLE);
        } else if (result == 1) {
            rbTopView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorred));
            rbTopView.setVisibility(View.VISIBLE);
        } else if (result == 2) {
            rbTopView.setVisibility(View.GONE);
        }

        // inintview must run before getData, because the response callback calls setNewData on
        // todayOilAdapter.
        inintview();
        getData();

        return view;
    }

    private void inintview() {
        todayOilAdapter = new TodayOilAdapter(getActivity(), dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOffice.setLayoutManager(linearLayoutManager);
        rvOffice.setAdapter(todayOilAdapter);
        // Pull-to-refresh only ends the refresh animation at once; it does not request any data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                OilHomeFragment.this.refreshLayout.finishRefresh(true);


            }
        });
    }

    /**
     * Requests the area price list with no parameters and parses the reply into TodayOilBean with
     * Gson. Parsing into a JSONObject first means text that is not a JSON object throws
     * JSONException, which is only logged, so the list stays as it was.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.oilAreaPrice, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonObject) {
                try {
                    JSONObject orgz = new JSONObject(jsonObject);
                    TodayOilBean todayOilBean = GsonUtil.gsonIntance().gsonToBean(orgz.toString(), TodayOilBean.class);
                    // After onDestroyView the bound views are null, so a response that arrives
                    // late stops here before touching the adapter or the visibility.
                    if (rvOffice == null) {
                        return;
                    }
                    dataList = todayOilBean.getData() != null ? todayOilBean.getData() : new ArrayList<TodayOilBean.DataBean>();
                    todayOilAdapter.setNewData(dataList);
                    // A missing list from the server is treated as empty.
                    if (dataList.isEmpty()) {
                        gdlistLinenodata.setVisibility(View.VISIBLE);
                        rvOffice.setVisibility(View.GONE);
                    } else {
                        gdlistLinenodata.setVisibility(View.GONE);
                        rvOffice.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Skips the loading and toast calls once the views are unbound.
                if (rvOffice != null) {
                    loading(false);
                    toast(errorBean.msg);
                }

            }
        });
    }

    /**
     * A hide/show transaction does not call onResume, so this redoes the status bar setup and the
     * balance request whenever the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            int result = MainActivity.StatusBarLightMode(getActivity(), true);
            if (result == 0) {
                rbTopView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                rbTopView.setVisibility(View.VISIBLE);
            } else if (result == 1) {
                rbTopView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorred));
                rbTopView.setVisibility(View.VISIBLE);
            } else if (result == 2) {
                rbTopView.setVisibility(View.GONE);
            }

            if (isLoginNotost()) {
                getOilPrice();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles the back icon and the three record icons. Each record icon opens its screen only
     * when isLogin passes: icon01 opens refueling records, icon02 recharge records and icon03
     * consumption records. Each gets mType as the "type" extra so it shows the same card type.
     */
    @OnClick({R.id.img_back, R.id.icon01, R.id.icon02, R.id.icon03})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.icon01:
                if (isLogin()) {
                    intent = new Intent(getActivity(), OilRefuelingRecordsActivity.class);
                    intent.putExtra("type",mType);
                    startActivity(intent);
                }
                break;
            case R.id.icon02:
                if (isLogin()) {
                    intent = new Intent(getActivity(), OilRechargeRecordActivity.class);
                    intent.putExtra("type",mType);
                    startActivity(intent);
                }
                break;
            case R.id.icon03:
                if (isLogin()) {
                    intent = new Intent(getActivity(), OilConsumptionRecordActivity.class);
                    intent.putExtra("type",mType);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reads the driver code stored under "code" (an empty string if none is stored) and requests
     * that driver's data. Which balance field is shown depends on mType.
     */
    private void getOilPrice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("driverCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.get(HttpPath.getDriverExtByDriverCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonObject) {
                try {
                    JSONObject orgz = new JSONObject(jsonObject);
                    OilPriceBean oilBean = GsonUtil.gsonIntance().gsonToBean(orgz.toString(), OilPriceBean.class);
                    // Stops when the view is unbound or the reply carries no data object, leaving
                    // the previous balance text.
                    if (txtPrice == null || oilBean.getData() == null) {
                        return;
                    }
                    // Chooses the balance field that matches the card type.
                    if (mType==1){
                        // Appending "" turns whatever getOilCard returns into text; a null object
                        // would show as "null".
                        txtPrice.setText(oilBean.getData().getOilCard() + "");
                    }else if (mType==2){
                        txtPrice.setText(oilBean.getData().getGasCard() + "");
                    }else if (mType==3){
                        txtPrice.setText(oilBean.getData().getElectricityCard() + "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

}
