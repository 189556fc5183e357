/*
 * Single-method interface mapping one Object to another Object.
 */
package app.util;

public interface ObjectFunction {
    Object apply(Object input);
}
