/*
 * Wraps a zzcv callback in a Runnable so it can be invoked later through its zze() method. A
 * RemoteException from that remote call is logged through the service's zzic logger and does not
 * reach the thread that runs the task.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzic;

public final class BatchUploadCallbackTask implements Runnable {
  public final AppMeasurementDynamiteService service;

  public final zzcv callback;

  public BatchUploadCallbackTask(AppMeasurementDynamiteService service,
      zzcv callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() {
    zzcv callback = this.callback;
    try {
      callback.zze();
    } catch (RemoteException e) {
      ((zzic) Preconditions.checkNotNull(service.丨丨丨丨)).ILil()
          .ll丨L1ii().ILil("Failed to call IDynamiteUploadBatchesCallback", e);
    }
  }
}
