/*
 * Request carrying a playback rate and customData. Its I1I hook forwards both, after I丨L(), to
 * IL丨丨l on the object RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class PlaybackRateRequest extends com.google.android.gms.cast.framework.media.lu4e28Li1LL_2 {

    public final RemoteMediaClient client;
    public final double playbackRate;
    public final JSONObject customData;

    public PlaybackRateRequest(RemoteMediaClient client, double playbackRate, JSONObject customData) {
        // false goes to the base constructor here, as it does in the other non-status requests.
        super(client, false);
        this.client = client;
        this.playbackRate = playbackRate;
        this.customData = customData;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(client)
                .IL丨丨l(I丨L(), playbackRate, customData);
    }
}
