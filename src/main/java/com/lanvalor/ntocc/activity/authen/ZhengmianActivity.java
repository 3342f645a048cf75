/*
 * Uploads one picked or photographed image for a slot chosen by the CODE extra and returns the
 * stored URL to the caller. onCreate shows either a bundled placeholder for the code or the
 * existing image from the "image" extra. It also starts the request that fills salt and the
 * contact values in Constant. Tapping sure requests storage permissions if they are missing and
 * opens a chooser, whose picker results reach onActivityResult. onActivityResult saves the image
 * and calls updataToImage. The upload URL embeds an MD5 of the current hour and salt, and a
 * successful upload finishes with RESULT_OK carrying bean and code.
 */
package com.lanvalor.ntocc.activity.authen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.ImgDetailShiliActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.Md5Utils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhengmianActivity extends BaseActivity {
    ImageView img;
    TextView txtShili;
    TextView tvBian;
    LinearLayout sure;
    public static final int REQUEST_CODE_SELECT = 100;
    String code;
    String date;
    
    ArrayList<ImageItem> images = null;
    /**
     * Formats the time down to the hour, so the value hashed in updataToImage changes only when
     * the hour changes. It is used only from main-thread callbacks.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH");
    /**
     * Stays empty until GetBranchCode receives data containing a "code" key. It is then set from
     * data.salt, and optString yields an empty string when salt is absent.
     */
    String salt="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setTitle("图片上传");
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("image");
        // Started as the screen opens and never awaited. updataToImage reads whatever salt holds
        // at the moment of upload.
        GetBranchCode();
        // Codes "1", "2", "3" and any other value each pick their own placeholder, and all four
        // branches handle an existing image the same way. Example: CODE "2" with no image shows
        // R.mipmap.fan.
        if ("1".equals(code)) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                // Glide.with throws for a destroyed activity, so the load is skipped in that case.
                if (!AppUtils.isDestroy(this)) {
                    Glide.with(this).load(date).into(img);
                }
            }
        } else if ("2".equals(code)) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.fan);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                if (!AppUtils.isDestroy(this)) {
                    Glide.with(this).load(date).into(img);
                }
            }
        } else if ("3".equals(code)) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.shou);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                if (!AppUtils.isDestroy(this)) {
                    Glide.with(this).load(date).into(img);
                }
            }
        } else {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.zhizhao);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                if (!AppUtils.isDestroy(this)) {
                    Glide.with(this).load(date).into(img);
                }
            }
        }
    }
    /**
     * Fetches the default group record through OkgoUtils.getID. A missing data object makes
     * getJSONObject throw, and the catch only logs it. If complainLine is absent, getString throws
     * after the telephone is stored, so salt keeps its previous value. Request errors are ignored.
     */
    private void GetBranchCode() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getID(HttpPath.PartyGroupGetDefault, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data!=null&&data.has("code")){
                        Constant.setMobilePhone(data.optString("telephone"));
                        Constant.setComplainLine(data.getString("complainLine"));
                        salt=data.optString("salt");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }
    /**
     * With nothing uploaded, tapping img opens the sample screen showing the same resource used as
     * the placeholder. With an image, it opens the full-size viewer on a one-item list at position
     * 0.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                if (TextUtils.isEmpty(date)) {//没有上传图片
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    if ("1".equals(code)) {
                        intent.putExtra("imageid", R.mipmap.zheng);
                    } else if ("2".equals(code)) {
                        intent.putExtra("imageid", R.mipmap.fan);
                    } else if ("3".equals(code)) {
                        intent.putExtra("imageid", R.mipmap.shou);
                    } else {
                        intent.putExtra("imageid", R.mipmap.zhizhao);
                    }
                    intent.putExtra("xiazai", false);
                    startActivity(intent);

                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(date);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Permissions are requested on every tap while they are missing. The chooser opens
                // right after, without waiting for the user's answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED || this.checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                2);
                    }
                }
                if (TextUtils.isEmpty(date)) {//没有上传图片
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;
        }
    }

    //弹出对话框dialog
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Entry order fixes the positions used in onItemClick: 0 camera, 1 album, 2 sample. The third
     * entry exists only for Dialog(1), which onClick uses once an image is present.
     */
    public void Dialog(int type) {
        List<String> name = new ArrayList<>();
        name.add("拍照");
        name.add("相册");
        if (type == 1) {
            name.add("查看示例");
        }

        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int index, long arg3) {
                switch (index) {
                    case 0:
                        //点击拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(ZhengmianActivity.this, ImageGridActivity.class);
                        // The "TAKE" extra is the only difference between the camera and album
                        // launches. Both are limited to one image and return through
                        // REQUEST_CODE_SELECT.
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //点击相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(ZhengmianActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        //查看示例
                        ArrayList<String> list = new ArrayList<>();
                        Intent intent3 = new Intent(ZhengmianActivity.this, ImgDetailShiliActivity.class);
                        // Uses the same code-to-resource mapping as onCreate and onClick, so the
                        // sample shown matches the placeholder.
                        if ("1".equals(code)) {
                            intent3.putExtra("imageid", R.mipmap.zheng);
                        } else if ("2".equals(code)) {
                            intent3.putExtra("imageid", R.mipmap.fan);
                        } else if ("3".equals(code)) {
                            intent3.putExtra("imageid", R.mipmap.shou);
                        } else {
                            intent3.putExtra("imageid", R.mipmap.zhizhao);
                        }
                        intent3.putExtra("xiazai", false);
                        startActivity(intent3);
                        break;
                }
            }
        }, name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with result code 1004 and non-null data for REQUEST_CODE_SELECT are
        // handled. With the limit set to one, the first item is the selected image.
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                txtShili.setVisibility(View.GONE);
                String s = ImageUtils.saveBitmap(this, images.get(0).path);
                Glide.with(this).load(s).into(img);
                updataToImage(new File(s));
            }
        }
    }
    /**
     * Disables sure while the request runs so that a second upload cannot start. It is re-enabled
     * on a request error or an unparsable response, while success finishes the activity instead.
     * Only the deviceId header is sent.
     */
    public void updataToImage(File file) {
        loading(true);
        sure.setClickable(false);
        // Example: the format yields ten digits covering year, month, day and hour. The path
        // suffix is the MD5 of those digits followed by salt, so the signature uses the hour in
        // which the request was built.
        String format = df.format(new Date());
        // upload path is signed with md5 of the current hour plus the server salt
        PostRequest request = OkGo.post(HttpPath.update+"/"+ Md5Utils.md5(format+salt))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""));

        request.params("file", file);
        request.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String Response) {
                loading(false);
                try {
                    JSONObject json = new JSONObject(Response);
                    date = json.getString("data");
                    // The saved file is removed only once the server has returned a URL. On
                    // failure it remains on disk.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    // The result carries the new URL under bean and the CODE extra under code. No
                    // OCR step follows here, unlike in TeamAuActivity.
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    sure.setClickable(true);
                }
            }
            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                sure.setClickable(true);
            }
        });
    }
}
