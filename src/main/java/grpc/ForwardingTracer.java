/*
 * ClientCall that passes halfClose, cancel and request straight to the call a subclass returns
 * from delegate().
 */
package grpc;

import io.grpc.ClientCall;

/**
 * Forwards calls to {@link #delegate()}.
 */
public abstract class ForwardingTracer extends ClientCall {
    /**
     * Called afresh by each forwarded method and by toString, so every call reaches whatever this
     * returns at that moment.
     */
    public abstract ClientCall delegate();

    @Override
    public void halfClose() {
        delegate().halfClose();
    }

    @Override
    public void cancel(String relContextKey, Throwable relRawKey) {
        delegate().cancel(relContextKey, relRawKey);
    }

    @Override
    public void request(int relContextKey) {
        delegate().request(relContextKey);
    }

    @Override
    public String toString() {
        return common.ToStrings.helper(this)
                .add("delegate", delegate())
                .toString();
    }
}
