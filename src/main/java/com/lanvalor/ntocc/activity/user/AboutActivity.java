/*
 * Shows the app's About screen, filling the name, phone, website, owner and logo from a
 * branch-specific server request and opening web pages for the website and the agreements. It
 * checks for updates twice: once on open with the PgyerSDKManager, which only sets the status
 * label, and again on tap, where a server config picks either the PgyerSDKManager path or a
 * server-version path. Both paths download the APK with OkGo and hand it to installApkO, which
 * asks for the unknown-sources permission on Android O and later. The shared appInfoBean's
 * forceUpdate flag decides whether declining or installing closes the screen. Five quick taps on
 * the logo open a popup that rewrites the base HTTP URL.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AboutBean;
import com.lanvalor.ntocc.bean.AppInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.NewFileCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialogtwo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.xu.xbase.tools.L;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_vision)
    TextView tvVision;

    @BindView(R.id.txt_group_name)
    TextView txtGroupName;
    @BindView(R.id.txt_copyright_name)
    TextView txtCopyrightName;

    @BindView(R.id.lay_check)
    LinearLayout layCheck;
    @BindView(R.id.txt_check_vision)
    TextView txtCheckVision;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_user_agreement)
    TextView txtUserAgreement;
    @BindView(R.id.txt_privacy_agreement)
    TextView txtPrivacyAgreement;

    Intent intent;
    /**
     * Used as the extra key for every WayWebActivity launch below, so the website, user agreement
     * and privacy pages all pass their address under this same key.
     */
    String stringUrl = "tupian";

    /**
     * Set by getAppInfoNew before either update path runs; the dialog buttons, installApkO and
     * onActivityResult read its forceUpdate flag from this field, not from the method parameter.
     */
    AppInfoBean appInfoBean;
    AlertDialog mAlertDialog;
    /**
     * Rebuilt on each update check; the download callbacks update and dismiss whichever instance
     * this field holds at that moment.
     */
    ProgressDialog progressDialog;

    /**
     * Kept as a field so the popup's own cancel and confirm listeners can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * 数组，用来存放点击的时间（毫秒时间）
     */
    long[] mHits = new long[COUNTS];

    /**
     * 点击多少次
     */
    public static final int COUNTS = 5;

    /**
     * 时间内 ，点击几次
     */
    public static final long DURATION = 1000;
    /**
     * Holds the install-permission prompt so its two button listeners can dismiss it.
     */
    MyDialogtwo loginOutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);
        ButterKnife.bind(this);

        // Filled at once from the local package version, before any network reply.
        tvVision.setText("V" + AppUtils.getVersion(this));
        // Async; until it answers, the text views keep their layout defaults and websiteUrl stays
        // null.
        initData();
        // Only sets the status label; it never shows a dialog or touches layCheck.
        getAppInfoNewFirst();
    }

    private void initData() {

        HashMap<String, String> map = new HashMap<>();
        // The branch code is appended as a path segment; the query map is empty.
        OkgoUtils.get(HttpPath.mine_guanyu+ "/" + Constant.getBranchCode(), map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {

                    // Parsing through JSONObject first makes malformed text throw JSONException,
                    // which is only printed, so the views keep their defaults.
                    JSONObject jsonObject = new JSONObject(response);
                    AboutBean aboutBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), AboutBean.class);
                    // A reply with no data object leaves every field unchanged.
                    if (aboutBean.getData() != null) {
                        tvName.setText(aboutBean.getData().getDriverAppName());
                        tvTel.setText(aboutBean.getData().getMobilePhone());
                        // Also stores the phone in Constant, alongside showing it.
                        Constant.setMobilePhone(aboutBean.getData().getMobilePhone());
                        // Stored for the ll_web click, which passes it to WayWebActivity.
                        websiteUrl=aboutBean.getData().getWwwUrl();
                        tvUrl.setText(aboutBean.getData().getWwwUrl());

                        txtGroupName.setText(aboutBean.getData().getOwnerName());
                        txtCopyrightName.setText(aboutBean.getData().getCopyrightName());

                        // The launcher icon is used as the placeholder while the logo loads.
                        GlideUtils.loadImageView(AboutActivity.this, aboutBean.getData().getDriverLogoPath(), R.mipmap.ic_launcher, img);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Request errors are only logged; the screen keeps its default text.
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

    String websiteUrl;

    /**
     * Single ButterKnife handler for all seven clickable views, dispatched by view id.
     */
    @OnClick({R.id.back, R.id.lay_tel, R.id.ll_web, R.id.txt_user_agreement, R.id.txt_privacy_agreement, R.id.lay_check, R.id.img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.lay_tel:
                // Dials whatever the phone view shows, so before initData answers this is the
                // layout's default text.
                takePhotoRequestPermission(tvTel.getText().toString());
                break;
            case R.id.ll_web:
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra(stringUrl, websiteUrl);
                startActivity(intent);
                break;
            case R.id.txt_user_agreement:
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra(stringUrl, HttpPath.userAgreementDriver);
                // The agreement pages also pass flag 3 and a title, unlike the website link.
                intent.putExtra("flag", 3);
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.txt_privacy_agreement:
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra(stringUrl, HttpPath.privacyAgreementDriver);
                intent.putExtra("flag", 3);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.lay_check:
                // Disabled so repeated taps can't start overlapping checks; each outcome of the
                // check sets it clickable again, either right away or when a dialog button is
                // pressed.
                layCheck.setClickable(false);
                getAppInfoNew();
                break;
            case R.id.img:
                continuousClick();
                break;
            default:
                break;
        }
    }

    private void takePhotoRequestPermission(String phone) {
        AppUtils.call(this, phone);
    }

    private void getAppInfoNewFirst() {
        // Label only: a newer build shows "new version available", none shows "already latest",
        // and a failure leaves the label as it was.
        PgyerSDKManager.checkVersionUpdate(this, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {
                txtCheckVision.setText("有新版本可用");
            }

            @Override
            public void onNonentityVersionExist(String s) {
                txtCheckVision.setText("已为最新版本");
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void getAppInfoNew() {
        HashMap<String, String> stringHashMap = new HashMap<>();

        // openUpdate 0 selects the PgyerSDKManager path; any other value selects updateForYYB,
        // which compares the server's version string with the local one.
        OkgoUtils.getID(HttpPath.AppInfoNew, stringHashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    appInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), AppInfoBean.class);

                    if (appInfoBean.getData() != null) {
                        if (appInfoBean.getData().getOpenUpdate() == 0) {
                            updateForPGYer(appInfoBean);
                        } else {
                            updateForYYB(appInfoBean);
                        }
                    } else {

                        // A reply without data falls back to a bean with openUpdate 0 and
                        // forceUpdate 0, so a PgyerSDKManager check still runs and declining never
                        // closes the screen.
                        appInfoBean = new AppInfoBean();
                        AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                        dataBean.setOpenUpdate(0);
                        dataBean.setForceUpdate(0);

                        appInfoBean.setData(dataBean);

                        updateForPGYer(appInfoBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // Same fallback when the reply isn't valid JSON.
                    appInfoBean = new AppInfoBean();
                    AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                    dataBean.setOpenUpdate(0);
                    dataBean.setForceUpdate(0);

                    appInfoBean.setData(dataBean);

                    updateForPGYer(appInfoBean);
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Same fallback when the request itself fails.
                appInfoBean = new AppInfoBean();
                AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                dataBean.setOpenUpdate(0);
                dataBean.setForceUpdate(0);

                appInfoBean.setData(dataBean);

                updateForPGYer(appInfoBean);
            }
        });

    }

    private void updateForYYB(AppInfoBean appInfoBean) {
        // Prepared but not shown; the download's onStart shows it. Max 100 matches the percentage
        // set in downloadProgress.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);

        String version = AppUtils.getVersion(this);
        // Only a compareVersion result of 1 opens the update dialog; any other result re-enables
        // the button and reports the current version as the latest.
        if (AppUtils.compareVersion(appInfoBean.getData().getVersion(), version) == 1) {
            mAlertDialog = new AlertDialog.Builder(this).setTitle("更新提示").setMessage(appInfoBean.getData().getContent()).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    layCheck.setClickable(true);
                    // With forceUpdate 1, cancelling the update also closes this screen.
                    if (AboutActivity.this.appInfoBean.getData().getForceUpdate() == 1) {
                        mAlertDialog.dismiss();
                        finish();
                    } else {
                        mAlertDialog.dismiss();
                    }
                }
            }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    layCheck.setClickable(true);
                    // Downloads the APK from the server-provided link to a file via OkGo.
                    OkGo.<File>get(AboutActivity.this.appInfoBean.getData().getLink()).execute(new NewFileCallback() {

                        @Override
                        public void onSuccess(Response<File> response) {
                            toast("下载成功");
                            progressDialog.dismiss();
                            // The path is saved to preferences so onActivityResult can retry the
                            // install after the user grants the permission in Settings.
                            MyPreferenceManager.commitString("successDownloadApkPath", response.body().getPath());
                            installApkO(AboutActivity.this, response.body().getPath());
                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            progressDialog.show();
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            // fraction runs from 0 to 1; for example 0.537 × 100 = 53.7, cast to
                            // 53.
                            progressDialog.setProgress((int) (progress.fraction * 100));
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            // On failure the progress dialog closes with no message, and no
                            // install is attempted.
                            progressDialog.dismiss();
                        }
                    });
                }
            }).setCancelable(false).create();
            mAlertDialog.show();
        } else {
            layCheck.setClickable(true);
            toast("当前版本" + version + "已为最新版本！");
        }
    }

    private void installApkO(final Context context, final String apkPath) {
        // From Android O, installing from unknown sources needs a per-app permission, so it is
        // checked first; older versions install straight away.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                //有权限，开始安装应用程序
                L.i("8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                AppUtils.installApk(context, apkPath);
                // With forceUpdate 1, the screen closes once the installer has been started.
                if (appInfoBean.getData().getForceUpdate() == 1) {
                    finish();
                }
            } else {
                //没有权限，申请一下
                loginOutDialog = new MyDialogtwo(this, R.style.CustomDialog, "操作提醒", "安装应用需要打开安装未知来源应用权限，请去设置中开启权限",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loginOutDialog.dismiss();
                                // Opens this package's unknown-sources settings page; the result
                                // comes back to onActivityResult under request code 10086.
                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivityForResult(intent, 10086);
                            }
                        }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginOutDialog.dismiss();
                        // Refusing the permission under a forced update closes the screen.
                        if (appInfoBean.getData().getForceUpdate() == 1) {
                            finish();
                        }
                    }
                });
                loginOutDialog.show();
            }

        } else {
            //8.0以下，不需要
            AppUtils.installApk(context, apkPath);
            if (appInfoBean.getData().getForceUpdate() == 1) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request started by installApkO is handled. The APK path is read back
        // from preferences, with an empty default if none was saved.
        if (requestCode == 10086) {
            L.i("设置了安装未知应用后的回调。。。");
            installApkO(this, MyPreferenceManager.getString("successDownloadApkPath", ""));
            // This finish runs right after installApkO returns, so under a forced update the
            // screen closes even if the permission prompt was shown again.
            if (appInfoBean.getData().getForceUpdate() == 1) {
                finish();
            }
        }
    }

    /**
     * The server version is ignored here; the PgyerSDKManager decides whether a newer build exists
     * and supplies the description and download URL.
     */
    private void updateForPGYer(AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        PgyerSDKManager.checkVersionUpdate(this, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {
                mAlertDialog = new AlertDialog.Builder(AboutActivity.this).setTitle("更新提示").setMessage(checkSoftModel.getBuildUpdateDescription()).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        layCheck.setClickable(true);
                        // The flag is read from the field set in getAppInfoNew, which is the same
                        // bean passed in as the parameter.
                        if (AboutActivity.this.appInfoBean.getData().getForceUpdate() == 1) {
                            mAlertDialog.dismiss();
                            finish();
                        } else {
                            mAlertDialog.dismiss();
                        }
                    }
                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        layCheck.setClickable(true);
                        // Same download, progress and install flow as updateForYYB, but from the
                        // PgyerSDKManager download URL.
                        OkGo.<File>get(checkSoftModel.getDownloadURL()).execute(new NewFileCallback() {

                            @Override
                            public void onSuccess(Response<File> response) {
                                toast("下载成功");
                                progressDialog.dismiss();
                                MyPreferenceManager.commitString("successDownloadApkPath", response.body().getPath());
                                installApkO(AboutActivity.this, response.body().getPath());
                            }

                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                                progressDialog.show();
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);
                                progressDialog.setProgress((int) (progress.fraction * 100));
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                progressDialog.dismiss();
                            }
                        });
                    }
                }).setCancelable(false).create();
                mAlertDialog.show();
            }

            @Override
            public void onNonentityVersionExist(String s) {
                // No newer build: re-enable the button, update the label and toast the current
                // version.
                layCheck.setClickable(true);
                txtCheckVision.setText("已为最新版本");
                toast("当前版本" + AppUtils.getVersion(AboutActivity.this) + "已为最新版本！");
            }

            @Override
            public void onFail(String s) {
                // On failure only the button is re-enabled; the user sees no message.
                layCheck.setClickable(true);
            }
        });
    }

    /**
     * 实现数组的移位操作，点击一次，左移一位，末尾补上当前开机时间（利用系统提供的 SystemClock.uptimeMillis()方法）
     *
     */

    private void continuousClick() {
        // mHits keeps the last COUNTS tap times, oldest first: each tap shifts them left and puts
        // the newest at the end.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // mHits[0] is the time of the fifth-most-recent tap, so this fires when five taps fall
        // within DURATION. For example, taps at 100, 300, 500, 700 and 900 ms give 100 >= 900 −
        // 1000.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // A fresh zeroed array stops a sixth quick tap from reopening the popup, since the
            // zeros can't pass the test until five new taps are recorded.
            mHits = new long[COUNTS];//重新初始化数组
            showPopupspWindow(img);
        }
    }

    EditText etCancle;

    /**
     * @param anchor 布局所在的父View
     */
    private void showPopupspWindow(View anchor) {
        // Inflated with no parent because the popup window hosts it.
        View view = ((LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_mod_url, null);
        LinearLayout cancel = view.findViewById(R.id.cancle);
        LinearLayout sure = view.findViewById(R.id.sure);

        etCancle = view.findViewById(R.id.et_cancle);
        // Prefilled with the current base URL so the user can edit it.
        etCancle.setText(Constant.getHttpUrl());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is refused with a prompt and the popup stays open.
                if (TextUtils.isEmpty(etCancle.getText().toString())) {
                    Toast.makeText(AboutActivity.this, "请输入IP地址", Toast.LENGTH_SHORT).show();
                } else {
                    popupWindow.dismiss();

                    String url=etCancle.getText().toString();
                    // Only the stored base URL changes here; the toast asks the user to restart
                    // the app.
                    Constant.setHttpUrl(url);
                    // The website label now shows the new base URL in place of the site address.
                    tvUrl.setText(url);

                    Toast.makeText(AboutActivity.this, "请重启应用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //获取PopupWindow实例
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击外部关闭
        popupWindow.setFocusable(true);
        //设置灰色背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to 0.4 alpha while the popup shows; the dismiss listener sets it
        // back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        // A non-null background drawable lets touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        //设置位置
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Restores full opacity however the popup closes: cancel, confirm or an outside
                // touch.
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }
}
