/*
 * Registers a GoogleApi named "DynamicLinks.API" whose builder creates DynamicLinksClientImpl
 * connections. The static block builds the builder, key and Api before any constructor runs, so
 * API is already set when the constructor passes it to super.
 */
package dynamiclinks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class DynamicLinksClient extends GoogleApi {

    public static final Api.AbstractClientBuilder CLIENT_BUILDER;
    public static final Api.ClientKey CLIENT_KEY;
    public static final Api API;

    public DynamicLinksClient(Context context) {
        super(context, API, Api.ApiOptions.丨丨丨1丨, Settings.I1I);
    }

    static {
        CLIENT_BUILDER = new Api.AbstractClientBuilder() {
            public DynamicLinksClientImpl createClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
                return new DynamicLinksClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            }

            // Casts the untyped options to NoOptions and delegates to createClient; options of any
            // other type would throw ClassCastException here.
            @Override
            public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
                return createClient(context, looper, clientSettings, (Api.ApiOptions.NoOptions) options, connectionCallbacks, onConnectionFailedListener);
            }
        };
        // The builder and key must both exist before the Api constructor below takes them.
        CLIENT_KEY = new Api.ClientKey();
        API = new Api("DynamicLinks.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
