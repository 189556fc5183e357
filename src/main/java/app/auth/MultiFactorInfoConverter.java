/*
 * Maps zzaih enrollment records to MultiFactorInfo objects, either one record or a whole list. A
 * record with a non-empty zze() string becomes a PhoneMultiFactorInfo. Otherwise a non-null zzb()
 * makes it a TotpMultiFactorInfo. Any other record maps to null, and the list form leaves such
 * records out.
 */
package app.auth;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaih;
import com.google.android.gms.internal.firebase_auth_api.zzaje;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MultiFactorInfoConverter {
    @Nullable
    public static MultiFactorInfo toMultiFactorInfo(@Nullable zzaih enrollmentInfo) {
        if (enrollmentInfo == null) {
            return null;
        }
        // The phone test runs first, so a record that carries both a zze() value and a zzb() value
        // becomes a phone entry.
        if (!TextUtils.isEmpty(enrollmentInfo.zze())) {
            return new PhoneMultiFactorInfo(enrollmentInfo.zzd(), enrollmentInfo.zzc(), enrollmentInfo.zza(), Preconditions.iI丨LLL1(enrollmentInfo.zze()));
        }
        if (enrollmentInfo.zzb() != null) {
            return new TotpMultiFactorInfo(enrollmentInfo.zzd(), enrollmentInfo.zzc(), enrollmentInfo.zza(), (zzaje) Preconditions.IL丨丨l(enrollmentInfo.zzb(), "totpInfo cannot be null."));
        }
        return null;
    }

    /**
     * Null or empty input returns a new empty list, never null. The result keeps only the entries
     * that converted, so it can be shorter than the input.
     */
    public static List toMultiFactorInfoList(List list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        List arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to zzaih, so an element of any other type throws
            // ClassCastException.
            zzaih enrollmentInfo = (zzaih) it.next();
            MultiFactorInfo multiFactorInfo = toMultiFactorInfo(enrollmentInfo);
            if (multiFactorInfo != null) {
                arrayList.add(multiFactorInfo);
            }
        }
        return arrayList;
    }
}
