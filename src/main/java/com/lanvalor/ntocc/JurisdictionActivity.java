/*
 * Screen that asks for runtime permissions before moving on to MainActivity. ButterKnife binds the
 * two text views once the layout is set, and their clicks arrive at onViewClicked. Closing skips
 * the request; going on collects each permission not yet granted into permissionHintMap and
 * requests them. It moves on at once when nothing is missing or the device is below Android 6.0.
 * Whatever the user answers, MainActivity opens with isBaseFirst set to 1 and this screen
 * finishes.
 */
package com.lanvalor.ntocc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.base.BaseActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class JurisdictionActivity extends BaseActivity {
    /**
     * Written by JurisdictionActivity_ViewBinding during ButterKnife.bind, so they must stay
     * non-private.
     */
    TextView txtClose;
    TextView txtGo;
    private final static int REQUEST_CODE_PERMISSION = 1;
    /**
     * Permission name to hint label; only permissions found missing are stored, and its keys form
     * the request array.
     */
    private Map<String, String> permissionHintMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisdiction);
        // Must follow setContentView, because binding looks up txt_close and txt_go in the content
        // just set.
        ButterKnife.bind(this);
    }

    /**
     * txt_close opens MainActivity and finishes without asking; txt_go first asks for the
     * missing permissions.
     */
    @OnClick({R.id.txt_close, R.id.txt_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_close:
                startActivity(new Intent(JurisdictionActivity.this, MainActivity.class).putExtra("isBaseFirst", 1));
                finish();
                break;
            case R.id.txt_go:
                requestPermissionsIfAboveM();
                break;
        }
    }

    /**
     * 请求权限,Android6.0以上版本需要动态申请权限
     */
    private void requestPermissionsIfAboveM() {
        // checkSelfPermission and requestPermissions exist on Activity only from API 23, so older
        // devices go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Map<String, String> PERMISSION_MAP = new HashMap<>();
            PERMISSION_MAP.put(Manifest.permission.READ_PHONE_STATE, "读取设备信息");
            PERMISSION_MAP.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取SD卡");
            PERMISSION_MAP.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入SD卡");
            PERMISSION_MAP.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");//高精度
            PERMISSION_MAP.put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位");//低精度
            // HashMap order, so the permissions are requested in no fixed order.
            for (String permission : PERMISSION_MAP.keySet()) {
                //检测是否有此权限
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionHintMap.put(permission, PERMISSION_MAP.get(permission));
                }
            }
            // Empty means every permission is already granted, so no dialog is shown.
            if (!permissionHintMap.isEmpty()) {
                requestPermissions(permissionHintMap.keySet().toArray(new String[0]), REQUEST_CODE_PERMISSION);
            } else {
                startActivity(new Intent(JurisdictionActivity.this, MainActivity.class).putExtra("isBaseFirst", 1));
                finish();
            }
        } else {
            startActivity(new Intent(JurisdictionActivity.this, MainActivity.class).putExtra("isBaseFirst", 1));
            finish();
        }
    }

    /**
     * 回调
     *
     * @param requestCode  请求码
     * @param permissions  申请的权限
     * @param grantResults 成功/失败
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> failPermission = new LinkedList<>();
        // grantResults and permissions are parallel arrays; an empty grantResults leaves the loop
        // doing nothing.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                failPermission.add(permissions[i]);
            }
        }


        // Reached whatever the results, so a denial does not keep the user on this screen.
        startActivity(new Intent(JurisdictionActivity.this, MainActivity.class).putExtra("isBaseFirst", 1));
        finish();
    }
}
