/*
 * Single-method interface producing an Object from no input.
 */
package app.util;

public interface ObjectSupplier {
    Object get();
}
