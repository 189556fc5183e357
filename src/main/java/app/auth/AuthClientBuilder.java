/*
 * Supplies the client factory for an Api: buildClient type-checks the options and builds a zzam
 * from the context, looper, client settings and both connection callbacks.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // This cast throws ClassCastException unless options is a NoOptions or null, so the
        // builder accepts only option-less registrations.
        Api.ApiOptions.NoOptions secret = (Api.ApiOptions.NoOptions) options;
        return new zzam(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
