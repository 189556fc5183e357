/*
 * Holds a client and a JSONObject. I1I calls L丨1丨1丨I with I丨L(), 0, -1L, null, -1, null, null and
 * the JSONObject. This matches QueueInsertRequest's call except for -1 in fifth place and null in
 * seventh.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public QueueUpdateRequest(RemoteMediaClient remoteMediaClient, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).L丨1丨1丨I(I丨L(), 0, -1L, null, -1, null, null, this.customData);
    }
}
