// Stand-in for Play Integrity (licence/device check service, Play Store only): there is no Play Store here, so every token request fails as the API does without one; no check is passed.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IntegrityManager {
    /** IntegrityErrorCode.API_NOT_AVAILABLE */
    private static final int API_NOT_AVAILABLE = -1;

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        return Tasks.forException(new IntegrityServiceException(API_NOT_AVAILABLE));
    }
}
