/*
 * Model holding only a provider id, which must be non-null and non-empty.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;

import auth.AuthModelBase;

public final class TokenHolder extends AuthModelBase {
    public TokenHolder(String providerId) {
        this.providerId = Preconditions.checkNotEmpty(providerId);
    }
}
