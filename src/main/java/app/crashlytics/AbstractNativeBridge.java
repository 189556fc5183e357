/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.crashlytics;

public abstract class AbstractNativeBridge {
}
