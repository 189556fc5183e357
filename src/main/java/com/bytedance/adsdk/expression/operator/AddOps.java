/*
 * Adds two boxed numbers and returns a boxed sum whose type is the wider operand type in the order
 * Integer, Long, Float, Double, with Short and Byte counted as Integer. The public add dispatches
 * on the left operand's class and unboxes it to a primitive, and the matching private overload
 * then dispatches on the right operand's class and adds in that wider type. Any other Number
 * subclass on either side, such as BigDecimal or AtomicInteger, has its class name passed to
 * lIiu4e28I_2.IL1Iii and yields null.
 */
package com.bytedance.adsdk.expression.operator;

import okio.lIiu4e28I_2;

public class AddOps {
    /**
     * Two int-sized operands stay in int arithmetic, so Integer.MAX_VALUE plus Integer 1 wraps to
     * Integer.MIN_VALUE. The same sum with Long 1 is done in long and gives 2147483648.
     */
    private static Object add(int i, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Integer.valueOf(i + number.intValue());
        }
        if (number instanceof Long) {
            return Long.valueOf(((long) i) + number.longValue());
        }
        if (number instanceof Float) {
            // Here the int is converted to float, so Byte 3 plus Float 0.5 yields Float 3.5.
            return Float.valueOf(i + number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) i) + number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object add(long j, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Long.valueOf(j + ((long) number.intValue()));
        }
        if (number instanceof Long) {
            return Long.valueOf(j + ((long) number.longValue()));
        }
        if (number instanceof Float) {
            return Float.valueOf(j + number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) j) + number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object add(float f, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Float.valueOf(f + ((float) number.intValue()));
        }
        if (number instanceof Long) {
            return Float.valueOf(f + number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(f + number.floatValue());
        }
        if (number instanceof Double) {
            // The float widens exactly to double, so Float 0.1f plus Double 0.0 gives
            // 0.10000000149011612 rather than 0.1.
            return Double.valueOf(((double) f) + number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    private static Object add(double d, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Double.valueOf(d + ((double) number.intValue()));
        }
        if (number instanceof Long) {
            return Double.valueOf(d + ((double) number.longValue()));
        }
        if (number instanceof Float) {
            return Double.valueOf(d + ((double) number.floatValue()));
        }
        if (number instanceof Double) {
            return Double.valueOf(d + number.doubleValue());
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * Only the left operand is checked here. A null left operand fails every instanceof test and
     * then throws NullPointerException at getClass, and a null right operand does the same inside
     * the overload.
     */
    public static Object add(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return add(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return add(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return add(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return add(number.doubleValue(), number2);
        }
        lIiu4e28I_2.IL1Iii(number.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
