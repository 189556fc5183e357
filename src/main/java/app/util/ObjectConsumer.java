/*
 * Single-method interface taking one Object and returning nothing.
 */
package app.util;

public interface ObjectConsumer {
    void accept(Object obj);
}
