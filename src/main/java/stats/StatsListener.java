/*
 * Final class implementing zzd that declares no members of its own.
 */
package stats;

import com.google.android.gms.stats.zzd;

public final class StatsListener implements zzd {
}
