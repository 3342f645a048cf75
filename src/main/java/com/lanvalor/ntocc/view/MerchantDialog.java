/*
 * Shows a bottom sheet that lists the merchants tied to one bank card code and reports the tapped
 * merchant to a listener. onCreate sizes the window, binds the views and starts getData. getData
 * requests the merchant list and, on success, appends the parsed rows to dataList, which is the
 * same list the MerchantAdapter renders, then switches between the list and the empty-state
 * layout. A row tap hands that row's code, account type and certificate number to the caller, and
 * the close icon only dismisses.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.MerchantAdapter;
import com.lanvalor.ntocc.baseinterface.OnMerchantClickListener;
import com.lanvalor.ntocc.bean.MerchantBean1;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//商户选择
public class MerchantDialog extends Dialog {

    Context context;
    /**
     * Receives the chosen row's fields. The dialog does not dismiss itself after a pick, so the
     * listener must do that if it is wanted.
     */
    OnMerchantClickListener onClickListener;
    private RecyclerView recyclerView;
    private ImageView imgClose;
    private LinearLayout layNoData;
    private TextView txt_title;
    /**
     * Bank card code, sent as the bankCardCode query parameter.
     */
    String code;
    MerchantAdapter merchantAdapter;
    /**
     * Shared by reference with merchantAdapter, so rows are added in place with addAll rather than
     * by assigning a new list. Replacing the list would leave the adapter showing the old one.
     */
    private List<MerchantBean1.DataBean> dataList = new ArrayList<>();

    public MerchantDialog(Context context, int themeResId, String code, OnMerchantClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.code = code;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        txt_title = findViewById(R.id.txt_title);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();// 获取对话框当前的参值
        // Full screen width in pixels, combined with bottom gravity so the sheet spans edge to
        // edge.
        lp.width = (int) (dm.widthPixels);// 宽度
        window.setAttributes(lp);
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        imgClose = findViewById(R.id.img_close);

        // The response callback touches merchantAdapter, recyclerView and layNoData, all of which
        // are assigned in this method.
        getData();
        merchantAdapter = new MerchantAdapter(context, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(merchantAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly. This matches the adapter because both hold
                // the same list.
                onClickListener.onClick(view, dataList.get(position).getCode(), dataList.get(position).getAccountType(), dataList.get(position).getCertificateNumber());
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void getData() {
        ToolAlert.loading(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("bankCardCode", code);
        OkgoUtils.get(HttpPath.merchantList, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String result) {
                ToolAlert.closeLoading();
                try {
                    List<MerchantBean1.DataBean> data = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(result);
                    // Without a data key, data stays the empty list and the dialog falls through
                    // to the empty state.
                    if (jsonObject.has("data")) {
                        MerchantBean1 bean = GsonUtil.gsonIntance().gsonToBean(result, MerchantBean1.class);
                        bean.getData();
                        data = bean.getData();
                    }
                    // Guards against a null data field in the parsed bean as well as an empty
                    // array.
                    if (null != data && data.size() > 0) {
                        dataList.addAll(data);
                    }
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                    }
                    merchantAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // On failure the spinner is closed and the ErrorBean's msg is toasted. The list
                // and empty layouts are not touched.
                ToolAlert.closeLoading();

                ToolAlert.toastShort(error.msg);
            }

        });
    }
}
