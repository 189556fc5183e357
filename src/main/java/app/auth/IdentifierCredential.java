/*
 * Holds two required strings, the first in the inherited primaryValue field and the second in
 * secondaryValue; a null or empty value for either fails construction.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;

import auth.AuthResponseBase;

public final class IdentifierCredential extends AuthResponseBase {
    public final String secondaryValue;

    public IdentifierCredential(String primary, String secondary) {
        this.primaryValue = Preconditions.checkNotEmpty(primary);
        this.secondaryValue = Preconditions.checkNotEmpty(secondary);
    }
}
