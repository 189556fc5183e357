/*
 * Callable that returns the app instance id for a request, or null when analytics storage consent
 * is missing. call reads the app id from the request and asks the service for that app's stored
 * consent. It also checks a consent built from a field of the request. Only when both allow
 * ANALYTICS_STORAGE does it ask the service for the id.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppInstanceIdFetcher implements Callable
{
    public final zzr request;
    public final zzpg service;

    public AppInstanceIdFetcher(zzpg service, zzr request)
    {
        this.request = request;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final Object call()
    {
        zzr request = this.request;
        // checkNotNull throws if the request carries no app id, so a request without one never
        // reaches the consent checks.
        String appId = (String) Preconditions.checkNotNull(request.丨丨丨丨);
        zzpg service = this.service;
        zzjl consent = service.iI丨LLL1(appId);
        zzjk storageType = zzjk.ANALYTICS_STORAGE;
        if (consent.Lil(storageType) && zzjl.l丨Li1LL(request.iI丨Li丨lI, 100).Lil(storageType))
        {
            return service.LI11(request).LiL1();
        }
        else
        {
            service.ILil().丨lL().IL1Iii("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
    }
}
