// Stand-in for JPush's JPushInterface: there is no push service here, so push is never stopped and the alias
// and tags the app registers are not sent anywhere.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void cleanTags(Context context, int sequence) {
    }
}
