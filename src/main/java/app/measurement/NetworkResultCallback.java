/*
 * Binds a request's uri and extras list to a zzpg service so that a ResponseCallback result can be
 * forwarded to it. onResponse passes true, then the int, Throwable, byte array and map it
 * receives, and then the stored uri and extras, all in one call to lI丨II.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzpg;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class NetworkResultCallback implements ResponseCallback {
    public final String uri;
    public final List extras;
    public final zzpg service;

    public NetworkResultCallback(zzpg zzpgVar, String str, List list) {
        this.uri = str;
        this.extras = list;
        Objects.requireNonNull(zzpgVar);
        this.service = zzpgVar;
    }

    @Override // app.measurement.ResponseCallback
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        // The str argument is ignored; the uri captured at construction is sent in its place.
        this.service.lI丨II(true, i, th, bArr, this.uri, this.extras, map);
    }
}
