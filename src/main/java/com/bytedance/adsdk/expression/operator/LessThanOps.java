/*
 * Decides whether a left value is numerically smaller than a right Number, yielding Boolean.TRUE,
 * Boolean.FALSE, or null when the comparison cannot be made. The public lessThan takes an Object
 * on the left, unboxes a number by its class or parses a String to double, and hands the primitive
 * to the private overload. That overload checks the right operand's class and compares in a common
 * type. Unsupported classes and unparseable text pass a class name to lIiu4e28I_2.IL1Iii and
 * return null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class LessThanOps {
    /**
     * The result is null for unsupported input, so it cannot be unboxed to boolean without a
     * check. Short and Byte on the left are read through Number.intValue.
     */
    public static Object lessThan(Object obj, Number number2) {
        if (obj instanceof Integer || obj instanceof Short || obj instanceof Byte) {
            return lessThan(((Number) obj).intValue(), number2);
        }
        if (obj instanceof Long) {
            return lessThan(((Long) obj).longValue(), number2);
        }
        if (obj instanceof Float) {
            return lessThan(((Float) obj).floatValue(), number2);
        }
        if (obj instanceof Double) {
            return lessThan(((Double) obj).doubleValue(), number2);
        }
        if (obj instanceof String) {
            // numeric strings are compared as doubles
            try {
                // Double.parseDouble trims surrounding whitespace and accepts "NaN", which compares
                // false against every value. The string keeps double precision here, so "0.1"
                // against the Double 0.1 compares the same value.
                return lessThan(Double.parseDouble((String) obj), number2);
            } catch (NumberFormatException unused) {
                // Non-numeric text such as "abc" ends here, and the method then returns null.
                lIiu4e28I_2.IL1Iii(obj.getClass().getName() + "This type of addition operation is not supported");
            }
        } else {
            // Any other left class, such as Boolean, is reported here, and a null obj throws
            // NullPointerException at getClass.
            lIiu4e28I_2.IL1Iii(obj.getClass().getName() + "This type of addition operation is not supported");
        }
        return null;
    }

    private static Object lessThan(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            // The values are compared as doubles. A long beyond 2^53 may round, but rounding
            // cannot move it across any int value, so the result matches an exact comparison.
            return Boolean.valueOf(((double) j) < ((double) number.intValue()));
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(((long) j) < ((long) number.longValue()));
        }
        if (number instanceof Float) {
            // The comparison is done in float precision, so a long above 2^24 is first rounded to
            // the nearest float.
            return Boolean.valueOf(j < number.floatValue());
        }
        if (number instanceof Double) {
            return Boolean.valueOf(j < number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object lessThan(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Boolean.valueOf(f < number.intValue());
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(f < number.longValue());
        }
        if (number instanceof Float) {
            return Boolean.valueOf(f < number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens to double, so Float 0.1f is not less than Double 0.1 because it
            // becomes 0.10000000149011612.
            return Boolean.valueOf(f < number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * A NaN on the right, like one on the left, makes every branch return false.
     */
    private static Object lessThan(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Boolean.valueOf(d < ((double) number.intValue()));
        }
        boolean z = number instanceof Long;
        if (z) {
            return Boolean.valueOf(d < ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Boolean.valueOf(d < ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Boolean.valueOf(d < ((double) number.doubleValue()));
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object lessThan(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Boolean.valueOf(i < number.intValue());
        }
        boolean z = number instanceof Long;
        if (z) {
            // An int against a Long is compared as doubles, so Integer 3 < Long 4000000000 is true
            // without overflow.
            return Boolean.valueOf(((double) i) < ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Boolean.valueOf(i < number.floatValue());
        }
        if (number instanceof Double) {
            return Boolean.valueOf(((double) i) < ((double) number.doubleValue()));
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
