/*
 * A runnable that, when run, passes its request's id to the connection's expireRequest, using the
 * connection and request it was built with.
 */
package app.cloudmessage;

public final class ResultDispatchRunnable implements Runnable {
    public final IpcConnection client;
    public final IpcRequest request;

    public ResultDispatchRunnable(IpcConnection ipcConnection, IpcRequest ipcRequest) {
        this.client = ipcConnection;
        this.request = ipcRequest;
    }

    @Override
    public final void run() {
        this.client.expireRequest(this.request.id);
    }
}
