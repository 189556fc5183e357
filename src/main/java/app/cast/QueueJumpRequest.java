/*
 * Holds a client, an item id, a position and a JSONObject. I1I calls the same L丨1丨1丨I method as
 * QueueInsertRequest, but it puts the item id and position second and third, and passes null where
 * QueueInsertRequest passes its int.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueJumpRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final int itemId;
    public final long playPosition;
    public final JSONObject customData;

    public QueueJumpRequest(RemoteMediaClient remoteMediaClient, int i, long j, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.itemId = i;
        this.playPosition = j;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).L丨1丨1丨I(I丨L(), this.itemId, this.playPosition, null, 0, null, null, this.customData);
    }
}
