/*
 * Two-outcome listener for a permission request: granted or denied.
 */
package app.permission;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
