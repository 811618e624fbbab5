/*
 * Provides an RxJava Scheduler whose workers post actions, optionally delayed, as Handler messages
 * to the main Looper. All workers share one Handler. Each worker marks itself as the token of its
 * messages, so unsubscribing a worker removes only its own pending tasks, while the Subscription
 * returned for a task removes just that task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Runs scheduled work on Android's main thread, through a Handler on the main Looper.
 */
public final class MainScheduler extends Scheduler {
    private static final MainScheduler INSTANCE = new MainScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Scheduler main() {
        return INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    private static final class HandlerWorker extends Worker {
        private final Handler handler;
        private volatile boolean unsubscribed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(final Action0 action, long delayTime, TimeUnit unit) {
            // A worker that has already unsubscribed accepts no more work and returns a
            // Subscription that is already finished.
            if (unsubscribed) {
                return Subscriptions.unsubscribed();
            }
            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    // Checked again at run time, because unsubscribe may happen after the message
                    // is queued but before it runs.
                    if (!unsubscribed) {
                        action.call();
                    }
                }
            };
            Message message = Message.obtain(handler, task);
            // The worker is the message token, so unsubscribe() drops all of its pending tasks.
            message.obj = this;
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    // Removes only this task's queued message; a task that is already running is
                    // not stopped.
                    handler.removeCallbacks(task);
                }
            });
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
