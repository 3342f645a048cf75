/*
 * Shows the signed-in user's name, phone number and avatar, reloaded from the profile endpoint on
 * every resume, and routes taps to avatar change, phone change, password change and logout. An
 * avatar change runs Dialog, then the image picker, then onActivityResult. That compresses the
 * chosen image and hands it to updataToImage, whose returned server path goes to submit, which
 * saves it as the profile headImg and redraws the view. Logout is confirmed in a dialog, calls the
 * server, then always runs loginOutClear to wipe local session data and close the screen. The
 * phone field filled by Data is what the phone-change screen receives.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.TheCancellationActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.UserBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.login.ModPassActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ModInfoActivity extends BaseActivity {
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tel)
    TextView tel;
    /**
     * Request code for both the camera and the album launches of the picker; onActivityResult
     * reads picked items only when this code comes back.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.rb_titlebar_title)
    RelativeLayout rbTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.view_titlebar)
    View viewTitlebar;
    /**
     * Holds the last picker result; only the first item is uploaded, and both picker launches cap
     * selection at one image.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Filled from the profile response in Data and passed to ModPhoneActivity as the "phone"
     * extra; it stays null until the first successful load.
     */
    String phone;
    /**
     * Kept as a field so the confirm listener created along with the dialog can dismiss that same
     * dialog.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modinfo);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        ButterKnife.bind(this);
        // Recolours the shared title bar red, with a white back icon and white text, and hides the
        // view_titlebar view.
        rbTitle.setBackgroundColor(getResources().getColor(R.color.colorred));
        imgBack.setImageResource(R.mipmap.back_white);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        btnNext.setTextColor(getResources().getColor(R.color.white));
        viewTitlebar.setVisibility(View.GONE);
        // The right-hand text opens TheCancellationActivity for a result. onActivityResult does
        // not check this request code; it reacts only to result code 6666, by running the local
        // logout cleanup.
        setTitleWithRightText("个人信息", "注销", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModInfoActivity.this, TheCancellationActivity.class);
                startActivityForResult(intent, 5555);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means a phone number or avatar changed on another screen shows
        // up on return; nothing is fetched when isLogin reports no session.
        if (isLogin()) {
            Data();
        }
    }

    /**
     * Overridden with an empty body, so this screen makes no status-bar light-mode change.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }

    /**
     * Sends a GET to me_center with an empty parameter map; both the success and the error
     * callback turn the loading indicator off first.
     */
    private void Data() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Parsing into a JSONObject first means a non-JSON body throws JSONException
                    // and leaves every view as it was; the object is turned back into a string for
                    // Gson.
                    UserBean userBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserBean.class);
                    if (userBean != null) {
                        // Stores the tax flag through Constant so that it is available beyond this
                        // screen.
                        Constant.setIsTax(userBean.getData().getIsTax());
                        username.setText(userBean.getData().getName());
                        tel.setText(userBean.getData().getPhone());
                        phone = userBean.getData().getPhone();
                        // default_person_icon is passed as the fallback image for the avatar.
                        GlideUtils.loadImageView(ModInfoActivity.this, userBean.getData().getHeadImg(), R.mipmap.default_person_icon, imgHead);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean model) {
                loading(false);
            }
        });
    }

    @OnClick({R.id.img_head, R.id.modword, R.id.ll_tel, R.id.btn})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_head:
                Dialog();
                break;
            case R.id.ll_tel:
                // Driver type "2" cannot open the phone screen; the toast says a fleet driver's
                // phone number cannot be changed.
                if ("2".equals(Constant.getDriverType())) {
                    toast("您是车队司机，手机号不可更改！");
                } else {
                    intent = new Intent(this, ModPhoneActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.modword:
                intent = new Intent(this, ModPassActivity.class);
                startActivity(intent);
                break;
            case R.id.btn:
                // Logout needs confirmation: only the dialog's confirm listener dismisses it and
                // calls loginOut.
                myDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "确定要退出当前账号吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        loginOut();

                    }
                });
                myDialog.show();
                break;
        }
    }

    //显示选择图片来源的对话框
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // Builds the dialog for choosing the picture source but shows it only while the activity
        // is not finishing; the dialog is returned either way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    //加载图片对话框
    public void Dialog() {
        // Offers camera at position 0 and album at position 1. Both launch ImageGridActivity with
        // selection capped at one and with REQUEST_CODE_SELECT; the camera branch differs only by
        // adding the "TAKE" extra set to true.
        List<String> name = new ArrayList<>();
        name.add("拍照");
        name.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: { // 拍照
                        ImagePicker.getInstance().setSelectLimit(1);    // 最多选择1张图片
                        Intent intent = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        ModInfoActivity.this.startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    }
                    case 1: { // 相册
                        ImagePicker.getInstance().setSelectLimit(1);    // 最多选择1张图片
                        Intent intent1 = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    }

                }
            }
        }, name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code before the request code. Picked items are read only with
        // RESULT_CODE_ITEMS together with REQUEST_CODE_SELECT, while result code 6666 from any
        // launched activity triggers loginOutClear.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    //将压缩图片存放到该路径
                    String saveBitmap = ImageUtils.saveBitmap(this, images.get(0).path);
                    updataToImage(new File(saveBitmap));
                }
            }
        } else if (resultCode == 6666) {
            loginOutClear();
        }
    }

    /**
     * 上传文件到服务器
     **/
    public void updataToImage(File file) {
        // Multipart POST of the file under "file", with the bearer token and the stored deviceid
        // set as headers right here. The loading indicator stays on through this upload and the
        // following submit call; it is turned off in submit or on any error path.
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String imgPath = obj.getString("data");
                            // The local compressed copy is deleted only after "data" has been
                            // read; if the response lacks that key, getString throws first and the
                            // file stays on disk.
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                            // Passing the server path on to submit is what links the upload to the
                            // profile; the avatar view changes only when that second request
                            // succeeds.
                            submit(imgPath);
                        } catch (JSONException e) {
                            loading(false);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onTransformError(ErrorBean model) {
                        toast(model.msg);
                        loading(false);

                    }
                });
    }

    /**
     * 图片上传完成后更新头像
     **/
    private void submit(String imgPath) {
        // Posts the uploaded path as headImg to partyupdateMe. On success the avatar is reloaded
        // from that path and the server message is shown; on either outcome the loading indicator
        // is turned off.
        HashMap<String, String> map = new HashMap<>();
        map.put("headImg", imgPath);
        OkgoUtils.post(HttpPath.partyupdateMe, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean model) {
                GlideUtils.loadImageView(ModInfoActivity.this, imgPath, R.mipmap.default_person_icon, imgHead);
                toast(model.msg);
                loading(false);
            }

            @Override
            public void onTransformError(ErrorBean model) {
                toast(model.msg);
                loading(false);
            }
        });
    }

    /**
     * Both the success and the error callback call loginOutClear, so the local session is wiped
     * even when the server logout request fails.
     */
    private void loginOut() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.LogOut, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                loginOutClear();
            }

            @Override
            public void onTransformError(ErrorBean model) {
                loading(false);
                loginOutClear();
            }
        });
    }

    /**
     * Ends the local session: it announces the logout over EventBus, removes the push alias and
     * tags, blanks the token, driver and account values held in Constant and preferences, and
     * closes this screen.
     */
    private void loginOutClear() {
        EventBean eventBean = new EventBean();
        eventBean.setSdkShangBao(true);
        eventBean.setFlag(3);
        // Driver name and vehicle number are read into the event before they are blanked, so
        // subscribers get the values of the session that is ending.
        eventBean.setDriverName(Constant.getDriverName());
        eventBean.setVehicleNumber(Constant.getVehicleNumber());
        EventBus.getDefault().post(eventBean);
        Constant.setVehicleNumber("");
        Constant.setDriverName("");
        JPushInterface.deleteAlias(this, 101);
        JPushInterface.cleanTags(this, 102);
        // The current "code" is copied to "oldcode" before "code" is cleared; swapping these steps
        // would store an empty value.
        MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
        Constant.setToken("");
        MyPreferenceManager.commitString("code", "");
        MyPreferenceManager.commitString("deviceid", "");
        Constant.setDriverType("");
        MyPreferenceManager.commitString("pay", "");
        MyPreferenceManager.commitString("balance", "");
        MyPreferenceManager.commitString("pushbean", "");
        Constant.setPhone("");
        // The numeric ids are reset to 0 rather than removed.
        MyPreferenceManager.commitLong("serviceId", 0);
        MyPreferenceManager.commitLong("terminalId", 0);
        MyPreferenceManager.commitLong("trackId", 0);
        MyPreferenceManager.commitString("userName", "");
        MyPreferenceManager.commitString("passWord", "");
        finish();
    }
}
