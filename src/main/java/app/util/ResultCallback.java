/*
 * Single-method interface receiving one Object result.
 */
package app.util;

public interface ResultCallback {
    void onResult(Object result);
}
