/*
 * Hands out new scheduled thread pools. The shared singleton only holds a counter, so threads
 * across all pools get distinct names: scheduled-1, scheduled-2 and so on.
 */
package com.lannofen.wann.xumutangservices.tools;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工具：定时轮询等用到的 ScheduledThreadPoolExecutor 从这里取。
 */
public class ExecutorUtil {
    private static volatile ExecutorUtil instance;
    private final AtomicInteger threadCount = new AtomicInteger();

    private ExecutorUtil() {
    }

    public static ExecutorUtil getInstance() {
        if (instance == null) {
            synchronized (ExecutorUtil.class) {
                if (instance == null) {
                    instance = new ExecutorUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 新建一个定时线程池，线程为守护线程，调用方用完后 shutdown。
     */
    public ScheduledThreadPoolExecutor newScheduledThreadPool(int corePoolSize) {
        return new ScheduledThreadPoolExecutor(corePoolSize, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "scheduled-" + threadCount.incrementAndGet());
                // Daemon threads do not keep the JVM from exiting. Each call returns a separate
                // pool that belongs to the caller.
                t.setDaemon(true);
                return t;
            }
        });
    }
}
