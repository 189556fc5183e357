/*
 * Computes the remainder of one boxed number divided by another and boxes it in the wider operand
 * type, ranked Integer, Long, Float, Double, with Short and Byte counted as Integer. The public
 * modulo dispatches on the left operand's class and the private overload dispatches on the right
 * operand's class, using Java's % in every case. Other Number subclasses on either side have their
 * class name passed to lIiu4e28I_2.IL1Iii and give null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class ModuloOps {
    /**
     * Integer remainder takes the sign of the dividend: -7 % 3 gives Integer -1 and 7 % -3 gives
     * 1. A zero int or long divisor throws ArithmeticException.
     */
    private static Object modulo(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Integer.valueOf(i % number.intValue());
        }
        if (number instanceof Long) {
            return Long.valueOf(((long) i) % number.longValue());
        }
        if (number instanceof Float) {
            // Floating remainder also truncates, so 7 % Float 2.5 gives Float 2.0. A zero divisor
            // gives NaN instead of throwing.
            return Float.valueOf(((float) i) % number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) i) % number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object modulo(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            // The int divisor widens to long, so Long 10000000000 % Integer 3 gives Long 1.
            return Long.valueOf(j % ((long) number.intValue()));
        }
        if (number instanceof Long) {
            return Long.valueOf(j % ((long) number.longValue()));
        }
        if (number instanceof Float) {
            return Float.valueOf(((float) j) % number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) j) % number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object modulo(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Float.valueOf(f % ((float) number.intValue()));
        }
        if (number instanceof Long) {
            return Float.valueOf(f % number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(f % number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens to double, so the remainder is computed and boxed as Double.
            return Double.valueOf(((double) f) % number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object modulo(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Double.valueOf(d % ((double) number.intValue()));
        }
        if (number instanceof Long) {
            return Double.valueOf(d % ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Double.valueOf(d % ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Double.valueOf(d % number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * Only the left operand's class is checked here. A null operand on either side throws
     * NullPointerException at getClass.
     */
    public static Object modulo(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return modulo(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return modulo(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return modulo(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return modulo(number.doubleValue(), number2);
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
