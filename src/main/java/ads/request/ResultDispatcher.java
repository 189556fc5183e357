/*
 * Delivers a request's outcome on a chosen thread: errors go to the stored callback, and successes
 * go to the subclass's onSuccess. Each result is wrapped in a DispatchTask and posted to the
 * handler when one is set. Otherwise it runs at once on the main thread, or is posted through an
 * SDK handler when called from other threads.
 */
package ads.request;

import android.os.Handler;
import android.os.Looper;

import app.callback.ResultCallback;

import com.fyber.Fyber;
import com.fyber.requesters.RequestError;

public abstract class ResultDispatcher {
    public ResultCallback callback;
    public Handler handler;
    public final Class[] supportedTypes;

    public abstract void onSuccess(Object obj);

    public ResultDispatcher(Class... sType) {
        this.supportedTypes = sType;
    }

    public ResultDispatcher setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public void notifyError(final RequestError error) {
        post(new DispatchTask() {
            @Override
            public void execute() {
                // The callback is read when the task runs, not when it is posted, so it must be
                // set by then.
                ResultDispatcher.this.callback.onError(error);
            }
        });
    }

    public void notifySuccess(final Object result) {
        post(new DispatchTask() {
            @Override
            public void execute() {
                ResultDispatcher.this.onSuccess(result);
            }
        });
    }

    public final void post(DispatchTask task) {
        if (this.handler != null) {
            this.handler.post(task);
            return;
        }
        Fyber.IL1Iii().getClass();
        Looper looper = Looper.myLooper();
        // A thread with no looper gets null here, which never equals the main looper, so it takes
        // the posting branch.
        if (looper == Looper.getMainLooper()) {
            task.execute();
        } else {
            com.fyber.IL1Iii_2.I丨iL.post(task);
        }
    }
}
