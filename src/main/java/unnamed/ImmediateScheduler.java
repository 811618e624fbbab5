/*
 * Runs scheduled actions on the calling thread as a trampoline. The first schedule call on a
 * worker drains its queue. Actions scheduled from inside a running action are queued and run after
 * it returns, in order of execution time and then of scheduling. The drain loop itself never waits
 * for a due time.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executes work on the current thread, queued behind work already running there.
 */
public final class ImmediateScheduler extends rx.Scheduler {

    private static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    static ImmediateScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Scheduler.Worker createWorker() {
        return new ImmediateWorker();
    }

    /* package */ImmediateScheduler() {
    }

    /**
     * Returns -1, 0 or 1, like Integer.compare.
     */
    static int compareInts(int x, int y) {
        return (x < y ? -1 : (x == y ? 0 : 1));
    }

    private static final class QueuedAction implements Comparable {
        final rx.functions.Action0 action;
        final Long execTime;
        final int count;

        @Override
        public int compareTo(Object other) {
            return this.compareToEntry((QueuedAction) other);
        }

        QueuedAction(rx.functions.Action0 action, Long execTime, int count) {
            this.action = action;
            this.execTime = execTime;
            this.count = count;
        }

        /**
         * Orders by execTime, then by count, so actions due at the same time run in the order they
         * were scheduled.
         */
        public int compareToEntry(QueuedAction that) {
            int result = this.execTime.compareTo(that.execTime);
            if (result == 0) {
                return ImmediateScheduler.compareInts(count, that.count);
            }
            return result;
        }
    }

    private static class ImmediateWorker extends rx.Scheduler.Worker implements rx.Subscription {

        /**
         * Gives each queued action a rising sequence number, which is used only to break ties.
         */
        final AtomicInteger counter = new AtomicInteger();
        final PriorityBlockingQueue<QueuedAction> queue = new PriorityBlockingQueue<QueuedAction>();

        private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
        /**
         * Counts pending schedule calls; only the call that moves it up from 0 drains the queue.
         */
        private final AtomicInteger workInProgress = new AtomicInteger();

        ImmediateWorker() {
        }

        @Override
        public rx.Subscription schedule(final rx.functions.Action0 action) {
            return scheduleActual(action, now());
        }

        @Override
        public rx.Subscription schedule(rx.functions.Action0 action, long delayTime, TimeUnit unit) {
            // Actions are ordered by their absolute due time in milliseconds.
            final long execTime = now() + unit.toMillis(delayTime);

            return scheduleActual(new DelayedAction(action, this, execTime), execTime);
        }

        private rx.Subscription scheduleActual(final rx.functions.Action0 action, long execTime) {
            // After unsubscribe, nothing is queued and an already-unsubscribed subscription is
            // returned.
            if (subscriptions.isUnsubscribed()) {
                return rx.subscriptions.Subscriptions.unsubscribed();
            }

            final QueuedAction timedAction = new QueuedAction(action, execTime, counter.incrementAndGet());
            queue.add(timedAction);

            // Example: A is scheduled, wip goes 0 to 1 and A runs. A schedules B, so wip goes 1 to
            // 2 and B is only queued. After A, the decrement leaves 1, so the loop polls and runs
            // B. The next decrement reaches 0 and the loop ends.
            if (workInProgress.getAndIncrement() == 0) {
                do {
                    QueuedAction polled = queue.poll();
                    if (polled != null) {
                        polled.action.call();
                    }
                } while (workInProgress.decrementAndGet() > 0);
                // Everything queued has run by the time the draining call returns, so its
                // subscription is already unsubscribed.
                return rx.subscriptions.Subscriptions.unsubscribed();
            } else {
                // Cancelling removes the action only if it has not run yet. The loop still turns
                // once for its increment, and an empty poll is skipped.
                return rx.subscriptions.Subscriptions.create(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        queue.remove(timedAction);
                    }
                });
            }
        }

        @Override
        public void unsubscribe() {
            subscriptions.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return subscriptions.isUnsubscribed();
        }
    }
}
