/*
 * A Parcelable creator that rebuilds a zzd from the strong IBinder read out of the Parcel and
 * allocates zzd arrays of the requested size.
 */
package app.cloudmessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class ParcelableMessengerCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzd(parcel.readStrongBinder());
    }
}
