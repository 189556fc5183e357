/*
 * Declares an abstract class with no fields or methods.
 */
package app.util;

public abstract class ObjectHolder {
}
