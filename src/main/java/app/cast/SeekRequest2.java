/*
 * Request storing MediaSeekOptions. When I1I runs, it passes them after I丨L() to ILL on the object
 * RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

public final class SeekRequest2 extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final MediaSeekOptions options;

    public SeekRequest2(RemoteMediaClient client, MediaSeekOptions options) {
        super(client, false);
        this.client = client;
        // The options are held by reference and read only when I1I runs, not at construction.
        this.options = options;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .ILL(I丨L(), options);
    }
}
