/*
 * Lets the user photograph or pick one image for a document slot selected by the CODE extra,
 * uploads it, and returns the server's result to the calling screen. onCreate maps the code to a
 * `type` key. With no existing image it loads a preview for that type; otherwise it shows the
 * image passed in. Taps on `img` and `sure` arrive through onClick. A picker result flows
 * onActivityResult → updataToImage → (getOcr for codes 0, 1, 7, 8, 9) → setResult and finish. The
 * shared field `date` holds first the incoming image and then the uploaded reference.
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
 * 图片上传
 */
public class AddBusActivity extends BaseActivity {
    /**
     * These view fields are assigned by AddBusActivity_ViewBinding during ButterKnife.bind, so
     * they are null until the bind at the end of the layout setup.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    /**
     * Comes from the CODE extra; it selects `type` in onCreate and decides whether OCR runs after
     * upload.
     */
    String code;
    /**
     * Starts as the "img" extra (an existing image); after a successful upload it is overwritten
     * with the server's "data" string, which is returned as "bean".
     */
    String date;
    /**
     * True only when an existing image was passed in; together with photoDialog flag 1 it adds the
     * third dialog option.
     */
    boolean ischaek = false;
    /**
     * Passed to ImageGridActivity and checked again in onActivityResult so that only picker
     * results are handled.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Derived from `code` in onCreate; appended to the preview path and sent to the example screen
     * as "imegetype".
     */
    String type;
    String tishi = "修改图片/查看示例";
    /**
     * Used as an extra key when opening ImgDetailActivity, where it is set to false.
     */
    String xiazai = "xiazai";
    /**
     * Query parameter name under which getOcr sends the recognition kind.
     */
    String ocrType = "ocrType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // Runtime storage permission is requested only on API 23+. The request is asynchronous,
        // and onCreate continues without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 23) {
            int REQUEST_EXTERNAL_STORAGE = 2;
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        }
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        setTitle("图片上传");
        // Maps each code to a type key, e.g. "3" → "trailerVehicleLicenseImg"; codes outside
        // "0"–"13" leave `type` null.
        switch (code) {
            case "0":
                type = "vehicleLicenseImg";
                break;
            case "1":
                type = "roadTransportCertificateImg";
                break;
            case "2":
                type = "vehicleImg";
                break;
            case "3":
                type = "trailerVehicleLicenseImg";
                break;
            case "4":
                type = "trailerRoadTransportCertificateImg";
                break;
            case "5":
                type = "trailerVehicleImg";
                break;
            case "6":
                type = "depenDealImg";
                break;
            case "7":
                type = "roadOperationPermit";
                break;
            case "8":
                type = "vehicleLicenseDeputyPageImg";
                break;
            case "9":
                type = "trailerVehicleLicenseDeputyPageImg";
                break;
            case "10":
                type = "stateImg";
                break;
            case "11":
                type = "trailerlmage";
                break;
            case "12":
                type = "roadPerExpinyDatelmg";
                break;
            case "13":
                type = "accidentInsuranceImg";
                break;
        }
        // With no incoming image, the example label is shown and a preview for `type` is fetched.
        // Otherwise the given image is displayed, the label text changes, and `ischaek` enables
        // the example option in the dialog.
        if (TextUtils.isEmpty(date)) {
            txtShili.setVisibility(View.VISIBLE);
            getImage();
        } else {
            txtShili.setVisibility(View.GONE);
            tvBian.setText(tishi);
            ischaek = true;
            GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
        }
    }

    /**
     * Sends a GET to the preview path plus `type` with no parameters. The image loads only when
     * the parsed data and its img field are non-empty. Both callbacks clear the loading indicator.
     */
    private void getImage() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.GetPreview + type, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // Parsing into a JSONObject first makes a malformed body raise JSONException,
                    // which is caught, before Gson reads the same text.
                    JSONObject jsonObject = new JSONObject(data);
                    PreviewBean utils = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PreviewBean.class);
                    if (utils != null
                            && utils.getData() != null) {
                        if (!TextUtils.isEmpty(utils.getData().getImg())) {
                            GlideUtils.loadImageView(AddBusActivity.this, utils.getData().getImg(), R.mipmap.img_default_image, img);
                        }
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
     * Called by the binding class for taps on `img` and `sure`.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no image yet, opens the example screen for this type. Otherwise opens a
                // one-item viewer on `date` at position 0.
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                    intent.putExtra("upadte", 1);
                    intent.putExtra("imegetype", type);
                    startActivity(intent);

                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(date);
                    Intent intent = new Intent(AddBusActivity.this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra(xiazai, false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Flag 0 offers camera and album only; flag 1 can add the example option when
                // `ischaek` is set.
                if (TextUtils.isEmpty(date)) {
                    photoDialog(0);

                } else {
                    photoDialog(1);
                }
                break;


        }
    }


    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void photoDialog(int flag) {
        List<String> nameList = new ArrayList<>();
        nameList.add("拍照");
        nameList.add("相册");

        // List order fixes the click positions: 0 camera, 1 album, 2 example. Example: opened with
        // an "img" extra, `date` is non-empty and `ischaek` true, so flag 1 yields three entries.
        if (flag == 1 && ischaek) {
            nameList.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Limit 1 matches onActivityResult, which reads only the first returned
                        // item.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机

                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    // Same picker without the camera flag, so it opens on the gallery grid.
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent2 = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent2, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        Intent intent3 = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                        intent3.putExtra("upadte", 1);
                        intent3.putExtra("imegetype", type);
                        startActivity(intent3);
                        break;
                }
            }
        }, nameList);
    }

    /**
     * Holds the items from the most recent picker result.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a selection with RESULT_CODE_ITEMS rather than RESULT_OK, so other
        // result codes are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The picked file is copied through saveBitmap. That copy is both previewed
                    // and uploaded, and it is deleted after a successful upload.
                    String imgUrl = ImageUtils.saveBitmap(this, images.get(0).path);
                    // Skips the Glide load if the activity is already destroyed, since Glide.with
                    // rejects destroyed activities.
                    if (!AppUtils.isDestroy(this))
                        Glide.with(this).load(imgUrl).into(img);
                    File file = new File(imgUrl);
                    updataToImage(file);
                }
            }
        }
    }

    /**
     * Posts the file as multipart field "file" with a bearer-token Authorization header and the
     * stored deviceId. On success it reads "data" into `date` and deletes the local copy. It then
     * either starts OCR or finishes with RESULT_OK and extras "bean" and "code".
     */
    public void updataToImage(File file) {
        loading(true);
        PostRequest<String> post = OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew());
        PostRequest<String> post2 = (PostRequest) post
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        post2 = (PostRequest) post2
                .params("file", file);
        post2.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    date = jsonObject.getString("data");
                    AppUtils.fileDdelete(file);
                    // On the OCR branch the loading indicator stays on; getOcr clears it in every
                    // callback.
                    if ("8".equals(code) || "9".equals(code) || "0".equals(code) || "1".equals(code) || "7".equals(code)) {
                        getOcr();
                    } else {
                        loading(false);
                        toast("上传成功");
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
     * Sends the uploaded reference as "image" plus an OCR kind chosen from `code`; e.g. "7" →
     * "ocrRoadPermitNumber", while "8" and "9" share the back-page kind. Only the codes routed
     * here by updataToImage get a kind.
     */
    private void getOcr() {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", date);
        if ("0".equals(code)) {
            map.put(ocrType, "ocrVehicleLicense");
        } else if ("1".equals(code)) {
            map.put(ocrType, "ocrRoadTransportCertificate");
        } else if ("7".equals(code)) {
            map.put(ocrType, "ocrRoadPermitNumber");
        } else if ("8".equals(code) || "9".equals(code)) {
            map.put(ocrType, "ocrVehicleLicenseBack");
        }

        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {

            // Success adds the parsed OcrBean as "ocrBean"; the JSON-failure and request-error
            // paths return the same "bean" and "code" without it. All three paths finish with
            // RESULT_OK, since the upload itself has already succeeded.
            @Override
            public void onTransformSuccess(String data) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject jsonObject = new JSONObject(data);
                    OcrBean utils = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", utils);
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

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // The server's message, if any, is shown before the upload-success toast.
                if (!TextUtils.isEmpty(errorBean.getMsg())) {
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
