/*
 * DelayedTask whose runTask calls IL丨丨l() on the uploader, then sends the message "Starting upload
 * from DelayedRunnable" through IL1Iii.ILil().丨lL(), and finally calls lI丨lii() on the uploader's
 * ILil field.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzok;

import java.util.Objects;

public final class UploadTask extends DelayedTask {
    public final zzok uploader;

    public UploadTask(zzok uploader, MeasurementHost host) {
        // The host is handed to DelayedTask before the uploader is null-checked.
        super(host);
        Objects.requireNonNull(uploader);
        this.uploader = uploader;
    }

    @Override
    public final void runTask() {
        zzok target = this.uploader;
        target.IL丨丨l();
        target.IL1Iii.ILil().丨lL().IL1Iii("Starting upload from DelayedRunnable");
        target.ILil.lI丨lii();
    }
}
