/*
 * Request whose I1I hook passes customData, after I丨L(), to IIi丨丨I on the object
 * RemoteMediaClient.iI丨Li丨lI returns for the stored client.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class TracksRequest extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final JSONObject customData;

    public TracksRequest(RemoteMediaClient client, JSONObject customData) {
        // false goes to the base constructor, matching the other non-status requests.
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .IIi丨丨I(I丨L(), customData);
    }
}
