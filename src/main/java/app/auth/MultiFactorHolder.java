/*
 * Request object carrying a provider id and a MultiFactorInfo, both checked at construction.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.MultiFactorInfo;

import auth.AuthRequestBase;

public final class MultiFactorHolder extends AuthRequestBase {
    public final MultiFactorInfo multiFactorInfo;

    /**
     * A null or empty id, or a null info, makes the constructor throw instead of storing the
     * value.
     */
    public MultiFactorHolder(String str, MultiFactorInfo info) {
        this.providerId = Preconditions.checkNotEmpty(str);
        this.multiFactorInfo = (MultiFactorInfo) Preconditions.checkNotNull(info);
    }
}
