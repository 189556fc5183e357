/*
 * Rebuilds a VastAdsRequest from a SafeParcel-encoded Parcel that holds two optional strings,
 * fields 2 and 3. Other ids are skipped, and the read must end at the object's boundary.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzdt implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String field2 = null;
      String field3 = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               field2 = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               field3 = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // Either string is null when its field was absent from the parcel.
      return new VastAdsRequest(field2, field3);
   }

   @Override
   public final Object[] newArray(int size) {
      return new VastAdsRequest[size];
   }
}
