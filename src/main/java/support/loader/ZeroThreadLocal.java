/*
 * ThreadLocal whose first get on each thread yields the Long 0 until that thread sets another
 * value.
 */
package support.loader;

public final class ZeroThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return 0L;
    }
}
