/*
 * Mutable state for one phone verification request, with public fields read through getters.
 */
package app.auth;

import auth.AuthEventBase;

public final class PhoneRequestState extends AuthEventBase {
    public String phoneNumber;
    public String sessionInfo;
    public boolean forceResend = false;
    public boolean isVerified = false;

    public final boolean isVerified() {
        return this.isVerified;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    public final boolean isForceResend() {
        return this.forceResend;
    }

    /**
     * True only when both phoneNumber and sessionInfo are non-null; empty strings still count as
     * present.
     */
    public final boolean isComplete() {
        return (this.phoneNumber == null || this.sessionInfo == null) ? false : true;
    }
}
