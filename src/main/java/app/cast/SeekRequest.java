/*
 * Holds a client, a double and a JSONObject. When I1I runs, it passes I丨L(), the double and the
 * JSONObject to lIi丨I on the object that RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class SeekRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final double value;
    public final JSONObject customData;

    public SeekRequest(RemoteMediaClient remoteMediaClient, double d, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        // The double is stored as given; nothing checks its range or sign.
        this.value = d;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).lIi丨I(I丨L(), this.value, this.customData);
    }
}
