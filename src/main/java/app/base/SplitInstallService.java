/*
 * Marker interface that adds no methods to RemoteInterface.
 */
package app.base;

import app.remote.RemoteInterface;

public interface SplitInstallService extends RemoteInterface {
}
