/*
 * Static helpers with no shared state beyond two compiled patterns. They cover face SDK liveness
 * settings, hiding the keyboard, dp conversion, activity and task checks, dialing, reading and
 * comparing versions, date and plate checks, file deletion and handing an apk to the installer.
 * checkDate and formatDate share the DATE pattern and both trim, so formatDate rewrites the
 * strings checkDate accepts. compareVersion relies on parse to read any part that is not a number
 * as 0.
 */
package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {
    /**
     * The pattern is a four-digit year, then a one- or two-digit month and day, each optionally
     * followed by one non-digit. For example, "2020年1月2日" gives the groups 2020, 1 and 2, and
     * "20200102" gives 2020, 01 and 02. Only the digit counts are matched, not the value ranges.
     */
    private static final Pattern DATE = Pattern.compile("^(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})\\D?$");
    /**
     * A plate is a province character, a capital letter, four or five letters or digits, then a
     * last character that is a letter, a digit or one of the listed characters. That makes 7 or 8
     * characters in all.
     */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");

    /**
     * The liveness actions the face check asks for (blink, open the mouth), in random order.
     */
    public static void setFaceConfig() {
        // Reads the SDK's current config, changes only the liveness list, the random order and the
        // sound, and writes it back, so its other settings are kept.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth)));
        config.setLivenessRandom(true);
        config.setSound(false);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    public static void hideKeyBord(Activity activity) {
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideKeyboardFrom(activity, view);
        }
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dip2px(int dp) {
        // Uses the system display density and rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is cut to 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17 on; below that, only a null or finishing activity
        // counts.
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * True when the named activity is the top of the app's task.
     */
    public static boolean isActivityTopRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at the first running task's top activity and compares full class names, so a
        // simple class name never matches.
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    /**
     * Opens the dialer with the number.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty version when the lookup fails. compareVersion reads that as 0,
            // since "".split gives one empty part.
            return "";
        }
    }

    /**
     * 1 when version a is newer than b, -1 when older, 0 when the same ("1.2.10" > "1.2.9").
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Walks the longer of the two lists, and a missing part counts as 0, so "1.2" equals
        // "1.2.0". For "1.2.10" against "1.2.9", the third parts 10 and 9 differ, so 1 is
        // returned.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parse(pa[i]) : 0;
            int y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // A part that is not a number, such as "3-beta", reads as 0 instead of throwing.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True for a date the recognition service read, as "20200102", "2020-01-02" or "2020年1月2日".
     */
    public static boolean checkDate(String date) {
        return date != null && DATE.matcher(date.trim()).matches();
    }

    /**
     * A date that checkDate accepts, as yyyy-MM-dd.
     */
    public static String formatDate(String date) {
        Matcher m = DATE.matcher(date.trim());
        if (!m.matches()) {
            // Input that does not match comes back unchanged, without trimming.
            return date;
        }
        // Pads month and day to two digits, so "2020年1月2日" becomes "2020-01-02".
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    public static boolean isCarNumberNO(String plate) {
        return plate != null && CAR_NUMBER.matcher(plate).matches();
    }

    public static void deleteFile(String path) {
        if (path != null) {
            fileDdelete(new File(path));
        }
    }

    public static void fileDdelete(File file) {
        // Only regular files are deleted; a directory path is left alone here.
        if (file != null && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes the folder's files and sub-folders and then the folder itself.
     */
    public static void DeleteFolderFile(String path) {
        // Deletion is depth-first: the contents go before the folder, because File.delete removes
        // a folder only when it is empty.
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    DeleteFolderFile(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * Hands a downloaded apk to the system installer (through the app's file provider).
     */
    public static void installApk(Context context, String apkPath) {
        File apk = new File(apkPath);
        // From Android 7, a file URI cannot be handed to another app. The app's
        // "<package>.fileprovider" authority is used instead, and the read-grant flag below lets
        // the installer open the file.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
