/*
 * Marker interface with no methods, the type kept by ListenerRegistry.
 */
package app.base;

public interface SplitInstallListener {
}
