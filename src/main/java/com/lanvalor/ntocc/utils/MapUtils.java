package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands a route (start and destination) to an installed map app: AMap (高德), Baidu or Tencent.
 * An empty start name with 0,0 means "from where I am".
 */
public class MapUtils {

    public static void openGaoDe(Activity context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        String uri = "amapuri://route/plan/?sourceApplication=ntocc"
                + (slat == 0 && slon == 0 ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname))
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "高德地图");
    }

    public static void openBaidu(Activity context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        String uri = "baidumap://map/direction?coord_type=gcj02&mode=driving"
                + (slat == 0 && slon == 0 ? "" : "&origin=latlng:" + slat + "," + slon + "|name:" + Uri.encode(sname))
                + "&destination=latlng:" + dlat + "," + dlon + "|name:" + Uri.encode(dname);
        open(context, uri, "com.baidu.BaiduMap", "百度地图");
    }

    public static void openTT(Activity context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        String uri = "qqmap://map/routeplan?type=drive&referer=ntocc"
                + (slat == 0 && slon == 0 ? "&from=我的位置" : "&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon)
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon;
        open(context, uri, "com.tencent.map", "腾讯地图");
    }

    private static void open(Activity context, String uri, String pkg, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + name, Toast.LENGTH_SHORT).show();
        }
    }
}
