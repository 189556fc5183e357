/*
 * Holds a client, a MediaQueueItem array, a start index, a repeat mode, a position and a
 * JSONObject. When I1I runs, it passes I丨L() and then all of these, in that order, to I1L丨11L on
 * the object that RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;

import org.json.JSONObject;

public final class QueueLoadRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final MediaQueueItem[] items;
    public final int startIndex;
    public final int repeatMode;
    public final long playPosition;
    public final JSONObject customData;

    public QueueLoadRequest(RemoteMediaClient remoteMediaClient, MediaQueueItem[] mediaQueueItemArr, int i, int i2, long j, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        // The array is stored by reference, not copied, so edits made to it before I1I runs change
        // what is passed on.
        this.items = mediaQueueItemArr;
        this.startIndex = i;
        this.repeatMode = i2;
        this.playPosition = j;
        this.customData = jSONObject;
    }

    @Override
    public final void I1I() {
        RemoteMediaClient.iI丨Li丨lI(this.client).I1L丨11L(I丨L(), this.items, this.startIndex, this.repeatMode, this.playPosition, this.customData);
    }
}
