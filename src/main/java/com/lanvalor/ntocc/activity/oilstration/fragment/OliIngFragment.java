/*
 * Shows the driver's oil card balance and submits a typed amount, then opens OilQrcodeActivity
 * with the image path and serial number from the reply. onCreateView styles the top bar and
 * requests the balance once. That reply also stores branchCode, which paymentOilNew sends along
 * with the driver code and the entered amount. The confirm button stays unclickable while a
 * payment request is in flight.
 */
package com.lanvalor.ntocc.activity.oilstration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.OilQrcodeActivity;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.OilPriceBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OliIngFragment extends BaseFragment {


    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.txt_all_price)
    TextView txtAllPrice;
    @BindView(R.id.edt_oil_price)
    EditText edtOilPrice;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    Unbinder unbinder;
    /**
     * Filled from the balance reply; paymentOilNew reads it only when confirm is pressed.
     */
    String branchCode;


    public static OliIngFragment newInstance() {
        return new OliIngFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oil_ing, null);
        unbinder = ButterKnife.bind(this, view);
        // Result 0 shows the top view in white, 1 in red and 2 hides it; any other value leaves it
        // as inflated.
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
        getOilPrice();
        return view;
    }


    private void getOilPrice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("driverCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.get(HttpPath.getDriverExtByDriverCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonObject) {
                // Checked before parsing, so a reply after onDestroyView does nothing.
                if (txtAllPrice == null) {
                    return;
                }
                try {
                    JSONObject orgz = new JSONObject(jsonObject);
                    OilPriceBean oilBean = GsonUtil.gsonIntance().gsonToBean(orgz.toString(), OilPriceBean.class);
                    if (oilBean.getData() != null) {
                        // Appending "" makes text from the balance value, whatever its type.
                        txtAllPrice.setText(oilBean.getData().getOilCard() + "");
                        branchCode = oilBean.getData().getBranchCode();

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Back closes the host activity; confirm starts a payment.
     */
    @OnClick({R.id.img_back, R.id.txt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.txt_sure:
                paymentOilNew();

                break;


        }
    }

    private void paymentOilNew() {
        // Block repeated submits until the request returns
        txtSure.setClickable(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("driverCode", MyPreferenceManager.getString("code", ""));
        params.put("branchCode", branchCode);
        // Sends the field's text unchanged, so typing 200 sends "200".
        params.put("oil", edtOilPrice.getText().toString());
        OkgoUtils.post(HttpPath.driverPaymentOilNew, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonObject) {
                // Once unbound the button no longer exists, so nothing needs re-enabling.
                if (txtSure == null) {
                    return;
                }
                txtSure.setClickable(true);
                try {
                    JSONObject orgz = new JSONObject(jsonObject);
                    // Without a "data" key nothing opens and only the button is re-enabled.
                    // getString throws when serialNo or filePath is missing, and that exception is
                    // caught and logged.
                    if (orgz.has("data")) {
                        JSONObject obj = orgz.getJSONObject("data");
                        String serialNo = obj.getString("serialNo");
                        String filePath = obj.getString("filePath");
                        Intent intent = new Intent(getActivity(), OilQrcodeActivity.class);
                        intent.putExtra("imageDetail", filePath);
                        intent.putExtra("serialNo", serialNo);
                        // Passes the balance text currently shown, not the amount typed in
                        // edtOilPrice.
                        intent.putExtra("oilPrice", txtAllPrice.getText().toString());
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Re-enables the button so the driver can try again after an error.
                txtSure.setClickable(true);
                toast(errorBean.msg);
            }
        });
    }

}
