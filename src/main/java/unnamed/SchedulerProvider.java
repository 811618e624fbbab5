/*
 * Returns RxJava's io scheduler, whose thread pool grows as needed; background() returns that same
 * scheduler.
 */
package unnamed;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The scheduler for network and other blocking work.
 */
public class SchedulerProvider {
    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return io();
    }
}
