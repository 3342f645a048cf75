/*
 * Shows a pending fuel payment, fetched by the serialNo passed in the intent, and lets the driver
 * confirm or cancel it. Confirming posts a result with status "1". If the server answers status 1,
 * a 60-second countdown polls the payment through getData(1) until it reports transaction status
 * "2" (success dialog) or "4" (failure dialog); when the countdown ends, getData(2) shows a
 * timeout dialog. Cancelling PUTs transaction status "4" and closes the screen. Each getData
 * response refills oilConfirmBean, which confirm and cancel both need before they do anything;
 * every result dialog is non-cancelable and its button finishes the activity.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilConfirmBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.OilDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OilConfirmationActivity extends BaseActivity {
    TextView txtOrderNo;
    TextView txtOrderPrice;
    TextView txtGasName;
    TextView txtGasType;
    TextView txtGasNumber;
    TextView txtOnePrice;
    TextView txtNo;
    TextView txtSure;
    OilDialog oilDialog;
    protected String serialNo;
    OilConfirmBean oilConfirmBean;
    boolean isTime=false;
    boolean isPaying=false;
    /**
     * Ticks every 1500 ms over 60 000 ms, so the payment is polled about 40 times before onFinish
     * reports a timeout; CountDownTimer fires its first tick as soon as it starts.
     */
    CountdownThread countdownThread = new CountdownThread(60 * 1000, 1500);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_confirm);
        ButterKnife.bind(this);
        setTitle("加油确认");
        serialNo = getIntent().getStringExtra("serialNo");

        getData(0);
    }

    /**
     * is selects how the response is handled: 0 only fills the labels on first load, 1 is a poll
     * that also reacts to transaction status "2" or "4", and 2 is the timeout after the countdown
     * ends.
     */
    private void getData(int is) {
        HashMap<String, String> map = new HashMap<>();

        OkgoUtils.get(HttpPath.gasStationPayment + "/" + serialNo, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // Responses can arrive after unbind or finish; a null txtSure means the views
                    // are gone, so the update is dropped.
                    if (txtSure == null || isFinishing() == true) {
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(response);
                    // The bean is rebuilt on every response, so payOrderResult and register send
                    // the phone, price and code from the most recent fetch.
                    oilConfirmBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OilConfirmBean.class);
                    txtOrderNo.setText(oilConfirmBean.getData().getSerialNo());
                    txtOrderPrice.setText(oilConfirmBean.getData().getTotalPrice());
                    txtGasName.setText(oilConfirmBean.getData().getStationName());
                    txtGasType.setText(oilConfirmBean.getData().getOilType());
                    txtGasNumber.setText(oilConfirmBean.getData().getOilLabel());
                    txtOnePrice.setText(oilConfirmBean.getData().getOilPrice());

                    // After the countdown has expired the outcome is unknown, so the driver is
                    // told to check with station staff instead of being shown success or failure.
                    if (is == 2) {
                        loading(false);
                        oilDialog = new OilDialog(OilConfirmationActivity.this, R.style.CustomDialog, "支付超时，请联系油站人员确认支付结果", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                oilDialog.dismiss();
                                finish();
                            }
                        });
                        oilDialog.setCancelable(false);
                        oilDialog.setCanceledOnTouchOutside(false);
                        oilDialog.show();
                    } else if (is == 1) {
                        // Status "2" ends polling; the timer is cancelled before the dialog so
                        // later ticks cannot show it again.
                        if (oilConfirmBean.getData().getTransactionStatus().equals("2")) {
                            countdownThread.cancel();
                            loading(false);
                            oilDialog = new OilDialog(OilConfirmationActivity.this, R.style.CustomDialog, "加油成功，请离场", 1, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    oilDialog.dismiss();
                                    finish();
                                }
                            });
                            oilDialog.setCancelable(false);
                            oilDialog.setCanceledOnTouchOutside(false);
                            oilDialog.show();
                        }
                    }
                    if (is == 1) {
                        // Status "4" is the same value register sends when cancelling, and it also
                        // stops the polling here.
                        if (oilConfirmBean.getData().getTransactionStatus().equals("4")) {
                            countdownThread.cancel();
                            oilDialog = new OilDialog(OilConfirmationActivity.this, R.style.CustomDialog, "加油失败，请使用现金", 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    oilDialog.dismiss();
                                    finish();
                                }
                            });
                            oilDialog.setCancelable(false);
                            oilDialog.setCanceledOnTouchOutside(false);
                            oilDialog.show();
                        }
                    }

                } catch (JSONException e) {
                    // A parse failure is only logged, so the screen keeps its previous values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
            }
        });
    }

    /**
     * Reports the payment to the server with status "1"; does nothing until oilConfirmBean is
     * loaded or while a confirmation is already pending.
     */
    private void payOrderResult() {
        if (oilConfirmBean == null || isPaying) {
            return;
        }
        isPaying = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", oilConfirmBean.getData().getDriverPhone());
        map.put("serialNo", serialNo);
        map.put("payAmount", oilConfirmBean.getData().getTotalPrice());
        map.put("status", "1");
        map.put("payNo", oilConfirmBean.getData().getCode());
        // The request carries the driver's phone, the order total as payAmount and the payment
        // code as payNo, all taken from the loaded oilConfirmBean.
        OkgoUtils.post(HttpPath.payOrderResult, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        data.getString("serialNo");
                        int status = data.getInt("status");
                        data.getString("errorMsg");

                        // Status 1 means the confirmation was accepted and the outcome is pending;
                        // any other value is passed to the failure dialog as its int argument.
                        if (status == 1) {
                            isTime=false;
                            toast("请耐心等待支付结果");
                            loading(true);
                            // Further taps on confirm are ignored while this confirmation is
                            // pending, so the countdown is started only once.
                            countdownThread.start();
                        } else {
                            //失败
                            oilDialog = new OilDialog(OilConfirmationActivity.this, R.style.CustomDialog, "加油失败，请使用现金", status, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    oilDialog.dismiss();
                                    finish();
                                }
                            });
                            oilDialog.setCancelable(false);
                            oilDialog.setCanceledOnTouchOutside(false);
                            oilDialog.show();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // A failed request clears isPaying so the driver can tap confirm again.
                isPaying = false;
                toast(error.msg);
            }
        });
    }

    /**
     * Cancels the payment by PUTting its code with transactionStatus "4". On success the server's
     * message is shown and the screen closes; on error only the message is shown. Does nothing
     * before the data has loaded.
     */
    private void register() {
        if (oilConfirmBean == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("code",oilConfirmBean.getData().getCode());
        map.put("transactionStatus","4");
        OkgoUtils.put(HttpPath.gasStationPayment, map, new MyStringTestback() {

            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean fail) {
                toast(fail.msg);
            }
        });
    }

    /**
     * Called by the binding's debounced listeners: txt_no cancels the payment and txt_sure
     * confirms it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_no:
                register();
                break;
            case R.id.txt_sure:
                payOrderResult();
                break;
        }
    }

    class CountdownThread extends CountDownTimer {
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick fetches the payment again. Ticks are skipped once the activity is finishing,
         * so no dialog is built for a closing screen.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (isFinishing() == false) {
                getData(1);
            }
        }

        @Override
        public void onFinish() {
            // Runs only if the timer was not cancelled by a status "2" or "4" result.
            isTime = true;
            getData(2);
        }

    }
}
