/*
 * Shows the signed-in user's bank cards in a pull-to-refresh list and sends each card action to
 * the server: set as default, edit, delete, bind to a merchant and unbind. initDate fetches one
 * page into the list field, which the adapter wraps directly. Each successful action resets page
 * to 1 and calls initDate, so the list is redrawn from the server. onResume also reloads page 1,
 * so the list is current again on return from AddCardDetailActivity. Binding has three merchant
 * types; type 1 is a two-step flow of acceptance, a verification-code request and code
 * confirmation in a NumberDialog.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.ListMyCadeAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.NumberDialogClickListener;
import com.lanvalor.ntocc.baseinterface.OnMerchantClickListener;
import com.lanvalor.ntocc.bean.ErrorBean2;
import com.lanvalor.ntocc.bean.IdCardBean;
import com.lanvalor.ntocc.utils.CountDownTimerUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MerchantDialog;
import com.lanvalor.ntocc.view.MerchantDialog2;
import com.lanvalor.ntocc.view.MyDialog;
import com.lanvalor.ntocc.view.NumberDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的银行卡
 */

public class AddCardActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Backing data for the adapter. setAdapter hands this same instance to ListMyCadeAdapter, so
     * it is changed in place with clear and addAll and never reassigned; a new list object would
     * leave the adapter showing the old one.
     */
    private List<IdCardBean.DataBean.RecordsBean> list = new ArrayList<>();
    ListMyCadeAdapter listMyCadeAdapter;

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Reused for every jump to AddCardDetailActivity and rebuilt before each startActivity, so
     * extras from one screen never carry over to the next.
     */
    Intent intent;
    /**
     * Holds the confirm dialog for the default or delete action, so its own button handler can
     * dismiss it; each tap replaces it with a new dialog.
     */
    private MyDialog loginOutDialog;
    /**
     * Kept as a field so the bindBankCard1 success callback, nested inside the dialog's listener,
     * can dismiss it.
     */
    NumberDialog numberDialog;
    MerchantDialog merchantDialog;
    MerchantDialog2 merchantDialog2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        setTitle("我的银行卡");
        // Must run before any load, because initDate calls notifyDataSetChanged on
        // listMyCadeAdapter; onResume only runs after onCreate, so this order holds.
        setAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initDate();
                // finishRefresh is called as soon as initDate starts the request, so the pull
                // indicator closes without waiting for the response.
                AddCardActivity.this.refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails to load, onTransformError in initDate steps page back down.
                page++;
                initDate();
                AddCardActivity.this.refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only for a logged-in user and always from page 1, which replaces the whole list.
        if (isLogin()) {
            page = 1;
            initDate();

        }
    }

    /**
     * Gets one page of cards with the current page value. It rebuilds list, switches between the
     * empty view and the list, and sets the child-click handler that opens every per-card action.
     */
    private void initDate() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        // Page size is fixed at 99 whatever page is asked for.
        map.put("pageSize", "99");
        OkgoUtils.get(HttpPath.search_card, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {

                    loading(false);
                    // Page 1 replaces the list and later pages append to it; for example, 5 cards
                    // on page 1 and 3 records on page 2 leave 8 cards.
                    if (page == 1) {
                        list.clear();
                    }
                    JSONObject object = new JSONObject(response);
                    IdCardBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), IdCardBean.class);
                    // Null or empty records leave list as it is; on page 1 it has already been
                    // cleared, so the empty view is shown.
                    if (!(bean.getData().getRecords() == null) && !bean.getData().getRecords().isEmpty()) {
                        list.addAll(bean.getData().getRecords());
                    }
                    if (list.isEmpty()) {
                        layNoData.setVisibility(View.VISIBLE);
                        swipeRecyclerView.setVisibility(View.GONE);
                    } else {
                        layNoData.setVisibility(View.GONE);
                        swipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    listMyCadeAdapter.notifyDataSetChanged();
                    // The handler is set again on every successful load. It reads list at click
                    // time, so position always indexes the current data.
                    listMyCadeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.moren:
                                    loginOutDialog = new MyDialog(AddCardActivity.this, R.style.CustomDialog, "操作提醒", "确定要设置此银行卡为默认银行卡吗?", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loginOutDialog.dismiss();
                                            // The card code is read from list only when the dialog
                                            // is confirmed.
                                            doData(list.get(position).getCode());
                                        }
                                    });
                                    loginOutDialog.show();
                                    break;
                                case R.id.bianji:
                                    intent = new Intent(AddCardActivity.this, AddCardDetailActivity.class);
                                    intent.putExtra("editCode", list.get(position).getCode());
                                    // bindCardStatus and flag 1 go with editCode to the detail
                                    // screen; the add button further down passes no extras.
                                    intent.putExtra("bindCardStatus", list.get(position).getBindCardStatus());
                                    intent.putExtra("flag", 1);
                                    startActivity(intent);
                                    break;
                                case R.id.shanchu:
                                    loginOutDialog = new MyDialog(AddCardActivity.this, R.style.CustomDialog, "操作提醒", "你确定要删除该银行卡吗？", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loginOutDialog.dismiss();
                                            delData(list.get(position).getCode());
                                        }
                                    });
                                    loginOutDialog.show();
                                    break;
                                case R.id.bangka:
                                    // The dialog gets the card code and reports back the chosen
                                    // merchantCode, a type and an idNumber, which postBindBankCard
                                    // uses to pick its request.
                                    merchantDialog = new MerchantDialog(AddCardActivity.this, R.style.CustomDialog, list.get(position).getCode(), new OnMerchantClickListener() {
                                        @Override
                                        public void onClick(View view, String merchantCode, int type, String idNumber) {
                                            merchantDialog.dismiss();
                                            postBindBankCard(list.get(position).getCode(),merchantCode,type,idNumber,list.get(position).getHatBindCardStatus(),list.get(position).getBindCardStatus());
                                        }
                                    });
                                    merchantDialog.show();
                                    break;
                                case R.id.jiebang:
                                    // The same callback shape as binding; the reported type picks
                                    // the unbind endpoint and which status field is checked.
                                    merchantDialog2 = new MerchantDialog2(AddCardActivity.this, R.style.CustomDialog, list.get(position).getCode(), new OnMerchantClickListener() {
                                        @Override
                                        public void onClick(View view, String merchantCode, int type, String idNumber) {
                                            merchantDialog2.dismiss();
                                            postUnBindBankCard(list.get(position).getCode(),list.get(position).getHatBindCardStatus(),list.get(position).getBindCardStatus(),type,merchantCode);
                                        }
                                    });
                                    merchantDialog2.show();
                                    break;
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // Example: load-more moves page from 2 to 3 and the request fails; page goes back
                // to 2, so the next load-more asks for page 3 again. Page 1 is never stepped down.
                if (page > 1) {
                    page--;
                }
                toast(bean.msg);
            }
        });
    }

    /**
     * 绑定银行卡
     */
    private void postBindBankCard(String code, String merchantCode, int type,String idNumber,int hatBindCardStatus,int bindCardStatus) {
        // type picks the endpoint: 0 posts bindBankCard, 1 starts the Accept flow, 2 posts
        // bindBankCard2, and any other type sends nothing.
        if (type == 0) {
            loading(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);
            map.put("merchantCode", merchantCode);
            OkgoUtils.post(HttpPath.bindBankCard, map, new MyStringCallback() {
                @Override
                public void onTransformSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        ErrorBean2 bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ErrorBean2.class);
                        // A nested data code of "501" shows the nested message and opens the edit
                        // screen for this card instead of reloading; any other code shows the
                        // top-level message and reloads page 1.
                        if (bean.getData().getCode().equals("501")) {
                            toast(bean.getData().getMsg());
                            intent = new Intent(AddCardActivity.this, AddCardDetailActivity.class);
                            intent.putExtra("editCode", code);
                            intent.putExtra("flag", 1);
                            startActivity(intent);
                        }else {
                            toast(bean.getMsg());
                            page = 1;
                            initDate();
                        }
                    } catch (JSONException e) {
                        loading(false);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onTransformError(ErrorBean bean) {
                    loading(false);
                    toast(bean.getMsg());
                }
            });
        } else if (type == 1) {
            // Nothing is posted here for type 1; Accept opens the code dialog once the server
            // accepts.
            Accept(code,idNumber,merchantCode);
        }else if (type==2){
            loading(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);
            map.put("merchantCode", merchantCode);
            OkgoUtils.post(HttpPath.bindBankCard2, map, new MyStringCallback() {
                @Override
                public void onTransformSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        ErrorBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ErrorBean.class);
                        toast(bean.getMsg());
                        page = 1;
                        initDate();

                    } catch (JSONException e) {
                        loading(false);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTransformError(ErrorBean bean) {
                    loading(false);
                    toast(bean.getMsg());
                }
            });
        }
    }
    /**
     * 发送鉴权验证码
     */
    private void bandCardAuth(String code, String idNumber , String merchantCode){
        // Asks the server to send a verification code for this card, merchant and ID number. It is
        // called only from the NumberDialog's get-code button.
        HashMap<String, String> map = new HashMap<>();
        map.put("idCardNumber",idNumber);
        map.put("merchantCode",merchantCode);
        map.put("code",code);
        OkgoUtils.post(HttpPath.auth, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Any success response shows the fixed success text; the body is not read.
                toast("验证码发送成功");
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.getMsg());
            }
        });
    }

    /**
     * 绑卡受理，随后弹出验证码输入框
     */
    private void Accept(String code ,String idNumber,String merchantCode) {
        // Step one of the type 1 bind: posts the card code, and only on success opens the dialog
        // where the code is requested and entered.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        OkgoUtils.post(HttpPath.Accept, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                numberDialog = new NumberDialog(AddCardActivity.this, R.style.CustomDialog, new NumberDialogClickListener() {
                    @Override
                    public void getNumberclick(TextView textview) {
                        // Counts down for 60000 ms in 1000 ms steps, 60 ticks on the get-code text
                        // view; it starts before the code request is sent.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(textview, 60000, 1000);
                        mCountDownTimerUtils.start();
                        bandCardAuth(code,idNumber,merchantCode);
                    }

                    @Override
                    public void sureBankCard(TextView numberdialog) {
                        // An empty input shows a prompt and posts nothing.
                        if (TextUtils.isEmpty(numberdialog.getText().toString())) {
                            toast("请先填写验证码");
                        } else {
                            // The params map from the Accept request is reused: it is cleared,
                            // then filled with code, merchantCode and the typed validCode.
                            params.clear();
                            params.put("code", code);
                            params.put("merchantCode", merchantCode);
                            params.put("validCode", numberdialog.getText().toString());
                            OkgoUtils.post(HttpPath.bindBankCard1, params, new MyStringCallback() {
                                @Override
                                public void onTransformSuccess(String response) {
                                    try {
                                        numberDialog.dismiss();
                                        JSONObject object = new JSONObject(response);
                                        // The toast shows the top-level msg field of the raw
                                        // response.
                                        toast(object.getString("msg"));

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The reload sits outside the try, so the list refreshes even
                                    // when msg cannot be read.
                                    page = 1;
                                    initDate();

                                }

                                @Override
                                public void onTransformError(ErrorBean bean) {

                                }
                            });
                        }
                    }
                });
                numberDialog.show();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
            }
        });
    }

    /**
     * 解绑银行卡
     */
    private void postUnBindBankCard(String code, int hatBindCardStatus, int bindCardStatus, int type, String merchantCode) {
        if (type == 0) {
            // Unbinding from type 0 is sent only when bindCardStatus is 3; otherwise the user is
            // told the card is not bound to this merchant.
            if (bindCardStatus == 3) {
                loading(true);
                HashMap map = new HashMap();
                // The card code goes in the path as a segment, and the parameter map is empty.
                OkgoUtils.post(HttpPath.unBindBankCard + "/" + code, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            ErrorBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ErrorBean.class);
                            toast(bean.getMsg());
                            page = 1;
                            initDate();

                        } catch (JSONException e) {
                            loading(false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        loading(false);
                        toast(bean.getMsg());
                    }
                });
            } else {
                toast("未绑定该商户，不能解绑");
            }
        } else if (type == 1) {
            // Type 1 checks hatBindCardStatus instead of bindCardStatus, with the same value 3 and
            // the same refusal message.
            if (hatBindCardStatus == 3) {
                loading(true);
                HashMap map = new HashMap();
                OkgoUtils.post(HttpPath.unBindBankCard2 + "/" + code, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            ErrorBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ErrorBean.class);
                            toast(bean.getMsg());
                            page = 1;
                            initDate();

                        } catch (JSONException e) {
                            loading(false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        loading(false);
                        toast(bean.getMsg());
                    }
                });
            } else {
                toast("未绑定该商户，不能解绑");
            }

        } else if (type == 2) {
            loading(true);
            HashMap map = new HashMap();
            // Type 2 has no status check and puts both codes in the path: code "A1" with
            // merchantCode "M9" posts to unBindBankCard3 + "/A1/M9".
            OkgoUtils.post(HttpPath.unBindBankCard3 + "/" + code + "/" + merchantCode, map, new MyStringCallback() {
                @Override
                public void onTransformSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        ErrorBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ErrorBean.class);
                        toast(bean.getMsg());
                        page = 1;
                        initDate();
                    } catch (JSONException e) {
                        loading(false);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTransformError(ErrorBean bean) {
                    loading(false);
                    toast(bean.getMsg());
                }
            });

        }
    }

    public void setAdapter() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(lm);
        // The adapter is given list itself, not a copy, so notifyDataSetChanged after changing
        // list is enough to redraw.
        listMyCadeAdapter = new ListMyCadeAdapter(this, list);
        swipeRecyclerView.setAdapter(listMyCadeAdapter);
    }

    private void delData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("codes", id);
        // Delete uses the card list path with the card code under "codes"; MyStringTestback hands
        // over the parsed result as an ErrorBean.
        OkgoUtils.del(HttpPath.search_card, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                page = 1;
                initDate();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    private void doData(String code) {
        HashMap map = new HashMap();
        // The default flag is set by a PUT with the card code as a path segment and an empty map;
        // a success shows a fixed message and reloads page 1.
        OkgoUtils.put(HttpPath.mod_mo + "/" + code, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                toast("修改成功");
                page = 1;
                initDate();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    @OnClick({R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // This starts the detail screen with no extras, unlike the edit action, which
                // passes editCode and flag 1.
                intent = new Intent(this, AddCardDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
