/*
 * Rebuilds an ApplicationMetadata from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to find where the object ends. It then reads field headers in whatever order they
 * appear, fills a local for each known field id and skips the rest. Finally it passes every value
 * by position to the constructor, and any field missing from the parcel keeps its initial null.
 * newArray supplies typed arrays for Parcelable array reads.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzd implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader consumes the object header and returns the absolute parcel position
      // where this object's fields stop; the loop below reads only up to that position.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String field2 = null;
      String field3 = null;
      ArrayList images = null;
      ArrayList field5 = null;
      String field6 = null;
      Uri uri = null;
      String field8 = null;
      String field9 = null;
      // Boolean objects rather than primitives, so an absent field 10 or 11 stays null instead of
      // reading as false.
      Boolean field10 = null;
      Boolean field11 = null;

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
               images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
               break;
            case 5:
               field5 = SafeParcelReader.iIi1(parcel, header);
               break;
            case 6:
               field6 = SafeParcelReader.createString(parcel, header);
               break;
            case 7:
               uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
               break;
            case 8:
               field8 = SafeParcelReader.createString(parcel, header);
               break;
            case 9:
               field9 = SafeParcelReader.createString(parcel, header);
               break;
            case 10:
               field10 = SafeParcelReader.readBooleanObject(parcel, header);
               break;
            case 11:
               field11 = SafeParcelReader.readBooleanObject(parcel, header);
               break;
            // Unknown ids are skipped by their encoded size, so the fields after them still line
            // up.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Confirms that reading stopped exactly at end, so a parcel whose field sizes disagree with
      // its header is rejected.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order must match the ApplicationMetadata constructor: the field-4 image list goes
      // third and the field-7 Uri goes sixth.
      return new ApplicationMetadata(field2, field3, images, field5, field6, uri, field8, field9, field10, field11);
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new ApplicationMetadata[size];
   }
}
