/*
 * Base type for a single request over a messenger IPC link. It carries an id, a message code
 * (what) and a Bundle payload, and it owns a TaskCompletionSource whose task is the caller's
 * handle on the outcome. Subclasses say whether the request is one-way and turn a response Bundle
 * into a result in handleResponse, which ends in deliverResult. Failures go through
 * deliverException instead. After the task is complete, either call throws, because setResult and
 * setException accept only one completion.
 */
package app.cloudmessage;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class IpcRequest {
    /**
     * The source is created together with the request, so a caller can take its task before any
     * response arrives.
     */
    public final TaskCompletionSource completion = new TaskCompletionSource();
    public final int id;
    public final int what;
    public final Bundle data;

    public IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public final void deliverResult(Object result) {
        // Level 3 is Log.DEBUG, so this block runs only when debug logging is enabled for the
        // "MessengerIpcClient" tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            // Debug message buffer is sized but never filled or logged.
            String valueOf = toString();
            String valueOf2 = String.valueOf(result);
            new StringBuilder(((valueOf.length() + 16) + valueOf2.length()));
        }
        this.completion.setResult(result);
    }

    /**
     * Fails the request's task with the given exception, which becomes the task's exception as it
     * is.
     */
    public final void deliverException(zzt exception) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            // Debug message buffer is sized but never filled or logged.
            String valueOf = toString();
            String valueOf2 = exception.toString();
            new StringBuilder(((valueOf.length() + 14) + valueOf2.length()));
        }
        this.completion.setException(exception);
    }

    @Override
    public final String toString() {
        int i = this.what;
        int i2 = this.id;
        boolean isOneWay = isOneWay();
        // The capacity is the sum of the pieces: 19 for "Request { what=" plus " id=", 8 for "
        // oneWay=", and 1 for "}". For example, what=5, id=12 and oneWay=false give "Request {
        // what=5 id=12 oneWay=false}".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(i).length() + 19 + String.valueOf(i2).length() + 8 + String.valueOf(isOneWay).length() + 1);
        stringBuilder.append("Request { what=");
        stringBuilder.append(i);
        stringBuilder.append(" id=");
        stringBuilder.append(i2);
        stringBuilder.append(" oneWay=");
        stringBuilder.append(isOneWay);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Reports whether the request is one-way; toString includes this value.
     */
    public abstract boolean isOneWay();

    /**
     * Receives the response Bundle; DataRequest, for example, pulls out the "data" bundle and then
     * calls deliverResult.
     */
    public abstract void handleResponse(Bundle bundle);
}
