/*
 * Rebuilds a zzx from a Parcel in the safe-parcel layout by reading up to three nested
 * parcelables, one per field id, and passing them to the zzx constructor. createFromParcel
 * restores one object and newArray sizes an array of them; no state is kept between calls.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zzc;

public final class AuthParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.丨丨丨丨(parcel);
        zzad zzadVar = null;
        zzv zzvVar = null;
        zzc zzcVar = null;
        // The returned end offset bounds the loop, so fields that belong to whatever follows in
        // the same Parcel are not consumed.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            // Fields may arrive in any order. Ids other than 1, 2 and 3 are skipped rather than
            // rejected, and a field that never appears leaves its argument null in the built zzx.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    zzadVar = (zzad) SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
                    break;
                case 2:
                    zzvVar = (zzv) SafeParcelReader.createParcelable(parcel, header, zzv.CREATOR);
                    break;
                case 3:
                    zzcVar = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    break;
                default:
                    SafeParcelReader.il丨l丨(parcel, header);
                    break;
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        return new zzx(zzadVar, zzvVar, zzcVar);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzx[i];
    }
}
