/*
 * Reads a zzav back from a parcel, walking field headers up to the end offset and building each
 * nested zzat through zzat.CREATOR.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.丨丨丨丨(parcel);
        // Both members start as null and stay null when their id never appears, so the constructed
        // zzav can hold null members.
        zzat first = null;
        zzat second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Any id other than 2 or 3 goes to il丨l丨 and leaves both members unchanged.
                    SafeParcelReader.il丨l丨(parcel, header);
                } else {
                    second = (zzat) SafeParcelReader.createParcelable(parcel, header, zzat.CREATOR);
                }
            } else {
                first = (zzat) SafeParcelReader.createParcelable(parcel, header, zzat.CREATOR);
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        return new zzav(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
