/*
 * Divides one boxed number by another and returns a boxed quotient whose type is the wider operand
 * type, ranked Integer, Long, Float, Double, with Short and Byte counted as Integer. The public
 * divide picks an overload from the left operand's class, and that overload picks the arithmetic
 * from the right operand's class. An unsupported Number subclass on either side has its class name
 * passed to lIiu4e28I_2.IL1Iii and produces null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class DivideOps {
    /**
     * Int-sized operands use integer division, which truncates toward zero: 7 / 2 gives Integer 3
     * and -7 / 2 gives -3. A zero divisor throws ArithmeticException instead of returning a value.
     */
    private static Object divide(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Integer.valueOf(i / number.intValue());
        }
        if (number instanceof Long) {
            return Long.valueOf(((long) i) / number.longValue());
        }
        if (number instanceof Float) {
            // Once either side is float or double the division is floating, so Integer 7 / Float 2
            // gives Float 3.5. A zero divisor gives Infinity or NaN without throwing.
            return Float.valueOf(((float) i) / number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) i) / number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object divide(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            // The int divisor widens to long, so the quotient stays a truncated long: Long 10 /
            // Short 4 gives Long 2.
            return Long.valueOf(j / ((long) number.intValue()));
        }
        if (number instanceof Long) {
            return Long.valueOf(j / number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(((float) j) / number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) j) / number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object divide(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Float.valueOf(f / ((float) number.intValue()));
        }
        if (number instanceof Long) {
            return Float.valueOf(f / number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(f / number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens to double before dividing, so the quotient is boxed as Double.
            return Double.valueOf(((double) f) / number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object divide(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Double.valueOf(d / ((double) number.intValue()));
        }
        if (number instanceof Long) {
            return Double.valueOf(d / ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Double.valueOf(d / ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Double.valueOf(d / number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * Dispatch uses the left operand only, and the right operand is examined in the overload.
     * Integer 1 / Double 4 therefore reaches divide(int, Number) and returns Double 0.25.
     */
    public static Object divide(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return divide(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return divide(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return divide(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return divide(number.doubleValue(), number2);
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
