package com.google.android.gms.cast;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zzdo;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sends a service call built from these public fields, which must be set before accept runs. A
 * null device throws NullPointerException.
 */
public final class zzz implements RemoteCall {
   public String applicationId;
   public CastDevice device;
   public PendingIntent pendingIntent;
   public CastRemoteDisplayClient displayClient;
   public int configuration;

   @Override
   public final void accept(Object client, Object result) throws RemoteException {
      zzdo castClient = (zzdo) client;
      TaskCompletionSource completionSource = (TaskCompletionSource) result;
      Bundle options = new Bundle();
      // configuration reaches the service only through the "configuration" key of this bundle.
      options.putInt("configuration", this.configuration);
      cast.bridge.ILil_2 callback = new cast.bridge.ILil_2(this.displayClient, completionSource, castClient, null);
      ((com.google.android.gms.internal.cast.zzdt) castClient.getService()).zzh(callback, this.pendingIntent, this.device.LIlLi(), this.applicationId, options);
   }
}
