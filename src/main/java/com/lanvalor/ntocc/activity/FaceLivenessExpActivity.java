/*
 * Turns the face SDK's liveness result into an activity result. The check passes only when the
 * status is OK and at least one cropped image exists, and then one image's base64 goes back with
 * the flag.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * The face SDK's liveness check; it returns result 6663 with "flag" (1 = passed) and the best
 * frame as base64 in "bestImage0".
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> imageCropMap,
                                     HashMap<String, ImageInfo> imageSrcMap, int currentLivenessCount) {
        Intent intent = new Intent();
        // A null or empty crop map counts as a failure even when the status is OK.
        boolean passed = status == FaceStatusNewEnum.OK && imageCropMap != null && !imageCropMap.isEmpty();
        intent.putExtra("flag", passed ? 1 : 0);
        if (passed) {
            // Takes the map's first value in HashMap iteration order, which is not fixed when
            // there are several entries.
            intent.putExtra("bestImage0", imageCropMap.values().iterator().next().getBase64());
        }
        // The same code 6663 is sent for a pass and a fail; the caller tells them apart by "flag".
        setResult(6663, intent);
        finish();
    }
}
