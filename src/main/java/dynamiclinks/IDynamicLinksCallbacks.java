/*
 * Defines the two result callbacks delivered over Binder, one for link data and one for short
 * links. Stub.onTransact decodes each call into a Status plus a nullable payload and dispatches it
 * to the matching abstract method, while ParcelUtil reads each value as an int presence flag
 * followed by the object.
 */
package dynamiclinks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

public interface IDynamicLinksCallbacks extends IInterface {
  void onDynamicLinkDataResult(Status status, DynamicLinkData data) throws RemoteException;

  void onShortDynamicLinkResult(Status status, ShortDynamicLinkImpl shortDynamicLink) throws RemoteException;

  abstract class Stub extends Binder implements IDynamicLinksCallbacks {
    public Stub() {
      // This descriptor lets queryLocalInterface find this object in-process, and must match the
      // string enforced in onTransact.
      attachInterface(this, "com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
      DynamicLinkData dynamicLinkData;
      // Only codes in this range have their descriptor checked; the code below skips the check.
      if (i >= 1 && i <= 16777215) {
        parcel.enforceInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
      }
      // For this code the stub only replies with its descriptor string.
      if (i == 1598968902) {
        parcel2.writeString("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
        return true;
      }
      switch (i) {
        case 1: {
          // Status is read before the payload, so senders must write them in that order.
          Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
          dynamicLinkData = (DynamicLinkData) ParcelUtil.readParcelable(parcel, DynamicLinkData.CREATOR);
          onDynamicLinkDataResult(status, dynamicLinkData);
          break;
        }
        case 2: {
          Status status2 = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
          onShortDynamicLinkResult(status2, (ShortDynamicLinkImpl) ParcelUtil.readParcelable(parcel, ShortDynamicLinkImpl.CREATOR));
          break;
        }
        default:
          // Unknown codes go to Binder's own handling.
          return super.onTransact(i, parcel, parcel2, i2);
      }
      return true;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }

  abstract class ParcelUtil {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
      return readParcelableImpl(parcel, creator);
    }

    public static Object readParcelableImpl(Parcel parcel, Parcelable.Creator creator) {
      // A zero flag means no object was written, giving null; any other value means the object
      // follows.
      if (parcel.readInt() != 0) {
        return creator.createFromParcel(parcel);
      }
      return null;
    }
  }
}
