/*
 * Lets the driver choose a departure and a destination area on a three-wheel province, city and
 * district picker, then saves the pair as a common route and opens the listings for it. The area
 * tree comes from a copy cached in Constant or, failing that, from the server. fillPicker turns it
 * into three parallel name lists whose indexes match provinces, their cities and those cities'
 * districts. The picker's choice sets startCode or endCode and the visible name, and
 * loadSavedRoute fills both only if nothing was picked yet. save posts all four values and on
 * success passes the two codes to OftenDetilActivity.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 常跑路线: picks a departure and a destination area (province, city or district), saves them as
 * the driver's common route (add_often) and opens the hall's listings on that route
 * (OftenDetilActivity). Opens with the route saved last (often).
 */
public class OftenActivity extends BaseActivity {
    TextView startdess;
    TextView enddess;
    /**
     * Empty means not chosen; tv_apply refuses to save until both codes are set.
     */
    String startCode = "";
    String endCode = "";
    /**
     * Stays empty until the area tree parses, which is what the start and end taps check before
     * opening the picker.
     */
    private List<ProvinceModel> provinces = new ArrayList<>();
    /**
     * Wheel data in the shape the picker wants: names2.get(i) lists the cities of province i and
     * names3.get(i).get(j) the districts of city j in it, so an index chosen on the wheels points
     * at the same item in provinces.
     */
    private final ArrayList<String> names1 = new ArrayList<>();
    private final ArrayList<ArrayList<String>> names2 = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> names3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often);
        ButterKnife.bind(this);
        loadAddresses();
        loadSavedRoute();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start:
            case R.id.end:
                if (provinces.isEmpty()) {
                    toast("地址解析中请稍后重试");
                    // Asks again for the tree, from the cache or the server, so a later tap can
                    // open the picker.
                    loadAddresses();
                } else {
                    showPicker(v.getId() == R.id.start);
                }
                break;
            case R.id.tv_apply:
                if (TextUtils.isEmpty(startCode)) {
                    toast("请选择出发地");
                } else if (TextUtils.isEmpty(endCode)) {
                    toast("请选择目的地");
                } else {
                    save();
                }
                break;
            default:
                break;
        }
    }

    /** The area tree: the cached copy, else areaProvince/queryList (cached for the next screens). */
    private void loadAddresses() {
        if (!TextUtils.isEmpty(Constant.getAllAddressBean())) {
            fillPicker(Constant.getAllAddressBean());
            return;
        }
        OkgoUtils.get(HttpPath.AreaProvince, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Cached before parsing, so later calls of this method skip the request.
                Constant.setAllAddressBean(response);
                fillPicker(response);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void fillPicker(String json) {
        AllAddressBean bean = GsonUtil.gsonIntance().gsonToBean(json, AllAddressBean.class);
        // An unparsable or empty reply returns here and leaves the previous tree in place.
        if (bean == null || bean.getData() == null || bean.getData().getRecords() == null) {
            return;
        }
        provinces = bean.getData().getRecords();
        // Cleared so that a second call rebuilds the lists rather than appending a copy.
        names1.clear();
        names2.clear();
        names3.clear();
        for (ProvinceModel p : provinces) {
            names1.add(p.getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> districts = new ArrayList<>();
            if (p.getCityList() != null) {
                for (CityModel c : p.getCityList()) {
                    cities.add(c.getName());
                    ArrayList<String> d = new ArrayList<>();
                    if (c.getDistrictList() != null) {
                        for (int k = 0; k < c.getDistrictList().size(); k++) {
                            d.add(c.getDistrictList().get(k).getName());
                        }
                    }
                    // Added even when empty so that districts stays index-aligned with cities.
                    districts.add(d);
                }
            }
            names2.add(cities);
            names3.add(districts);
        }
    }

    OptionsPickerView pvOptions;

    /** The most specific level the wheels show wins: district, else city, else province. */
    private void showPicker(final boolean start) {
        // A new picker is built on each tap, so its title and the start flag always match the
        // field being edited.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int o1, int o2, int o3, View v) {
                ProvinceModel p = provinces.get(o1);
                String name = p.getName();
                String code = p.getCode();
                // The size checks cover provinces with no cities and cities with no districts,
                // where the wheel index has nothing to point at, so the higher level's name and
                // code are kept; choosing a province whose city list is empty stores the
                // province's own code.
                if (p.getCityList() != null && o2 < p.getCityList().size()) {
                    CityModel c = p.getCityList().get(o2);
                    name = c.getName();
                    code = c.getCode();
                    if (c.getDistrictList() != null && o3 < c.getDistrictList().size()) {
                        name = c.getDistrictList().get(o3).getName();
                        // Districts give their zipcode as the area code, whereas provinces and
                        // cities give getCode.
                        code = c.getDistrictList().get(o3).getZipcode();
                    }
                }
                if (start) {
                    startCode = code;
                    startdess.setText(name);
                } else {
                    endCode = code;
                    enddess.setText(name);
                }
            }
        }).setTitleText(start ? "出发地" : "目的地").build();
        pvOptions.setPicker(names1, names2, names3);
        pvOptions.show();
    }

    /** The route saved last, to start from. */
    private void loadSavedRoute() {
        HashMap<String, String> map = new HashMap<>();
        // Only the first record is read, so a page of one is asked for.
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        OkgoUtils.get(HttpPath.often, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONArray records = new JSONObject(response).getJSONObject("data").getJSONArray("records");
                    // The reply can arrive after the driver has already picked an area; the
                    // empty-code checks stop it from overwriting that choice.
                    if (records.length() > 0 && TextUtils.isEmpty(startCode) && TextUtils.isEmpty(endCode)) {
                        JSONObject route = records.getJSONObject(0);
                        startCode = route.optString("shipperSubdivisionCode");
                        startdess.setText(route.optString("shipperSubdivisionName"));
                        endCode = route.optString("consigneeSubdivisionCode");
                        enddess.setText(route.optString("consigneeSubdivisionName"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void save() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("shipperSubdivisionCode", startCode);
        // The names are read from the two TextViews, so they are whatever the picker or the saved
        // route last put there.
        map.put("shipperSubdivisionName", startdess.getText().toString());
        map.put("consigneeSubdivisionCode", endCode);
        map.put("consigneeSubdivisionName", enddess.getText().toString());
        OkgoUtils.post(HttpPath.add_often, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("保存成功");
                Intent intent = new Intent(OftenActivity.this, OftenDetilActivity.class);
                // OftenDetilActivity receives the codes under fahuo_code and shouhuo_code.
                intent.putExtra("fahuo_code", startCode);
                intent.putExtra("shouhuo_code", endCode);
                startActivity(intent);
                // Finishing means Back from the listings skips this screen.
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
