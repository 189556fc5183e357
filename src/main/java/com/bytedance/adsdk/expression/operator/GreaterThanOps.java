/*
 * Decides whether a left value is numerically greater than a right Number and returns a Boolean,
 * or null when the comparison cannot be made. The public greaterThan accepts an Object so that
 * numeric text can be used on the left. Boxed numbers are unboxed by their class and a String is
 * parsed to double; the private overload for that primitive then compares it with the right
 * operand in a common type. Unsupported classes on either side, and text that does not parse, pass
 * a class name to lIiu4e28I_2.IL1Iii and yield null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class GreaterThanOps {
    /**
     * Only the left side may be a String; the right parameter is typed Number, so text cannot be
     * passed there at all.
     */
    public static Object greaterThan(Object obj, Number number2) {
        if (obj instanceof Integer || obj instanceof Short || obj instanceof Byte) {
            return greaterThan(((Number) obj).intValue(), number2);
        }
        if (obj instanceof Long) {
            return greaterThan(((Long) obj).longValue(), number2);
        }
        if (obj instanceof Float) {
            return greaterThan(((Float) obj).floatValue(), number2);
        }
        if (obj instanceof Double) {
            return greaterThan(((Double) obj).doubleValue(), number2);
        }
        if (obj instanceof String) {
            // numeric strings are compared as doubles
            try {
                // Double.parseDouble trims whitespace and accepts "NaN", which is never greater.
                // "0.1" against the Double 0.1 parses to the same double, so it is not greater
                // than itself.
                return greaterThan(Double.parseDouble((String) obj), number2);
            } catch (NumberFormatException unused) {
                // Text such as "abc" throws NumberFormatException, is reported here, and the
                // method falls through to return null.
                lIiu4e28I_2.IL1Iii(obj.getClass().getName() + "This type of addition operation is not supported");
            }
        } else {
            // A Boolean or Character on the left lands here, and a null obj throws
            // NullPointerException at getClass.
            lIiu4e28I_2.IL1Iii(obj.getClass().getName() + "This type of addition operation is not supported");
        }
        return null;
    }

    private static Object greaterThan(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Boolean.valueOf(((long) j) > ((long) number.intValue()));
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(j > number.longValue());
        }
        // The long is converted to float, so Long 16777217 becomes 16777216f and is not greater
        // than Float 16777216.
        if (number instanceof Float) {
            return Boolean.valueOf(j > number.floatValue());
        }
        if (number instanceof Double) {
            return Boolean.valueOf(j > number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object greaterThan(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Boolean.valueOf(f > number.intValue());
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(f > number.longValue());
        }
        if (number instanceof Float) {
            return Boolean.valueOf(f > number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens to double, so Float 0.1f is greater than Double 0.1 because it
            // becomes 0.10000000149011612.
            return Boolean.valueOf(f > number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * A NaN right operand also makes every branch here return false.
     */
    private static Object greaterThan(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Boolean.valueOf(d > ((double) number.intValue()));
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(d > ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Boolean.valueOf(d > ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Boolean.valueOf(d > number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object greaterThan(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            // Comparing as doubles is exact here because every int fits in a double, so the result
            // matches a plain int comparison.
            return Boolean.valueOf(((double) i) > ((double) number.intValue()));
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(((long) i) > ((long) number.longValue()));
        }
        if (number instanceof Float) {
            return Boolean.valueOf(i > number.floatValue());
        }
        if (number instanceof Double) {
            return Boolean.valueOf(((double) i) > number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
