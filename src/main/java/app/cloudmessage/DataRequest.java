/*
 * A two-way IPC request whose reply is the Bundle nested under "data" in the response, and which
 * completes the request's task with it.
 */
package app.cloudmessage;

import android.os.Bundle;

public final class DataRequest extends IpcRequest {
    public DataRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle data) {
        Bundle bundle = data.getBundle("data");
        // A reply with no nested "data" bundle still completes the task, with Bundle.EMPTY rather
        // than null.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        deliverResult(bundle);
    }
}
