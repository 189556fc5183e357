/*
 * Rebuilds a zzz from a SafeParcel by reading headers until the end offset taken from the object
 * header. Ids 1 to 6 and 8 are strings, and id 7 is a boolean that defaults to false. Strings that
 * never appear stay null, a repeated id keeps its last value, and unknown ids are skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzz;

public final class ZzzCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    String str7 = null;
    boolean z = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          str = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          str2 = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          str3 = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          str4 = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          str5 = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          str6 = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          z = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 8:
          str7 = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The constructor takes the fields in a different order from the ids: 1, 2, 5, 4, 3, 6, 7, 8.
    // Swapping the str3 and str5 arguments would silently swap those two fields in the rebuilt
    // object.
    return new zzz(str, str2, str5, str4, str3, str6, z, str7);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzz[i];
  }
}
