/*
 * A runnable that, when run, calls disconnect on its connection with code 2 and the reason
 * "Service disconnected".
 */
package app.cloudmessage;

public final class ServiceDisconnectedRunnable implements Runnable {
    public final IpcConnection client;

    public ServiceDisconnectedRunnable(IpcConnection ipcConnection) {
        this.client = ipcConnection;
    }

    @Override
    public final void run() {
        this.client.disconnect(2, "Service disconnected");
    }
}
