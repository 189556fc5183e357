/*
 * Executor that hands each runnable to the service's I1I() component through iIi1, so
 * Executor-based code can schedule work through the service.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor
{
    public final zzlj service;

    public TaskExecutor(zzlj service)
    {
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        service.service.I1I().iIi1(runnable);
    }
}
