/*
 * Lets the user add a new bank card or edit an existing one, then sends the form to the card
 * endpoint with POST for a new card or PUT for an edit. Province and city data is parsed on a
 * worker thread, and the result is reported through a main-thread Handler. The city picker can
 * only open once that Handler has set addressok. The card type picker is filled from a dictionary
 * request. A photo of the card can be uploaded for OCR, which fills in the card number. Bank,
 * branch and city come back from other screens or pickers into shared string fields, and submit
 * reads them.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.IdCardBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form's state lives in plain fields that many callbacks write. The pickers, the search-screen
 * results and getBankDetail all fill the same bank and city fields. submit and putSubmit read them
 * only when the user taps the submit button.
 */
public class AddCardDetailActivity extends BaseActivity {
    /**
     * Request code for the image picker. onActivityResult acts on it only when the result code is
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.idcard_name)
    EditText idcardName;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.idcard_tel)
    EditText idcardTel;

    @BindView(R.id.idcard_wang)
    TextView idcardWang;
    @BindView(R.id.idName)
    TextView idName;
    @BindView(R.id.submit)
    Button doSubmit;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.style_text)
    TextView styleText;
    @BindView(R.id.ll_style)
    LinearLayout ll_style;
    @BindView(R.id.ll_privo)
    LinearLayout ll_privo;
    @BindView(R.id.ll_kaihu)
    LinearLayout lay_kaihu;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_cartType)
    LinearLayout ll_cartType;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.edt_kaihuWangdian)
    EditText edtKaihuWangdian;
    @BindView(R.id.img_wangdian)
    ImageView imgWangDian;
    @BindView(R.id.txt_cartType)
    TextView txtCartType;
    /**
     * Reused for each screen this activity starts; it only holds the most recent one.
     */
    Intent intent;
    /**
     * Both values come from the launching intent, with 0 as the default, and are sent back to the
     * server unchanged.
     */
    private int isDefault,bindCardStatus;
    /**
     * Filled either by the pickers and search screens or, in edit mode, by getBankDetail. Any of
     * them can still be null when submit builds its parameters.
     */
    String provinceName, provinceCode, cityName, cityCode, accountCity, bankCode, cartTypeCode, cartTypeName;
    OptionsPickerView pvOptionsCartType;
    /**
     * Account type code chosen in onClick: "1" for 个人账户, "2" for any other label.
     */
    String leixing;
    /**
     * 1 means edit mode: more rows are shown, the saved card is loaded, and the form is sent with
     * PUT. Any other value means add mode.
     */
    private int flag;
    /**
     * Identifies the saved card. It is appended to the detail URL and sent as "code" on PUT.
     */
    private String editCode;
    /**
     * Set from the branch search result or from the loaded card, and sent only when the payment
     * type contains "arpa".
     */
    private String bankAssociationNumber;//根据联行号查询银行

    /**
     * Message codes for areaHandler. LOAD_DATA asks for a parse; LOAD_SUCCESS marks the data as
     * ready.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * The current parse thread. areaHandler checks isAlive on it so that only one parse runs at a
     * time.
     */
    private Thread mThread;
    /**
     * Parsed provinces, at the same indices as optionsa1Items. The city picker reads codes from
     * here using the selected positions.
     */
    private List<ProvinceModel> lisdata;

    List<String> data = new ArrayList<String>();
    /**
     * Bank display name, sent as bankName. It is set by the bank search result or by the loaded
     * card.
     */
    private String shareText = "";
    /**
     * Label of the chosen account type. It starts as the individual label and is turned into
     * leixing on submit.
     */
    private String shareStyle = "个人账户";
    OptionsPickerView pvOptionsLx;

    /**
     * Picker data built by initProvinceDatas: provinces, cities for each province, and districts
     * for each city. The city picker uses only the first two levels.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> options1ItemsLx = new ArrayList<>();
    /**
     * Set only by MSG_LOAD_SUCCESS on the main thread. Once it is true, no further parse is
     * started.
     */
    boolean addressok = false;

    /**
     * Card type names and codes at matching indices, so one picker position selects both.
     */
    List<String> listCartType = new ArrayList<>();
    List<String> listCartTypeCode = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // Must run before the views are used below; until it runs, every bound field is null.
        ButterKnife.bind(this);
        initLxOptionsPicker();
        // Each input gets a MySpecificationTextWatcher built from its own PropertysBean. The card
        // number and name fields get different settings.
        idcardNum.addTextChangedListener(new MySpecificationTextWatcher(AddCardDetailActivity.this, new PropertysBean("int", true, "", 32), idcardNum));
        idcardName.addTextChangedListener(new MySpecificationTextWatcher(AddCardDetailActivity.this, new PropertysBean("", false, "", 255), idcardName));
        // Starts the first province parse at once, so the data is usually ready by the time the
        // user taps the city row.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);

