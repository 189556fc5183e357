/*
 * Multiplies two boxed numbers and returns a boxed product whose type is the wider operand type,
 * ranked Integer, Long, Float, Double, with Short and Byte counted as Integer. The public multiply
 * unboxes the left operand according to its class, and the matching private overload picks the
 * arithmetic from the right operand's class. Any other Number subclass on either side has its
 * class name passed to lIiu4e28I_2.IL1Iii and results in null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class MultiplyOps {
    /**
     * Int-sized products stay in int and wrap on overflow, so Integer 65536 * Integer 65536 gives
     * Integer 0.
     */
    private static Object multiply(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Integer.valueOf(i * number.intValue());
        }
        if (number instanceof Long) {
            // With a Long on the right the int widens first, so 65536 * Long 65536 gives Long
            // 4294967296.
            return Long.valueOf(((long) i) * number.longValue());
        }
        if (number instanceof Float) {
            // The int converts to float, so Integer 3 * Float 0.5 gives Float 1.5.
            return Float.valueOf(i * number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) i) * number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object multiply(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            // Any product with a long operand and no floating operand is done in long, and it
            // wraps past Long.MAX_VALUE.
            return Long.valueOf(j * ((long) number.intValue()));
        }
        if (number instanceof Long) {
            return Long.valueOf(j * ((long) number.longValue()));
        }
        if (number instanceof Float) {
            return Float.valueOf(((float) j) * number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) j) * number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object multiply(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Float.valueOf(f * ((float) number.intValue()));
        }
        if (number instanceof Long) {
            return Float.valueOf(f * number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(f * number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens to double, so Float 0.1f * Double 10 gives about 1.0000000149
            // rather than 1.0.
            return Double.valueOf(((double) f) * number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object multiply(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Double.valueOf(d * ((double) number.intValue()));
        }
        if (number instanceof Long) {
            return Double.valueOf(d * ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Double.valueOf(d * ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Double.valueOf(d * number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * Dispatch uses the left operand's class only. A null operand on either side throws
     * NullPointerException at getClass.
     */
    public static Object multiply(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return multiply(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return multiply(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return multiply(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return multiply(number.doubleValue(), number2);
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
