/*
 * Checks and requests Android runtime permissions. requestPermissions wraps one array as a single
 * group and delegates to requestPermissionsList. That method gathers every permission not yet
 * granted, stores the callback on the PictureCommonFragment and asks that fragment to request
 * them, or calls onGranted at once when nothing is missing. onRequestPermissionsResult maps a
 * grant-result array to one of the callback's two methods. The static checks all go through
 * hasPermissions, and hasMediaPermission chooses which check applies from the SDK level and the
 * media type.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;
import java.util.List;

import media.MediaType2;

import utils.ActivityUtils;
import utils.SdkVersion;

public class PermissionHelper {
    public static PermissionHelper instance;
    /**
     * Creates the shared instance lazily with double-checked locking. The inner null check keeps
     * two threads that both passed the outer check from each creating an instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Exactly one of the two callback methods runs. GrantChecker.allGranted decides what counts as
     * all granted, including for an empty array. Unlike in requestPermissionsList, a null callback
     * here throws NullPointerException.
     */
    public void onRequestPermissionsResult(int[] grantResults, PermissionCallback permissionCallback) {
        if (GrantChecker.allGranted(grantResults)) {
            permissionCallback.onGranted();
        } else {
            permissionCallback.onDenied();
        }
    }

    public final void requestPermissionsList(Fragment fragment, List<String[]> permissionGroup, int requestCode, PermissionCallback callback) {
        // Returns with no callback when the activity is destroyed. The same happens for any
        // fragment that is not a PictureCommonFragment, because the next branch is skipped.
        if (ActivityUtils.isDestroyed(fragment.getActivity())) return;

        if (fragment instanceof PictureCommonFragment) {
            FragmentActivity activity = fragment.getActivity();

            // Flattens the groups in order and keeps only permissions that are not yet granted. A
            // permission listed in two groups is added twice.
            List<String> permissions = new ArrayList<>();
            for (String[] strings : permissionGroup) {
                for (String permission : strings) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(permission);
                    }

                }
            }

            // The callback is set on the fragment before the request is issued. When nothing is
            // missing, onGranted runs immediately, but only if a callback was given.
            if (permissions.size() > 0) {
                ((PictureCommonFragment) fragment).setPermissionCallback(callback);
                String[] requestPermissions = new String[permissions.size()];
                permissions.toArray(requestPermissions);
                fragment.requestPermissions(requestPermissions, requestCode);
            } else {
                if (callback != null) {
                    callback.onGranted();
                }
            }
        }
    }

    public void requestPermissions(Fragment fragment, String[] permissions, PermissionCallback callback) {

        List<String[]> permissionsGroup = new ArrayList<>();
        permissionsGroup.add(permissions);
        // Every call through this path uses request code 10086.
        requestPermissionsList(fragment, permissionsGroup, 10086, callback);
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        return PermissionHelper.hasPermissions(context, permissions);
    }

    /**
     * A null array counts as granted, and so does an empty one, because the loop never reaches a
     * failure. The check uses the application context and stops at the first permission that is
     * not granted.
     */
    public static boolean hasPermissions(Context context, @Nullable String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasReadExternalStoragePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public static boolean hasWriteStoragePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static boolean hasReadImagesPermission(Context context) {
        return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
    }

    public static boolean hasReadVideoPermission(Context context) {
        return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
    }

    public static boolean hasReadAudioPermission(Context context) {
        return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
    }

    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * Example: on Tiramisu or later, a media type matching none of image, video or audio needs
     * both the image and the video read permissions. Below Tiramisu, every media type needs only
     * READ_EXTERNAL_STORAGE.
     */
    public static boolean hasMediaPermission(int mediaType, Context context) {
        if (SdkVersion.isAtLeastTiramisu()) {
            if (mediaType == MediaType2.image()) {
                return hasReadImagesPermission(context);
            } else if (mediaType == MediaType2.video()) {
                return hasReadVideoPermission(context);
            } else if (mediaType == MediaType2.audio()) {
                return hasReadAudioPermission(context);
            } else {
                return hasReadImagesPermission(context) && hasReadVideoPermission(context);
            }
        } else {
            return hasReadExternalStoragePermission(context);
        }
    }
}
