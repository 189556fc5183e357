/*
 * Rebuilds a TextTrackStyle from a SafeParcel-encoded Parcel. Field 2 is read as a float, fields
 * 10 and 13 as strings, and fields 3 to 9, 11 and 12 as ints, while unknown ids are skipped. After
 * the loop the twelve values go by position to the TextTrackStyle constructor, and newArray
 * supplies typed arrays.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzds implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Primitive defaults mean a missing numeric field arrives as 0 or 0.0, which looks the same
      // as an encoded zero, while a missing string field stays null.
      float field2 = 0.0F;
      int field3 = 0;
      int field4 = 0;
      int field5 = 0;
      int field6 = 0;
      int field7 = 0;
      int field8 = 0;
      int field9 = 0;
      String field10 = null;
      int field11 = 0;
      int field12 = 0;
      String field13 = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Field ids may come in any order, and a repeated id overwrites the earlier value because
         // each case only reassigns its local.
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               field2 = SafeParcelReader.readFloat(parcel, header);
               break;
            case 3:
               field3 = SafeParcelReader.readInt(parcel, header);
               break;
            case 4:
               field4 = SafeParcelReader.readInt(parcel, header);
               break;
            case 5:
               field5 = SafeParcelReader.readInt(parcel, header);
               break;
            case 6:
               field6 = SafeParcelReader.readInt(parcel, header);
               break;
            case 7:
               field7 = SafeParcelReader.readInt(parcel, header);
               break;
            case 8:
               field8 = SafeParcelReader.readInt(parcel, header);
               break;
            case 9:
               field9 = SafeParcelReader.readInt(parcel, header);
               break;
            case 10:
               field10 = SafeParcelReader.createString(parcel, header);
               break;
            case 11:
               field11 = SafeParcelReader.readInt(parcel, header);
               break;
            case 12:
               field12 = SafeParcelReader.readInt(parcel, header);
               break;
            case 13:
               field13 = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor takes ids 2 through 13 in ascending order, so adding or reordering a field
      // means changing this call and the switch cases together.
      return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TextTrackStyle[size];
   }
}
