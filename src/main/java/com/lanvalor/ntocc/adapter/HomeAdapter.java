/*
 * Feeds the cargo-source hall list with one inflated row per order record and reports row and
 * phone-icon taps to a listener set by the caller. Each bind derives a coloured order-type tag
 * from the push target and quote flag. It then builds one summary line from cargo type, an
 * optional price, vehicle count, remaining weight, unit and vehicle use. Whether a bidding order's
 * price appears depends on the driver type read from Constant at bind time.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.Constant;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 货源大厅
 */


public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder>{
    private Context mContext;
    Intent intent;
    /**
     * After the constructor this refers to the caller's own list, so changes to it need the usual
     * RecyclerView notify calls.
     */
    private List<OrderBean.DataBean.RecordsBean> beanList = new ArrayList<>();

    public HomeAdapter(Context context, List<OrderBean.DataBean.RecordsBean> beanList){
        this.mContext=context;
        this.beanList=beanList;
    }

    /**
     * Stays null unless setOnItemClickListener is called, and click handlers are attached only
     * while binding with it non-null, so set it before rows are bound.
     */
    private OnHuoYuanItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnHuoYuanItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public class MyViewHolder extends BaseRecyclerViewHolder {
        private TextView name;
        private TextView startAddress;
        private TextView endAddress;
        private TextView style;
        private ImageView imgTel;
        private TextView txtType;
        private TextView txtBankname;
        private TextView startAddressDetail;
        private TextView endAddressDetail;

        public MyViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.name);
            startAddress=(TextView)itemView.findViewById(R.id.start_address);
            endAddress=(TextView)itemView.findViewById(R.id.end_address);
            style=(TextView)itemView.findViewById(R.id.style);
            imgTel=(ImageView) itemView.findViewById(R.id.img_tel);
            txtType=(TextView) itemView.findViewById(R.id.txt_type);
            txtBankname=(TextView) itemView.findViewById(R.id.txt_bankname);
            startAddressDetail=(TextView) itemView.findViewById(R.id.start_address_detail);
            endAddressDetail=(TextView) itemView.findViewById(R.id.end_address_detail);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder=new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_shouye_detail,parent,false));
       return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of the bound position, so
                    // the reported index stays right after items shift without a rebind.
                    int layoutposition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutposition);
                }
            });
            holder.imgTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int layoutposition = holder.getLayoutPosition();
                    onItemClickListener.onItemPhoneClick(holder.itemView, layoutposition);

                }
            });
        }
       // A non-empty push target marks an assigned order (orange) whatever the quote flag is.
       // Otherwise isQuote 1 gives a bidding order (blue) and any other value a normal order
       // (green). Text, colour and background are set in every branch, so a recycled row keeps
       // nothing from its last item.
       if(TextUtils.isEmpty(beanList.get(position).getPushTarget())){
           if(beanList.get(position).getIsQuote() == 1){
               holder.txtType.setText("竞价单");
               holder.txtType.setTextColor(ContextCompat.getColor(mContext,R.color.OedrtListBlueck));
               holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);

           }else{
               holder.txtType.setText("普通单");
               holder.txtType.setTextColor(ContextCompat.getColor(mContext,R.color.OedrtListGreen));
               holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
           }
       }else{
           holder.txtType.setText("指派单");
           holder.txtType.setTextColor(ContextCompat.getColor(mContext,R.color.OedrtListOrange));
           holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
       }

        holder.name.setText("发货人:"+beanList.get(position).getShipperName());
        holder.startAddress.setText(beanList.get(position).getShipperAddress());
        holder.endAddress.setText(beanList.get(position).getConsigneeAddress());
        holder.startAddressDetail.setText(beanList.get(position).getShipperDetailAddress());
        holder.endAddressDetail.setText(beanList.get(position).getConsigneeDetailAddress());

        String trunks ="";
        String coakNames ="";
        String coalUnits ="";
        String vehicleUses ="";
        String price = "";
        // TextUtils.isEmpty is true for null as well as "", so these four parts fall back to ""
        // instead of printing "null".
        if(TextUtils.isEmpty(beanList.get(position).getIsTrunkName())){
            trunks = "";

        }else{
            trunks =  beanList.get(position).getIsTrunkName();
        }
        if(TextUtils.isEmpty(beanList.get(position).getCoalTypeName())){
            coakNames = "";

        }else{
            coakNames =  beanList.get(position).getCoalTypeName();
        }
        if(TextUtils.isEmpty(beanList.get(position).getCoalUnitName())){
            coalUnits = "";

        }else{
            coalUnits = beanList.get(position).getCoalUnitName();
        }
        if(TextUtils.isEmpty(beanList.get(position).getPushVehicleUse())){
            vehicleUses = "";

        }else{
            vehicleUses = beanList.get(position).getPushVehicleUse();
        }

        String quotes = "" +beanList.get(position).getIsQuote();  //1 是
        String type = Constant.getDriverType();

        // Pattern #0.00 prints two decimals and at least one integer digit: 12.5 becomes "12.50"
        // and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        // A non-bidding order (isQuote 0) shows its price. A bidding order hides it when the
        // driver type is "0" or "1" and shows it for any other type, null included. A shown price
        // is followed by the trunk name and a space: price 12.5 with trunk name T gives "12.50T ".
        if("0".equals(quotes)){
            price = df.format(beanList.get(position).getPrice())+ trunks+" " ;
        }else {
            if("0".equals(type) || "1".equals(type)){
                price = "";
            }else{
                price = df.format(beanList.get(position).getPrice())+ trunks+" " ;
            }
        }

        // Coal number 0 prints the unlimited-vehicles text; any other value prints the
        // not-yet-received vehicle count with the vehicle suffix. For cargo A, price "12.50T " and
        // 3 pending vehicles the text begins "A 12.50T 3车 ". With the price hidden it begins "A 3车
        // ".
        if(beanList.get(position).getCoalNumber() == 0){
            holder.style.setText(coakNames+" "+price+"不限车"+" "+beanList.get(position).getLastWeight() +coalUnits+" "+vehicleUses);
        }else{
            holder.style.setText(coakNames+" "+price+beanList.get(position).getNotReceivedCount() +"车"+" "+beanList.get(position).getLastWeight() +coalUnits+" "+vehicleUses);
        }


    }
    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Both callbacks get the whole row view, the phone one included, plus the row's layout
     * position.
     */
    public interface  OnHuoYuanItemClickListener{
        void onItemClick(View view,int postion);
        void onItemPhoneClick(View view,int postion);
    }

}
