/*
 * Collects zzhs items and their timestamps into one batch for a zzpg service. An item is accepted
 * only if it falls in the same whole hour as the first item and the running byte total stays under
 * a limit from zzal. tryAddEvent returns true while more items may follow and false once the batch
 * should close. The byte array given to the constructor is not kept.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SessionBatch {
    public final zzpg service;
    public List sessions;
    public List timestamps;
    public long totalBytes;
    public zzid appInstance;

    public SessionBatch(zzpg zzpgVar, byte[] bArr) {
        Objects.requireNonNull(zzpgVar);
        this.service = zzpgVar;
    }

    /**
     * Integer division turns a millisecond value into whole hours; for example, 7,200,000 gives 2
     * and 7,199,999 gives 1.
     */
    public static final long toHours(zzhs zzhsVar) {
        return ((zzhsVar.zzf() / 1000) / 60) / 60;
    }

    public final boolean tryAddEvent(long j, zzhs zzhsVar) {
        Preconditions.checkNotNull(zzhsVar);
        // The lists are created on first use, so a batch that never receives an item allocates
        // nothing.
        if (this.sessions == null) {
            this.sessions = new ArrayList<>();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList<>();
        }
        // An item from a different hour than the first one is rejected and leaves the state
        // unchanged.
        if (this.sessions.isEmpty() || toHours((zzhs) this.sessions.get(0)) == toHours(zzhsVar)) {
            long zzcq = this.totalBytes + zzhsVar.zzcq();
            zzpg zzpgVar = this.service;
            // When this flag is on, the first item is admitted even if its size alone reaches the
            // limit, so an oversized item can still form a batch of one. Otherwise every item, the
            // first included, must keep the total below the limit.
            if (zzpgVar.LIlLi().llI(null, zzfy.丨li1Ii1i)) {
                if (!this.sessions.isEmpty()) {
                    zzpgVar.LIlLi();
                    if (zzcq >= zzal.IL丨丨l()) {
                        return false;
                    }
                }
            } else {
                zzpgVar.LIlLi();
                if (zzcq >= zzal.IL丨丨l()) {
                    return false;
                }
            }
            // The state changes only after the size checks pass, so a rejected item leaves the
            // total and the lists untouched.
            this.totalBytes = zzcq;
            this.sessions.add(zzhsVar);
            this.timestamps.add(Long.valueOf(j));
            zzid zzidVar = this.appInstance;
            String zzA = zzidVar != null ? zzidVar.zzA() : null;
            // Returns true while the count is below the configured maximum, which is floored at 1.
            // For example, with a maximum of 3, the third accepted item is still added but returns
            // false, marking the batch full.
            return this.sessions.size() < Math.max(1, zzpgVar.LIlLi().L11丨丨丨1(zzA, zzfy.ILL));
        }
        return false;
    }
}
