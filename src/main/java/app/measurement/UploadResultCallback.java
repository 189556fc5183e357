/*
 * Adapts a network ResponseCallback to zzpg.丨lL, binding the appId and zzpj options given at
 * construction.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpj;

import java.util.Map;
import java.util.Objects;

public final class UploadResultCallback implements ResponseCallback {
  public final zzpg logger;
  public final String appId;
  public final zzpj options;

  public UploadResultCallback(zzpg logger, String appId,
      zzpj options) {
    this.appId = appId;
    this.options = options;
    Objects.requireNonNull(logger);
    this.logger = logger;
  }

  @Override
  public final void onResponse(String unused,
      int statusCode, Throwable error, byte[] body, Map headers) {
    zzpj options = this.options;
    // The first argument and the headers are dropped; only the status code, error and body go on,
    // joined with the stored appId and options.
    logger.丨lL(appId, statusCode, error, body, options);
  }
}
