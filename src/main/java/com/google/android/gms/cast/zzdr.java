/*
 * Rebuilds a SessionState from a SafeParcel-encoded Parcel. Field 2 is a nested
 * MediaLoadRequestData read with its own CREATOR, field 3 is a string, and any other id is
 * skipped.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzdr implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      MediaLoadRequestData loadRequestData = null;
      String field3 = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               loadRequestData = (MediaLoadRequestData) SafeParcelReader.createParcelable(parcel, header, MediaLoadRequestData.CREATOR);
               break;
            case 3:
               field3 = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The field-3 string goes through CastUtils.IL1Iii before it reaches the constructor, so
      // SessionState never gets the raw string; a missing field 3 passes null into that call.
      return new SessionState(loadRequestData, CastUtils.IL1Iii(field3));
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new com.google.android.gms.cast.SessionState[size];
   }
}
