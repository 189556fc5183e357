/*
 * Holds a client, an array of item ids, an int index and a JSONObject. When I1I runs, it passes
 * I丨L(), then the array, the index and the JSONObject, to l丨丨i11 on the object that
 * RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueReorderRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final int[] itemIds;
    public final int index;
    public final JSONObject customData;

    public QueueReorderRequest(RemoteMediaClient remoteMediaClient, int[] iArr, int i, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        // The array is kept by reference, without a copy.
        this.itemIds = iArr;
        this.index = i;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).l丨丨i11(I丨L(), this.itemIds, this.index, this.customData);
    }
}
