package loading;

import android.content.Context;

import com.example.mvvm.utils.AppChannelUtils;
import com.example.mvvm.utils.DeviceIdUtils;

/**
 * The other version's id helper: the utdid is the app's
 * device id.
 */
public final class DeviceInfoUtil {

    private DeviceInfoUtil() {
    }

    public static String getUtdid(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    /** The channel the app was installed through, as the app keeps it. */
    public static String getSourceId(Context context) {
        return AppChannelUtils.INSTANCE.getAppChannel(context);
    }
}
