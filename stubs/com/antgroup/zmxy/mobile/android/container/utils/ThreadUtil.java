// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: runs work on a background thread pool.
package com.antgroup.zmxy.mobile.android.container.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
