/*
 * Abstraction for obtaining a task that yields a RecaptchaTasksClient for an application and a
 * site key.
 */
package app.auth;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;

public interface RecaptchaClientFetcher {
    Task<RecaptchaTasksClient> fetchTaskClient(Application application, String str) throws ApiException, RecaptchaException;
}
