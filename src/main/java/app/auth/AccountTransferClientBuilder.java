/*
 * Builds a Google Play services API client. buildClient casts the untyped options to zzr and
 * passes it to a new zzap, along with the context, looper, client settings and both connection
 * listeners, unchanged.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException when options is another type; a null options passes
        // through as null.
        zzr transferOptions = (zzr) options;
        return new zzap(context, looper, clientSettings, transferOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
