/*
 * Binds cargo-source rows through a single-layout quick adapter. Each record fills the order
 * number, the prefixed shipper name, both addresses, the three-way order-type tag and a summary
 * line. The phone icon dials the shipper once a token exists. The price rule matches
 * HomeAdapter's, not HomeForumAdapter's: a bidding order's price depends only on the driver type.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HomeSupplyAdapter extends BaseQuickAdapter<OrderBean.DataBean.RecordsBean,BaseViewHolder> {
    Context context;
    int type;
    public HomeSupplyAdapter(Context context, List<OrderBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_shouye_detail_huoyuan,data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.RecordsBean item) {
        TextView txtType = helper.getView(R.id.txt_type);
        TextView name = helper.getView(R.id.name);
        TextView startAddress = helper.getView(R.id.start_address);
        TextView endAddress = helper.getView(R.id.end_address);
        TextView style = helper.getView(R.id.style);
        ImageView imgTel = helper.getView(R.id.img_tel);
        TextView txtDanhao = helper.getView(R.id.txt_danhao);
        TextView txtBankname = helper.getView(R.id.txt_bankname);
        TextView startAddressDetail = helper.getView(R.id.start_address_detail);
        TextView endAddressDetail = helper.getView(R.id.end_address_detail);
        startAddress.setText(item.getShipperAddress());
        endAddress.setText(item.getConsigneeAddress());
        txtDanhao.setText("货源单号："+item.getMainOrderNumber());
        name.setText("发货人:"+item.getShipperName());
        startAddressDetail.setText(item.getShipperDetailAddress());
        endAddressDetail.setText(item.getConsigneeDetailAddress());
        // Every branch sets text, colour and background, so recycled rows show only the current
        // tag. The push target takes priority over the quote flag.
        if(TextUtils.isEmpty(item.getPushTarget())){
            if(item.getIsQuote() == 1){
                txtType.setText("竞价单");
                txtType.setTextColor(ContextCompat.getColor(context,R.color.OedrtListBlueck));
                txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);

            }else{
              txtType.setText("普通单");
              txtType.setTextColor(ContextCompat.getColor(context,R.color.OedrtListGreen));
              txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);

            }
        }else{
            txtType.setText("指派单");
            txtType.setTextColor(ContextCompat.getColor(context,R.color.OedrtListOrange));
            txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
        }

        String trunks ="";
        String coakNames ="";
        String coalUnits ="";
        String vehicleUses ="";
        String price = "";
        // Each optional part falls back to "" for null or empty input, so it never prints as
        // "null" in the summary.
        if(TextUtils.isEmpty(item.getIsTrunkName())){
            trunks = "";

        }else{
            trunks =  item.getIsTrunkName();
        }
        if(TextUtils.isEmpty(item.getCoalTypeName())){
            coakNames = "";

        }else{
            coakNames =  item.getCoalTypeName();
        }
        if(TextUtils.isEmpty(item.getCoalUnitName())){
            coalUnits = "";

        }else{
            coalUnits = item.getCoalUnitName();
        }
        if(TextUtils.isEmpty(item.getPushVehicleUse())){
            vehicleUses = "";

        }else{
            vehicleUses = item.getPushVehicleUse();
        }

        String quotes = "" +item.getIsQuote();
        String type = Constant.getDriverType();
        DecimalFormat df = new DecimalFormat("#0.00");
        // The price shows for isQuote 0. For any other value it is hidden when Constant's driver
        // type is "0" or "1". With price 8 and trunk name T the shown part is "8.00T ", and the
        // trailing space separates it from the vehicle count.
        if("0".equals(quotes)){
            price = df.format(item.getPrice())+ trunks+" " ;
        }else {
            if("0".equals(type) || "1".equals(type)){
                price = "";
            }else{
                price = df.format(item.getPrice())+ trunks+" " ;
            }
        }

       // Coal number 0 means unlimited vehicles; otherwise the not-yet-received count is shown, so
       // 2 gives "2车".
       if(item.getCoalNumber() == 0){
           style.setText(coakNames+" "+price+"不限车"+" "+item.getLastWeight() +coalUnits+" "+vehicleUses);
       }else{
           style.setText(coakNames+" "+price+item.getNotReceivedCount() +"车"+" "+item.getLastWeight() +coalUnits+" "+vehicleUses);
       }
        // Held in a final local so the click handler dials the phone of the item bound at that
        // moment; rebinding replaces the handler.
        final String phone = item.getShipperPhone();
        imgTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token only a toast asking the user to log in appears, and no call is
                // attempted.
                if (TextUtils.isEmpty(Constant.getToken())) {
                    Toast.makeText(context,"请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    takePhotoRequestPermission(phone);
                }
            }
        });


    }
    /**
     * Hands the captured number and this adapter's context to AppUtils.call.
     */
    private void takePhotoRequestPermission(String phone) {
        AppUtils.call(context, phone);
    }
}
