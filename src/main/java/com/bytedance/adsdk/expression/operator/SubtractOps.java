/*
 * Subtracts the right boxed number from the left one and returns a boxed difference whose type is
 * the wider operand type, ranked Integer, Long, Float, Double, with Short and Byte counted as
 * Integer. The public subtract unboxes the left operand according to its class, and the private
 * overload chooses the arithmetic from the right operand's class. An unsupported Number subclass
 * on either side has its class name passed to lIiu4e28I_2.IL1Iii and gives null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class SubtractOps {
    /**
     * Int-sized differences stay in int and wrap, so Integer.MIN_VALUE - Integer 1 gives
     * Integer.MAX_VALUE.
     */
    private static Object subtract(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Integer.valueOf(i - number.intValue());
        }
        if (number instanceof Long) {
            // A Long right operand widens the int first, so the same difference gives Long
            // -2147483649.
            return Long.valueOf(((long) i) - number.longValue());
        }
        if (number instanceof Float) {
            // The int converts to float, so Integer 2 - Float 0.5 gives Float 1.5.
            return Float.valueOf(i - number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) i) - number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object subtract(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Long.valueOf(j - ((long) number.intValue()));
        }
        if (number instanceof Long) {
            return Long.valueOf(j - ((long) number.longValue()));
        }
        if (number instanceof Float) {
            // The long converts to float before subtracting, so a long above 2^24 may lose its
            // lowest bits.
            return Float.valueOf(((float) j) - number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) j) - number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object subtract(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Float.valueOf(f - ((float) number.intValue()));
        }
        if (number instanceof Long) {
            return Float.valueOf(f - number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(f - number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens to double, so the difference is boxed as Double.
            return Double.valueOf(((double) f) - number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object subtract(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Double.valueOf(d - ((double) number.intValue()));
        }
        if (number instanceof Long) {
            return Double.valueOf(d - ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Double.valueOf(d - ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Double.valueOf(d - number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * The result is left minus right, so the argument order matters here, unlike for add and
     * multiply. A null operand on either side throws NullPointerException at getClass.
     */
    public static Object subtract(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return subtract(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return subtract(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return subtract(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return subtract(number.doubleValue(), number2);
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
