/*
 * Rebuilds a CastDevice from a SafeParcel-encoded Parcel. The loop reads field headers up to the
 * object's end and fills strings, ints, a WebImage list (field 8), a byte array (field 15), a
 * boolean (field 17), a nested internal zzz parcelable (field 18) and a nullable Integer (field
 * 19). Unknown ids are skipped. The eighteen values then go by position to the CastDevice
 * constructor, with the image list in seventh place, and newArray supplies typed arrays.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzs implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<WebImage> webImageArrayList = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        int field7 = 0;
        int field9 = 0;
        // Field 10 defaults to -1, not 0, so a parcel without field 10 yields -1; every other int
        // here defaults to 0.
        int field10 = -1;
        String field11 = null;
        String field12 = null;
        int field13 = 0;
        String field14 = null;
        byte[] field15 = null;
        String field16 = null;
        boolean field17 = false;
        com.google.android.gms.cast.internal.zzz field18 = null;
        // Integer rather than int, so an absent field 19 reaches the constructor as null instead
        // of 0.
        Integer field19 = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
          case 2:
             field2 = SafeParcelReader.createString(parcel, header);
             break;
          case 3:
             field3 = SafeParcelReader.createString(parcel, header);
             break;
          case 4:
               field4 = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               field5 = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               field6 = SafeParcelReader.createString(parcel, header);
               break;
            case 7:
               field7 = SafeParcelReader.readInt(parcel, header);
               break;
            case 8:
               // Field 8 is stored in webImageArrayList, which is declared first, but it is still
               // passed seventh to match the constructor's field order.
               webImageArrayList = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
               break;
            case 9:
               field9 = SafeParcelReader.readInt(parcel, header);
               break;
            case 10:
               field10 = SafeParcelReader.readInt(parcel, header);
               break;
            case 11:
               field11 = SafeParcelReader.createString(parcel, header);
               break;
            case 12:
               field12 = SafeParcelReader.createString(parcel, header);
               break;
            case 13:
               field13 = SafeParcelReader.readInt(parcel, header);
               break;
            case 14:
               field14 = SafeParcelReader.createString(parcel, header);
               break;
            case 15:
               field15 = SafeParcelReader.createByteArray(parcel, header);
               break;
            case 16:
               field16 = SafeParcelReader.createString(parcel, header);
               break;
            case 17:
               field17 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 18:
               // Field 18 is decoded with the internal zzz CREATOR; the fully qualified name is
               // needed because this package has its own zzz class.
               field18 = (com.google.android.gms.cast.internal.zzz) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.cast.internal.zzz.CREATOR);
               break;
            case 19:
               field19 = SafeParcelReader.readIntegerObject(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

        // Rejects the parcel if the read position is not exactly end after the loop, so a size
        // mismatch cannot produce a partly filled CastDevice.
        SafeParcelReader.ensureAtEnd(parcel, end);
        //构造器
      return new CastDevice(field2, field3, field4, field5, field6, field7, webImageArrayList, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19);
   }

   @Override
   public final Object[] newArray(int size) {
      return new CastDevice[size];
   }
}
