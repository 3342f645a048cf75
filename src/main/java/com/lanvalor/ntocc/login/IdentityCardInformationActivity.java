/*
 * Lets the user photograph or pick an image of each side of an identity card, shows it in that
 * side's slot, uploads it, and moves on to the recognition screen once both sides are uploaded. A
 * tap on a slot sets code ("0" front, "1" back), opens a camera/album dialog and launches the
 * image picker. onActivityResult shows the chosen image, then updataToImage posts it. The server's
 * reference is stored per side, and the matching flag is set. Only a front upload calls getOcr,
 * which fills ocrBean. btn_update forwards both references and ocrBean.
 */
package com.lanvalor.ntocc.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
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

public class IdentityCardInformationActivity extends BaseActivity {
    @BindView(R.id.img_font)
    ImageView img_font;
    @BindView(R.id.img_backinfo)
    ImageView img_backinfo;
    @BindView(R.id.btn_update)
    Button btn_update;
    /**
     * Passed to startActivityForResult in Dialog and checked again in onActivityResult, so both
     * places must keep the same value.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    ArrayList<ImageItem> images = null;
    /**
     * isfont and isback turn true only inside a successful upload callback; btn_update refuses to
     * continue until both are true.
     */
    private boolean isfont;
    private boolean isback;
    /**
     * Holds the "data" string from the latest successful upload; getOcr sends it as the image, so
     * it must be assigned before getOcr runs.
     */
    String date;
    private String imgFont;
    private String imgBack;
    /**
     * Records which side the next picked image belongs to; it is read both when displaying the
     * image and when the upload response arrives.
     */
    String code;
    /**
     * Stays null until the OCR request returns and is parsed.
     */
    OcrBean ocrBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_cardinformation);
        ButterKnife.bind(this);
        setTitle("身份证信息");
        // Restoring code lets a picker result that arrives after the activity was recreated still
        // go to the side the user tapped.
        if (savedInstanceState != null) {
            code = savedInstanceState.getString("code");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("code", code);
    }

    @OnClick({R.id.img_font, R.id.img_backinfo, R.id.btn_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_font:
                code = "0";
                Dialog();
                break;
            case R.id.img_backinfo:
                code = "1";
                Dialog();
                break;
            case R.id.btn_update:
                // Both sides must have uploaded; either flag alone is not enough.
                if (!isback || !isfont) {
                    toast("请先上传身份证");
                    return;
                }
                Intent intent = new Intent(this, IndentityInformationRecognitionActivity.class);
                // The receiving activity reads this with getSerializableExtra, so the extra type
                // and key must match there.
                intent.putExtra("indetityInformation", ocrBean);
                intent.putExtra("imgFont", imgFont);
                intent.putExtra("imgBack", imgBack);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a two-entry chooser; position 0 is the camera entry and position 1 is the album entry,
     * matching the switch below.
     */
    public void Dialog() {
        List<String> mlist = new ArrayList<>();
        mlist.add("拍照");
        mlist.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                switch (position) {
                    // Both branches limit the picker to one image, which is why onActivityResult
                    // reads only the first item.
                    case 0:
                        //拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        intent = new Intent(IdentityCardInformationActivity.this, ImageGridActivity.class);
                        // This extra is the only difference between the camera branch and the
                        // album branch.
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);

                        break;
                    case 1:
                        //相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        intent = new Intent(IdentityCardInformationActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }

            }
        }, mlist);
    }

    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(IdentityCardInformationActivity.this, R.style.transparentFrameWindowStyle, listener, names);
        // Showing a dialog on a finishing activity can fail because its window is going away, so
        // the dialog is only built in that case. It is returned either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without picker items, such as a cancelled pick, are dropped before any state
        // changes.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) return;
        if (data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                ImageItem item = images.get(0);
                // The path returned here is both displayed and uploaded, and the file at that path
                // is deleted after a successful upload.
                String path = ImageUtils.saveBitmap(this, item.path);
                // The upload below still runs when the activity is destroyed; only the preview is
                // skipped.
                if (!AppUtils.isDestroy(this)) {
                    if (code.equals("0")) {
                        Glide.with(this).load(path).into(img_font);
                    } else {
                        Glide.with(this).load(path).into(img_backinfo);
                    }
                }
                File file = new File(path);
                updataToImage(file);
            }
        }
    }

    /**
     * Posts the file with a bearer token and a deviceId header. The loading indicator stays up
     * until the success path for a side finishes or the error callback fires.
     */
    public void updataToImage(final File file) {
        loading(true);
        OkGo.<String>post(HttpPath.update).headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    date = object.getString("data");
                    // The local file is removed only after the server has accepted it, so a failed
                    // upload leaves it on disk.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    // code is read when the response arrives, not when the upload started, so the
                    // side is whatever was last tapped.
                    if ("0".equals(code)) {
                        //正面
                        imgFont = date;
                        // Only the front image is sent for OCR; getOcr reads date, which was just
                        // set to the front reference.
                        getOcr();
                        isfont = true;
                        loading(false);
                        toast("上传成功");
                    } else {
                        //反面
                        imgBack = date;
                        isback = true;
                        loading(false);
                        toast("上传成功");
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
     * Sends a GET with the uploaded front reference and a fixed front-side OCR type, then maps the
     * whole JSON response onto OcrBean.
     */
    private void getOcr() {
        HashMap<String, String> params = new HashMap<>();
        params.put("image", date);
        params.put("ocrType", "ocrIdidentityCardFront");
        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    ocrBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), OcrBean.class);
                } catch (JSONException e) {
                    loading(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // The loading indicator is hidden here only when the error carries a non-empty
                // message.
                if (!TextUtils.isEmpty(error.getMsg())) {
                    loading(false);
                }
            }
        });
    }
}
