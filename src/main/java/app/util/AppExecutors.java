/*
 * Holds three shared executors: the Play services main-thread executor, one that runs each task on
 * the calling thread, and a LimitedExecutor over AsyncTask's thread pool.
 */
package app.util;

import android.os.AsyncTask;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Shared executors for the application.
 */
public abstract class AppExecutors {
    public static final Executor mainThreadExecutor = TaskExecutors.MAIN_THREAD;
    public static final Executor directExecutor = Runnable::run;
    public static final Executor backgroundExecutor = new LimitedExecutor(4, AsyncTask.THREAD_POOL_EXECUTOR);
}
