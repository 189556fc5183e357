/*
 * Delivers a Bundle to the remote service through deliverReply when run, looking up the bound
 * binder at that moment rather than at construction.
 */
package hsdp.prewarm;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.hsdp.service.ILu4e28u4e28l_2;

import hsdpservice.IHsdpService;

public final class PrewarmReplyRunnable implements Runnable {
    public final Bundle bundle;
    public final ILu4e28u4e28l_2 service;

    public PrewarmReplyRunnable(ILu4e28u4e28l_2 service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ILu4e28u4e28l_2 hsdpService = this.service;
        Bundle bundle = this.bundle;
        try {
            IHsdpService remoteService = (IHsdpService) hsdpService.IL1Iii.getBoundService();
            // A null service means nothing is bound right now, and the bundle is dropped without
            // retry.
            if (remoteService == null) {
                return;
            }
            // A RemoteException from this call is caught and ignored, so a failed delivery is
            // silent.
            remoteService.deliverReply(bundle);
        } catch (RemoteException e) {
        }
    }
}
