/*
 * Callback pair that ServiceConnectionManagerImpl fires when its bound service connects or goes
 * away.
 */
package hsdp.prewarm;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
