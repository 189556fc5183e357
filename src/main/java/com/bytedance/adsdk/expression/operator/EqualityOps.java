/*
 * Tests whether two boxed numbers hold the same value regardless of their boxed types, so Integer
 * 2 equals Double 2.0 and Byte 5 equals Long 5. The public isEqual narrows the left operand to a
 * primitive by its class, and the private overload compares that primitive with the right operand
 * in a common type. The result is a primitive boolean, so an unsupported Number subclass yields
 * false after its class name is passed to lIiu4e28I_2.IL1Iii.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class EqualityOps {
    private static boolean isEqual(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return ((double) j) == ((double) number.intValue());
        }
        if (number instanceof Long) {
            return j == number.longValue();
        }
        if (number instanceof Float) {
            // The comparison is done in float precision: Long 16777217 converts to 16777216f, so
            // it counts as equal to Float 16777216.
            return ((float) j) == number.floatValue();
        }
        if (number instanceof Double) {
            return ((double) j) == number.doubleValue();
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return false;
    }

    private static boolean isEqual(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            // Exact int comparison, used for any mix of Integer, Short and Byte.
            return i == number.intValue();
        }
        if (number instanceof Long) {
            return ((double) i) == ((double) number.longValue());
        }
        if (number instanceof Float) {
            return ((float) i) == number.floatValue();
        }
        if (number instanceof Double) {
            return ((double) i) == number.doubleValue();
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return false;
    }

    private static boolean isEqual(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return f == ((float) number.intValue());
        }
        if (number instanceof Long) {
            return f == number.longValue();
        }
        if (number instanceof Float) {
            // This is plain float ==, so NaN is never equal to itself and 0.0f equals -0.0f.
            return f == number.floatValue();
        }
        if (number instanceof Double) {
            // Float 0.1f against Double 0.1 is false, because the float widens to
            // 0.10000000149011612.
            return ((double) f) == number.doubleValue();
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return false;
    }

    private static boolean isEqual(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return d == ((double) number.intValue());
        }
        if (number instanceof Long) {
            return d == ((double) number.longValue());
        }
        if (number instanceof Float) {
            return d == ((double) number.floatValue());
        }
        if (number instanceof Double) {
            return d == number.doubleValue();
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return false;
    }

    /**
     * A false result can mean either unequal values or an unsupported operand class. A null
     * operand throws NullPointerException at getClass instead of returning.
     */
    public static boolean isEqual(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return isEqual(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return isEqual(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return isEqual(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return isEqual(number.doubleValue(), number2);
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return false;
    }
}
