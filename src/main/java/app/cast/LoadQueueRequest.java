/*
 * Request whose I1I hook passes the stored customData to L丨1丨1丨I on the object
 * RemoteMediaClient.iI丨Li丨lI returns. I丨L() goes first, with the fixed values 0, -1L, null, 1,
 * null and null in between.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class LoadQueueRequest extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final JSONObject customData;

    public LoadQueueRequest(RemoteMediaClient client, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .L丨1丨1丨I(I丨L(), 0, -1L, null, 1, null, null, customData);
    }
}
