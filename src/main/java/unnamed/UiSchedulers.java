package unnamed;

import rx.Scheduler;

/**
 * Another name for MainScheduler.main().
 */
public class UiSchedulers {
    public static Scheduler main() {
        return MainScheduler.main();
    }

    public static Scheduler mainThread() {
        return MainScheduler.main();
    }
}
