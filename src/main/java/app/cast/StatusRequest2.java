/*
 * Request whose I1I hook passes only I丨L() to l丨liiI1 on the object RemoteMediaClient.iI丨Li丨lI
 * returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

public final class StatusRequest2 extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;

    public StatusRequest2(RemoteMediaClient client, boolean setCastControlled) {
        // This passes true to the base constructor, where the other requests pass false.
        super(client, true);
        this.client = client;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .l丨liiI1(I丨L());
    }
}
