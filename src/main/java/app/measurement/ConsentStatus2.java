/*
 * Wraps a consent status parsed from a one-character code and can turn it back into its string
 * form.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.measurement.internal.zzjl;

public final class ConsentStatus2
{
    public final zzji status;

    public ConsentStatus2(zzji status)
    {
        this.status = status;
    }

    public static ConsentStatus2 parse(String s)
    {
        // Null, empty or multi-character input yields UNINITIALIZED, so "ab" never reaches charAt.
        zzji status = !TextUtils.isEmpty(s) && s.length() <= 1 ? zzjl.丨il(s.charAt(0)) : zzji.UNINITIALIZED;
        return new ConsentStatus2(status);
    }

    public final zzji getStatus()
    {
        return status;
    }

    public final String getStatusName()
    {
        return String.valueOf(zzjl.lIi丨I(status));
    }
}
