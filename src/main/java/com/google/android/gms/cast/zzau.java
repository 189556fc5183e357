/*
 * Rebuilds a zzat from a parcel written by zzat.writeToParcel, reading field headers until the
 * parcel position reaches the end offset taken at the start.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzau implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.丨丨丨丨(parcel);
        // Each float starts at 0.0f and keeps that value when its field is absent, so a parcel
        // holding only field 3 with 1.5f yields zzat(0.0f, 1.5f, 0.0f).
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        // Ids other than 2, 3 and 4 are handed to il丨l丨 with their header instead
                        // of being stored.
                        SafeParcelReader.il丨l丨(parcel, header);
                    } else {
                        f3 = SafeParcelReader.LL1IL(parcel, header);
                    }
                } else {
                    f2 = SafeParcelReader.LL1IL(parcel, header);
                }
            } else {
                f = SafeParcelReader.LL1IL(parcel, header);
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        return new zzat(f, f2, f3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzat[i];
    }
}
