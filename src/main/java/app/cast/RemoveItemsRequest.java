/*
 * Request holding item ids and customData. I1I forwards both, after I丨L(), to ILL丨Ii on the object
 * RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class RemoveItemsRequest extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final int[] itemIds;
    public final JSONObject customData;

    public RemoveItemsRequest(RemoteMediaClient client, int[] itemIds, JSONObject customData) {
        super(client, false);
        this.client = client;
        // The array is kept by reference, so changing it before I1I runs changes which ids are
        // sent.
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .ILL丨Ii(I丨L(), itemIds, customData);
    }
}
