// Stand-in for the Baidu face SDK's FaceLivenessActivity, the base of the app's FaceLivenessExpActivity. The
// camera is a device this stand-in does not drive: it shows the actions FaceSDKManager's config asks for and a
// 取消 button, and never ends a check by itself; a finished check is reported through onLivenessCompletion,
// which subclasses override.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        StringBuilder steps = new StringBuilder("请把脸移入框内");
        for (LivenessTypeEnum type : FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList()) {
            steps.append('\n').append(type.getPrompt());
        }
        TextView tip = new TextView(this);
        tip.setText(steps);
        tip.setGravity(Gravity.CENTER);
        root.addView(tip);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setPadding(48, 48, 48, 48);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    /** Called when a liveness check ends; imageCropMap holds the best face frames. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> imageCropMap,
                                     HashMap<String, ImageInfo> imageSrcMap, int currentLivenessCount) {
    }
}
