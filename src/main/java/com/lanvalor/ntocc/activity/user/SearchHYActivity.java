/*
 * Gathers search criteria for goods listings and launches SearchHuoYuanActivity with them. The
 * criteria are two region picks (from the start and end buttons), goods small types returned by
 * SearchGoodActivity, and free text from et_danhao. Each region pick uses a bottom popup with
 * three stacked lists: a province tap fetches that province's cities, and a city tap fetches its
 * counties, over HTTP through OkgoUtils. The three inner adapters write the tapped code and name
 * into shared pro_, city_ and county_ fields. The popup's confirm button then copies the deepest
 * non-empty level into the zhuang or xie fields, depending on which button opened it.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.bean.CityBean;
import com.lanvalor.ntocc.bean.CountyBean;
import com.lanvalor.ntocc.bean.province;
import com.lanvalor.ntocc.goods.ReleaseSourceBean;
import com.lanvalor.ntocc.goods.SearchHuoYuanActivity;
import com.lanvalor.ntocc.goods.SelectGoodsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHYActivity extends BaseActivity {
    /**
     * Receives the big goods type name and code plus the comma-joined small type names and codes
     * each time onActivityResult accepts a pick.
     */
    private ReleaseSourceBean mReleaseSourceBean;
    /**
     * Last bean returned by SearchGoodActivity, kept after the joined strings are built from it.
     */
    private SelectGoodsBean mSelectGoodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_huoyuan);
        ButterKnife.bind(this);
        // Created here rather than in onActivityResult, so repeated picks overwrite fields on one
        // instance.
        mReleaseSourceBean = new ReleaseSourceBean();
    }

    /**
     * Dispatches taps by view id. The search case reads the state that the popup and goods-picker
     * flows leave in the fields below.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_apply:
                // Search goes ahead when any one criterion is set. zhuang and xie stay null until
                // a popup confirm assigns them, and TextUtils.isEmpty counts null as empty. The
                // extras carry codes rather than names, so an unpicked region is passed as null
                // and an unpicked goods type as "".
                if (!TextUtils.isEmpty(zhuang) || !TextUtils.isEmpty(xie) ||
                        !et_danhao.getText().toString().isEmpty() ||
                        !TextUtils.isEmpty(coalTypeName)) {
                    // Stored in the shared intent field, which the huowu case also reuses.
                    intent = new Intent(SearchHYActivity.this, SearchHuoYuanActivity.class);
                    intent.putExtra("consignorCountyCode", zhuang_code);
                    intent.putExtra("consigneeCountyCode", xie_code);
                    // coalType is the comma-joined small type codes built in onActivityResult,
                    // such as "a,b".
                    intent.putExtra("xiaocode", coalType);
                    intent.putExtra("xuqiu", et_danhao.getText().toString());
                    startActivity(intent);
                } else toast("请至少填写一个搜索条件");
                break;
            case R.id.start:
                // Order matters here. getdata resets the selection so that confirming without a
                // tap gives the choose-at-least-one toast instead of reusing the last pick.
                // initData empties the lists and requests provinces. The popup then binds the
                // province adapter that the response will notify.
                getdata();
                initData();
                showPopupspWindow(v);
                break;
            case R.id.end:
                // Same sequence as the start case, but the confirm result goes to xie and enddess
                // instead of zhuang and startdess.
                getdata();
                initData();
                showPopupspWindow_end(v);
                break;
            case R.id.huowu:
                intent = new Intent(SearchHYActivity.this, SearchGoodActivity.class);
                // The reply is handled in onActivityResult, which filters on result code 101 and
                // does not look at this request code.
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
        }
    }

    /**
     * Request code used when opening SearchGoodActivity.
     */
    public static final int RELEASE_SOURCE_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 with a non-empty small type list is accepted. Any other result
        // leaves the previous goods selection and its displayed text unchanged.
        if (resultCode == 101 && !((SelectGoodsBean) data.getSerializableExtra("bean")).getSmallTypes().isEmpty()) {
            // Reset before joining, so a new pick replaces the old list instead of appending to
            // it.
            coalTypeName = "";
            coalType = "";
            // The returned intent carries a SelectGoodsBean under "bean" with at least one small
            // type (checked above), so substring(1) below always has a leading comma to strip.
            mSelectGoodsBean = (SelectGoodsBean) data.getSerializableExtra("bean");
            List<SelectGoodsBean.SmallType> smallTypes = mSelectGoodsBean.getSmallTypes();
            // Each entry is prepended with a comma. For names X and Y this builds ",X,Y", and the
            // substring calls below strip the first comma to give "X,Y". Names and codes are
            // joined in the same order, so position n in one string matches position n in the
            // other.
            for (int i = 0; i < smallTypes.size(); i++) {
                coalTypeName += "," + smallTypes.get(i).getSmallTypeName();
                coalType += "," + smallTypes.get(i).getSmallTypeCode();
            }
            mReleaseSourceBean.setCoalBigTypeName(mSelectGoodsBean.getGoodsTypeName());
            mReleaseSourceBean.setCoalBigType(mSelectGoodsBean.getGoodsTypeCode());
            coalTypeName = coalTypeName.substring(1, coalTypeName.length());
            mReleaseSourceBean.setCoalTypeName(coalTypeName);
            // The names are shown to the user, while the matching codes in coalType are what the
            // search intent sends.
            huowu_name.setText(coalTypeName);
            coalType = coalType.substring(1, coalType.length());
            mReleaseSourceBean.setCoalType(coalType);
        }
    }


    /**
     * Resets to "" rather than null. The sure handlers call pro_name.isEmpty() directly, and the
     * adapters compare codes with equals, so these fields must be non-null before a popup opens.
     */
    private void getdata() {//清空地址选择参数
        pro_code = "";
        city_code = "";
        county_code = "";
        pro_name = "";
        city_name = "";
        county_name = "";
    }

    /**
     * Current popup selection. Each inner adapter writes its own level, and a sure handler reads
     * all three levels to decide which one to report.
     */
    String pro_code;
    String city_code;
    String county_code;
    String pro_name;
    String city_name;
    String county_name;
    /**
     * Confirmed picks: the xie fields come from the popup opened by the end button, and the zhuang
     * fields from the one opened by the start button.
     */
    String xie;
    String zhuang;
    String xie_code;
    String zhuang_code;
    /**
     * Starts as "" so the search check treats the goods criterion as unset before any pick.
     */
    String coalTypeName = "";
    TextView enddess;
    TextView startdess;
    TextView huowu_name;
    EditText et_danhao;
    Intent intent;
    /**
     * These lists belong to the activity and are handed to the adapters by reference. Clearing or
     * filling them here, followed by a notify call, is how the popup lists change.
     */
    private List<province.DataBean.RecordsBean> beanList = new ArrayList<>();
    private List<CityBean.DataBean.RecordsBean> beanList2 = new ArrayList<>();
    private List<CountyBean.DataBean.RecordsBean> beanList3 = new ArrayList<>();
    YanshouAdapter mAdapter;
    CityAdapter Adapter;
    QuAdapter adapter;
    /**
     * Set to "1" on a province tap and reset to "" whenever a popup is cancelled, confirmed or
     * dismissed.
     */
    String pickStage = "";
    String pickFlagB = "";
    String pickFlagC = "";
    String coalType = "";

    /**
     * Clears all three levels and requests the province list with no parameters. The callback
     * notifies mAdapter, which setAdapter creates later in the same click handler.
     */
    private void initData() {
        beanList.clear();
        beanList2.clear();
        beanList3.clear();
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.item_provin, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    province bean = GsonUtil.gsonIntance().
                            gsonToBean(object.toString(), province.class);
                    // Only a null bean is guarded against. A bean with missing data would throw at
                    // getData().
                    if (bean != null) {
                        beanList.addAll(bean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, so the province list stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });

    }

    TextView cancle, sure;
    RecyclerView rv1, rv2, rv3;
    View views;

    /**
     * A GridLayoutManager with a span count of 1 lays items out as a plain vertical list. It can
     * be held as a LinearLayoutManager because it is a subclass of that class.
     */
    public void setAdapter() {
        mAdapter = new YanshouAdapter(SearchHYActivity.this, beanList);
        LinearLayoutManager layoutmanager = new GridLayoutManager(SearchHYActivity.this, 1, GridLayoutManager.VERTICAL, false);
        rv1.setLayoutManager(layoutmanager);
        rv1.setAdapter(mAdapter);
    }

    /**
     * Called on each province tap, after initda has started its request. The callback looks up the
     * Adapter field only when the response arrives, so it notifies this newly created adapter.
     */
    public void setAdapter2() {
        Adapter = new CityAdapter(SearchHYActivity.this, beanList2);
        LinearLayoutManager layoutmanager = new GridLayoutManager(SearchHYActivity.this, 1, GridLayoutManager.VERTICAL, false);
        rv2.setLayoutManager(layoutmanager);
        rv2.setAdapter(Adapter);
    }

    /**
     * Called on each city tap, after initdad. The county callback notifies the adapter field, so
     * it reaches the instance created here.
     */
    public void setAdapter3() {
        adapter = new QuAdapter(SearchHYActivity.this, beanList3);
        LinearLayoutManager layoutmanager = new GridLayoutManager(SearchHYActivity.this, 1, GridLayoutManager.VERTICAL, false);
        rv3.setLayoutManager(layoutmanager);
        rv3.setAdapter(adapter);
    }

    /**
     * Builds the region popup for the end button. It differs from showPopupspWindow only in
     * writing its result to enddess, xie and xie_code.
     */
    private void showPopupspWindow_end(View v) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_today, null);
        // The RecyclerView fields are reassigned on every open, so setAdapter2 and setAdapter3
        // attach to the lists in the popup currently showing.
        rv1 = view.findViewById(R.id.rv1);
        rv2 = view.findViewById(R.id.rv2);
        rv3 = view.findViewById(R.id.rv3);
        cancle = view.findViewById(R.id.cancle);
        sure = view.findViewById(R.id.sure);
        views = view.findViewById(R.id.views);
        // The views area dismisses the popup without confirming, and the dismiss listener then
        // restores the window.
        views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears only the flags. The pro_, city_ and county_ picks stay set until
                // getdata runs on the next open.
                pickStage = "";
                pickFlagB = "";
                pickFlagC = "";
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStage = "";
                pickFlagB = "";
                pickFlagC = "";
                popupWindow.dismiss();
                // Reports the deepest level picked. For example, a province tap followed by a city
                // tap leaves county_name as "", so enddess shows the city name and xie_code takes
                // city_code. A province tap clears the city and county fields, so a stale deeper
                // pick cannot be reported under a new province.
                if (pro_name.isEmpty()) {
                    toast("请至少选择一个");
                } else {
                    if (city_name.isEmpty()) {
                        enddess.setText(pro_name);
                        xie = pro_name;
                        xie_code = pro_code;
                    } else {
                        if (county_name.isEmpty()) {
                            enddess.setText(city_name);
                            xie = city_name;
                            xie_code = city_code;
                        } else {
                            enddess.setText(county_name);
                            xie = county_name;
                            xie_code = county_code;
                        }
                    }
                }
            }
        });

        // The final true makes the popup focusable. Together with the background drawable, this
        // lets the back key and outside touches dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is open. onDismiss sets alpha back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPos = windowManager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        // The anchor view only supplies the window. The popup sits at the bottom edge with no
        // offset.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Runs on every dismissal path, including confirm, cancel and the views area, so the dim
        // is always undone and the flags reset.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pickStage = "";
                pickFlagB = "";
                pickFlagC = "";
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Binds the province list last, once rv1 refers to this popup's list.
        setAdapter();

    }

    /**
     * One field serves both popups. The listeners read it when they fire, so they dismiss
     * whichever popup was created most recently.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the region popup for the start button. On confirm it fills startdess, zhuang and
     * zhuang_code using the same deepest-level rule as the end popup.
     */
    private void showPopupspWindow(View v) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_today, null);
        rv1 = view.findViewById(R.id.rv1);
        rv2 = view.findViewById(R.id.rv2);
        rv3 = view.findViewById(R.id.rv3);
        cancle = view.findViewById(R.id.cancle);
        sure = view.findViewById(R.id.sure);
        views = view.findViewById(R.id.views);
        views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStage = "";
                pickFlagB = "";
                pickFlagC = "";
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStage = "";
                pickFlagB = "";
                pickFlagC = "";
                popupWindow.dismiss();
                // If no province was tapped since getdata, the user gets a toast and the previous
                // zhuang values are kept.
                if (pro_name.isEmpty()) {
                    toast("请至少选择一个");
                } else {
                    if (city_name.isEmpty()) {
                        startdess.setText(pro_name);
                        zhuang = pro_name;
                        zhuang_code = pro_code;
                    } else {
                        if (county_name.isEmpty()) {
                            startdess.setText(city_name);
                            zhuang = city_name;
                            zhuang_code = city_code;
                        } else {
                            startdess.setText(county_name);
                            zhuang = county_name;
                            zhuang_code = county_code;
                        }
                    }
                }
            }
        });

        // Same window setup as the end popup: full width, wrapped height, focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPos = windowManager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pickStage = "";
                pickFlagB = "";
                pickFlagC = "";
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        setAdapter();

    }

    /**
     * Fetches the counties of one city. The list is cleared before the request, so a slow or
     * failed reply leaves the county list empty rather than showing the previous city's counties.
     */
    private void initdad(String cityCode) {
        beanList3.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        OkgoUtils.get(HttpPath.county, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    CountyBean bean = GsonUtil.
                            gsonIntance().gsonToBean(object.toString(), CountyBean.class);
                    // No null check here, unlike the province callback. A reply that parses to
                    // null or lacks data throws inside the callback.
                    beanList3.addAll(bean.getData().getRecords());
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });


    }

    /**
     * Fetches the cities of one province and also empties the county list, because any counties
     * shown belong to the previously tapped province.
     */
    private void initda(String provinceCode) {
        beanList2.clear();
        beanList3.clear();
        HashMap<String, String> map = new HashMap<>();
        // The county adapter exists only after the first city tap. When it exists, it is notified
        // at once so stale counties disappear before the city reply arrives.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        map.put("provinceCode", provinceCode);
        OkgoUtils.get(HttpPath.item_city, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    CityBean bean = GsonUtil.
                            gsonIntance().gsonToBean(object.toString(), CityBean.class);
                    beanList2.addAll(bean.getData().getRecords());
                    Adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    /**
     * Middle level of the picker. Its list is the activity's beanList2, so the city fetch fills it
     * directly. A tap records the city and starts the county fetch.
     */
    public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {
        private Context mContext;
        private List<CityBean.DataBean.RecordsBean> beanList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public CityAdapter(Context mContext, List<CityBean.DataBean.RecordsBean> mlist) {
            this.mContext = mContext;
            beanList = mlist;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public CityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_address, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final CityAdapter.MyViewHolder holder, final int position) {
            // The item-level listener is optional and is attached only if one was set. The region
            // selection itself comes from the click handler on diqu.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
            holder.diqu.setText(beanList.get(position).getCityName());
            // The iccheck flag on each record controls the red highlight. The tap handler keeps it
            // true on exactly one record.
            if (beanList.get(position).isIccheck()) {
                holder.diqu.setTextColor(mContext.getResources().getColor(R.color.colorred));
            } else {
                holder.diqu.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            holder.diqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the city that is already selected does nothing, so the county list
                    // is not fetched again and the county pick survives. The empty and null checks
                    // cover the state right after getdata.
                    if (city_code == null || "".equals(city_code) ||
                            !city_code.equals(beanList.get(position).getCityCode())) {
                        city_code = beanList.get(position).getCityCode();
                        city_name = beanList.get(position).getCityName();
                        for (int i = 0; i < beanList.size(); i++) {
                            if (i == position) {
                                beanList.get(i).setIccheck(true);
                            } else {
                                beanList.get(i).setIccheck(false);
                            }
                        }
                        // Notifies through the activity field, which points to this adapter
                        // because setAdapter2 assigned it.
                        Adapter.notifyDataSetChanged();
                        // Starts the county request first, then installs a fresh county adapter
                        // over beanList3 so the reply's notify reaches the current rv3.
                        initdad(city_code);
                        setAdapter3();
                        // Clearing the county makes the confirm fall back to this city until a
                        // county is tapped.
                        county_code = "";
                        county_name = "";
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private TextView diqu;

            public MyViewHolder(View view) {
                super(view);
                diqu = view.findViewById(R.id.diqu);
            }
        }
    }

    /**
     * Leaf level of the picker. A tap only records the county and moves the highlight, with no
     * further fetch.
     */
    public class QuAdapter extends RecyclerView.Adapter<QuAdapter.MyViewHolder> {
        private Context mContext;
        private List<CountyBean.DataBean.RecordsBean> beanList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public QuAdapter(Context mContext, List<CountyBean.DataBean.RecordsBean> mlist) {
            this.mContext = mContext;
            beanList = mlist;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_address, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
            holder.diqu.setText(beanList.get(position).getCountyName());
            if (beanList.get(position).isIccheck()) {
                holder.diqu.setTextColor(mContext.getResources().getColor(R.color.colorred));
            } else {
                holder.diqu.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            holder.diqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-tapping the selected county does nothing. Any other tap replaces
                    // county_code and county_name.
                    if (county_code == null || "".equals(county_code) ||
                            !county_code.equals(beanList.get(position).getCountyCode())) {
                        county_code = beanList.get(position).getCountyCode();
                        county_name = beanList.get(position).getCountyName();
                        for (int i = 0; i < beanList.size(); i++) {
                            if (i == position) {
                                beanList.get(i).setIccheck(true);
                            } else {
                                beanList.get(i).setIccheck(false);
                            }
                        }
                        // Refreshes the whole list so the old highlight turns black and the new
                        // one turns red.
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private TextView diqu;

            public MyViewHolder(View view) {
                super(view);
                diqu = view.findViewById(R.id.diqu);
            }
        }
    }


    /**
     * Top level of the picker, backed by the province list that initData fills.
     */
    public class YanshouAdapter extends RecyclerView.Adapter<YanshouAdapter.MyViewHolder> {
        private Context mContext;
        private List<province.DataBean.RecordsBean> beanList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public YanshouAdapter(Context mContext, List<province.DataBean.RecordsBean> mlist) {
            this.mContext = mContext;
            beanList = mlist;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public YanshouAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_address, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final YanshouAdapter.MyViewHolder holder, final int position) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
            holder.diqu.setText(beanList.get(position).getProvinceName());
            if (beanList.get(position).isIccheck()) {
                holder.diqu.setTextColor(mContext.getResources().getColor(R.color.colorred));
            } else {
                holder.diqu.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            holder.diqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-tapping the selected province is ignored, so its cities are not refetched
                    // and the city and county picks are kept.
                    if (pro_code == null || "".equals(pro_code) ||
                            !pro_code.equals(beanList.get(position).getProvinceCode())) {
                        pro_code = beanList.get(position).getProvinceCode();
                        pro_name = beanList.get(position).getProvinceName();
                        for (int i = 0; i < beanList.size(); i++) {
                            if (i == position) {
                                beanList.get(i).setIccheck(true);
                            } else {
                                beanList.get(i).setIccheck(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // Starts the city request, then installs a new city adapter over
                        // beanList2, the list that request fills.
                        initda(pro_code);
                        setAdapter2();
                        pickStage = "1";
                        // Deeper picks are cleared because they belonged to the previous province,
                        // and a confirm now reports this province until a city is tapped.
                        county_code = "";
                        county_name = "";
                        city_code = "";
                        city_name = "";
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private TextView diqu;

            public MyViewHolder(View view) {
                super(view);
                diqu = view.findViewById(R.id.diqu);
            }
        }
    }
}
