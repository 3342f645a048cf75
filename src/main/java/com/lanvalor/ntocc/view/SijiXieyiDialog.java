/*
 * Presents an agreement dialog with a partly bolded statement and a checkbox the user must tick
 * before confirming. Pressing confirm while unchecked only shows a toast. Once the box is checked,
 * it sends a GET request whose path ends with the "code" value read from preferences; the dialog
 * is dismissed on success, and the server message is toasted on error. Views are bound in
 * onCreate, so setCkeckBox and setAffirm work only after the dialog has been created.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SijiXieyiDialog extends Dialog {
    private Context mContext;
    TextView textXieYi,tv_affirm;
    CheckBox check1;
    TextView tv_xieyi;
    public SijiXieyiDialog(Context context) {
        super(context);
    }

    public SijiXieyiDialog(Context context, int themeResId) {
        super(context, themeResId);

        // mContext is set only by this constructor, and it is what the toasts below use.
        mContext = context;
    }

    protected SijiXieyiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Unticks the checkbox so the user has to agree again; check1 exists only after onCreate.
     */
    public void setCkeckBox(){
        check1.setChecked(false);
    }

    /**
     * Attaches the listener to the checkbox, not to the confirm button; a click still toggles the
     * box first and then calls this listener.
     */
    public void setAffirm(View.OnClickListener listener){
        check1.setOnClickListener(listener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sijixieyidialog);

        // 设置宽度为屏宽减去两侧边距
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dm.widthPixels - AppUtils.dip2px(40); // 设置宽度
        getWindow().setAttributes(lp);
        tv_affirm = findViewById(R.id.tv_affirm);
        textXieYi = findViewById(R.id.textXieYi);
        tv_xieyi = findViewById(R.id.tv_xieyi);
        SpannableString msp=new SpannableString("您同意授权通过您示例网络货运平台的个人信息注册成为星辰汇会员，并开通星辰汇提供的云南省货物运输业小规模纳税人服务；委托云南星辰汇数据科技有限公司代申报缴纳税费、代办理临时税务登记、代办理税务注销手续等。");
        // Bold covers character indices 57 up to but not including 101; these are UTF-16
        // positions, so any edit to the sentence shifts what is bold.
        msp.setSpan(new StyleSpan(Typeface.BOLD),57,101,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(msp);
        check1 =findViewById(R.id.check1);
        // Starts unticked on each onCreate, so agreement must be given every time the dialog is
        // created.
        check1.setChecked(false);
        tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!check1.isChecked()){
                    Toast.makeText(mContext,"请阅读并同意协议",Toast.LENGTH_SHORT).show();
                }else{
                    Map<String,String> map = new HashMap<>();
                    // The empty map adds no parameters; if the "code" preference is missing, the
                    // path ends with a bare slash.
                    OkgoUtils.get(HttpPath.ELECSIGN + "/" + MyPreferenceManager.getString("code", ""), map, new MyStringCallback() {
                        @Override
                        public void onTransformSuccess(String s) {
                            // Dismissal comes before parsing, so the dialog closes even when the
                            // response is not valid JSON.
                            dismiss();
                            try {
                                JSONObject jsonObject1 = new JSONObject(s);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onTransformError(ErrorBean errorBean) {
                            Toast.makeText(mContext,errorBean.msg,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
