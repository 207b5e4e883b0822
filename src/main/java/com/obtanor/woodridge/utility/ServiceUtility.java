package com.obtanor.woodridge.utility;

import java.util.Random;

public class ServiceUtility {

    /** A random number from min to max, both included. */
    public static int randInt(int min, int max) {
        // Throws if max < min, since nextInt needs a positive bound. For example, randInt(1, 6) is
        // nextInt(6) + 1.
        return new Random().nextInt((max - min) + 1) + min;
    }
}
