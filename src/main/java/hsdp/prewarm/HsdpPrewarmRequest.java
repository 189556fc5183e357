/*
 * Immutable value holding a prewarm request's target package, referrer, extra query parameters and
 * an optional window token, exposed through PrewarmRequest's getters. Equality and hashing cover
 * all four fields, so two requests built from the same values behave as one key in hash-based
 * collections. The first three fields must be non-null, because equals, hashCode and toString
 * dereference them directly, while windowToken is compared, hashed and printed null-aware.
 */
package hsdp.prewarm;

import android.os.IBinder;

import java.util.Map;

public final class HsdpPrewarmRequest extends PrewarmRequest {
    public final Map extraQueryParams;
    public final String referrer;
    public final String targetAppPackageName;
    public final IBinder windowToken;

    public HsdpPrewarmRequest(String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken, PrewarmRequestBuilder builder) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override // hsdp.prewarm.PrewarmRequest
    public final String getReferrer() {
        return this.referrer;
    }

    @Override // hsdp.prewarm.PrewarmRequest
    public final Map getExtraQueryParams() {
        return this.extraQueryParams;
    }

    @Override // hsdp.prewarm.PrewarmRequest
    public final IBinder getWindowToken() {
        return this.windowToken;
    }

    @Override // hsdp.prewarm.PrewarmRequest
    public final String getTargetAppPackageName() {
        return this.targetAppPackageName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any PrewarmRequest, not just this class, by reading the other side through its
        // getters, so another subclass with the same four values compares equal.
        if (obj instanceof PrewarmRequest) {
            PrewarmRequest prewarmRequest = (PrewarmRequest) obj;
            if (this.targetAppPackageName.equals(prewarmRequest.getTargetAppPackageName()) && this.referrer.equals(prewarmRequest.getReferrer()) && this.extraQueryParams.equals(prewarmRequest.getExtraQueryParams())) {
                IBinder iBinder = this.windowToken;
                // Two null window tokens count as equal; a null token never equals a non-null one.
                if (iBinder == null ? prewarmRequest.getWindowToken() == null : iBinder.equals(prewarmRequest.getWindowToken())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the package hash XORed with 1000003, then multiplies by 1000003 before
        // XORing in each next field, with int overflow simply wrapping. A null windowToken XORs in
        // 0, leaving the product unchanged.
        int iHashCode = (((((this.targetAppPackageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003) ^ this.extraQueryParams.hashCode()) * 1000003;
        IBinder iBinder = this.windowToken;
        return iHashCode ^ (iBinder == null ? 0 : iBinder.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // String.valueOf prints a null windowToken as "null" instead of throwing.
        return "HsdpPrewarmRequest{targetAppPackageName=" + this.targetAppPackageName + ", referrer=" + this.referrer + ", extraQueryParams=" + this.extraQueryParams.toString() + ", windowToken=" + String.valueOf(this.windowToken) + "}";
    }
}
