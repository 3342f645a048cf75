/*
 * Edits four transaction-record filters and returns them to the list screen. The fields are
 * pre-filled from the intent. An options picker sets the payment type, and one shared date picker
 * writes the start or end date depending on pickingStart. 查询 checks the date order, then returns
 * the filters as a result.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The transaction-record search form (opened by UserTeansactionRecordsNewActivity for request
 * 1234 with the current orderDetailNumber, isPayAdvance, starttime, endtime): order number, payment
 * type label ("运费" or "预付款"; "全部" clears it) and a created-date range ("yyyy-MM-dd"). 查询
 * returns result 4321 with the same four extras (empty ones as null).
 */
public class UserSearchTeansactionRecordsNewActivity extends BaseActivity {
    ImageView back;
    EditText etDanhao;
    TextView txtYunfeiLx;
    LinearLayout layYunfeiLx;
    TextView txtStartTime;
    LinearLayout layStartTime;
    TextView txtEndTime;
    LinearLayout layEndTime;
    TextView tvApply;

    /**
     * Index 0 means no filter, so it is returned as null rather than as text.
     */
    private static final List<String> PAY_TYPES = Arrays.asList("全部", "运费", "预付款");
    private String isPayAdvance;
    private String starttime;
    private String endtime;
    /**
     * Set just before pvTime opens, so the one picker knows whether to write the start or the end
     * date.
     */
    private boolean pickingStart;
    private OptionsPickerView<String> pvType;
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_teansaction_records);
        ButterKnife.bind(this);
        // The fields are pre-filled with the current filters, so an unchanged 查询 returns them as
        // they were.
        etDanhao.setText(getIntent().getStringExtra("orderDetailNumber"));
        isPayAdvance = getIntent().getStringExtra("isPayAdvance");
        starttime = getIntent().getStringExtra("starttime");
        endtime = getIntent().getStringExtra("endtime");
        txtYunfeiLx.setText(isPayAdvance);
        txtStartTime.setText(starttime);
        txtEndTime.setText(endtime);
        // The activity's content view is given to both pickers as their parent.
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        pvType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 0 clears the type; 2 gives "预付款".
                isPayAdvance = options1 == 0 ? null : PAY_TYPES.get(options1);
                txtYunfeiLx.setText(isPayAdvance);
            }
        }).setTitleText("支付类型").setDecorView(content).build();
        pvType.setPicker(PAY_TYPES);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Fixed width and zero-padded, which the text comparison on 查询 relies on.
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                if (pickingStart) {
                    starttime = day;
                    txtStartTime.setText(day);
                } else {
                    endtime = day;
                    txtEndTime.setText(day);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDecorView(content).build();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_yunfei_lx:
                AppUtils.hideKeyBord(this);
                pvType.show();
                break;
            case R.id.lay_start_time:
            case R.id.lay_end_time:
                AppUtils.hideKeyBord(this);
                // Both date rows share this case; which one was tapped is recorded before the
                // picker opens.
                pickingStart = view.getId() == R.id.lay_start_time;
                pvTime.show();
                break;
            case R.id.tv_apply:
                // Same-format dates compare as text.
                if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime) && starttime.compareTo(endtime) > 0) {
                    toast("开始时间不能晚于结束时间");
                    return;
                }
                String number = etDanhao.getText().toString().trim();
                Intent data = new Intent();
                // A blank order number is returned as null, like the other unset filters.
                data.putExtra("orderDetailNumber", number.isEmpty() ? null : number);
                data.putExtra("isPayAdvance", isPayAdvance);
                data.putExtra("starttime", starttime);
                data.putExtra("endtime", endtime);
                setResult(4321, data);
                finish();
                break;
            default:
                break;
        }
    }
}
