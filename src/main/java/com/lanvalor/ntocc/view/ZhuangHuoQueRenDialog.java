/*
 * Wraps a plain Dialog, without subclassing it, to confirm a loading or unloading quantity. The
 * constructor inflates the layout and builds the dialog once, and setData fills in labels and row
 * visibility. show and dissmiss delegate to the inner dialog. Both buttons notify the optional
 * callback first and then dismiss. The context must be an Activity because the constructor casts
 * it.
 */
package com.lanvalor.ntocc.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.baidu.idl.face.platform.utils.DensityUtils;

public class ZhuangHuoQueRenDialog {


    private TextView tv_num,tv_num1;
    private TextView tt_danwei;
    private TextView tv_dun;
    private Dialog dialog;
    private Activity context ;
    private View contentView;
    private LinearLayout ll_zhuangche;
    private View ll_dun;



    //定义接口
    public interface ZHQueRenCallBack {
        /**
         * Called by the right button before the dialog is dismissed; onDialogCancle is called by
         * the left button in the same order.
         */
        void onDialogAffirm();
        void onDialogCancle();
    }

    private ZHQueRenCallBack zhQueRenCallBack;

    //设置回调
    public void setZHQueRenCallBack(ZHQueRenCallBack zhQueRenCallBack) {
        this.zhQueRenCallBack = zhQueRenCallBack;
    }

    public ZhuangHuoQueRenDialog(Context context) {
        // A context that is not an Activity throws ClassCastException here, before any view is
        // built.
        this.context = (Activity) context;
        initView();
    }

    /**
     * 初始化view
     */
    public void initView() {
        // The dialog is built only when a view or the dialog is missing, so calling initView again
        // after construction does nothing.
        if (contentView == null || dialog == null) {
            contentView =  LayoutInflater.from(context).inflate(R.layout.zhuanghuo_queren_dialog_layout, null);
            ll_zhuangche = contentView.findViewById(R.id.ll_zhuangche);
            tv_num = contentView.findViewById(R.id.tv_num);
            tv_num1 = contentView.findViewById(R.id.tv_num1);
            tt_danwei = contentView.findViewById(R.id.tt_danwei);
            tv_dun = contentView.findViewById(R.id.tv_dun);
            ll_dun =  contentView.findViewById(R.id.ll_dun);
            contentView.findViewById(R.id.ok_tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(zhQueRenCallBack!=null){
                        // The callback runs before dismiss, so it sees the dialog still showing;
                        // with no callback set, the button only dismisses.
                        zhQueRenCallBack.onDialogCancle();
                    }
                    dialog.dismiss();
                }
            });
            contentView.findViewById(R.id.ok_tv3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(zhQueRenCallBack!=null){
                        zhQueRenCallBack.onDialogAffirm();
                    }
                    dialog.dismiss();
                }
            });
            dialog = new Dialog(context, R.style.DefaultDialog);
            dialog.setContentView(contentView);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Multiplying before dividing keeps integer precision, e.g. a 1080px display gives
            // 6480/7, or 925px wide.
            lp.width = (DensityUtils.getDisplayWidth(context)*6)/7; // 宽度
            lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            // Outside touches close the dialog without going through either button, so no callback
            // method is called in that case.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    public void setData(String jiesuanType,String isUseType,String zhuangchehuo_num,String zhuanghuo_num,String xiehuo_num){
        // A jiesuanType of "0" selects the loading labels, and any other value, null included,
        // selects the unloading labels. Likewise, an isUseType of "0" hides both rows and fixes
        // the unit to tons, while any other value shows them and uses zhuangchehuo_num as the unit
        // text.
        if("0".equals(jiesuanType)){
            tt_danwei.setText("装车吨位(吨)");
            if("0".equals(isUseType)){
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("装车数量(吨)");
            }else{
                tv_num.setText("装车数量("+zhuangchehuo_num+")");
                ll_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }

        }else{
            tt_danwei.setText("卸货吨位(吨)");
            if("0".equals(isUseType)){
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("卸货数量(吨)");
            }else{
                tv_num.setText("卸货数量("+zhuangchehuo_num+")");
                ll_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
        }
        // These values are set on every path, even when their rows are hidden, so they are ready
        // if a later call shows them.
        tv_num1.setText(zhuanghuo_num);
        tv_dun.setText(xiehuo_num);
    }

    /**
     * 设置dialog点击外部是否消失
     * @param isCancle
     */
    public void setCanceledOnTouchOutside(boolean isCancle){
        // Delegates to the inner dialog and overrides the true value set in initView.
        dialog.setCanceledOnTouchOutside(isCancle);
    }

    /**
     * dialog展示
     */
    public void show() {
        dialog.show();
    }


    /**
     * dialog隐藏
     */
    public void dissmiss(){
        dialog.dismiss();
    }
}
