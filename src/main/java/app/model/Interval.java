package app.model;

public final class Interval {

    /**
     * Shared instance with begin and finish both 0. Nothing checks that begin precedes finish.
     */
    public static final Interval EMPTY = Interval.builder().build();

    public final long finish;
    public final long begin;

    /**
     * Arguments go begin first, then finish, although the fields are declared the other way round.
     * Swapped arguments still compile.
     */
    public Interval(long begin, long finish) {
        this.begin = begin;
        this.finish = finish;
    }

    /**
     * Getter for the finish value of this interval.
     *
     * @return the actual value
     */
    public long getFinish() {
        return finish;
    }

    /**
     * Getter for the begin value of this interval.
     *
     * @return the actual value
     */
    public long getBegin() {
        return begin;
    }

    public static IntervalBuilder builder() {
        return new IntervalBuilder();
    }

    public static final class IntervalBuilder {
        public long finish;
        public long begin;

        public IntervalBuilder() {
            begin = 0;
            finish = 0;
        }

        public IntervalBuilder setBegin(long begin) {
            this.begin = begin;
            return this;
        }

        public IntervalBuilder setFinish(long finish) {
            this.finish = finish;
            return this;
        }

        public Interval build() {
            return new Interval(begin, finish);
        }
    }
}
