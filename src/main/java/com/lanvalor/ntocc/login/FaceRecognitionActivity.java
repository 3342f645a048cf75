/*
 * Runs a chain: the button opens the image picker with a limit of one picture, and the result's
 * path goes through ImageUtils.saveBitmap and then ImageUploader. The first uploaded URL is posted
 * to individualFace with name, idNum, imgFont and imgBack from the intent, and success leads to a
 * GET of queryAuthStatus, whose data.isRealNameAuthentication decides the outcome. The loading
 * indicator goes on when the upload starts and goes off only at the end of the chain or at the
 * first error. The starting intent must carry those four extras.
 */
package com.lanvalor.ntocc.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUploader;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Real-name check: a photo of the driver's face (taken with the camera) is compared with the ID
 * card (individualFace); the account's real-name state is then read back (queryAuthStatus).
 */
public class FaceRecognitionActivity extends BaseActivity {
    /**
     * The request code onActivityResult checks before it reads any picked image.
     */
    private static final int REQUEST_FACE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_recognition);
        setTitle("人脸识别");
        ((TextView) findViewById(R.id.txt_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.txt_id_num)).setText(getIntent().getStringExtra("idNum"));
        findViewById(R.id.btn_face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is set on the shared ImagePicker instance, so it stays in effect for
                // later picker screens that don't set their own.
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(FaceRecognitionActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                intent.putExtra("SEAVEIMAGES", false);
                startActivityForResult(intent, REQUEST_FACE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancellation, other request codes and a missing intent all return without doing
        // anything.
        if (requestCode != REQUEST_FACE || resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (images != null && !images.isEmpty()) {
            // Only the first picked item is used; the path ImageUtils.saveBitmap returns is what
            // gets uploaded.
            upload(ImageUtils.saveBitmap(this, images.get(0).path));
        }
    }

    private void upload(String path) {
        // Stays on across upload, compare and queryAuthStatus; each error callback and the final
        // query turn it off.
        loading(true);
        ImageUploader.upload(Collections.singletonList(path), new ImageUploader.Callback() {
            @Override
            public void onDone(List<String> urls) {
                // A single path was uploaded, so the first URL is the face photo; loading stays on
                // because compare continues the chain.
                compare(urls.get(0));
            }

            @Override
            public void onError(String msg) {
                loading(false);
                toast(msg);
            }
        });
    }

    private void compare(String faceImg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", getIntent().getStringExtra("name"));
        map.put("idNum", getIntent().getStringExtra("idNum"));
        map.put("imgFont", getIntent().getStringExtra("imgFont"));
        map.put("imgBack", getIntent().getStringExtra("imgBack"));
        map.put("faceImg", faceImg);
        OkgoUtils.post(HttpPath.individualFace, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // A successful comparison does not end the flow; the status read back decides
                // whether the check passed.
                queryAuthStatus();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }

    private void queryAuthStatus() {
        OkgoUtils.get(HttpPath.queryAuthStatus, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // getJSONObject throws JSONException when "data" is missing, and that case
                    // shows "解析异常".
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    // optInt gives 0 when the field is missing or not a number, so only an
                    // explicit 1 counts as passed.
                    if (data.optInt("isRealNameAuthentication") == 1) {
                        toast("认证成功");
                        finish();
                    } else {
                        // The screen stays open so another photo can be taken.
                        toast("认证未通过，请重试");
                    }
                } catch (JSONException e) {
                    toast("解析异常");
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }
}
