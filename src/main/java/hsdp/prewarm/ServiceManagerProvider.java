/*
 * Lazily builds one shared Iu4e28L from the first caller's intent and application context, calls
 * ILL() on it once, and returns that same instance afterward, ignoring later arguments.
 */
package hsdp.prewarm;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.hsdp.service.Iu4e28L;
import com.google.android.play.core.hsdp.service.Lil_2;

public abstract class ServiceManagerProvider {
    public static Lil_2 instance;

    public static synchronized Lil_2 getInstance(Intent intent, Context application) {
        if (instance == null) {
            Iu4e28L manager = new Iu4e28L(intent, application.getApplicationContext());
            manager.ILL();
            instance = manager;
        }
        return instance;
    }
}
