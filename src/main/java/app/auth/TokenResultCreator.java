/*
 * Rebuilds zzv objects from a SafeParcel-encoded Parcel, reading fields by id until the object's
 * end offset.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzv;

public final class TokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        boolean flag = false;
        String second = null;
        // Fields may arrive in any order: id 1 and 2 are strings, id 3 a boolean; unknown ids are
        // skipped, and absent fields keep null or false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the read did not stop exactly at the recorded end, catching a malformed
        // parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order matters: the id 1 string, then the id 2 string, then the id 3 flag.
        return new zzv(first, second, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzv[i];
    }
}