        // Defaults when the extras are missing: a null editCode and 0 for flag, isDefault and
        // bindCardStatus.
        editCode = getIntent().getStringExtra("editCode");
        flag = getIntent().getIntExtra("flag", 0);
        isDefault = getIntent().getIntExtra("isDefault", 0);
        bindCardStatus = getIntent().getIntExtra("bindCardStatus", 0);

        // An empty or non-"mybank" payment type means the branch is picked from a search screen.
        // "mybank" means the branch is typed into an edit text instead.
        if (TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) || !MyPreferenceManager.getString("wspaymentType", "").equals("mybank")) {
            idcardWang.setVisibility(View.VISIBLE);
            edtKaihuWangdian.setVisibility(View.GONE);
            imgWangDian.setVisibility(View.VISIBLE);
        } else {
            idcardWang.setVisibility(View.GONE);
            edtKaihuWangdian.setVisibility(View.VISIBLE);
            imgWangDian.setVisibility(View.GONE);
        }

        // Edit mode shows the extra rows and loads the saved card into the form.
        if (flag == 1) {
            txtTitle.setText("编辑银行卡");
            ll_style.setVisibility(View.VISIBLE);
            lay_kaihu.setVisibility(View.VISIBLE);
            ll_privo.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.VISIBLE);
            ll_cartType.setVisibility(View.VISIBLE);
            getBankDetail();
        } else {
            txtTitle.setText("新增银行卡");
        }
        // Card types are fetched in both modes; until the request succeeds the card type picker
        // stays null.
        initAlctVehicleClassification();
    }

    @OnClick({R.id.back, R.id.submit, R.id.shibie, R.id.ll_kaihu, R.id.ll_privo, R.id.ll_style, R.id.idcard_wang, R.id.txt_cartType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_privo:
                // If parsing is not done yet, the user is asked to retry and another load is
                // requested. The handler starts a new parse thread only when none is running, so
                // repeated taps never start a second parse at once.
                if (addressok) {
                    AppUtils.hideKeyBord(AddCardDetailActivity.this);
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_style:
                AppUtils.hideKeyBord(AddCardDetailActivity.this);
                if (pvOptionsLx != null) {
                    pvOptionsLx.show();
                }
                break;
            case R.id.ll_kaihu:
                // The bank search screen is expected to answer with result code 3666, which
                // onActivityResult handles.
                intent = new Intent(AddCardDetailActivity.this, AddCardDetailBankSearchActivity.class);
                startActivityForResult(intent, 6663);
                break;
            case R.id.shibie:
                photoDialog();
                break;
            case R.id.idcard_wang:
                // Branch search needs both the bank and the city, because they are passed to the
                // search screen.
                if (TextUtils.isEmpty(bankCode)) {
                    toast("请先选择银行");
                    return;
                }
                if (TextUtils.isEmpty(cityName)) {
                    toast("请选择开户城市");
                    return;
                }
                intent = new Intent(AddCardDetailActivity.this, AddCardDetailBankAddressSearchActivity.class);
                intent.putExtra("bankCode", bankCode);
                // Every "市" is removed before the city is passed on, so "杭州市" becomes "杭州".
                if (cityName.contains("市")) {
                    intent.putExtra("city", cityName.replaceAll("市", ""));
                } else {
                    intent.putExtra("city", cityName);
                }
                startActivityForResult(intent, 2225);
                break;
            case R.id.submit:
                String account = idcardNum.getText().toString();
                String name = idcardName.getText().toString();
                String mobile = idcardTel.getText().toString();
                String branche = "";
                // read the branch from whichever field is shown for this payment type
                if (TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) || !MyPreferenceManager.getString("wspaymentType", "").equals("mybank")) {
                    branche = idcardWang.getText().toString();
                } else {
                    branche = edtKaihuWangdian.getText().toString();
                }
                // The bank check must come first, because both submit paths call bankCode.replace
                // and would fail on null.
                if (TextUtils.isEmpty(bankCode)) {
                    toast("请先选择银行");
                    return;
                }
                // Card type is required only in edit mode, where putSubmit sends the picked code.
                // In add mode submit sends a fixed cardType.
                if (TextUtils.isEmpty(cartTypeCode) && flag == 1) {
                    toast("请选择银行卡类型");
                    return;
                }
                // Maps the account type label to its code: "个人账户" gives "1", and "企业账户" gives "2".
                if ("个人账户".equals(shareStyle)) {
                    leixing = "1";
                } else {
                    leixing = "2";
                }
                // The button stays disabled while the request runs. An error re-enables it, and
                // success closes the screen.
                doSubmit.setClickable(false);
                loading(true);
                if (flag == 1) {
                    putSubmit(account, name, mobile, branche, leixing);
                } else {
                    submit(account, name, mobile, branche, leixing);
                }
                break;
            case R.id.txt_cartType:
                AppUtils.hideKeyBord(AddCardDetailActivity.this);
                if (pvOptionsCartType != null) {
                    pvOptionsCartType.show();
                }
                break;
        }
    }

    /**
     * Fetches the "cardType" dictionary and reads the dictList of the first data entry into the
     * two parallel lists. It then builds the card type picker. A failed request is ignored, so the
     * picker stays null.
     */
    private void initAlctVehicleClassification() {
        HashMap<String, String> params = new HashMap<>();
        params.put("types", "cardType");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    BusStyleBean styleBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    // The picker is built only when the first entry has a dictList.
                    if (styleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean item : styleBean.getData().get(0).getDictList()) {
                            String name = item.getName();
                            String code = item.getCode();
                            listCartType.add(name);
                            listCartTypeCode.add(code);
                        }
                        initCartTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /**
     * Builds the card type picker from listCartType. A selection stores the name and the code
     * found at the same position.
     */
    private void initCartTypeOptionsPicker() {//条件选择器初始化
        pvOptionsCartType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cartTypeName = listCartType.get(options1);
                cartTypeCode = listCartTypeCode.get(options1);
                txtCartType.setText(cartTypeName);
            }
        }).setTitleText("银行卡类型").build();
        pvOptionsCartType.setPicker(listCartType);
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(AddCardDetailActivity.this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Position 0 opens the camera directly and position 1 opens the album. Both allow one image
     * and come back with REQUEST_CODE_SELECT.
     */
    public void photoDialog() {
        /*照片选择对话框*/
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(AddCardDetailActivity.this, ImageGridActivity.class);
                        intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddCardDetailActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a picked image, only the first item is used. It is saved through ImageUtils and the
        // saved file is uploaded for OCR.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    File filetest = new File(path);
                    updataToImage(filetest);
                }
            }
        }
        // Result from the bank search: it stores the bank code and shows the bank name.
        if (requestCode == 6663 && resultCode == 3666) {
            bankCode = data.getStringExtra("bankCode");
            shareText = data.getStringExtra("bankName");
            idName.setText(shareText);
        }
        // Result from the branch search: it keeps the association number and shows the branch
        // name.
        if (requestCode == 2225 && resultCode == 5222) {
            bankAssociationNumber = data.getStringExtra("bankAssociationNumber");
            idcardWang.setText(data.getStringExtra("bankAssociationNumberName"));
        }
    }

    /**
     * Holds the last batch returned by the image picker.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Uploads the file as multipart form data with the token and device id headers. On success it
     * takes the URL from "data", deletes the local file and starts OCR. The loading indicator
     * stays on until getOcr finishes.
     */
    public void updataToImage(File file) {
        loading(true);
        OkGo.<String>post(HttpPath.update).headers("Authorization", "Bearer " + Constant.getTokenNew()).headers("deviceId",MyPreferenceManager.getString("deviceid", "")).params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String url = json.getString("data");
                    AppUtils.fileDdelete(file);
                    getOcr(url);
                } catch (JSONException e) {
                    loading(false);
                    toast("解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast("图片上传失败");
                loading(false);
            }
        });

    }

    /**
     * Asks the OCR service to read a bank card from the uploaded image URL. The card number field
     * is filled only when the number is present and is not "无".
     */
    private void getOcr(String img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", img);
        map.put("ocrType", "ocrBankCard");
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    loading(false);
                    JSONObject json = new JSONObject(response);
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), OcrBean.class);
                    if (ocrBean != null && ocrBean.getData() != null && !TextUtils.isEmpty(ocrBean.getData().getBankCardNumber())) {
                        if (!"无".equals(ocrBean.getData().getBankCardNumber())) {
                            idcardNum.setText(ocrBean.getData().getBankCardNumber());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * Loads the card named by editCode and copies every field into the form and the shared state.
     * Saving without changes therefore sends back the loaded values.
     */
    private void getBankDetail() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.search_card + "/" + editCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    loading(false);
                    JSONObject json = new JSONObject(response);
                    if (json.has("data")) {
                        JSONObject object = json.getJSONObject("data");
                        IdCardBean.DataBean.RecordsBean itemBean = new Gson().fromJson(object.toString(), IdCardBean.DataBean.RecordsBean.class);
                        idcardNum.setText(itemBean.getAccount());
                        idcardName.setText(itemBean.getName());
                        idcardTel.setText(itemBean.getMobile());
                        idcardWang.setText(itemBean.getBranche());
                        // Both branch fields are filled, because the payment type decides which
                        // one is visible.
                        edtKaihuWangdian.setText(itemBean.getBranche());
                        shareText = itemBean.getBankName();
                        bankCode = itemBean.getBankNo();
                        idName.setText(shareText);

                        provinceName = itemBean.getProvince();
                        cityName = itemBean.getCity();
                        accountCity = itemBean.getAccountCity();
                        city.setText(accountCity);
                        provinceCode = itemBean.getProvinceCode();
                        cityCode = itemBean.getCityCode();
                        cartTypeCode = itemBean.getCardType();
                        cartTypeName = itemBean.getCardTypeName();
                        txtCartType.setText(cartTypeName);
                        bankAssociationNumber = itemBean.getBankAssociationNumber();
                        // A type of 1 shows the individual label; any other value shows the
                        // enterprise label. onClick maps the label back to leixing.
                        if (itemBean.getType() == 1) {
                            shareStyle = "个人账户";
                        } else {
                            shareStyle = "企业账户";
                        }
                        styleText.setText(shareStyle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * Sends a new card with POST. The type and cardType parameters are fixed values here, so the
     * account type and card type pickers do not change them in add mode.
     */
    private void submit(String account, String name, String mobile, String branche, String type) {
        HashMap<String, String> params = new HashMap<>();
        // Spaces are removed from the text fields before sending, for example "6222 0000 1111"
        // becomes "622200001111". onClick makes sure a bank (bankCode) was chosen.
        params.put("name", name.replace(" ", ""));
        params.put("mobile", mobile.replace(" ", ""));
        params.put("account", account.replace(" ", ""));
        params.put("bankName", shareText);
        params.put("branche", branche.replace(" ", ""));
        params.put("type", "1");
        params.put("isDefault", isDefault + "");
        params.put("bankNo", bankCode.replace(" ", ""));
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("province", provinceName);
        params.put("city", cityName);
        params.put("accountCity", accountCity);
        params.put("bindCardStatus", bindCardStatus + "");
        params.put("cardType", "DC");
        params.put("cardTypeName", cartTypeName);
        // The association number is included only when the stored payment type contains "arpa".
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) && MyPreferenceManager.getString("wspaymentType", "").contains("arpa")) {
            params.put("bankAssociationNumber", bankAssociationNumber);
        }

        // On success the server message is shown and the screen closes. On error the message is
        // shown and the submit button works again.
        OkgoUtils.post(HttpPath.search_card, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean itemBean) {
                toast(itemBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                doSubmit.setClickable(true);
            }
        });
    }

    /**
     * Sends the edited card with PUT. It uses the same fields as submit, plus code set to
     * editCode, the account type from leixing, and the picked card type code.
     */
    private void putSubmit(String account, String name, String mobile, String branche, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name.replace(" ", ""));
        params.put("mobile", mobile.replace(" ", ""));
        params.put("account", account.replace(" ", ""));
        params.put("bankName", shareText);
        params.put("province", provinceName);
        params.put("city", cityName);
        params.put("branche", branche.replace(" ", ""));
        params.put("type", type.replace(" ", ""));
        params.put("accountCity", accountCity);
        params.put("bankNo", bankCode.replace(" ", ""));
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("code", editCode);
        params.put("bindCardStatus", bindCardStatus + "");
        params.put("cardType", cartTypeCode);
        params.put("cardTypeName", cartTypeName);
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) && MyPreferenceManager.getString("wspaymentType", "").contains("arpa")) {
            params.put("bankAssociationNumber", bankAssociationNumber);
        }
        OkgoUtils.put(HttpPath.search_card, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                doSubmit.setClickable(true);
            }
        });
    }

    /**
     * Builds a new two-level picker on each tap. The selected positions index both the name lists
     * and lisdata, so the names and codes stay in step.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceName = optionsa1Items.get(options1);
                provinceCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(options2).getCode();
                cityName = options2Items.get(options1).get(options2);
                // The shown city is the province name plus the city name, so "浙江省" and "杭州市" give
                // "浙江省杭州市".
                accountCity = optionsa1Items.get(options1) + options2Items.get(options1).get(options2);
                city.setText(accountCity);
            }
        }).setTitleText("开户城市")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(optionsa1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Fetches the province tree and stores the raw response in Constant. It then runs
     * initProvinceDatas again, which now finds the cached text and parses it.
     */
    private void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

    /**
     * Uses the cached address JSON when it exists; otherwise it requests it first. Every province
     * gets one list of cities and every city one list of districts, so any index pair the picker
     * returns is valid.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                // This runs on the parse thread; the request's callback must be built on the main
                // thread (it makes a Handler), or it throws and the city picker never opens.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getAddress();
                    }
                });
            } else {
                String addressstr = Constant.getAllAddressBean();
                AllAddressBean bean = GsonUtil.gsonIntance().gsonToBean(addressstr, AllAddressBean.class);
                // The option lists are cleared first, so a retried parse does not add entries twice.
                lisdata = bean.getData().getRecords();
                optionsa1Items.clear();
                options2Items.clear();
                options3Items.clear();

                /*****选项1items数据******/
                for (int i = 0; i < lisdata.size(); i++) {//遍历省份
                    optionsa1Items.add(lisdata.get(i).getName());
                    ArrayList<String> options2Items_01 = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<ArrayList<String>>();

                    if (lisdata.get(i).getCityList() != null && !lisdata.get(i).getCityList().isEmpty()) {
                        for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                            String cityName = lisdata.get(i).getCityList().get(c).getName();
                            options2Items_01.add(cityName);
                            ArrayList<String> districtlist = new ArrayList<>();
                            // A city without districts gets a single empty district, in the model
                            // and in the picker list.
                            if (lisdata.get(i).getCityList().get(c).getDistrictList() != null && !lisdata.get(i).getCityList().get(c).getDistrictList().isEmpty()) {
                                for (int j = 0; j < lisdata.get(i).getCityList().get(c).getDistrictList().size(); j++) {
                                    districtlist.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(j).getName());//区
                                }
                            } else {
                                List<DistrictModel> districtCode = new ArrayList<>();
                                DistrictModel districtModel = new DistrictModel();
                                districtModel.setName("");
                                districtModel.setZipcode("");
                                districtCode.add(districtModel);
                                lisdata.get(i).getCityList().get(c).setDistrictList(districtCode);
                                districtlist.add("");
                            }
                            options3Items_01.add(districtlist);
                        }
                    } else {//如果该省份下没地市 塞入空数据
                        //市
                        List<DistrictModel> districList = new ArrayList<>();
                        DistrictModel districtModel = new DistrictModel();
                        districtModel.setName("");
                        districtModel.setZipcode("");
                        districList.add(districtModel);
                        CityModel cityModel = new CityModel();
                        cityModel.setName("");
                        cityModel.setCode("");
                        cityModel.setDistrictList(districList);
                        List<CityModel> citylist = new ArrayList<CityModel>();
                        citylist.add(cityModel);
                        lisdata.get(i).setCityList(citylist);
                        //区
                        options2Items_01.add("");
                        ArrayList<String> floors_03_01 = new ArrayList<>();
                        floors_03_01.add("");
                        options3Items_01.add(floors_03_01);
                    }
                    options2Items.add(options2Items_01);
                    options3Items.add(options3Items_01);
                }
                // Success is reported through the Handler, so addressok is changed only on the
                // main thread.
                areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            Log.e("catch RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("catch Exception", e.toString());
        }
    }

    /**
     * Runs on the main thread. LOAD_DATA can come from onCreate or from a tap, and LOAD_SUCCESS
     * comes from the parse.
     */
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A new parse thread starts only when the data is not loaded and no earlier
                    // thread is still running.
                    if (!addressok && (mThread == null || !mThread.isAlive())) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Once this is set, later LOAD_DATA messages start no thread, and the city row
                    // opens the picker.
                    addressok = true;
                    break;
            }
        }
    };

    /**
     * Fills the account type labels and builds their picker; a selection updates shareStyle and
     * the shown text. It runs once from onCreate; calling it again would add the two labels a
     * second time.
     */
    public void initLxOptionsPicker() {//条件选择器初始
        options1ItemsLx.add("个人账户");
        options1ItemsLx.add("企业账户");
        pvOptionsLx = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1ItemsLx.get(options1);
                shareStyle = tx;
                styleText.setText(tx);
            }
        }).setTitleText("账户类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsLx.setPicker(options1ItemsLx);
    }

}
