/*
 * Default RecaptchaClientFetcher, which delegates straight to the reCAPTCHA library's
 * Recaptcha.fetchTaskClient and returns its task.
 */
package app.auth;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;

public final class RecaptchaClientFetcherImpl implements RecaptchaClientFetcher {
    public RecaptchaClientFetcherImpl() {
    }

    @Override
    public final Task fetchTaskClient(Application application, String siteKey) throws ApiException, RecaptchaException {
        return Recaptcha.fetchTaskClient(application, siteKey);
    }
}
