/*
 * Callable that runs a lookup on the service's lI11lLL component for three strings captured at
 * construction, so the lookup can run on another thread.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FetchTask implements Callable
{
    public final String appId;
    public final String origin;
    public final String name;
    public final zzjd service;

    /**
     * The three strings are stored in argument order as appId, origin and name.
     */
    public FetchTask(zzjd service, String s, String s1, String s2)
    {
        appId = s;
        origin = s1;
        name = s2;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final Object call()
    {
        zzjd zzjd1 = service;
        zzjd1.lI11lLL().iI();
        return zzjd1.lI11lLL().iil1丨().丨ILI(appId, origin, name);
    }
}
