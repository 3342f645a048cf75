package com.lanvalor.ntocc.activity.user;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamDriverActivity extends BaseActivity {
    CheckBox checkGuache;
    LinearLayout llYincang;
    TextView txtTotalWeightName;
    TextView txtLoadWeightName;
    CheckBox checkXieyi;
    CheckBox checkXieyiNo;
    CheckBox checkGuakaoYes;
    CheckBox checkGuakaoNo;
    LinearLayout llGuakao;
    View viewGuakaoImage;
    CheckBox checkIdcardTime;
    TextView txtIdCardDueDate;
    CheckBox checkJishiTime;
    TextView tvJiaTime;
    TextView address;

    boolean ischeckyes = true;
    int isgaokaoyes = 0;
    String guache = "1";
    List<String>listLeixingData = new ArrayList<>();
    List<String>listLeixingDataCode = new ArrayList<>();
    /**
     * Kept as an untouched copy of the classification names and codes, filled alongside
     * listLeixingData, so the working lists can be changed and later restored.
     */
    List<String>listLeixingDataOld = new ArrayList<>();
    List<String>listLeixingDataCodeOld = new ArrayList<>();
    List<String>listCarcolor = new ArrayList<>();
    List<String>listCarcolorCode = new ArrayList<>();
    List<String>listVehicleEnergyType = new ArrayList<>();
    List<String>listVehicleEnergyTypeCpde = new ArrayList<>();
    List<String>listVehicleTypeAllow = new ArrayList<>();
    List<String>listVehicleTypeAllowCode = new ArrayList<>();

    //地址
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    int isIdcardEndTime = 0;
    int isJiaShiEndTime = 0;
    /**
     * Sentinel end date used when a document is marked long-term.
     */
    String changQiTime = "9999-12-31";


    /**
     * Query key for the dictionary lookups. Each init method below sends a different dictionary
     * type under it.
     */
    String idDictionariesTypes = "types";

    String cityCode;
    String proCode;
    String countyCode;
    String cityName;
    String proName;
    String countyName;
    String jiashiTime;
    String jiaShiEndTime;
    String idcardEndTime;
    String code;
    private List<ProvinceModel> lisdata = new ArrayList<>();
    String name;

    private void initCheckView() {
//挂车板
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // guache is sent as "1" or "0" rather than a boolean. The weight labels change
                // meaning: with the trailer checked, the fields hold tractor kerb mass and
                // permitted towing mass.
                if (isChecked) {
                    guache = "1";
                    llYincang.setVisibility(View.VISIBLE);
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                } else {
                    guache = "0";
                    llYincang.setVisibility(View.GONE);
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("核定载质量（kg）");
                }
            }
        });
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkXieyi and checkXieyiNo act as a mutually exclusive pair. Each listener sets
                // the other box to the opposite state. The nested callback that follows sets the
                // other box back to a state that already matches, so setChecked does not fire
                // again and no loop occurs.
                if (isChecked) {
                    ischeckyes = true;
                    checkXieyiNo.setChecked(false);
                } else {
                    ischeckyes = false;
                    checkXieyiNo.setChecked(true);
                }
            }
        });
        checkXieyiNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = false;
                    checkXieyi.setChecked(false);
                } else {
                    ischeckyes = true;
                    checkXieyi.setChecked(true);
                }
            }
        });
        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same yes/no pairing as the agreement boxes. isgaokaoyes is 1 exactly when the
                // section llGuakao and its image are shown.
                if (isChecked) {
                    isgaokaoyes = 1;
                    checkGuakaoNo.setChecked(false);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                } else {
                    isgaokaoyes = 0;
                    checkGuakaoNo.setChecked(true);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                }
            }
        });
        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 0;
                    checkGuakaoYes.setChecked(false);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                } else {
                    isgaokaoyes = 1;
                    checkGuakaoYes.setChecked(true);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                }
            }
        });
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the long-term date changQiTime replaces the display only.
                // Unchecking restores idcardEndTime, or blank if it is unset, so the real date is
                // kept in a separate field.
                if (isChecked) {
                    isIdcardEndTime = 1;
                    txtIdCardDueDate.setText(changQiTime);
                } else {
                    isIdcardEndTime = 0;
                    if (TextUtils.isEmpty(idcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(idcardEndTime);
                    }
                }
            }
        });
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the ID card box, this one also overwrites jiashiTime, so jiashiTime holds
                // the value actually shown. jiaShiEndTime keeps the previously chosen date for
                // when the box is unchecked.
                if (isChecked) {
                    isJiaShiEndTime = 1;
                    jiashiTime = changQiTime;
                    tvJiaTime.setText(jiashiTime);
                } else {
                    isJiaShiEndTime = 0;
                    if (TextUtils.isEmpty(jiaShiEndTime)) {
                        jiashiTime = "";
                        tvJiaTime.setText(jiashiTime);
                    } else {
                        jiashiTime = jiaShiEndTime;
                        tvJiaTime.setText(jiashiTime);
                    }
                }
            }
        });
    }


    private void showPickerView() {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                address.setText(tx);
                proCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                // The county uses the district zipcode rather than a code, so placeholder entries
                // give either "" or the province code.
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                proName = options1Items.get(options1);
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The picker shows whatever the lists hold now. If the address data has not loaded, the
        // lists are empty and nothing can be selected.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                Constant.setAllAddressBean(data);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("AreaProvince errorBean", errorBean.toString());
            }
        });
    }

    /**
     * Builds the three parallel picker lists (province, city, district) from the cached address
     * JSON, fetching it first if the cache is empty. The three lists must stay index-aligned with
     * lisdata, because the picker callback reads codes from lisdata using the same indices it
     * reads names from the option lists.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                // An empty cache triggers a network fetch, and its success handler stores the data
                // and calls back into this method. If the server keeps returning an empty body,
                // the two methods keep calling each other.
                getAddress();
            } else {
                String bean = Constant.getAllAddressBean();
                AllAddressBean bean1 = GsonUtil.gsonIntance().gsonToBean(bean, AllAddressBean.class);
                lisdata = bean1.getData().getRecords();
                for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                    options1Items.add(lisdata.get(i).getName());// 省份的名称
                    ArrayList<String> options2Items01 = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
                    if (lisdata.get(i).getCityList() != null && !lisdata.get(i).getCityList().isEmpty()) {
                        for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {// 遍历该省份的所有城市
                            String cityName = lisdata.get(i).getCityList().get(j).getName();// 省份里的城市
                            options2Items01.add(cityName);
                            ArrayList<String> options3Items_01 = new ArrayList<>();// 城市的区域
                            if (lisdata.get(i).getCityList().get(j).getDistrictList() != null && !lisdata.get(i).getCityList().get(j).getDistrictList().isEmpty()) {

                                for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {// 遍历该城市的所有地区
                                    options3Items_01.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                                }
                            } else {

                                // A city with no districts gets one placeholder district with an
                                // empty name and empty zipcode. This keeps the picker's third
                                // column non-empty, so get(options3) never goes out of range, but
                                // the chosen countyCode is then "".
                                List<DistrictModel> districtModelList = new ArrayList<>();
                                DistrictModel districtModel = new DistrictModel();
                                districtModel.setName("");
                                districtModel.setZipcode("");
                                districtModelList.add(districtModel);
                                lisdata.get(i).getCityList().get(j).setDistrictList(districtModelList);

                                options3Items_01.add("");
                            }
                            options3Items01.add(options3Items_01);
                        }
                    } else {
                        //没有城市时补一个空的城市和区县
                        List<DistrictModel> districtList = new ArrayList<>();
                        DistrictModel districtModel = new DistrictModel();
                        districtModel.setName("");
                        districtModel.setZipcode(lisdata.get(i).getCode());
                        districtList.add(districtModel);
                        CityModel cityModel = new CityModel();
                        cityModel.setName("");
                        cityModel.setCode(lisdata.get(i).getCode());
                        cityModel.setDistrictList(districtList);
                        List<CityModel> cityList01 = new ArrayList<>();
                        cityList01.add(cityModel);
                        lisdata.get(i).setCityList(cityList01);


                        options2Items01.add("");
                        ArrayList<String> options_04 = new ArrayList<>();
                        options_04.add("");
                        options3Items01.add(options_04);


                    }
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                }
                // Hands off to areaHandler once all provinces are appended. Calling this method
                // again appends a second copy of every province, because the option lists are
                // never cleared here.
                areaHandler.sendEmptyMessage(2);
            }
        } catch (RuntimeException e) {
            Log.e("RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    private void initCarColor() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    // Parsing with JSONObject first only checks that the body is valid JSON. The
                    // bean itself is built from the re-serialized string.
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    // Only the first dictionary group is read. If data is empty, get(0) throws an
                    // IndexOutOfBoundsException, which is a RuntimeException and is not caught by
                    // the JSONException handler. Names and codes are added pairwise, so the same
                    // index selects a label and its code.
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listCarcolor.add(name);
                            listCarcolorCode.add(code);
                        }
                        // The pickers are built only after the lists are filled, so both the
                        // vehicle and trailer color pickers share the same list instances.
                        initCarColorOptionsPicker();
                        initTrailerCarColorOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }
        });
    }

    private void initTypeAllow() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    // Same single-group parsing as the color list. The picker is not built if
                    // dictList is null.
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listVehicleTypeAllow.add(name);
                            listVehicleTypeAllowCode.add(code);
                        }
                        initTypeAllowOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }
        });

    }

    private void initEnergyType() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    // Same single-group parsing. Codes go into listVehicleEnergyTypeCpde at the
                    // same index as their names.
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listVehicleEnergyType.add(name);
                            listVehicleEnergyTypeCpde.add(code);
                        }
                        initEnergyTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });

    }

    private void initLeiXingData() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    // Each repeated successful call appends again, so duplicates build up in both
                    // the working and the Old lists.
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listLeixingData.add(name);
                            listLeixingDataCode.add(code);
                            listLeixingDataOld.add(name);
                            listLeixingDataCodeOld.add(code);
                        }
                        // The vehicle and trailer classification pickers are both built from this
                        // one dictionary response.
                        initBankOptionsPicker();
                        initTrailerClassificationOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

}
