/*
 * Permission helpers: a check for one granted permission, and a factory for a PermissionX
 * PermissionMediator bound to an activity.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

public abstract class PermissionUtils {

    /**
     * 检查是否授予权限
     *
     * @param context     Context
     * @param permissions Permission
     * @return boolean：Certified permissions
     */
    public static boolean isPermissionGranted(Context context, String permissions) {
        // Returns true only for PERMISSION_GRANTED, and any other result gives false. Only one
        // permission name is checked, despite the plural parameter name.
        return ContextCompat.checkSelfPermission(context, permissions) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionMediator createPermissionMediator(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

}
