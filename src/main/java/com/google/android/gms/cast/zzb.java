/*
 * Rebuilds an AdBreakInfo from a SafeParcel, mapping field ids 2 through 8 onto the seven
 * constructor arguments in that same order: a long, a String, a long, a boolean, a String array
 * and two more booleans.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.丨丨丨丨(parcel);
        // Absent fields keep these defaults, 0 for both longs, false for the three booleans and
        // null for the string and the array, so a parcel with only id 5 set gives AdBreakInfo(0,
        // null, 0, z, null, false, false).
        long j = 0;
        long j2 = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        String str = null;
        String[] strArr = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    j = SafeParcelReader.L丨1l(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.ll丨L1ii(parcel, header);
                    break;
                case 4:
                    j2 = SafeParcelReader.L丨1l(parcel, header);
                    break;
                case 5:
                    z = SafeParcelReader.llliI(parcel, header);
                    break;
                case 6:
                    strArr = SafeParcelReader.lI丨lii(parcel, header);
                    break;
                case 7:
                    z2 = SafeParcelReader.llliI(parcel, header);
                    break;
                case 8:
                    z3 = SafeParcelReader.llliI(parcel, header);
                    break;
                default:
                    // Unrecognised ids are passed to il丨l丨 and do not stop the loop.
                    SafeParcelReader.il丨l丨(parcel, header);
                    break;
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        return new AdBreakInfo(j, str, j2, z, strArr, z2, z3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdBreakInfo[i];
    }
}
