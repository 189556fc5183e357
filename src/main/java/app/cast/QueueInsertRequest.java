/*
 * Holds a client, an int and a JSONObject. When I1I runs, it calls L丨1丨1丨I on the object that
 * RemoteMediaClient.iI丨Li丨lI returns, passing I丨L(), then the fixed values 0, -1L, null, 0 and
 * null, then the int and the JSONObject.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueInsertRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final int value;
    public final JSONObject customData;

    public QueueInsertRequest(RemoteMediaClient remoteMediaClient, int i, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.value = i;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).L丨1丨1丨I(I丨L(), 0, -1L, null, 0, null, this.value, this.customData);
    }
}
