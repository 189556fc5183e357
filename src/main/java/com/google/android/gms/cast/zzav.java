/*
 * Pairs two zzat values into one parcelable, written as nested parcelables at SafeParcel ids 2 and
 * 3 with id 1 reserved; zzaw reads those ids back into the constructor. equals checks the members
 * pairwise through CastUtils.ILL, and hashCode combines both members' own hash codes.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class
@SafeParcelable.Reserved({1})
public final class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    public final zzat 丨丨丨丨;
    public final zzat L11丨;

    public zzav(zzat first, zzat second) {
        this.丨丨丨丨 = first;
        this.L11丨 = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzav)) {
            return false;
        }
        zzav other = (zzav) obj;
        // Both pairs must match, first against first and second against second, so swapping the
        // two members gives an unequal object.
        return CastUtils.ILL(this.丨丨丨丨, other.丨丨丨丨) && CastUtils.ILL(this.L11丨, other.L11丨);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.丨丨丨丨, this.L11丨);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        zzat first = this.丨丨丨丨;
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The parcel flags i are passed on to each nested zzat; id 2 carries the first member and
        // id 3 the second, matching the cases in zzaw.
        SafeParcelWriter.writeParcelable(parcel, 2, first, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.L11丨, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
