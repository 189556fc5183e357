/*
 * Adapts a zzez to the zzlk interface by plain forwarding: each overridden method calls one zzez
 * method with the same arguments and returns its result unchanged, with no checks or conversion
 * and no state besides the delegate. The pairing of names is fixed per method, so zzh reaches zzA
 * and zzj reaches zzy, and changing a mapping means editing only that one line.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementForwarder implements zzlk {
    /**
     * Set once in the constructor; a null value makes every forwarded call throw
     * NullPointerException.
     */
    public final zzez delegate;

    public MeasurementForwarder(zzez delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void ILil(String str) {
        this.delegate.zzu(str);
    }

    /**
     * This method and IL1Iii take the same three arguments but reach different delegate methods:
     * this one calls zzm, IL1Iii calls zzi.
     */
    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void l丨Li1LL(String str, String str2, Bundle bundle) {
        this.delegate.zzm(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final List iI丨LLL1(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    /**
     * The boolean is passed through untouched, and the delegate's Map is returned as is, with no
     * copy made here.
     */
    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Map Ilil(String str, String str2, boolean z) {
        return this.delegate.zzC(str, str2, z);
    }

    /**
     * The listener is handed over as is; I丨L below gives the same kind of listener to zzf instead.
     */
    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void I1I(zzjq listener) {
        this.delegate.zzg(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void IL1Iii(String str, String str2, Bundle bundle) {
        this.delegate.zzi(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void I丨L(zzjq listener) {
        this.delegate.zzf(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }
}
