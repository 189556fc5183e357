/*
 * Receives a Bitmap through zza and stores it in the shared NotificationImage. It then calls
 * MediaNotificationService.IL1Iii with the service and that image, and after that calls ILil on
 * the service.
 */
package app.cast;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.cast.framework.media.internal.zza;

public final class NotificationImageCallback implements zza {
    public final MediaNotificationService service;
    public final NotificationImage image;

    public NotificationImageCallback(MediaNotificationService mediaNotificationService, NotificationImage notificationImage) {
        this.service = mediaNotificationService;
        this.image = notificationImage;
    }

    @Override
    public final void zza(Bitmap bitmap) {
        // The bitmap is assigned first so that IL1Iii sees it; a null bitmap is stored as it is.
        this.image.bitmap = bitmap;
        MediaNotificationService.IL1Iii(this.service, this.image);
        MediaNotificationService.ILil(this.service);
    }
}
