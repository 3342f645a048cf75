/*
 * Binds cargo-source rows for a list built on the project's BaseAdapter, taking each record from
 * getDataList() by position. A row shows the order number, shipper, addresses and an optional
 * branch name. It also shows the same three-way order-type tag as the other cargo lists and a
 * summary line whose price rule also depends on the coal number. The phone icon dials the shipper
 * through AppUtils only when a token exists; otherwise it shows a log-in prompt.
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
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;

import java.text.DecimalFormat;

public class HomeForumAdapter extends BaseAdapter<OrderBean.DataBean.RecordsBean> {
    private Context context;

    public HomeForumAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouye_detail_huoyuan;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView txtType = holder.getView(R.id.txt_type);
        TextView name = holder.getView(R.id.name);
        TextView startAddress = holder.getView(R.id.start_address);
        TextView endAddress = holder.getView(R.id.end_address);
        TextView style = holder.getView(R.id.style);
        ImageView imgTel = holder.getView(R.id.img_tel);
        TextView txtDanhao = holder.getView(R.id.txt_danhao);
        TextView txtBankname = holder.getView(R.id.txt_bankname);
        TextView startAddressDetail = holder.getView(R.id.start_address_detail);
        TextView endAddressDetail = holder.getView(R.id.end_address_detail);
        OrderBean.DataBean.RecordsBean bean = getDataList().get(position);
        txtDanhao.setText("货源单号："+bean.getMainOrderNumber());
        name.setText(bean.getShipperName());
        startAddress.setText(bean.getShipperAddress());
        endAddress.setText(bean.getConsigneeAddress());
        startAddressDetail.setText(bean.getShipperDetailAddress());
        endAddressDetail.setText(bean.getConsigneeDetailAddress());

        // The branch view is hidden for a null or empty name and made visible again otherwise,
        // which a recycled row needs after being hidden.
        if(TextUtils.isEmpty(bean.getBranchName())){
            txtBankname.setVisibility(View.GONE);
        }else{
            txtBankname.setVisibility(View.VISIBLE);
            txtBankname.setText(bean.getBranchName());

        }

        // Push target wins over the quote flag: non-empty means assigned, otherwise isQuote 1
        // means bidding, otherwise normal.
        if(TextUtils.isEmpty(bean.getPushTarget())){
            if(bean.getIsQuote() == 1){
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
        // Null or empty fields become "", so these four parts never print as "null".
        if(TextUtils.isEmpty(bean.getIsTrunkName())){
            trunks = "";

        }else{
            trunks =  bean.getIsTrunkName();
        }
        if(TextUtils.isEmpty(bean.getCoalTypeName())){
            coakNames = "";

        }else{
            coakNames =  bean.getCoalTypeName();
        }
        if(TextUtils.isEmpty(bean.getCoalUnitName())){
            coalUnits = "";

        }else{
            coalUnits = bean.getCoalUnitName();
        }
        if(TextUtils.isEmpty(bean.getPushVehicleUse())){
            vehicleUses = "";

        }else{
            vehicleUses = bean.getPushVehicleUse();
        }

        DecimalFormat df = new DecimalFormat("#0.00");
        String quotes = "" +bean.getIsQuote();  //1 是
        String number = "" +bean.getCoalNumber();  //0 是不限
        String type = Constant.getDriverType();
        // A non-bidding order (isQuote 0) shows the price. A bidding order shows it only when the
        // coal number is 0 and the driver type is neither "0" nor "1". So a bidding order with
        // coal number 5 shows no price for any driver type.
        if("0".equals(quotes)){
            price = df.format(bean.getPrice())+ trunks+" " ;
        }else {
            if("0".equals(number)){
                if("0".equals(type) || "1".equals(type)){
                    price = "";
                }else{
                    price = df.format(bean.getPrice())+ trunks+" " ;
                }
            }else{
                price = "";
            }
        }

        // Coal number 0 prints the unlimited-vehicles text; any other value prints the
        // not-yet-received count with the vehicle suffix.
        if (bean.getCoalNumber() == 0) {
            style.setText(coakNames + " " + price + "不限车" + " " + bean.getLastWeight() + coalUnits + " " + vehicleUses);
        } else {
            style.setText(coakNames + " " + price + bean.getNotReceivedCount() + "车" + " " + bean.getLastWeight() + coalUnits + " " + vehicleUses);
        }
        // The listener is replaced on every bind and captures this row's record, so a recycled row
        // dials the shipper it now shows.
        imgTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged by a non-empty token from Constant, read at click time, not at
                // bind time.
                if (TextUtils.isEmpty(Constant.getToken())) {
                    Toast.makeText(context,"请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    takePhotoRequestPermission(bean.getShipperPhone());
                }
            }
        });
    }

    /**
     * Passes the shipper's number and this adapter's context to AppUtils.call.
     */
    private void takePhotoRequestPermission(String phone) {
            AppUtils.call(context, phone);
    }


}
