/*
 * Exposes the factors of a required zzad through the MultiFactorSource contract; getFactors
 * delegates to the wrapped object on every call instead of keeping its own list.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.internal.zzad;

import java.util.List;

import auth.MultiFactorSource;

public final class ProviderUserInfoList extends MultiFactorSource {
    public final zzad userInfo;

    public ProviderUserInfoList(zzad zzadVar) {
        Preconditions.checkNotNull(zzadVar);
        this.userInfo = zzadVar;
    }

    @Override // auth.MultiFactorSource
    public final List getFactors() {
        return this.userInfo.LL丨();
    }
}
