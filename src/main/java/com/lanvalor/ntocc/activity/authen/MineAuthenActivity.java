/*
 * Lets the user pick or photograph one document image for the slot given by the "CODE" extra,
 * upload it, and hand the server's image reference back to the caller. onCreate maps the code to a
 * server type key. It then either shows the existing image passed in "img" or fetches a sample
 * preview for that type. A tap opens a viewer or a camera/album dialog, and onActivityResult shows
 * the chosen image and passes it to updataToImage. For some codes the upload is followed by
 * getOcr, and both paths end with setResult and finish. The fields date, type and code are shared
 * by all these steps, and date is replaced by the upload's returned data.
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineAuthenActivity extends BaseActivity {

    ImageView img;
    TextView txtShili;
    TextView tvBian;
    LinearLayout sure;
    /**
     * True only when the caller supplied an existing image; Dialog adds the third "view sample"
     * item only when this is set.
     */
    boolean ischaek = false;
    /**
     * Request code that onActivityResult checks to recognise the picker's reply.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // On API 23 and above, both storage permissions are requested if either is missing; the
        // activity carries on without waiting for the user's answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
        setTitle("图片上传");
        // code chooses the document slot; date is the existing image reference, or empty when the
        // slot has none yet.
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        // When the driver type is "2" the upload button is hidden, so the image tap is the only
        // action left.
        if ("2".equals(Constant.getDriverType())) {
            sure.setVisibility(View.GONE);
        } else {
            sure.setVisibility(View.VISIBLE);
        }
        /*根据 code 确定图片类型*/
        switch (code) {
            case "0":
                type = "vehicleLicenseImg";
                break;
            case "1":
                type = "driverLicenseImg";
                break;
            case "2":
                type = "identificationImg";
                break;
            case "3":
                type = "identificationBack_img";
                break;
            case "4":
                type = "roadTransportCertificateImg";
                break;
            case "5":
                type = "workLicenseImg";
                break;
            case "6":
                type = "driverImg";
                break;
            case "7":
                type = "trailerVehicleLicenseImg";
                break;
            case "8":
                type = "trailerRoadTransportCertificateImg";
                break;
            case "9":
                type = "vehicleImg";
                break;
            case "10":
                type = "trailerVehicleImg";
                break;
            case "11":
                type = "roadOperationPermit";
                break;
            case "12":
                type = "safeDutyInsureImg";
                break;
            case "13":
                type = "depenDealImg";
                break;
            case "14":
                /*上传的车辆状态图片*/
                type = "stateImg";
                break;
            case "15":
                /*行驶证*/
                type = "vehicleLicenseDeputyPageImg";
                break;
            case "16":
                /*挂车行驶证*/
                type = "trailerVehicleLicenseDeputyPageImg";
                break;
            case "17":
                /*行驶证反面*/
                type = "vehicleLicenseDeputyPageBackImg";
                break;
            case "18":
                /*运输证*/
                type = "roadTransportCertificateDeputyPageImg";
                break;
            case "19":
                type = "trailerVehicleLicenseDeputyPageBackImg";
                break;
            case "20":
                /*挂车运输证*/
                type = "trailerRoadTransportCertificateDeputyPageImg";
                break;
        }

        // With an existing image the sample hint is hidden, the label changes and ischaek is set;
        // with none, the sample picture for this type is fetched instead.
        if (!TextUtils.isEmpty(date)) {
            txtShili.setVisibility(View.GONE);
            tvBian.setText("修改图片/查看示例");
            ischaek = true;
            GlideUtils.loadImageView(this,date,R.mipmap.xiangji,img);
        } else {
            txtShili.setVisibility(View.VISIBLE);
            getImage();

        }

    }

    /**
     * GETs the preview URL for type with no parameters and loads the returned img with a default
     * placeholder, but only when bean, data and img are all non-empty; an error hides the spinner
     * and toasts the message.
     */
    private void getImage() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.GetPreview + type, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // Parsing into JSONObject first means a non-JSON reply goes to the catch and
                    // nothing is shown, though the spinner was already hidden.
                    JSONObject jsonObject = new JSONObject(response);
                    PreviewBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PreviewBean.class);
                    if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getImg())) {
                        GlideUtils.loadImageView(MineAuthenActivity.this, bean.getData().getImg(), R.mipmap.img_default_image, img);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.getMsg());
            }
        });

    }

    /**
     * Receives clicks on both img and sure through the view binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no image yet the tap shows the sample viewer in update mode; otherwise it
                // opens the single current image at position 0 with "xiazai" set to false.
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    intent.putExtra("upadte", 1);//更新
                    intent.putExtra("imegetype", type);
                    startActivity(intent);
                } else {
                    ArrayList<String> picList = new ArrayList<>();
                    picList.add(date);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", picList);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Dialog(0) offers two items; Dialog(1) offers three only when ischaek is also
                // true.
                if (TextUtils.isEmpty(date)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;
        }
    }

    /**
     * After a successful upload date holds the server's "data" string, which later taps view and
     * which is returned to the caller.
     */
    String date;
    String type;
    String code;

    //弹出对话框方法
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Last result list from the picker; only its first item is used.
     */
    ArrayList<ImageItem> images = null;


    /**
     * The listener positions follow the order of names: 0 is take photo, 1 is album, 2 is view
     * sample, so position 2 can only occur when b is 1 and ischaek is true.
     */
    public void Dialog(int b) {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        if (b == 1 && ischaek) {
            names.add("查看示例");
        }

        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View
                    view, int position, long id) {
                switch (position) {

                    case 0:
                        // A limit of one selection makes images.get(0) the only pick; this branch
                        // differs from the album branch only by the "TAKE" extra.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;

                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intents = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                        startActivityForResult(intents, REQUEST_CODE_SELECT);
                        break;
                    case 2:
/*查看示例  */
                        Intent intent2 = new Intent(MineAuthenActivity.this, ImgDetailShiliActivity.class);
                        intent2.putExtra("upadte", 1);//更新
                        intent2.putExtra("imegetype", type);
                        startActivity(intent2);
                        break;

                }
            }

        }, names);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's items result for request 100 with data is handled; any other result,
        // including a cancel, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
