/*
 * Rebuilds a zzao from a SafeParcel-encoded Parcel. It reads two strings, a list of
 * PhoneMultiFactorInfo, a list of TotpMultiFactorInfo and a nested zzad, keyed by field ids 1 to
 * 5. It then passes them to the zzao constructor in that id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;

import java.util.ArrayList;

public final class UserMfaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzao[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.丨丨丨丨(parcel);
        // Every field defaults to null, so an absent list arrives as null rather than as an empty
        // list.
        String firstString = null;
        String secondString = null;
        ArrayList phoneInfos = null;
        ArrayList totpInfos = null;
        zzad user = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            // Other ids are handed to il丨l丨, and a repeated id keeps its last value.
            switch (SafeParcelReader.I11L(header)) {
                case 1:
                    firstString = SafeParcelReader.ll丨L1ii(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.ll丨L1ii(parcel, header);
                    break;
                case 3:
                    phoneInfos = SafeParcelReader.I11li1(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 4:
                    totpInfos = SafeParcelReader.I11li1(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;
                case 5:
                    // The nested zzad is read with zzad.CREATOR.
                    user = (zzad) SafeParcelReader.LlLI1(parcel, header, zzad.CREATOR);
                    break;
                default:
                    SafeParcelReader.il丨l丨(parcel, header);
                    break;
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        return new zzao(firstString, secondString, phoneInfos, totpInfos, user);
    }
}
