/*
 * Contract for requesting, deferring, cancelling and querying module installs. Every operation
 * except the confirmation dialog returns an asynchronous Play services Task.
 */
package app.base;

import app.api.Tag;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface SplitInstallManager {
    Task deferredInstall(List<String> moduleNames);

    Task getInstalledModules();

    Task startInstallModules(List<String> moduleNames);

    Task cancelInstall(int sessionId);

    Task startInstallRequest(SplitInstallRequest request);

    Task deferredUninstall(List<String> moduleNames);

    Task getSessionState(int sessionId);

    boolean startConfirmationDialog(SplitInstallSession sessionState, Tag doNotUseTag, int requestCode);
}
