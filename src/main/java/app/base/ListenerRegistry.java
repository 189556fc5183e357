/*
 * Holds at most one shared SplitInstallListener in an atomic reference, and registration stores a
 * listener only while the slot is empty.
 */
package app.base;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerRegistry {

    public static final AtomicReference<SplitInstallListener> listenerRef = new AtomicReference<>(null);

    public static void registerListener(SplitInstallListener listener) {
        while (true) {
            if (!listenerRef.compareAndSet(null, listener)) {
                // If the slot was cleared between the failed swap and this read, the loop tries
                // the swap again; otherwise the present listener stays.
                if (listenerRef.get() == null) {
                    continue;
                }

                // Another listener is already set; it is kept.
                return;
            }

            return;
        }
    }

}
