/*
 * Immutable set of per-call settings: deadline, executor, authority, credentials, compressor name,
 * custom key-value options, tracer factories, wait-for-ready, and inbound and outbound message
 * size limits. Every with-method copies the current fields into a Builder through toBuilder,
 * changes one field and builds a new instance, leaving the receiver as it was. The customOptions
 * array and the tracer list are passed by reference from an instance to its copies. For that
 * reason, the methods that change them build a new array or list rather than writing into the old
 * one. DEFAULT is the usual starting point, with every field except those two left null.
 */
package grpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class CallOptions {
    public static final CallOptions DEFAULT;

    static {
        Builder builder = new Builder();
        // An empty array rather than null, so the length loops in getOption and withOption see
        // zero rows instead of failing.
        builder.customOptions = new Object[0][2];
        // Collections.EMPTY_LIST cannot be modified, so addStreamTracerFactory copies it into a
        // new list rather than adding to it.
        builder.streamTracerFactories = Collections.EMPTY_LIST;
        DEFAULT = Builder.buildFrom(builder);
    }

    public final String authority;
    public final Executor executor;
    public final Transport deadline;
    public final CallCredentials credentials;
    public final String compressorName;
    public final Object[][] customOptions;
    public final List streamTracerFactories;
    public final Boolean waitForReady;
    public final Integer maxInboundMessageSize;
    public final Integer maxOutboundMessageSize;

    /**
     * Takes every field from the builder by reference, without cloning customOptions or
     * streamTracerFactories.
     */
    public CallOptions(Builder builder) {
        deadline = builder.deadline;
        executor = builder.executor;
        authority = builder.authority;
        credentials = builder.credentials;
        compressorName = builder.compressorName;
        customOptions = builder.customOptions;
        streamTracerFactories = builder.streamTracerFactories;
        waitForReady = builder.waitForReady;
        maxInboundMessageSize = builder.maxInboundMessageSize;
        maxOutboundMessageSize = builder.maxOutboundMessageSize;
    }

    /**
     * Fills a fresh Builder with all ten fields of options, so a with-method that changes one
     * field gets a result that differs from the receiver only there.
     */
    public static Builder toBuilder(CallOptions options) {
        Builder builder = new Builder();
        builder.deadline = options.deadline;
        builder.executor = options.executor;
        builder.authority = options.authority;
        builder.credentials = options.credentials;
        builder.compressorName = options.compressorName;
        builder.customOptions = options.customOptions;
        builder.streamTracerFactories = options.streamTracerFactories;
        builder.waitForReady = options.waitForReady;
        builder.maxInboundMessageSize = options.maxInboundMessageSize;
        builder.maxOutboundMessageSize = options.maxOutboundMessageSize;
        return builder;
    }

    public CallCredentials getCredentials() {
        return credentials;
    }

    public String getAuthority() {
        return authority;
    }

    public String getCompressorName() {
        return compressorName;
    }

    public Executor getExecutor() {
        return executor;
    }

    public CallOptions withExecutor(Executor e) {
        Builder builder = toBuilder(this);
        builder.executor = e;
        return Builder.buildFrom(builder);
    }

    public Transport getDeadline() {
        return deadline;
    }

    /**
     * Scans the pairs in order and returns the value of the first row whose key equals the
     * argument. Key does not override equals, so only the same Key object matches, not another key
     * with the same debugString. With no match it returns the key's own default, which is null for
     * keys made by Key.create.
     */
    public Object getOption(Key key) {
        common.Checks.checkNotNull(key, "key");
        for (int i = 0; i < customOptions.length; i++) {
            if (key.equals(customOptions[i][0])) {
                return customOptions[i][1];
            }
        }
        return Key.getDefault(key);
    }

    public CallOptions withMaxInboundMessageSize(int maxSize) {
        // Only a maxSize of zero or more passes the check; the int is boxed into the Integer
        // field, which stays null on instances where it was never set.
        common.Checks.checkArgument(maxSize >= 0, "invalid maxsize %s", maxSize);
        Builder builder = toBuilder(this);
        builder.maxInboundMessageSize = maxSize;
        return Builder.buildFrom(builder);
    }

    public CallOptions withMaxOutboundMessageSize(int maxSize) {
        common.Checks.checkArgument(maxSize >= 0, "invalid maxsize %s", maxSize);
        Builder builder = toBuilder(this);
        builder.maxOutboundMessageSize = maxSize;
        return Builder.buildFrom(builder);
    }

    public CallOptions withCallCredentials(CallCredentials credentials) {
        Builder builder = toBuilder(this);
        builder.credentials = credentials;
        return Builder.buildFrom(builder);
    }

    public List getStreamTracerFactories() {
        return streamTracerFactories;
    }

    public CallOptions withWaitForReady() {
        Builder builder = toBuilder(this);
        builder.waitForReady = Boolean.TRUE;
        return Builder.buildFrom(builder);
    }

    public CallOptions withoutWaitForReady() {
        Builder builder = toBuilder(this);
        builder.waitForReady = Boolean.FALSE;
        return Builder.buildFrom(builder);
    }

    public Integer getMaxOutboundMessageSize() {
        return maxOutboundMessageSize;
    }

    public CallOptions withDeadline(Transport deadline) {
        Builder builder = toBuilder(this);
        builder.deadline = deadline;
        return Builder.buildFrom(builder);
    }

    public CallOptions addStreamTracerFactory(ClientTracer.Factory factory) {
        // Sized one larger than the current list, so the old factories are copied in order and the
        // new one goes last, leaving the receiver's list untouched.
        ArrayList newList = new ArrayList(streamTracerFactories.size() + 1);
        newList.addAll(streamTracerFactories);
        newList.add(factory);
        Builder builder = toBuilder(this);
        // Wrapped as unmodifiable, so callers of getStreamTracerFactories cannot add to a list
        // that later copies keep sharing.
        builder.streamTracerFactories = Collections.unmodifiableList(newList);
        return Builder.buildFrom(builder);
    }

    public CallOptions withOption(Key key, Object value) {
        common.Checks.checkNotNull(key, "key");
        common.Checks.checkNotNull(value, "value");
        Builder builder = toBuilder(this);
        // Holds the row index of a pair whose key matches by the same equals test as getOption, or
        // stays -1 when the key is absent.
        int existingIdx = -1;
        for (int i = 0; i < customOptions.length; i++) {
            if (key.equals(customOptions[i][0])) {
                existingIdx = i;
                break;
            }
        }

        // Example: with 2 stored pairs, a new key gives a 3-row array with the pair at index 2,
        // while a key already at index 1 gives a 2-row array with index 1 replaced.
        builder.customOptions = new Object[customOptions.length + (existingIdx == -1 ? 1 : 0)][2];
        // Copies the row references, not the rows themselves, so each new pair goes into a fresh
        // Object[] rather than overwriting a row the receiver still uses.
        System.arraycopy(customOptions, 0, builder.customOptions, 0, customOptions.length);
        Object[][] uncheckedSet = builder.customOptions;
        if (existingIdx == -1) {
            // Add a new option
            uncheckedSet[customOptions.length] = new Object[]{key, value};
        } else {
            // Replace an existing option
            uncheckedSet[existingIdx] = new Object[]{key, value};
        }
        return Builder.buildFrom(builder);
    }

    public Integer getMaxInboundMessageSize() {
        return maxInboundMessageSize;
    }

    public boolean isWaitForReady() {
        // Both null, meaning never set, and FALSE read as false.
        return Boolean.TRUE.equals(waitForReady);
    }

    public String toString() {
        // Prints only the executor's class, and uses deepToString so each custom key-value pair
        // shows its contents rather than an array reference.
        return common.ToStrings.helper(this)
                .add("deadline", deadline)
                .add("authority", authority)
                .add("callCredentials", credentials)
                .add("executor", executor != null ? executor.getClass() : null)
                .add("compressorName", compressorName)
                .add("customOptions", Arrays.deepToString(customOptions))
                .addBoolean("waitForReady", isWaitForReady())
                .add("maxInboundMessageSize", maxInboundMessageSize)
                .add("maxOutboundMessageSize", maxOutboundMessageSize)
                .add("streamTracerFactories", streamTracerFactories)
                .toString();
    }

    /**
     * Key for a key-value pair. Uses reference equality.
     */
    public static final class Key {
        /**
         * Create a new custom option key.
         *
         * @param debugString Returned by {@link #toString()}. There may be
         *                    multiple distinct keys with the same debugString.
         */
        public static Key create(String debugString) {
            common.Checks.checkNotNull(debugString, "debugString");
            return new Key(debugString, null);
        }

        /**
         * Key with a default value.
         */
        public Key(String debugString, Object defaultValue) {
            this.debugString = debugString;
            this.defaultValue = defaultValue;
        }

        public final String debugString;
        public final Object defaultValue;

        /** Returns the user readable name for this key. */
        public String toString() {
            return debugString;
        }

        /**
         * Static accessor for defaultValue, which getOption returns when a key has no stored pair.
         */
        public static Object getDefault(Key key) {
            return key.defaultValue;
        }
    }

    /**
     * Mutable holder with public fields and no checks. Fields left unset stay null, and toBuilder
     * fills all of them from an existing CallOptions.
     */
    public static class Builder {
        public Transport deadline;
        public Executor executor;
        public String authority;
        public CallCredentials credentials;
        public String compressorName;
        public Object[][] customOptions;
        public List streamTracerFactories;
        public Boolean waitForReady;
        public Integer maxInboundMessageSize;
        public Integer maxOutboundMessageSize;

        /**
         * Static form of build, used by the with-methods and by the DEFAULT initializer.
         */
        public static CallOptions buildFrom(Builder builder) {
            return builder.build();
        }

        public final CallOptions build() {
            return new CallOptions(this);
        }
    }
}
