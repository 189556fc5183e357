/*
 * Shared Closeable singleton. Closing it resets SessionRegistry, so try-with-resources can scope
 * that reset.
 */
package app.ref;

import java.io.Closeable;

public final class Releaser implements Closeable {
    public static final Releaser INSTANCE = new Releaser();

    @Override // java.io.Closeable
    public void close() {
        SessionRegistry.reset();
    }
}
