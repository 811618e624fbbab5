/*
 * Action0 that blocks the calling thread until a target time on the worker's clock. It checks
 * unsubscription both before and after the wait.
 */
package unnamed;

import rx.Scheduler;
import rx.functions.Action0;

/**
 * Wraps an action so that, when run, it first sleeps until execTime (the worker's clock, in
 * milliseconds) and is skipped if the worker has been unsubscribed.
 */
public class DelayedAction implements Action0 {
    private final Action0 underlying;
    private final Scheduler.Worker worker;
    private final long execTime;

    public DelayedAction(Action0 underlying, Scheduler.Worker worker, long execTime) {
        this.underlying = underlying;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void call() {
        if (worker.isUnsubscribed()) {
            return;
        }
        // Example: execTime 1500 and now 1200 give a 300 ms sleep; a time already passed gives 0
        // or less and runs at once.
        long delay = execTime - worker.now();
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before rethrowing, so the wrapped action is
                // skipped and callers further up still see the interrupt.
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
        // Checked again because the worker may have been unsubscribed during the sleep.
        if (!worker.isUnsubscribed()) {
            underlying.call();
        }
    }
}
