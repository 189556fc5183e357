package app.model;

public final class Window2 {

    /**
     * Its range is null, not TimeRange.EMPTY, so getRange on this instance returns null.
     */
    public static final Window2 EMPTY = Window2.builder().build();

    public final TimeRange range;

    public Window2(TimeRange range) {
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
            // A window built without setRange also has a null range.
            range = null;
        }

        public WindowBuilder setRange(TimeRange range) {
            this.range = range;
            return this;
        }

        public Window2 build() {
            return new Window2(range);
        }
    }
}
