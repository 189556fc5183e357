/*
 * Supplies the client factory that the Google Play services API framework calls when a
 * GoogleApiClient connects; it hands the context, looper, client settings and both connection
 * listeners unchanged to a new zzdo.
 */
package cast.bridge;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzdo;

public final class CastClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// Any options object other than NoOptions throws ClassCastException here, so this builder
		// only accepts an API registered without options.
		Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
		return (new zzdo(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener));
	}
}
