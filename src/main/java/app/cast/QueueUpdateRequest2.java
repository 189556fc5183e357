/*
 * Request whose I1I hook sends customData, after I丨L(), to LlLI1 on the object
 * RemoteMediaClient.iI丨Li丨lI returns for the stored client.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateRequest2 extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final JSONObject customData;

    public QueueUpdateRequest2(RemoteMediaClient client, JSONObject customData) {
        super(client, false);
        this.client = client;
        // Nothing here checks customData, so it is forwarded as given.
        this.customData = customData;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .LlLI1(I丨L(), customData);
    }
}
