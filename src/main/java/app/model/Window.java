/*
 * Wraps one TimeRange, set directly or through WindowBuilder, and hands it back unchanged.
 */
package app.model;

public final class Window {

    public static final Window EMPTY = Window.builder().build();

    public final TimeRange range;

    public Window(TimeRange range) {
        this.range = range;
    }

    /**
     * Getter for the {@link TimeRange} range of this window.
     *
     * @return the {@link TimeRange} object instance
     */
    public TimeRange getRange() {
        return range;
    }

    public static WindowBuilder builder() {
        return new WindowBuilder();
    }

    public static final class WindowBuilder {
        public TimeRange range;

        public WindowBuilder() {
            // The range defaults to null rather than TimeRange.EMPTY, so EMPTY and any window
            // built without setRange return null from getRange.
            range = null;
        }

        public WindowBuilder setRange(TimeRange range) {
            this.range = range;
            return this;
        }

        public Window build() {
            return new Window(range);
        }
    }
}
