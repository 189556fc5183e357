/*
 * Tracks retry attempts and the earliest time the next one may run, using a doubling delay from
 * one zzfy flag, capped by another. Construction counts the first attempt. recordAttempt counts
 * another and recomputes the time. isRetryDue compares the clock's current time against the stored
 * time.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

public final class RetryBackoff
{
    public final zzpg clock;
    public int attemptCount;
    public long nextAttemptTime;

    public RetryBackoff(zzpg clock)
    {
        this.clock = clock;
        attemptCount = 1;
        nextAttemptTime = computeNextAttemptTime();
    }

    public final long getNextAttemptTime()
    {
        return nextAttemptTime;
    }

    public final void recordAttempt()
    {
        attemptCount++;
        nextAttemptTime = computeNextAttemptTime();
    }

    public final boolean isRetryDue()
    {
        return clock.Ilil().currentTimeMillis() >= nextAttemptTime;
    }

    public final long computeNextAttemptTime()
    {
        zzpg clockRef = clock;
        Preconditions.checkNotNull(clockRef);
        long longValue = (Long) zzfy.丨lL.ILil(null);
        long longValue1 = (Long) zzfy.I11L_2.ILil(null);
        // Double the delay for each previous attempt, capped at the maximum.
        for (int i = 1; i < attemptCount; i++)
        {
            longValue += longValue;
            if (longValue >= longValue1)
            {
                break;
            }
        }
        // Example: base 1000, cap 5000 and attemptCount 3 give 4000. attemptCount 4 reaches 8000,
        // breaks, and min clamps the delay to 5000. With attemptCount 1 the loop is skipped and
        // the delay is the base.
        return clockRef.Ilil().currentTimeMillis() + Math.min(longValue, longValue1);
    }
}