//点 对勾 数据返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images == null) {
                return;
            } else {
                txtShili.setVisibility(View.GONE);
            }

            // The picked file goes through ImageUtils.saveBitmap, and the returned path is both
            // displayed and uploaded.
            String path = ImageUtils.saveBitmap(this, images.get(0).path);
            // The preview is skipped if the activity is already destroyed, but the upload still
            // runs.
            if (!AppUtils.isDestroy(this)) {
                Glide
                        .with(this)
                        .load(path)
                        .into(img);
            }


            File file = new File(path);
            updataToImage(file);
        }

    }

    /**
     * 更新图片
     */
    public void updataToImage(File file) {


        loading(true);
        OkGo.<String>post(HttpPath.update).headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid",""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        // 上传图片成功
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws JSONException when "data" is missing; it is caught
                            // below, so neither branch runs and the activity stays open.
                            date = jsonObject.getString("data");
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
/*身份证、驾驶证、行驶证、道路运输证、道路运输许可证、从业资格证上传之后进行ocr识别，识别结果返回给调用方用于回填*/
                            if (!"15".equals(code)&&!"16".equals(code)&&!"2".equals(code)&&!"1".equals(code)&&!"0".equals(code)&&!"3".equals(code)&&
                                    !"4".equals(code)&&!"5".equals(code)&&!"11".equals(code)){
                                loading(false);
                                toast("上传成功");
                                Intent intent = new Intent();
                                intent.putExtra("bean", date);
                                intent.putExtra("code", code);
                                setResult(RESULT_OK, intent);
                                finish();
                            }else {
                                getOcr();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onTransformError(ErrorBean error) {
                        loading(false);
                    }
                });
    }

    /**
     * Sends image=date and an ocrType chosen from code, with 15 and 16 sharing the same type.
     * Every outcome (parsed reply, unparsable reply, request error) ends in RESULT_OK with bean
     * and code, so the upload counts as done even when recognition fails. Only a parsed reply adds
     * ocrBean.
     */
    private void getOcr(){
        HashMap<String, String> map = new HashMap<>();
        map.put("image", date);
        if ("2".equals(code)){
//身份证人像面
            map.put("ocrType","ocrIdidentityCardFront");
        }else if ("4".equals(code)){
//道路运输证
            map.put("ocrType","ocrRoadTransportCertificate");
        }else if ("0".equals(code)){
//车辆行驶证人像面
            map.put("ocrType","ocrVehicleLicense");
        }else if ("1".equals(code)){
//驾驶证人像面
            map.put("ocrType","ocrDrivingLicense");
        }else if ("5".equals(code)){
//从业资格证
            map.put("ocrType","ocrQualificationCertificate");
        }else if ("11".equals(code)){
//道路运输（经营）许可证
            map.put("ocrType","ocrRoadPermitNumber");
        }else if ("3".equals(code)){
//身份证国徽面
            map.put("ocrType","ocrIdidentityCardFrontBack");
        }else if ("15".equals(code)||"16".equals(code)){
/*记录行驶证照片的第二个页*/
            map.put("ocrType","ocrVehicleLicenseBack");
        }
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject jsonObject = new JSONObject(response);
                    // The parsed OcrBean is put into the intent as an extra, so OcrBean must be
                    // Serializable or Parcelable for putExtra to accept it.
                    OcrBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", bean);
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
            public void onTransformError(ErrorBean error) {
                // Any server message is shown before the generic upload-succeeded toast, and the
                // result is returned without OCR data.
                if (!TextUtils.isEmpty(error.getMsg())){
                    toast(error.getMsg());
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
