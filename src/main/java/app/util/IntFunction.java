/*
 * Single-method interface mapping an int to an Object result.
 */
package app.util;

public interface IntFunction {
    Object apply(int input);
}
