/*
 * Holds three float values as an immutable parcelable value. writeToParcel stores them as
 * SafeParcel fields 2, 3 and 4 inside one object header, with id 1 reserved, and zzau reads those
 * same ids back into the constructor in the same order. equals and hashCode both cover all three
 * floats, and zzav hashes its two zzat members through them.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class
@SafeParcelable.Reserved({1})
public final class zzat extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzat> CREATOR = new zzau();
    public final float 丨丨丨丨;
    public final float L11丨;
    public final float LlIl丨;

    public zzat(float f, float f2, float f3) {
        this.丨丨丨丨 = f;
        this.L11丨 = f2;
        this.LlIl丨 = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzat)) {
            return false;
        }
        zzat other = (zzat) obj;
        // Fields are compared as primitive floats with ==, one pair at a time; the identity check
        // above returns early when both sides are the same instance.
        return this.丨丨丨丨 == other.丨丨丨丨 && this.L11丨 == other.L11丨 && this.LlIl丨 == other.LlIl丨;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Float.valueOf(this.丨丨丨丨), Float.valueOf(this.L11丨), Float.valueOf(this.LlIl丨));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        float f = this.丨丨丨丨;
        // The start offset returned here must be handed to finishObjectHeader once every field is
        // written; the ids 2, 3 and 4 below must stay in step with the cases in zzau.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeFloat(parcel, 2, f);
        SafeParcelWriter.writeFloat(parcel, 3, this.L11丨);
        SafeParcelWriter.writeFloat(parcel, 4, this.LlIl丨);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
