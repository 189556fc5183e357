/*
 * Packages a RemoteMediaClient and a JSONObject as a lu4e28Li1LL_2 subclass. When I1I runs, it
 * passes I丨L() and the JSONObject to LlIl丨 on the object that RemoteMediaClient.iI丨Li丨lI returns
 * for the client; the JSONObject is held by reference, not copied.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class CustomDataRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public CustomDataRequest(RemoteMediaClient remoteMediaClient, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).LlIl丨(I丨L(), this.customData);
    }
}
