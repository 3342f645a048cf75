package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen holding a driver's date fields; one shared date picker fills whichever field the current
 * xuanze value selects.
 */
public class TeamDriverActivity extends BaseActivity {
    private TimePickerView mPvTime;

    TextView tvZhuceTime, tvDaolu, tvCongye, tvJiaTime, tvXing, tvFazhengTime, tvJiaStartTime, txtIdCardDueDate, tvZheng,tvFan,tvShou;
    String   daoluTime, congyeTime, jiashiTime,  xingshiTime, registerDatetime, issueDatetime, xuanze, JiaShiStartTime, jiaShiEndTime,idcardEndTime;
    String  jiashiImg, zhengImg,fanImg;


    @Override
    public void StatusBarLightMode(Activity activity) {

    }


    private void picker() {


        mPvTime = new TimePickerBuilder(TeamDriverActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // xuanze picks the target field, "0" to "7"; any other value, including null,
                // leaves every field unchanged.
                if ("0".equals(xuanze)) {
                    tvDaolu.setText(getTime(date));
                    daoluTime = getTime(date);
                    tvDaolu.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));


                } else if ("1".equals(xuanze)) {

                    tvCongye.setText(getTime(date));
                    congyeTime = getTime(date);
                    tvCongye.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));



                } else if ("2".equals(xuanze)) {

                    // The same formatted date goes into both jiaShiEndTime and jiashiTime, so the
                    // two always match after this branch.
                    jiaShiEndTime=getTime(date);
                   tvJiaTime.setText(getTime(date));
                    jiashiTime = getTime(date);
                    tvJiaTime.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));
                    // Re-colors tvZheng only when jiashiImg already holds a value, so an empty or
                    // null image leaves its color alone.
                    if (!TextUtils.isEmpty(jiashiImg)){
                        tvZheng.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                    }

                } else if ("3".equals(xuanze)) {


                    tvXing.setText(getTime(date));
                    xingshiTime = getTime(date);
                    tvXing.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));

                } else if ("4".equals(xuanze)) {
                    // Unlike the other branches, "4", "5" and "6" set text only and leave the text
                    // color as it was.
                    tvJiaStartTime.setText(getTime(date));
                    JiaShiStartTime = getTime(date);


                } else if ("5".equals(xuanze)) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);

                } else if ("6".equals(xuanze)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);


                } else if ("7".equals(xuanze)) {

                    idcardEndTime=getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));
                    // Each follow-up label is re-colored only if its image string is non-empty;
                    // the two checks are independent.
                    if (!TextUtils.isEmpty(zhengImg)){
                        tvFan.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)){
                        tvShou.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                    }
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter per call keeps this free of shared SimpleDateFormat state; output looks
        // like "2024-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
