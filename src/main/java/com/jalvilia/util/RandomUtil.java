package com.jalvilia.util;

import java.util.Random;

/** Random whole numbers. */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    /** A number from min to max, both included; min when max is not above it. */
    public static int randomBetween(int min, int max) {
        if (max <= min) return min;
        return min + RANDOM.nextInt(max - min + 1);
    }
}
