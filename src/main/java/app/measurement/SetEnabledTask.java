/*
 * Runnable that carries a boolean and, when run, applies it through setEnabled on the target that
 * the MeasurementController returns at that moment.
 */
package app.measurement;

import java.util.Objects;

public final class SetEnabledTask implements Runnable {
    public final boolean enabled;
    public final MeasurementController owner;

    public SetEnabledTask(MeasurementController measurementController, boolean z) {
        this.enabled = z;
        Objects.requireNonNull(measurementController);
        this.owner = measurementController;
    }

    @Override
    public final void run() {
        // target() is looked up when the task runs, not when it is built.
        this.owner.target().setEnabled(this.enabled);
    }
}
