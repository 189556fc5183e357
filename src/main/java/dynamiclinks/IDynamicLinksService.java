/*
 * Client side of a Binder service that resolves dynamic links from a Bundle or a URL string.
 * asInterface returns the local object when the binder is in the same process and otherwise wraps
 * it in Proxy2, which marshals each call into parcels. Neither method returns a value: each
 * request carries an IDynamicLinksCallbacks binder through which results arrive.
 */
package dynamiclinks;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IDynamicLinksService extends IInterface {

  void getDynamicLinkByBundle(IDynamicLinksCallbacks iDynamicLinksCallbacks, Bundle bundle) throws RemoteException;
  void getDynamicLinkByUrl(IDynamicLinksCallbacks iDynamicLinksCallbacks, String str) throws RemoteException;


  abstract class Stub extends Binder implements IDynamicLinksService {
    public static IDynamicLinksService asInterface(IBinder iBinder) {
      // A null binder yields a null service, not a proxy.
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
      // In-process case: the local object is cast and returned, skipping parceling entirely.
      if (queryLocalInterface != null && (queryLocalInterface instanceof IDynamicLinksService)) {
        return (IDynamicLinksService) queryLocalInterface;
      }
      return new Proxy2(iBinder);
    }

    public static class Proxy2 implements IDynamicLinksService {
      public IBinder remote;

      public Proxy2(IBinder iBinder) {
        remote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void getDynamicLinkByUrl(IDynamicLinksCallbacks iDynamicLinksCallbacks, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          // The token lets the receiver check the descriptor first; arguments follow in the order
          // the receiver must read them, callback then URL.
          obtain.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
          obtain.writeStrongInterface(iDynamicLinksCallbacks);
          obtain.writeString(str);
          // Code 1 selects getDynamicLinkByUrl and code 2 getDynamicLinkByBundle; flag 0 makes the
          // call wait for the reply.
          remote.transact(1, obtain, obtain2, 0);
          // Rethrows any exception the service wrote into the reply.
          obtain2.readException();
        } finally {
          // Both parcels return to the pool even when transact or readException throws.
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public void getDynamicLinkByBundle(IDynamicLinksCallbacks iDynamicLinksCallbacks, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
          obtain.writeStrongInterface(iDynamicLinksCallbacks);
          // A null bundle is sent as just a 0 flag.
          ServiceParcelWriter.writeParcelable(obtain, bundle, 0);
          remote.transact(2, obtain, obtain2, 0);
          obtain2.readException();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }
    }
  }

  abstract class ServiceParcelWriter {

    public static void writeParcelable(Parcel parcel, Parcelable parcelable, int i) {
        writeParcelableImpl(parcel, parcelable, i);
    }

    /**
     * Writes 1 then the object, or only 0 for null, matching the layout
     * ParcelUtil.readParcelableImpl reads.
     */
    public static void writeParcelableImpl(Parcel parcel, Parcelable parcelable, int i) {
      if (parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, i);
        return;
      }
      parcel.writeInt(0);
    }
  }
}
