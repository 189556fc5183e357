/*
 * Handles the response to an upload of one stored row. It classifies the response as SUCCESS,
 * BACKOFF or FAILURE, logs it, saves the status for the row and publishes it through a shared
 * AtomicReference. Codes 200, 204 and 304 with no exception succeed. Any other code, or any
 * exception, fails unless the code appears in a comma-separated flag list, which makes it BACKOFF.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zzom;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class UploadCallback implements UploadCallback2
{
    public final zzlj service;
    public final AtomicReference result;
    public final zzom uploadRow;

    public UploadCallback(zzlj service, AtomicReference reference, zzom uploadRow)
    {
        this.service = service;
        result = reference;
        this.uploadRow = uploadRow;
    }

    @Override
    public final void onResult(String s, int i, Throwable e, byte[] bs, Map map)
    {
        MeasurementBase base = service;
        base.pauseCollection();
        zzom row = uploadRow;
        zzlr uploadResult;
        l1: {
            l2: {
                if (i != 200 && i != 204)
                {
                    if (i != 304)
                    {
                        break l2;
                    }
                    i = 304;
                }
                if (e == null)
                {
                    base.service.ILil().丨lL().ILil("[sgtm] Upload succeeded for row_id", row.丨丨丨丨);
                    uploadResult = zzlr.SUCCESS;
                    break l1;
                }
            }
            // Reached for any code other than 200, 204 or 304, or whenever an exception is
            // present, even with a 200.
            base.service.ILil().ll丨L1ii()
                    .I丨L("[sgtm] Upload failed for row_id. response, exception", row.丨丨丨丨, i, e);
            // Response codes listed in the flag are retried later instead of failing.
            if (Arrays.asList(((String) zzfy.I11li1.ILil(null)).split(",")).contains(String.valueOf(i)))
            {
                // Example: with flag value "429,503", code 503 gives BACKOFF and code 500 gives
                // FAILURE.
                uploadResult = zzlr.BACKOFF;
            }
            else
            {
                uploadResult = zzlr.FAILURE;
            }
        }
        AtomicReference reference = result;
        long l;
        // Saves the row id, the result's zza() code and row.LLL together as one zzaf record.
        base.service.丨iI丨丨LLl().lL(new zzaf(l = row.丨丨丨丨, uploadResult.zza(), row.LLL));
        base.service.ILil().丨lL().I1I("[sgtm] Updated status for row_id", l, uploadResult);
        // The set and notifyAll run under the reference's lock, because notifyAll requires holding
        // its monitor, and any thread waiting there then sees the result.
        synchronized (reference)
        {
            reference.set(uploadResult);
            reference.notifyAll();
        }
    }
}
