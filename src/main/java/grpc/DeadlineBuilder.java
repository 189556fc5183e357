/*
 * Builder that passes timeout settings to the delegate from getDelegate and returns itself, so
 * calls can be chained.
 */
package grpc;

import java.util.concurrent.TimeUnit;

public abstract class DeadlineBuilder extends ForwardingBuilder {
    @Override
    public abstract DelegateBuilder getDelegate();

    // Forwards to the delegate, then returns this builder.
    @Override
    public DeadlineBuilder timeout(long value, TimeUnit unit) {
        getDelegate().timeout(value, unit);
        return self();
    }

    public final DeadlineBuilder self() {
        return this;
    }
}
