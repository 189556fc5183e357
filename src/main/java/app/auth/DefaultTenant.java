/*
 * Supplies the fixed tenant name "global", also passed to zzaq.zza at class load.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaq;

public abstract class DefaultTenant {
    static {
        zzaq.zza("global");
    }

    public static String getDefaultTenant() {
        return "global";
    }
}
