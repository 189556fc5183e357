/*
 * Decodes a zzc from a SafeParcelable Parcel. It reads seven field ids until the object's end: six
 * as strings and id 4 as a nested zzajg parcelable. All seven are passed to the zzc constructor in
 * id order.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.firebase.auth.zzc;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Stays null when field 4 is absent; otherwise it is decoded through zzajg.CREATOR.
        zzajg innerCredential = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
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
                    // createParcelable consumes the nested object's bytes using its recorded size,
                    // so the loop resumes at the next field header.
                    innerCredential = (zzajg) SafeParcelReader.createParcelable(parcel, header, zzajg.CREATOR);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 7 are skipped by their encoded size, so extra fields do not
                    // break decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(str, str2, str3, innerCredential, str4, str5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        // The runtime component type is zzc, so callers can cast the result to zzc[].
        return new zzc[i];
    }
}
