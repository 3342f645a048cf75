/*
 * Lets the user pick or photograph one image for a document slot chosen by the CODE extra, uploads
 * it, and returns the stored URL to the caller. onCreate maps CODE to a type string, which is used
 * both for the sample-preview request and for the sample screen. When no existing image URL
 * arrives, it fetches a server preview; otherwise it shows the existing image. Tapping sure opens
 * a chooser whose camera and album entries start the image picker with REQUEST_CODE_SELECT.
 * onActivityResult saves the picked image to a file, shows it and calls updataToImage. After the
 * upload, codes "0" to "3" go through getOcr before finishing with RESULT_OK, while other codes
 * finish at once.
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
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamAuActivity extends BaseActivity {
    ImageView img;
    TextView txtShili;
    TextView tvBian;
    LinearLayout sure;
    /**
     * Shared by both picker launches in Dialog; onActivityResult handles only results that carry
     * this request code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Raw CODE extra. It selects type in onCreate, decides in updataToImage whether OCR runs (only
     * "0" to "3"), and picks the ocrType that getOcr sends.
     */
    String code;
    /**
     * Image URL. It starts as the "img" extra and is replaced by the server's "data" value after a
     * successful upload. While it is empty, onClick treats the slot as not yet uploaded.
     */
    String date;
    /**
     * Set only in onCreate, when an existing image URL arrives. Dialog adds its third entry only
     * when this is true and variant 1 is asked for.
     */
    boolean ischaek = false;

    ArrayList<ImageItem> images = null;
    /**
     * Server image-type key chosen from code in onCreate. The switch has no default, so for any
     * code outside "0" to "4" it stays null.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // From Android 6.0, storage access is a runtime grant, so the request is made only when
        // either permission is missing. This class does not override the permission callback, and
        // onCreate carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || this.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                        2);
            }
        }
        setTitle("图片上传");
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        // Example: CODE "3" sets type to "identificationBack_img". getImage appends that value to
        // the preview URL, and it is passed as "imegetype" to the sample screen.
        switch (code) {
            case "0":
                type = "identificationImg";
                break;
            case "1":
                type = "businessLicenseImg";
                break;
            case "2":
                type = "roadOperationPermit";
                break;
            case "3":
                type = "identificationBack_img";
                break;
            case "4":
                type = "safeDutyInsureImg";
                break;
        }
        // With no existing image, the sample hint stays visible and the server preview is loaded.
        // Otherwise the hint is hidden, the existing image loads with the xiangji placeholder, and
        // ischaek lets the chooser offer the sample entry.
        if (TextUtils.isEmpty(date)) {
            txtShili.setVisibility(View.VISIBLE);
            getImage();
        } else {
            txtShili.setVisibility(View.GONE);
            tvBian.setText("修改图片/查看示例");
            ischaek = true;
            GlideUtils.loadImageView(TeamAuActivity.this, date, R.mipmap.xiangji, img);
        }
    }

    /**
     * Sends a GET to GetPreview plus type with no parameters and loads the returned data.img into
     * img. Both callbacks clear the loading overlay. Parsing the result as a JSONObject first
     * means malformed JSON is caught and only logged, and the current image stays in place.
     */
    private void getImage() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.GetPreview + type, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    PreviewBean bean = GsonUtil.gsonIntance() .gsonToBean(jsonObject.toString(), PreviewBean.class);
                    // A missing bean, a missing data object or an empty img leaves img showing
                    // whatever it had before.
                    if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getImg())) {
                        GlideUtils.loadImageView(TeamAuActivity.this, bean.getData().getImg(),
                                R.mipmap.img_default_image, img);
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
     * Only picker results with result code 1004 and non-null data for REQUEST_CODE_SELECT are
     * handled. Dialog sets the selection limit to 1, so only the first item is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                txtShili.setVisibility(View.GONE);
                // saveBitmap returns a file path for the picked image. That path is displayed,
                // then uploaded, and updataToImage deletes the file once the server has answered
                // with a URL.
                String s = ImageUtils.saveBitmap(this, images.get(0).path);
                // Glide.with throws for a destroyed activity, so the preview is skipped in that
                // case while the upload still starts.
                if (!AppUtils.isDestroy(this)) {
                    Glide.with(this).load(s).into(img);
                }
                updataToImage(new File(s));//上传图片
            }
        }
    }

    /**
     * Receives clicks from img and sure through the view binding. Tapping img opens the sample
     * screen while nothing is uploaded, or the full-size viewer otherwise. Tapping sure opens the
     * chooser, using variant 1 once an image exists.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                if (TextUtils.isEmpty(date)) {//没有上传图片
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    intent.putExtra("upadte", 1);
                    intent.putExtra("imegetype", type);
                    startActivity(intent);
                } else {
                    // The viewer takes a list and a start index, so a one-item list at position 0
                    // shows only the current image, with xiazai set to false.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(date);
                    Intent mIntent = new Intent(this, ImgDetailActivity.class);
                    mIntent.putStringArrayListExtra("PicList", list);
                    mIntent.putExtra("currentPos", 0);
                    mIntent.putExtra("xiazai", false);
                    startActivity(mIntent);
                }
                break;
            case R.id.sure:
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
        // The dialog is shown only while the activity is not finishing, because adding a window
        // for a finishing activity can fail. The dialog is returned either way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Entries are added in a fixed order so that list positions match the switch in onItemClick: 0
     * camera, 1 album, 2 sample. Example: Dialog(1) with ischaek true gives three entries, while
     * Dialog(0) gives two, so position 2 cannot be chosen.
     */
    public void Dialog(int type) {
        List<String> name = new ArrayList<>();
        name.add("拍照");
        name.add("相册");
        if (type == 1 && ischaek) {
            name.add("查看示例");
        }

        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                switch (position) {
                    case 0:
                        //点击拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        // The "TAKE" extra is the only difference from the album launch below.
                        // Both return through REQUEST_CODE_SELECT.
                        Intent intent1 = new Intent(TeamAuActivity.this, ImageGridActivity.class);
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //点击相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(TeamAuActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        //查看示例
                        intent = new Intent(TeamAuActivity.this, ImgDetailShiliActivity.class);
                        intent.putExtra("upadte", 1);
                        // The int parameter type shadows the field, so the outer instance is named
                        // explicitly to pass the image-type string.
                        intent.putExtra("imegetype", TeamAuActivity.this.type);
                        startActivity(intent);
                        break;
                }
            }
        }, name);
    }

    /**
     * Posts the file as the multipart part "file" to HttpPath.update, with a bearer token and the
     * stored deviceId header. On success the response's data string becomes date and the local
     * file is removed. Then either getOcr runs or the activity finishes here with the bean and
     * code extras. On error only the overlay is cleared, so the user can pick again.
     */
    public void updataToImage(File file) {
        loading(true);
        PostRequest request = OkGo.post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""));

        request.params("file", file);
        request.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    date = json.getString("data");
                    // The file is removed only after the server has returned a URL for it.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    // Only these codes have an ocrType in getOcr. The loading overlay stays on
                    // until the OCR request answers.
                    if ("0".equals(code) || "1".equals(code) || "2".equals(code) || "3".equals(code)) {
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
            public void onTransformError(ErrorBean error) {
                loading(false);
            }
        });
    }

    /**
     * Asks the OCR endpoint to read the just-uploaded image URL using the ocrType that matches
     * code; for example, code "1" sends ocrBusinessLicense. By this point the upload has already
     * succeeded, so a parsed result, a JSON failure and a request error all report success and
     * finish with bean and code. Only a parsed response adds ocrBean.
     */
    private void getOcr() {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", date);
        if ("0".equals(code)) {
            map.put("ocrType", "ocrIdidentityCardFront");
        } else if ("1".equals(code)) {
            map.put("ocrType", "ocrBusinessLicense");
        } else if ("2".equals(code)) {
            map.put("ocrType", "ocrRoadPermitNumber");
        } else if ("3".equals(code)) {
            map.put("ocrType", "ocrIdidentityCardFrontBack");
        }

        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject json1 = new JSONObject(response);
                    OcrBean mOcrBean = GsonUtil.gsonIntance() .gsonToBean(json1.toString(), OcrBean.class);

                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    // Putting the bean into an Intent requires OcrBean to be Parcelable or
                    // Serializable.
                    intent.putExtra("ocrBean", mOcrBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    loading(false);
                    e.printStackTrace();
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
