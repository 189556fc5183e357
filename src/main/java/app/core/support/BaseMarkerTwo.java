/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.core.support;

public abstract class BaseMarkerTwo {
}
