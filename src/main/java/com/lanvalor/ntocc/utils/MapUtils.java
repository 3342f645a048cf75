/*
 * Builds a driving-route URI for one of three map apps and hands it to that app alone. Each
 * builder adds the start point only when it is not exactly 0,0; without one, the first two URIs
 * carry no origin, while the third passes CurrentLocation. All three end in open, which shows a
 * toast instead of launching when the package is absent.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * Route planning in the phone's map apps (AMap, Baidu, Tencent) by their URI schemes. Coordinates
 * are GCJ-02 (AMap's and Tencent's); a start of 0,0 means "from where I am".
 */
public class MapUtils {
    public static final String PN_GAODE = "com.autonavi.minimap";
    public static final String PN_BAIDU = "com.baidu.BaiduMap";
    public static final String PN_TENCENT = "com.tencent.map";

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * the only false path.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDe(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        // The start is sent if either coordinate is nonzero, so latitude 0 with longitude 120
        // still counts as a start.
        if (slat != 0 || slon != 0) {
            // Names go through Uri.encode so spaces, ampersands or Chinese text cannot break the
            // query.
            uri.append("&sname=").append(Uri.encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname))
                .append("&dev=0&t=0");
        open(context, PN_GAODE, "高德地图", uri.toString());
    }

    public static void openBaidu(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // The segment ends with "&" so destination follows directly; without a start, the
            // query begins at destination.
            uri.append("origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(Uri.encode(sname)).append("&");
        }
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(Uri.encode(dname))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        open(context, PN_BAIDU, "百度地图", uri.toString());
    }

    public static void openTT(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 || slon != 0) {
            uri.append("&from=").append(Uri.encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // This app receives an explicit current-location origin instead of none.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        open(context, PN_TENCENT, "腾讯地图", uri.toString());
    }

    private static void open(Context context, String packageName, String appName, String uri) {
        if (!isInstalled(context, packageName)) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the intent to the package stops another app or a chooser from handling the
        // URI.
        intent.setPackage(packageName);
        // Needed because the context may be a non-Activity one, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
