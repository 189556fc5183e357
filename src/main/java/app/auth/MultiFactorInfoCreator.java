/*
 * Rebuilds a zzaj from a SafeParcel. It validates the object header to get the end offset, then
 * reads headers until that offset. Each field id picks a reader, and a repeated id keeps the last
 * value. Ids 1 and 6 are typed lists of phone and TOTP multi-factor infos, ids 2, 4 and 5 are
 * nested parcelables, and id 3 is a string. Unknown ids are skipped, and fields that never appear
 * stay null. The six values reach the zzaj constructor in id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzao;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;

public final class MultiFactorInfoCreator implements
    Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    zzao internalData = null;
    String str = null;
    zzc authData = null;
    zzad internalExtra = null;
    ArrayList phoneInfos = null;
    ArrayList totpInfos = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          phoneInfos =
              SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
          break;
        case 2:
          internalData = (zzao) SafeParcelReader.createParcelable(parcel, header, zzao.CREATOR);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          authData = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
          break;
        case 5:
          internalExtra = (zzad) SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
          break;
        case 6:
          totpInfos =
              SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if the read position does not land exactly on the end offset, for example when a
    // field ran past the object's declared size.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzaj(phoneInfos, internalData, str, authData, internalExtra, totpInfos);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
    return new zzaj[i];
  }
}
