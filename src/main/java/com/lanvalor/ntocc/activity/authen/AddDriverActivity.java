/*
 * Lets the user pick or shoot one image for a numbered document slot, upload it, and return the
 * server's reference to the calling screen. The "CODE" extra picks a type key, which is used to
 * fetch a sample preview and to open the sample viewer. The "img" extra, if present, is an
 * existing image shown in place of the sample. A choice in the selection dialog opens the image
 * picker; onActivityResult shows the picked file, and updataToImage posts it and stores the
 * returned reference in date. For codes 0, 1, 2 and 4, getOcr then runs recognition before the
 * activity finishes; other codes finish right after the upload.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.ImgDetailShiliActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PreviewBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen keeps its state in a few fields, with date serving as the marker for "no image yet"
 * (empty) versus "has an image".
 */
public class AddDriverActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    /**
     * Slot number passed in the "CODE" extra; onCreate handles "0" to "5" and the upload and OCR
     * steps compare it as a string.
     */
    String code;
    /**
     * Reference of the current image: the passed-in "img" extra at first, then the "data" value
     * returned by the upload; empty means nothing has been uploaded.
     */
    String date;
    /**
     * Key derived from code, used in the preview URL and passed to the sample viewer; stays null
     * for codes outside 0 to 5.
     */
    String type;
    /**
     * Set only when the screen opens with an existing image, and only then does the dialog offer a
     * third entry.
     */
    boolean ischaek = false;
    String stringItem ="修改图片/查看示例";
    /**
     * Extra key passed with false when viewing the current image full size.
     */
    String stringXiazai ="xiazai";
    /**
     * Query parameter name under which getOcr sends the recognition kind.
     */
    String stringOcrType ="ocrType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // Asks for both storage permissions with request code 2 when either is missing on API 23+,
        // and carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        setTitle("图片上传");
        // Maps the slot number to its type key, for example "3" gives "driverImg".
        switch (code) {
            case "0":
                type = "driverLicenseImg";
                break;
            case "1":
                type = "identificationImg";
                break;
            case "2":
                type = "identificationBack_img";
                break;
            case "3":
                type = "driverImg";
                break;
            case "4":
                type = "workLicenseImg";
                break;
            case "5":
                type = "safeDutyInsureImg";
                break;
        }
        // With no existing image the hint stays visible and a sample is fetched; otherwise the
        // given image loads with the camera icon as placeholder.
        if (TextUtils.isEmpty(date)) {
            txtShili.setVisibility(View.VISIBLE);
            getImage();
        } else {
            txtShili.setVisibility(View.GONE);
            tvBian.setText("修改图片/查看示例");
            ischaek = true;
            GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
        }
    }

    /**
     * Fetches the sample for type by appending it to the preview path with no parameters, and
     * loads it only when data and its img are present and non-empty; on error it only hides the
     * loading indicator.
     */
    private void getImage() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.GetPreview + type, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String stringBody) {
                loading(false);
                try {
                    JSONObject object = new JSONObject(stringBody);
                    PreviewBean previewBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), PreviewBean.class);
                    if (previewBean != null && previewBean.getData() != null && !TextUtils.isEmpty(previewBean.getData().getImg())) {
                        GlideUtils.loadImageView(AddDriverActivity.this, previewBean.getData().getImg(), R.mipmap.img_default_image, img);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // With no image yet, tapping it opens the sample viewer for type; otherwise it opens
            // the full-size viewer on a one-item list holding date, at position 0.
            case R.id.img:
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(AddDriverActivity.this, ImgDetailShiliActivity.class);
                    intent.putExtra("upadte", 1);
                    intent.putExtra("imegetype", type);
                    startActivity(intent);
                } else {
                    ArrayList<String> imagePaths = new ArrayList<>();
                    imagePaths.add(date);
                    Intent intent = new Intent(AddDriverActivity.this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", imagePaths);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra(stringXiazai,false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // State 0 when nothing is uploaded and 1 otherwise; photoDialog adds the third
                // entry only for state 1 when ischaek is also true.
                if (TextUtils.isEmpty(date)) {
                    photoDialog(0);
                } else {
                    photoDialog(1);
                }
                break;
        }
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it in either case.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> name) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, name);
        if (!AddDriverActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Dialog positions follow the list order, so position 2 can only occur when the third entry
     * was added. For example, opening with an existing image sets ischaek, sure passes 1, and
     * three entries appear.
     */
    public void photoDialog(int state) {
        List<String> list = new ArrayList<>();//构建数据
        list.add("拍照");
        list.add("相册");
        if (state == 1 && ischaek) {
            list.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // A limit of 1 means the result holds a single image, which
                        // onActivityResult reads at index 0.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(AddDriverActivity.this, ImageGridActivity.class);
                        // Both positions open the same grid picker; only this one sets the TAKE
                        // extra to true.
                        intent1.putExtra("TAKE", true); // 是否是直接打开相机
                        AddDriverActivity.this.startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent2 = new Intent(AddDriverActivity.this, ImageGridActivity.class);
                        AddDriverActivity.this.startActivityForResult(intent2, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        Intent intent3 = new Intent(AddDriverActivity.this, ImgDetailShiliActivity.class);
                        intent3.putExtra("upadte", 1);
                        intent3.putExtra("imegetype", type);
                        AddDriverActivity.this.startActivity(intent3);
                        break;
                }
            }
        }, list);
    }

    /**
     * The same request code is used to start the picker and to recognise its result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加图片返回
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                txtShili.setVisibility(View.GONE);
                // The path returned by ImageUtils.saveBitmap is the one that is both displayed and
                // uploaded. Display is skipped if the activity is destroyed, but the upload still
                // runs.
                String stringss = ImageUtils.saveBitmap(AddDriverActivity.this, images.get(0).path);
                if (!AppUtils.isDestroy(this)) {
                    Glide.with(AddDriverActivity.this).load(stringss).into(img);
                }
                File file = new File(stringss);
                updataToImage(file);
            }
        }
    }

    /**
     * Posts the file as multipart "file" with the bearer token and device id headers. On success
     * the response's "data" string replaces date and the local file is deleted. On error it only
     * hides the loading indicator and stays on this screen.
     */
    public void updataToImage(final File file) {
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String stringBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(stringBody);
                            date = jsonObject.getString("data");
                            AppUtils.fileDdelete(file);
                            // The loading indicator stays on here, because the getOcr callbacks
                            // are what turn it off.
                            if ("2".equals(code) || "0".equals(code) || "1".equals(code)|| "4".equals(code)) {
                                getOcr();
                            }else{
                                loading(false);
                                toast("上传成功");
                                // The caller receives the new reference as "bean" and the slot as
                                // "code".
                                Intent intent = new Intent();
                                intent.putExtra("bean", date);
                                intent.putExtra("code", code);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                    }
                });

    }

    /**
     * Sends date as "image" with a recognition kind chosen by code, for example "4" sends
     * "ocrQualificationCertificate". Only codes 0, 1, 2 and 4 reach this method, so ocrType is
     * always set.
     */
    private void getOcr() {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", date);
        if ("1".equals(code)&& code!=null) {
            map.put(stringOcrType, "ocrIdidentityCardFront");
        } else if ("0".equals(code)&&code!=null) {
            map.put(stringOcrType, "ocrDrivingLicense");
        } else if ("4".equals(code)) {
            map.put(stringOcrType, "ocrQualificationCertificate");
        }else if ("2".equals(code)) {
            map.put(stringOcrType, "ocrIdidentityCardFrontBack");
        }
        //"1"身份证，"0"驾驶证,"4"资格证
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            // On a parsed response the result also carries the OcrBean under "ocrBean".
            @Override
            public void onTransformSuccess(String stringBody) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject jsonObject = new JSONObject(stringBody);
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(),OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", ocrBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            // A recognition failure shows the server message if there is one, then finishes like a
            // success without "ocrBean", so the caller must cope with it being absent.
            @Override
            public void onTransformError(ErrorBean errorBean) {
                if(!TextUtils.isEmpty(errorBean.getMsg())){
                    toast(errorBean.getMsg());
                }
                loading(false);
                toast("上传成功");
                Intent intent = new Intent();
                intent.putExtra("bean", date);
                intent.putExtra("code", code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
