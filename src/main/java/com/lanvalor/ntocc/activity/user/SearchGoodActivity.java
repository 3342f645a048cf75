/*
 * Lets the user pick one goods big type and one or more small types under it, then returns the
 * choice to the caller. When the user is logged in, onResume loads the big types into beanList,
 * shown in a 4-column RecyclerView. Tapping a big type records lastClickedPosition and initda
 * fetches its children into beanList1, with their codes kept in li at the same indexes. Those
 * children appear in a multi-choice GridView whose checked positions index both lists. The 确定
 * button calls returnGoods, which packs the big type and ticked small types into a
 * SelectGoodsBean.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.bean.GoodsBean;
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

public class SearchGoodActivity extends BaseActivity {

    @BindView(R.id.wareList)
    RecyclerView wareList;
    GoodAdapter mAdapter;
    @BindView(R.id.goodsList)
    GridView goodsList;
    /**
     * Grid adapter for small types. It stays null until a big type is tapped, and returnGoods
     * checks for that.
     */
    ErGoodAdapter Adapter;
    String[] strs;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Big types shown in wareList. GoodAdapter gets this same list object, so getData's clear and
     * addAll change what it shows.
     */
    private List<GoodsBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    /**
     * Small types of the big type last tapped. li holds their codes at the same indexes.
     */
    private List<GoodsBean.DataBean.RecordsBean> beanList1 = new ArrayList<>();
    List<String> li = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);
        // Small types are ticked in the grid; 确定 hands the pick back to the search form.
        goodsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnGoods();
            }
        });
    }

    /**
     * Result 101 with "bean": the big type shown and the small types ticked under it.
     */
    private void returnGoods() {
        // With no big type tapped yet there is no grid adapter, so the pick counts as empty and
        // the prompt is shown.
        long[] picked = Adapter == null ? new long[0] : Adapter.getListSelectededItemIds(goodsList);
        if (picked.length == 0) {
            toast("请至少选择一种货物");
            return;
        }
        // A non-empty pick means a big-type tap already ran, and that tap set lastClickedPosition,
        // so this index is not -1 here.
        GoodsBean.DataBean.RecordsBean big = beanList.get(lastClickedPosition);
        SelectGoodsBean bean = new SelectGoodsBean(big.getName(), big.getCode());
        for (long p : picked) {
            // Each p is a grid position, used in both parallel lists. For example, ticked
            // positions 0 and 2 add beanList1[0] with li[0], then beanList1[2] with li[2].
            bean.getSmallTypes().add(new SelectGoodsBean.SmallType(beanList1.get((int) p).getName(), li.get((int) p)));
        }
        setResult(101, new Intent().putExtra("bean", bean));
        finish();
    }

    /**
     * Builds a fresh GoodAdapter over beanList and shows it in a 4-column vertical grid. Each call
     * replaces the previous adapter.
     */
    public void setAdapter() {
        mAdapter = new GoodAdapter(this, beanList);
        wareList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        wareList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin()) {
            // getData's success handler notifies mAdapter, which setAdapter assigns on the next
            // line, so mAdapter must be set before the response is handled.
            getData();
            setAdapter();
        }
    }

    /**
     * The big type tapped last (-1: none yet); only that row is highlighted.
     */
    int lastClickedPosition = -1;

    public class GoodAdapter extends RecyclerView.Adapter<GoodAdapter.MyViewHolder> {
        /**
         * This initial empty list is replaced in the constructor by the list passed in.
         */
        private List<GoodsBean.DataBean.RecordsBean> beanList = new ArrayList<>();

        private Context mContext;

        public GoodAdapter(Context context, List<GoodsBean.DataBean.RecordsBean> orderBeanList) {
            this.mContext = context;
            this.beanList = orderBeanList;

        }

        /**
         * Rows get an item-level click handler only if a listener was set before they were bound.
         */
        private OnItemClickListener onItemClickListener;

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private TextView diqu;

            public MyViewHolder(View itemView) {
                super(itemView);
                diqu = itemView.findViewById(R.id.diqu);
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(
                    R.layout.activity_goods, parent, false));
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

            holder.diqu.setText(beanList.get(position).getName());
            // Every bind sets the color, so recycled cells lose an old highlight. Only the row at
            // lastClickedPosition gets colorred, and the others get 0.
            holder.diqu.setBackgroundColor(position == lastClickedPosition ? getResources().getColor(R.color.colorred) : 0);
            holder.diqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // The tap loads this row's children, gives the grid a new adapter, and
                        // then updates the highlight.
                        String typeCode = beanList.get(position).getCode();
                        initda(typeCode);
                        setAdapter2();
                        lastClickedPosition = position;
                        // Rebinding every big-type row moves the highlight from the old row to the
                        // new one.
                        notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

    }

    private void getData() {
        HashMap<String, String> parameters = new HashMap<>();
        // The fixed parent code "goodsBigType" requests the top-level list of big types.
        parameters.put("parentCode", "goodsBigType");
        OkgoUtils.get(HttpPath.search_goods, parameters, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    // The text is parsed as a JSON object first. If it is not one, the
                    // JSONException is only printed and beanList keeps its old contents.
                    JSONObject jsonObject = new JSONObject(s);
                    GoodsBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), GoodsBean.class);
                    if (null != orderBean) {
                        // onResume reloads the whole list, so drop the previous entries first
                        beanList.clear();
                        beanList.addAll(orderBean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a failed request nothing changes, and the big-type list keeps whatever it held
            // before.
            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {

        // It finishes without calling setResult, so the caller does not get the 101 result that
        // returnGoods sends.
        this.finish();
    }

    private void setAdapter2() {
        // The new adapter reads beanList1 directly rather than holding a list of its own.
        Adapter = new ErGoodAdapter(this);
        goodsList.setAdapter(Adapter);
    }

    /**
     * Parent code of the most recent initda request. A response is applied only if it was made for
     * this code.
     */
    private String currentCode;

    private void initda(final String code) {
        // Both lists are cleared before the request; a response for any type other than the
        // last one requested is ignored.
        currentCode = code;
        beanList1.clear();
        li.clear();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("parentCode", code);
        OkgoUtils.get(HttpPath.search_goods, parameters, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    GoodsBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), GoodsBean.class);
                    // Suppose big type A is tapped and then B. If A's response arrives after B was
                    // requested, currentCode is B's code, so A's records are dropped.
                    if (null != orderBean && code.equals(currentCode)) {
                        // Clearing again matters when the same code was requested twice. Both
                        // responses pass the check, and without this the second would append onto
                        // the first.
                        beanList1.clear();
                        li.clear();
                        beanList1.addAll(orderBean.getData().getRecords());
                        // li[z] takes the code of beanList1[z], so both lists keep the same length
                        // and order.
                        for (int z = 0; z < beanList1.size(); z++) {
                            li.add(beanList1.get(z).getCode());
                        }
                        Adapter.notifyDataSetChanged();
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
     * Grid adapter over beanList1. Item ids equal positions, so the grid's checked positions index
     * directly into beanList1 and li.
     */
    class ErGoodAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;

        public ErGoodAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return beanList1 == null ? 0 : beanList1.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return beanList1.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled cell reuses the holder stored in its tag. A new cell is inflated, given a
            // holder, and tagged.
            if (convertView != null) {
                holder = (ErGoodAdapter.ViewHolder) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.activity_goods, parent, false);
                holder = new ErGoodAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            }

            holder.diqu.setText(beanList1.get(position).getName());
            // The highlight comes from the grid's checked state, so a recycled cell is colored for
            // the position it now shows.
            holder.diqu.setBackgroundColor(goodsList.isItemChecked(position) ? getResources().getColor(R.color.colorred) : 0);
            holder.diqu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String type;
                    // The cell consumes the tap, so it ticks or unticks itself in the grid.
                    goodsList.setItemChecked(position, !goodsList.isItemChecked(position));

                    // Read after the toggle above, so this set already includes or excludes the
                    // tapped cell.
                    long[] selectedPositions = getListSelectededItemIds(goodsList);

                    if (selectedPositions.length > 0) {
                        String finString = "";
                        // With positions 1 and 3 ticked, this builds ",li[1],li[3]", and
                        // substring(1) then drops the leading comma.
                        for (int i = 0; i < selectedPositions.length; i++) {
                            finString = finString + "," + li.get((int) selectedPositions[i]);
                        }
                        type = finString.substring(1);

                    } else {
                        type = "请至少选择一种货物";
                    }
                    Toast.makeText(SearchGoodActivity.this, type, Toast.LENGTH_LONG).show();
                    // Rebinding all cells repaints the highlight to match the new checked state.
                    ErGoodAdapter.this.notifyDataSetChanged();
                }
            });


            return convertView;
        }

        /**
         * Scans every grid position in order and keeps the checked ones as positions, not adapter
         * ids. For example, with 5 cells and positions 1 and 3 checked, targetSet is [1,3,0,0,0]
         * and selected is 2, so [1,3] is returned. With 0 cells it returns an empty array.
         */
        public long[] getListSelectededItemIds(GridView listView) {
            long[] targetSet = new long[listView.getCount()];
            int selected = 0;
            for (int i = 0; i < listView.getCount(); i++) {
                if (listView.isItemChecked(i)) {
                    targetSet[selected] = i;
                    selected++;
                }
            }

            // The trimmed copy is needed only when some position is unchecked. When every cell is
            // checked, the full array is already exact.
            if (selected < listView.getCount()) {
                long[] selectedSet = new long[selected];
                System.arraycopy(targetSet, 0, selectedSet, 0, selected);
                return selectedSet;
            } else {
                return targetSet;
            }
        }

        class ViewHolder {
            @BindView(R.id.diqu)
            TextView diqu;

            /**
             * Fills diqu from the row view through
             * SearchGoodActivity$ErGoodAdapter$ViewHolder_ViewBinding.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
