/*
 * Shows the tax-certification verification items and lets the user complete an unverified item
 * with a photo or a liveness check. getData loads the list from the user-center endpoint into
 * dataList, which the adapter shares. Tapping an item opens either the liveness screen or the
 * image picker. onActivityResult turns the returned image into a file and hands it to
 * updataToImage, whose upload returns an image id. That id goes to one of two verify endpoints,
 * chosen by a flag string, and a success reloads the list.
 */
package com.lanvalor.ntocc.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.UserShuiWuRenZhengAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.FocuedTextView;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserShuiWuRenZhengActivity extends BaseActivity {


    /**
     * Request code for the image picker; onActivityResult matches it only when the result code is
     * 1004.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    UserShuiWuRenZhengAdapter userShuiWuRenZhengAdapter;
    /**
     * The adapter holds this same list instance, so the list is refreshed with clear and addAll
     * and never reassigned.
     */
    private List<UserInfoBean.DriverVerifyListBean> dataList = new ArrayList<>();
    /**
     * Holds the last picker result; only its first item is used.
     */
    ArrayList<ImageItem> images = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_shuiwu_tishi)
    FocuedTextView txtShuiwuTishi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_with_tishi);
        ButterKnife.bind(this);
        setTitle("税务认证");
        inintview();
    }


    private void inintview() {
        // The whole list arrives in one request, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        userShuiWuRenZhengAdapter = new UserShuiWuRenZhengAdapter(UserShuiWuRenZhengActivity.this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userShuiWuRenZhengAdapter);
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                UserShuiWuRenZhengActivity.this.getData();
                // The refresh indicator closes right away and does not wait for getData's
                // response.
                UserShuiWuRenZhengActivity.this.refreshLayout.finishRefresh(true);
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // The checks run in order. An item already verified (status "1") stops first, then
                // a user whose stored authStatus is not 3, and only then is a camera or picker
                // opened.
                if ("1".equals(dataList.get(pos).getVerifyStatus())) {
                    toast("您已通过核验");
                    return;
                }
                if (MyPreferenceManager.getInt("authStatus", 0) != 3) {
                    toast("您还没有通过认证，请到我的—认证信息，进行认证");
                    return;
                }
                // Items of type "1" use the liveness screen and all others a single photo from the
                // picker. The two paths later upload with flags "2" and "1" respectively.
                if ("1".equals(dataList.get(pos).getVerifyType())) {
                    if (Constant.isFaceLicense) {
                        // Runtime permissions exist only from Android M; on older versions the
                        // install-time grant is enough, so the screen starts directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int getpermission = checkSelfPermission(Manifest.permission.CAMERA);
                            int getWriteFilesPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (getpermission == PackageManager.PERMISSION_GRANTED && getWriteFilesPermission == PackageManager.PERMISSION_GRANTED) {
                                AppUtils.setFaceConfig();
                                Intent intent = new Intent(UserShuiWuRenZhengActivity.this, FaceLivenessExpActivity.class);
                                startActivityForResult(intent, 3335);
                            } else {
                                // If either permission is missing, both are requested with code 2,
                                // and nothing more happens on this tap.
                                ActivityCompat.requestPermissions(UserShuiWuRenZhengActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                        } else {
                            AppUtils.setFaceConfig();
                            Intent intent = new Intent(UserShuiWuRenZhengActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 3335);
                        }
                    } else {
                        toast("未配置活体检测,请联系管理员");
                    }
                } else {
                    // The limit of one matches onActivityResult, which reads only the first
                    // returned item.
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(UserShuiWuRenZhengActivity.this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    intent.putExtra("SEAVEIMAGES", false);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
        });
    }

    private void getData(

    ) {
        // Both callbacks switch loading off, and the success path does so before parsing.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The response is parsed into a JSONObject and serialised again before Gson
                    // reads it, so malformed JSON ends in the catch below.
                    UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    // A missing list hides the tax note and shows the empty view. An empty list
                    // keeps the note but also shows the empty view.
                    if (userInfoBean != null && userInfoBean.getData().getDriverVerifyList() != null) {
                        txtShuiwuTishi.setVisibility(View.VISIBLE);
                        txtShuiwuTishi.setText(userInfoBean.getData().getTaxVerifyNote());
                        // The list is cleared before the empty check, so an empty response also
                        // drops the old items.
                        dataList.clear();
                        if (userInfoBean.getData().getDriverVerifyList().isEmpty()) {
                            layNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            dataList.addAll(userInfoBean.getData().getDriverVerifyList());
                            userShuiWuRenZhengAdapter.notifyDataSetChanged();
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txtShuiwuTishi.setVisibility(View.GONE);
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }
        });
    }

    /**
     * Sends the uploaded picker photo's id to the face-verify endpoint. It does not switch loading
     * on itself, because loading is set before the upload began; both callbacks here switch it
     * off.
     */
    private void getPeopleImage(String imgid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("peopleImg", imgid);
        OkgoUtils.get(HttpPath.DriverFaceVerify, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                toast("核验成功！");
                getData();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.getMsg());
            }
        });
    }

    /**
     * Works like getPeopleImage but for the liveness image, which is sent to the real-person
     * certification endpoint.
     */
    private void getShiMing(String imgid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("peopleImg", imgid);
        OkgoUtils.get(HttpPath.DriverRealPeopleCertification, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                toast("核验成功！");
                getData();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.getMsg());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3335 is the liveness screen started from the item click. Only result code 6663
        // is handled for it, and any other result is ignored.
        if (requestCode == 3335) {
            if (resultCode == 6663) {
                String bestImage0 = data.getStringExtra("bestImage0");
                // Flag 1 means the check passed. The base64 image in bestImage0 is then decoded,
                // saved to a file and uploaded with flag "2".
                int flag = data.getIntExtra("flag", 0);
                if (flag == 1) {
                    loading(true);
                    String picagepath = ImageUtils.saveBitmapInPath(UserShuiWuRenZhengActivity.this, ImageUtils.base64ToBitmap(bestImage0));
                    updataToImage("2", new File(picagepath));
                } else {
                    toast("核验失败请重试");
                }
            }

        } else if (resultCode == 1004) {
            // Picker results come with result code 1004. The chosen photo is saved again to a new
            // file, the original path is deleted, and the new file is uploaded with flag "1".
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    String picagepath = ImageUtils.saveBitmap(UserShuiWuRenZhengActivity.this, images.get(0).path);
                    AppUtils.deleteFile(images.get(0).path);
                    loading(true);
                    updataToImage("1", new File(picagepath));
                }

            }
        }
    }

    /**
     * Uploads the file as the multipart field "file", with the bearer token and the stored device
     * id as headers (the device id is an empty string if none is stored). The response's "data"
     * string is the image id. flagg "1" sends it to getPeopleImage and any other value to
     * getShiMing. The local file is deleted only after a success response that parses.
     */
    public void updataToImage(String flagg, File file) {

        PostRequest postRequest = OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file);
        postRequest.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String imgId = jsonObject.getString("data");
                    AppUtils.fileDdelete(file);
                    if ("1".equals(flagg)) {
                        getPeopleImage(imgId);
                    } else {
                        getShiMing(imgId);
                    }
                } catch (JSONException e) {
                    // A response without a "data" string ends the chain here, so loading must be
                    // cleared.
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // An upload error only clears loading; no message is shown and the local file is
                // kept.
                loading(false);
            }
        });
    }
}
