/*
 * Request holding the items to insert, the item id to insert before, and customData. I1I passes
 * these, after I丨L(), to iI1i丨I on the object RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueInsertRequest2 extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final MediaQueueItem[] items;
    public final int insertBeforeItemId;
    public final JSONObject customData;

    public QueueInsertRequest2(RemoteMediaClient client, MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.items = items;
        this.insertBeforeItemId = insertBeforeItemId;
        this.customData = customData;
    }

    @Override
    public final void I1I() throws zzao {
        JSONObject customData = this.customData;
        // The trailing constants 0, -1 and -1L are passed as they are. items and
        // insertBeforeItemId are not checked here, so they reach the callee unchanged.
        RemoteMediaClient.iI丨Li丨lI(client)
                .iI1i丨I(I丨L(), items, insertBeforeItemId, 0, -1, -1L, customData);
    }
}
