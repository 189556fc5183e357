/*
 * Holds only a client. When I1I runs, it passes nothing but I丨L() to 丨il on the object that
 * RemoteMediaClient.iI丨Li丨lI returns for that client.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;

public final class QueueResetRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;

    public QueueResetRequest(RemoteMediaClient remoteMediaClient) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
    }

    @Override
    public final void I1I() {
        RemoteMediaClient.iI丨Li丨lI(this.client).丨il(I丨L());
    }
}
