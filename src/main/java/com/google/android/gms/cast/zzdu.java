/*
 * Rebuilds a VideoInfo from a SafeParcel-encoded Parcel whose fields 2, 3 and 4 are ints, skipping
 * any other field id.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzdu implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // An absent field leaves its local at 0, so VideoInfo gets 0 for any value that was not
      // written.
      int field2 = 0;
      int field3 = 0;
      int field4 = 0;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               field2 = SafeParcelReader.readInt(parcel, header);
               break;
            case 3:
               field3 = SafeParcelReader.readInt(parcel, header);
               break;
            case 4:
               field4 = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the loop did not stop exactly at end, rather than returning a partly read
      // object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new VideoInfo(field2, field3, field4);
   }

   @Override
   public final Object[] newArray(int size) {
      return new VideoInfo[size];
   }
}
