/*
 * Rebuilds a zzad from a SafeParcel-encoded Parcel. The id in each field header picks which of
 * thirteen locals receives the value. Nested objects and lists are read with the matching CREATOR.
 * The collected values then go to the zzad constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzbl;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzao;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;

public final class UserInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads field headers until the parcel position reaches end.
        int end = SafeParcelReader.丨丨丨丨(parcel);
        // Any object field missing from the parcel reaches zzad as null, and a missing field 10
        // reaches it as false.
        zzaia authToken = null;
        zzz primaryUserInfo = null;
        String firstString = null;
        String secondString = null;
        ArrayList userInfos = null;
        ArrayList stringList = null;
        String thirdString = null;
        // A boxed Boolean, so an absent field 8 stays null, unlike the primitive flag of field 10.
        Boolean nullableFlag = null;
        zzaf longPair = null;
        zzc credential = null;
        zzbl extraInfo = null;
        ArrayList itemList = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.丨丨LLlI1(parcel);
            // Ids 1 to 13 map to locals and any other id is handed to il丨l丨. If an id repeats, the
            // later value overwrites the earlier one.
            switch (SafeParcelReader.I11L(header)) {
                case 1:
                    authToken = (zzaia) SafeParcelReader.LlLI1(parcel, header, zzaia.CREATOR);
                    break;
                case 2:
                    primaryUserInfo = (zzz) SafeParcelReader.LlLI1(parcel, header, zzz.CREATOR);
                    break;
                case 3:
                    firstString = SafeParcelReader.ll丨L1ii(parcel, header);
                    break;
                case 4:
                    secondString = SafeParcelReader.ll丨L1ii(parcel, header);
                    break;
                case 5:
                    // Field 5 is a list of zzz entries read with zzz.CREATOR, the same type as the
                    // single entry in field 2.
                    userInfos = SafeParcelReader.I11li1(parcel, header, zzz.CREATOR);
                    break;
                case 6:
                    stringList = SafeParcelReader.iIi1(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.ll丨L1ii(parcel, header);
                    break;
                case 8:
                    nullableFlag = SafeParcelReader.丨l丨(parcel, header);
                    break;
                case 9:
                    longPair = (zzaf) SafeParcelReader.LlLI1(parcel, header, zzaf.CREATOR);
                    break;
                case 10:
                    flag = SafeParcelReader.llliI(parcel, header);
                    break;
                case 11:
                    credential = (zzc) SafeParcelReader.LlLI1(parcel, header, zzc.CREATOR);
                    break;
                case 12:
                    extraInfo = (zzbl) SafeParcelReader.LlLI1(parcel, header, zzbl.CREATOR);
                    break;
                case 13:
                    // Field 13's elements are read with zzao.CREATOR from the
                    // com.google.firebase.auth package.
                    itemList = SafeParcelReader.I11li1(parcel, header, zzao.CREATOR);
                    break;
                default:
                    SafeParcelReader.il丨l丨(parcel, header);
                    break;
            }
        }
        SafeParcelReader.丨lL(parcel, end);
        // Arguments follow field-id order, 1 through 13.
        return new zzad(authToken, primaryUserInfo, firstString, secondString, userInfos, stringList, thirdString, nullableFlag, longPair, flag, credential, extraInfo, itemList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
