/*
 * Holds a static no-op method, doNothing, with no side effects.
 */
package support.loader;

public abstract class Placeholders {
    public static void doNothing() {
        // do nothing
    }
}
