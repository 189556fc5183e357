/*
 * Single-method interface combining two Object inputs into one Object.
 */
package app.util;

public interface ObjectBiFunction {
    Object apply(Object input1, Object input2);
}
