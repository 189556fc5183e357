/*
 * Rebuilds a zzaf from a SafeParcel-encoded Parcel by reading two long fields, selected by field
 * id, and passing them to the zzaf constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzaf;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaf[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.丨丨丨丨(parcel);
        // Both values stay 0 when their field is absent from the parcel.
        long firstValue = 0;
        long secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            // Field 1 fills firstValue and field 2 fills secondValue, and any other id is handed
            // to il丨l丨. If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.I11L(header)) {
                case 1:
                    firstValue = SafeParcelReader.L丨1l(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.L丨1l(parcel, header);
                    break;
                default:
                    SafeParcelReader.il丨l丨(parcel, header);
                    break;
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        // Arguments keep field-id order, first then second.
        return new zzaf(firstValue, secondValue);
    }
}
