/*
 * Stand-in for the AMap location client under Robolectric: the real SDK (com.amap.api:location) reaches
 * AMap's servers as soon as it is used, so every run and test replaces it with this shadow (named in
 * robolectric.properties). A fix comes from Android's own LocationManager (tests give one with
 * Robolectric's ShadowLocationManager); with none, the listener gets error code 12 (no location).
 */
package shadows;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private Context context;
    private AMapLocationListener listener;
    private boolean started;

    @Implementation
    protected static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    @Implementation
    protected static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    @Implementation
    protected void __constructor__(Context context) throws Exception {
        // the SDK refuses to start before the privacy calls
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("call updatePrivacyShow and updatePrivacyAgree first");
        }
        this.context = context;
    }

    /**
     * The option is ignored, unlike the real client, which applies mode and interval.
     */
    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Hands the device's last fix (GPS, else network) to the listener on the main thread.
     */
    @Implementation
    protected void startLocation() {
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        final AMapLocation location = new AMapLocation(fix == null ? new Location("lbs") : fix);
        if (fix == null) {
            location.setErrorCode(12);
            location.setErrorInfo("no location");
        }
        // Posts one fix per start, whereas the real client keeps reporting at its interval unless
        // set to once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }

    @Resetter
    public static void reset() {
        privacyShown = false;
        privacyAgreed = false;
    }
}
