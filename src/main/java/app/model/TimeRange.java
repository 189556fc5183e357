package app.model;

public final class TimeRange {

    /**
     * Shared instance with start and end both 0, the same as an unset builder.
     */
    public static final TimeRange EMPTY = TimeRange.builder().build();

    public final long start;
    public final long end;

    /**
     * There is no ordering check, so end may be less than start.
     */
    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Getter for the start value of this time range.
     *
     * @return the actual value
     */
    public long getStart() {
        return start;
    }

    /**
     * Getter for the end value of this time range.
     *
     * @return the actual value
     */
    public long getEnd() {
        return end;
    }

    public static TimeRangeBuilder builder() {
        return new TimeRangeBuilder();
    }

    public static final class TimeRangeBuilder {
        public long start;
        public long end;

        public TimeRangeBuilder() {
            start = 0;
            end = 0;
        }

        public TimeRangeBuilder setStart(long start) {
            this.start = start;
            return this;
        }

        public TimeRangeBuilder setEnd(long end) {
            this.end = end;
            return this;
        }

        /**
         * Each build returns a new instance, even for equal values.
         */
        public TimeRange build() {
            return new TimeRange(start, end);
        }
    }
}
