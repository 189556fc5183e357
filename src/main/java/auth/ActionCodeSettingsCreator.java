/*
 * Rebuilds an ActionCodeSettings from a SafeParcelable-encoded Parcel. It first reads the object
 * header to find where the object ends, then reads field headers in a loop and stores each value
 * by its id until that end is reached. Eleven ids map to eight strings, two booleans and one int.
 * These are passed to the constructor in id order.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object; both the loop and ensureAtEnd
        // measure against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null strings, false flags and zero
        // for i.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        String str7 = null;
        String str8 = null;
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
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    str8 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 11 are skipped by their encoded size, so a parcel written
                    // with extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than end, for example when a field's size ran
        // past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActionCodeSettings(str, str2, str3, str4, z, str5, z2, str6, i, str7, str8);
    }


    @Override
    public final Object[] newArray(int i) {
        // The runtime component type is ActionCodeSettings, so callers can cast the result to
        // ActionCodeSettings[].
        return new ActionCodeSettings[i];
    }
}
