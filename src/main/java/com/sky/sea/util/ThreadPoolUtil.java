package com.sky.sea.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for the other version's background work.
 */
public final class ThreadPoolUtil {

    private static ExecutorService executor;

    private ThreadPoolUtil() {
    }

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
