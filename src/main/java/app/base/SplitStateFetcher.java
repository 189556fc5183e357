/*
 * Looks up session states for a list of modules and reports through an InstallCallback.
 */
package app.base;

import java.util.List;

public interface SplitStateFetcher {
    void fetchSessionStates(List modules, InstallCallback callback);
}
