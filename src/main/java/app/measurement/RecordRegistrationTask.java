/*
 * Runnable that hands a zzr record to the service from owner.lI11lLL(). After a fixed series of
 * calls on that service, it checks the record's 丨丨丨丨 field through Preconditions, then passes the
 * record to 丨i and then to L1li1.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class RecordRegistrationTask implements Runnable {
    public final zzjd owner;
    public final zzr record;

    public RecordRegistrationTask(zzjd owner, zzr record) {
        this.record = record;

       Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.lI11lLL().iI();
        zzpg service = this.owner.lI11lLL();
        service.I1I().iI丨LLL1();
        service.IIi1II();
        zzr record = this.record;
        // The check runs before both record calls, so if it throws, the record reaches neither 丨i
        // nor L1li1.
        Preconditions.iI丨LLL1(record.丨丨丨丨);
        service.丨i(record);
        service.L1li1(record);
    }
}
