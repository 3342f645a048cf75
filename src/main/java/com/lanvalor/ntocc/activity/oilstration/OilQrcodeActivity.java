/*
 * Shows a payment QR image and the available balance passed in the intent, then polls the payment
 * status for serialNo until it settles or five minutes pass. A CountDownTimer calls paymentOilNew
 * with 0 on every tick and with 1 once when it finishes. Each reply is parsed into OilConfirmBean,
 * and its transaction status decides the outcome. Status "1" stops the timer and moves to the
 * confirmation screen, "4" stops it and shows a blocking error dialog, and "0" shows a timeout
 * dialog only on the final poll.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilConfirmBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.OilDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OilQrcodeActivity extends BaseActivity {

    @BindView(R.id.image_view5)
    ImageView imageView5;
    @BindView(R.id.textView)
    TextView textView;

    protected String imageDetail;
    protected String serialNo;
    protected String oilPrice;
    OilDialog oilDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_oil_qr_info_qr);
        ButterKnife.bind(this);
        setTitle("加油二维码");

        imageDetail = getIntent().getStringExtra("imageDetail");
        // serialNo forms the path of every poll URL; if the extra is missing, Java string
        // concatenation inserts the text null.
        serialNo = getIntent().getStringExtra("serialNo");
        oilPrice = getIntent().getStringExtra("oilPrice");


        // An empty or missing balance leaves the line blank rather than showing an empty amount.
        if (!TextUtils.isEmpty(oilPrice)) {
            textView.setText("可用余额 ( 元 )：" + oilPrice + "元");
        } else {
            textView.setText("");
        }

        GlideUtils.loadImageView(this, imageDetail, R.mipmap.img_default_image, imageView5);



        // The timer field is initialised when the activity object is built, so it already exists
        // when onCreate starts it.
        countdownThread.start();
    }

    /**
     * Five minutes in total (1000 * 60 * 5 = 300000 ms) with a tick every 1500 ms, which gives
     * about 200 polls.
     */
    CountdownThread countdownThread = new CountdownThread(1000 * 60 * 5, 1500);

    /**
     * Inside paymentOilNew the int parameter of the same name shadows this field, so the timeout
     * check there reads the parameter, not this flag.
     */
    boolean isTime = false;

    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisUntilFinished, long countDownInterval) {
            super(millisUntilFinished, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks keep arriving while the activity closes; they are skipped so no request starts
            // for a closing screen.
            if (isFinishing()) {
                return;
            }

            paymentOilNew(0);
        }

        @Override
        public void onFinish() {
            isTime = true;
            paymentOilNew(1);
        }
    }

    private void paymentOilNew(int isTime) {
        Map<String, String> map = new HashMap<String, String>();
        OkgoUtils.get(HttpPath.gasStationPayment + "/" + serialNo, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    // A reply that arrives after the activity started finishing, or while textView
                    // is null, is dropped, so no navigation or dialog happens then.
                    if (textView != null && !isFinishing()) {
                        // A body that is not valid JSON throws JSONException, which is only
                        // printed; the timer keeps polling.
                        JSONObject object = new JSONObject(result);
                        OilConfirmBean oilConfirmBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), OilConfirmBean.class);
                        if (oilConfirmBean.getData().getTransactionStatus().equals("1")) { //成功

                            // Cancelling first stops further ticks from polling again after the
                            // confirmation screen has been opened.
                            countdownThread.cancel();
                            Intent intent = new Intent(OilQrcodeActivity.this, OilConfirmationActivity.class);
                            intent.putExtra("serialNo", serialNo);
                            startActivity(intent);
                            finish();

                        } else if (oilConfirmBean.getData().getTransactionStatus().equals("4")) { //异常 dialog
                            countdownThread.cancel();
                            oilDialog = new OilDialog(OilQrcodeActivity.this, R.style.CustomDialog, "支付异常或超时，请联系油站人员确认支付结果", 0,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            oilDialog.dismiss();
                                            finish();
                                        }
                                    });
                            // Non-cancelable, so the only way out is the button, which also
                            // finishes this screen.
                            oilDialog.setCancelable(false);
                            oilDialog.setCanceledOnTouchOutside(false);
                            oilDialog.show();
                        } else if (oilConfirmBean.getData().getTransactionStatus().equals("0")) { //超时
                            // On ordinary ticks status 0 just means still waiting and nothing
                            // happens; other statuses have no branch and are likewise ignored.
                            if (isTime == 1) { //退出 dialog
                                oilDialog = new OilDialog(OilQrcodeActivity.this, R.style.CustomDialog, "支付超时，请重新提交订单", 0,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                oilDialog.dismiss();
                                                finish();
                                            }
                                        });
                                oilDialog.setCancelable(false);
                                oilDialog.setCanceledOnTouchOutside(false);
                                oilDialog.show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Every failed poll shows its own toast, and the timer keeps running.
                toast(error.msg);
            }
        });

    }

}
