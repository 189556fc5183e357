/*
 * Holds a RemoteMediaClient and a MediaLoadRequestData. When I1I runs, it passes I丨L() and that
 * request data to L11丨 on the object that RemoteMediaClient.iI丨Li丨lI returns for the stored
 * client.
 */
package app.cast;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;

public final class MediaLoadRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final MediaLoadRequestData requestData;

    public MediaLoadRequest(RemoteMediaClient remoteMediaClient, MediaLoadRequestData mediaLoadRequestData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.requestData = mediaLoadRequestData;
    }

    @Override
    public final void I1I() {
        RemoteMediaClient.iI丨Li丨lI(this.client).L11丨(I丨L(), this.requestData);
    }
}
