package com.lanvalor.ntocc.activity.user;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamDriverActivity extends BaseActivity {
    String workLicense;
    String code;
    String name;
    String identificationNumber;
    String licenseNumber;
    String bankCode;
    String zhengImg;
    String fanImg;
    String driverLicense;
    String roadTransportCertificateNumber;
    String daoluTime;//到期
    String congyeTime;
    String carcolorCode;
    String chezhongCode;
    String zaizhongCode;
    String allzhongCode;
    String energytypeCode;
    TextView tvChepaiColor;
    TextView tvEnergyYpe;
    String xingshiTime;
    String xingshiode;
    String xingShiImg;
    String jiashiImg;
    String sijiImg;
    String daoluImg;
    String congyeImg;
    String trailerNum;//挂车车牌号
    String gongzuodanwei;
    String jiashiTime;//驾驶证有效期
    String JiaShiStartTime;//驾驶证发证时间
    String issuingOrganizations;
    String vin;
    String useCharacter;
    String owner;
    String typeAllowCode;
    String issueDatetime;
    String registerDatetime;
    String chezhoushu;

    String vissuingOrganizations;//车辆发证机关
    String cheZhuShengMingImage;
    int xingbie = 1;
    String carImage;
    String guaxingImg;
    String newguaImg;
    String guayingImg;
    String daoluJingji;
    String daolujingyingImg;
    String lengthcode;
    String weightcode;
    String hightcode;
    String anquanzerenImg;
    Button but;
    String proCode;
    String cityCode;
    String countyCode;


    EditText etAddress;
    String guaKaoXieYiImg;
    int isgaokaoyes = 0;

    EditText edtRealOwner;
    EditText edtRealOwnerPhone;
    String guache = "1";
    String idCardFormDate;
    TextView txtIdCardDueDate;
    TextView txtTrailerCarColor;
    String trailerColorCode;
    TextView tvTrailerClassification;
    String trailerClassificationCode;

    String guaZaiZhong;//挂车 载重
    String guaZongZhong;//挂车 总重

    EditText txtDriverRoadPermitName;
    EditText txtCarBrand;
    TextView txtZhunjia;
    EditText etGuacgeDaoluCode;
    String vehicleLicenseDeputyPageImg;
    String trailerVehicleLicenseDeputyPageImg;
    TextView tvStyle;
    /**
     * Builds the form map and sends it with OkgoUtils.put. Every String field passed through
     * replace(" ", "") must be non-null before this runs, because replace is called on it
     * directly; fields put without replace may be null and go in as they are.
     */
    private void submit() {
        HashMap map = new HashMap<>();
        // Spaces are stripped from typed text fields so that, for example, "张 三" is sent as "张三".
        map.put("name", name.replace(" ", ""));
        map.put("code", code);
        map.put("identificationNumber", identificationNumber.replace(" ", ""));
        map.put("vehicleDTO.licenseNumber", licenseNumber);
        map.put("vehicleDTO.classificationCode", bankCode);
        map.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        map.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber.replace(" ", ""));
        map.put("workLicense", workLicense.replace(" ", ""));
        map.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        map.put("workLicenseDueDate", congyeTime);
        map.put("driverLicense", driverLicense.replace(" ", ""));
        map.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        map.put("vehicleDTO.selfRespect", chezhongCode);
        map.put("vehicleDTO.loadWeight", zaizhongCode);
        map.put("vehicleDTO.totalWeight", allzhongCode);
        map.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        map.put("vehicleDTO.vehicleLicense", xingshiode);
        // guache starts as "1" and is sent as the isHasTrailer flag even when the user never
        // touched the trailer choice.
        map.put("vehicleDTO.isHasTrailer", guache.replace(" ", ""));
        map.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        map.put("driverLicenseImg", jiashiImg);
        map.put("identificationImg", zhengImg);
        map.put("identificationBackImg", fanImg);

        map.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        map.put("workLicenseImg", congyeImg);
        map.put("vehicleDTO.vehicleImg", carImage);
        map.put("driverImg", sijiImg);
        map.put("vehicleDTO.trailerNum", trailerNum.replace(" ", ""));
        map.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        map.put("vehicleDTO.trailerVehicleImg", newguaImg);
        //挂车
        map.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replace(" ", ""));
        map.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);
        map.put("vehicleDTO.roadPermitNumber", daoluJingji.replace(" ", ""));
        map.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);
        map.put("vehicleDTO.length", lengthcode);
        map.put("vehicleDTO.width", weightcode);
        map.put("vehicleDTO.height", hightcode);
        map.put("issuingOrganizations", issuingOrganizations.replace(" ", ""));
        map.put("driverLicenseDueDate", jiashiTime);
        map.put("driverLicenseFromDate", JiaShiStartTime);

        map.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replace(" ", ""));//车辆发证机关
        map.put("vehicleDTO.registerDate", registerDatetime);
        map.put("vehicleDTO.issueDate", issueDatetime);
        map.put("vehicleDTO.vin", vin.replace(" ", ""));
        map.put("vehicleDTO.useCharacter", useCharacter.replace(" ", ""));
        map.put("vehicleDTO.owner", owner.replace(" ", ""));
        map.put("vehicleClass", typeAllowCode); //准驾车型
        //省市县
        map.put("provinceCode", proCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("homeAddress", etAddress.getText().toString().replace(" ", ""));
        map.put("workCompany", gongzuodanwei.replace(" ", ""));
        map.put("safeDutyInsureImg", anquanzerenImg);
        map.put("vehicleDTO.depenDealImg", guaKaoXieYiImg); //挂靠协议
        // isgaokaoyes is an int, so appending "" turns 0 or 1 into the string "0" or "1".
        map.put("vehicleDTO.isLinked", isgaokaoyes + ""); //是否挂靠0否1是
        // The real-owner fields and owner statement image are sent only when the driver type is
        // not "2" and the tax flag is exactly "1"; otherwise these keys are left out of the map.
        if (!"2".equals(Constant.getDriverType()) && !TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
            map.put("vehicleDTO.realOwner", edtRealOwner.getText().toString().replace(" ", ""));   //实际车主
            map.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString().replace(" ", ""));  //车主联系方式
            map.put("vehicleDTO.stateImg", cheZhuShengMingImage);  //车主声明
        }

        // The ID card due date is taken from the label text, so whatever the TextView shows,
        // including its placeholder, is what gets sent.
        map.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        map.put("idCardFormDate", idCardFormDate);
        map.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        map.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        map.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        map.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        map.put("vehicleDTO.brand", txtCarBrand.getText().toString().replace(" ", "")); //品牌型号
        // Sex and axle count are sent only when the saved reportPlatform preference equals "3"; an
        // empty or missing preference leaves both keys out.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            map.put("sex", xingbie + "");
            map.put("vehicleDTO.axlenum", chezhoushu);
        }
        map.put("vehicleDTO.trailerLicenseColor", trailerColorCode);
        map.put("vehicleDTO.trailerClassificationCode", trailerClassificationCode);
        map.put("vehicleDTO.roadPermitName", txtDriverRoadPermitName.getText().toString());
        // On success the screen closes; on error the button becomes clickable again so the user
        // can resubmit. Both paths clear the loading state.
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean comBean) {
                toast(comBean.msg);
                loading(false);
                // Only the error path re-enables the button; on success the activity finishes
                // instead.
                but.setClickable(true);

            }
        });
    }

    OptionsPickerView pvOptionsbank;

    /**
     * listLeixingData and listLeixingDataCode are parallel lists: the name at index i belongs to
     * the code at index i. The Old lists hold the full set, and the unsuffixed lists hold the
     * current search result.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();

    /**
     * Sets up the searchable vehicle type picker. It shares the filtered lists with the trailer
     * classification picker, so both show the same options and search results.
     */
    private void initBankOptionsPicker() {
        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the current filtered list, not the full Old list, so the code
                // must come from listLeixingDataCode to stay matched with the name shown.
                String opt1tx = listLeixingData.get(options1);
                bankCode = listLeixingDataCode.get(options1);
                tvStyle.setText(opt1tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {//自定义布局

            @Override
            public void customLayout(View v) {
                final EditText editText_search = (EditText) v.findViewById(R.id.editText);
                TextView tvSubmit = (TextView) v.findViewById(R.id.txt_submit);
                TextView ivCancel = (TextView) v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty code list means the search matched nothing. The full lists are
                        // restored and the search box cleared instead of returning a selection,
                        // because returnData on an empty picker has nothing to select.
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsbank.setPicker(listLeixingData);
                            editText_search.setText("");
                            pvOptionsbank.dismiss();
                        } else {
                            // returnData fires onOptionsSelect with the current wheel position,
                            // and that sets bankCode and the label.
                            pvOptionsbank.returnData();
                            pvOptionsbank.dismiss();
                        }
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel restores the full list and clears the search text, so the next
                        // time the picker opens it starts unfiltered.
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsbank.setPicker(listLeixingData);
                        // Clearing the text also fires afterTextChanged, which runs
                        // getDataNewLeiXing with "" and restores the full list a second time.
                        editText_search.setText("");
                        pvOptionsbank.dismiss();
                    }
                });
                editText_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The filter rebuilds the shared lists, and the picker has to be handed
                        // the list again to redraw its wheel.
                        getDataNewLeiXing(editable.toString());
                        pvOptionsbank.setPicker(listLeixingData);
                    }
                });
            }
        }).isDialog(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Binds the list object itself. Later clear and addAll calls change its contents, but the
        // picker is rebound after each change.
        pvOptionsbank.setPicker(listLeixingData);
        final Dialog dialog = pvOptionsbank.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                //获取默认屏幕大小
                Display display = window.getWindowManager().getDefaultDisplay();
                final WindowManager.LayoutParams params = window.getAttributes();
                // Sets the dialog window to the full display width so the bottom sheet spans the
                // screen.
                params.width = display.getWidth();
                window.setAttributes(params);
            }

            // MATCH_PARENT width with zero side margins removes the inset the picker container
            // would otherwise have, and the container stays anchored to the bottom.
            final FrameLayout.LayoutParams dialogContainerLayoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                    );
            dialogContainerLayoutParams.leftMargin = 0;
            dialogContainerLayoutParams.rightMargin = 0;
            pvOptionsbank.getDialogContainerLayout().setLayoutParams(dialogContainerLayoutParams);
        }
    }

    OptionsPickerView pvOptionsTrailerClassification;

    /**
     * This is the same searchable picker as the vehicle type one, but the choice sets
     * trailerClassificationCode and its own label. It reads the same shared lists, so a search
     * left over in one picker affects what the other shows.
     */
    private void initTrailerClassificationOptionsPicker() {
        pvOptionsTrailerClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listLeixingData.get(options1);
                // As above, the index refers to the filtered list currently shown.
                trailerClassificationCode = listLeixingDataCode.get(options1);
                tvTrailerClassification.setText(opt1tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {//自定义布局

            @Override
            public void customLayout(View v) {
                final EditText editText_search = (EditText) v.findViewById(R.id.editText);
                TextView tvSubmit = (TextView) v.findViewById(R.id.txt_submit);
                TextView ivCancel = (TextView) v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsTrailerClassification.setPicker(listLeixingData);
                            editText_search.setText("");
                            pvOptionsTrailerClassification.dismiss();
                        } else {
                            pvOptionsTrailerClassification.returnData();
                            pvOptionsTrailerClassification.dismiss();
                        }
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsTrailerClassification.setPicker(listLeixingData);
                        editText_search.setText("");
                        pvOptionsTrailerClassification.dismiss();
                    }
                });
                editText_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        getDataNewLeiXing(editable.toString());
                        pvOptionsTrailerClassification.setPicker(listLeixingData);
                    }
                });
            }
        }).isDialog(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTrailerClassification.setPicker(listLeixingData);
        Dialog dialog = pvOptionsTrailerClassification.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                //获取默认屏幕大小
                Display display = window.getWindowManager().getDefaultDisplay();
                final WindowManager.LayoutParams params = window.getAttributes();
                params.width = display.getWidth();
                window.setAttributes(params);
            }
            final FrameLayout.LayoutParams dialogContainerLayoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                    );
            dialogContainerLayoutParams.leftMargin = 0;
            dialogContainerLayoutParams.rightMargin = 0;
            pvOptionsTrailerClassification.getDialogContainerLayout().setLayoutParams(dialogContainerLayoutParams);
        }
    }

    /**
     * Filters the full Old lists into the current lists and keeps names and codes in step by
     * index. Empty input restores everything. A name matches if it contains the input or the input
     * contains it, so "重型货车" matches both "重型" and "重型货车挂车". Duplicate names are kept, each with
     * its own code.
     */
    private void getDataNewLeiXing(String str) {
        listLeixingData.clear();
        listLeixingDataCode.clear();
        if (TextUtils.isEmpty(str)) {
            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);
        } else {
            // Iterating by index over the Old lists assumes listLeixingDataOld and
            // listLeixingDataCodeOld have the same size.
            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                if (listLeixingDataOld.get(i).contains(str) || str.contains(listLeixingDataOld.get(i))) {
                    listLeixingData.add(listLeixingDataOld.get(i));
                    listLeixingDataCode.add(listLeixingDataCodeOld.get(i));
                }
            }
            // With no match both lists stay empty. The picker then shows nothing, and submit
            // treats the empty code list as no result.
            if (listLeixingDataCode.isEmpty()) {
                toast("没有搜索到结果");
            }
        }
    }

    OptionsPickerView pvOptionsCarColor;
    /**
     * listCarcolor and listCarcolorCode are parallel by index and are shared by the vehicle plate
     * colour picker and the trailer plate colour picker.
     */
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();

    /**
     * Plain plate colour picker with no search. The selected index maps straight onto the colour
     * code list.
     */
    private void initCarColorOptionsPicker() {
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listCarcolor.get(options1);
                carcolorCode = listCarcolorCode.get(options1);
                tvChepaiColor.setText(opt1tx);
            }
        }).setTitleText("车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsCarColor.setPicker(listCarcolor);//一级选择器
    }

    OptionsPickerView pvOptionsTrailerCarColor;

    /**
     * Uses the same colour lists as the vehicle plate picker but writes to trailerColorCode and
     * its own label.
     */
    private void initTrailerCarColorOptionsPicker() {
        pvOptionsTrailerCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listCarcolor.get(options1);
                trailerColorCode = listCarcolorCode.get(options1);
                txtTrailerCarColor.setText(opt1tx);
            }
        }).setTitleText("挂车车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTrailerCarColor.setPicker(listCarcolor);//一级选择器
    }

    OptionsPickerView pvOptionsEnergyType;
    /**
     * Energy type names and their codes are kept parallel by index.
     */
    List<String> listVehicleEnergyType = new ArrayList<>();//车辆能源类型
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();//车辆能源类型

    /**
     * Plain energy type picker. The chosen index selects the code sent as vehicleEnergyType.
     */
    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listVehicleEnergyType.get(options1);
                energytypeCode = listVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(opt1tx);
            }
        }).setTitleText("车辆能源类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsEnergyType.setPicker(listVehicleEnergyType);//一级选择器
    }

    OptionsPickerView pvOptionsTypeAllow;
    /**
     * Licence class names and their codes are kept parallel by index.
     */
    List<String> listVehicleTypeAllow = new ArrayList<>();//准驾类型
    List<String> listVehicleTypeAllowCode = new ArrayList<>();//准驾类型

    /**
     * Plain licence class picker. The chosen index selects typeAllowCode, which is sent as
     * vehicleClass.
     */
    private void initTypeAllowOptionsPicker() {
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listVehicleTypeAllow.get(options1);
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(opt1tx);
            }
        }).setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);//一级选择器
    }
}
