package com.google.android.gms.cast;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zzdo;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sends a service call built from these public fields, which must be set before accept runs. A
 * null I丨L throws NullPointerException.
 */
public final class zzz implements RemoteCall {
   public String Ilil;
   public CastDevice I丨L;
   public PendingIntent I1I;
   public CastRemoteDisplayClient IL1Iii;
   public int ILil;

   @Override
   public final void accept(Object client, Object result) throws RemoteException {
      zzdo castClient = (zzdo) client;
      TaskCompletionSource completionSource = (TaskCompletionSource) result;
      Bundle options = new Bundle();
      // ILil reaches the service only through the "configuration" key of this bundle.
      options.putInt("configuration", this.ILil);
      cast.bridge.ILil_2 callback = new cast.bridge.ILil_2(this.IL1Iii, completionSource, castClient, null);
      ((com.google.android.gms.internal.cast.zzdt) castClient.getService()).zzh(callback, this.I1I, this.I丨L.LIlLi(), this.Ilil, options);
   }
}
