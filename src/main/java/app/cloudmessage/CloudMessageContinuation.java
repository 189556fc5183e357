/*
 * A task continuation that turns a finished task's Bundle result into a CloudMessage, built from
 * the Intent stored under "notification_data", or into null when that entry is missing.
 */
package app.cloudmessage;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CloudMessageContinuation implements Continuation {
    /**
     * The class has no fields, so this one shared instance can serve every task chain.
     */
    public static final CloudMessageContinuation INSTANCE = new CloudMessageContinuation();

    @Override
    public final Object then(Task task) {
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new CloudMessage(intent);
        }
        return null;
    }
}
