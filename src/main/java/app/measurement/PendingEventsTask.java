/*
 * Runnable that merges zzoh records into the zzlj service's Liil1L1l() collection, keeping only
 * records newer than the value stored for their key, and then calls LL().
 */
package app.measurement;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;

public final class PendingEventsTask implements Runnable {
    public final zzlj host;
    public final List pendingRecords;

    public PendingEventsTask(zzlj service, List list) {
        this.host = service;
        this.pendingRecords = list;
    }

    @Override
    public final void run() {
        zzlj service = this.host;
        service.iI丨LLL1();
        // Below API level 30, only iI丨LLL1() runs.
        if (Build.VERSION.SDK_INT >= 30) {
            List<zzoh> list = this.pendingRecords;
            SparseArray storedTimestamps = service.IL1Iii.llliI().ll丨L1ii();
            for (zzoh record : list) {
                int i = record.LlIl丨;
                // With stored {5: 100}, a record keyed 5 with 150 is added and one with 100 is
                // skipped, and any key missing from the array is added.
                if (!storedTimestamps.contains(i) || ((Long) storedTimestamps.get(i)).longValue() < record.L11丨) {
                    service.Liil1L1l().add(record);
                }
            }
            service.LL();
        }
    }
}
