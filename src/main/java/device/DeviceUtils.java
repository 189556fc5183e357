package device;

import android.content.Context;

import com.example.mvvm.utils.DeviceIdUtils;

/**
 * The other version's device helper: the device code is the app's device id.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceCode(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }
}
