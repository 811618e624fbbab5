/*
 * Runs scheduled actions only when the caller advances a virtual clock. Workers add TimedActions
 * to one shared priority queue ordered by due time and then by creation id. advanceBy, advanceTo
 * and triggerActions pop and run each action due by the target time, moving the clock to each
 * action's due time and finally to the target. The clock is kept in nanoseconds, and now reports
 * milliseconds.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class VirtualTimeScheduler extends rx.Scheduler {
   /**
    * Shared by all instances; it gives each TimedAction its id, so actions with equal due times
    * keep their creation order.
    */
   static long sequenceNumber = 0L;
   /**
    * The virtual clock in nanoseconds, starting at 0.
    */
   long time;
   final Queue<VirtualTimeScheduler.TimedAction> queue = new PriorityQueue<>(11, new VirtualTimeScheduler.TimedActionComparator());

   @Override
   public long now() {
      return TimeUnit.NANOSECONDS.toMillis(this.time);
   }

   /**
    * Relative: at 1e9 ns, advanceBy(2, SECONDS) targets 3e9 ns.
    */
   public void advanceBy(long delayTime, TimeUnit unit) {
      this.advanceTo(this.time + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
   }

   /**
    * Absolute: a target before the current time runs only actions already due by it and sets the
    * clock back to it.
    */
   public void advanceTo(long delayTime, TimeUnit unit) {
      long targetTime = unit.toNanos(delayTime);
      this.triggerActionsUntil(targetTime);
   }

   /**
    * Runs what is due now, including immediate actions, without moving the clock.
    */
   public void triggerActions() {
      this.triggerActionsUntil(this.time);
   }

   /**
    * Example: at time 0, A is scheduled with a 2 s delay (due 2e9) and B immediately (due 0).
    * advanceBy(3, SECONDS) runs B with the clock at 0, then A at 2e9, then leaves the clock at
    * 3e9. Actions scheduled while running that fall due by the target also run in this loop.
    */
   private void triggerActionsUntil(long targetTimeInNanos) {
      while(!this.queue.isEmpty()) {
         VirtualTimeScheduler.TimedAction current = this.queue.peek();
         if(current.dueTime > targetTimeInNanos) {
            break;
         }

         // Immediate actions have due time 0, so they sort first and leave the clock unchanged.
         this.time = current.dueTime == 0L?this.time:current.dueTime;
         this.queue.remove();
         // Actions of unsubscribed workers are removed without running.
         if(!current.worker.isUnsubscribed()) {
            current.action.call();
         }
      }

      this.time = targetTimeInNanos;
   }

   @Override
   public rx.Scheduler.Worker createWorker() {
	   return new VirtualTimeScheduler.VirtualWorker();
   }

   private final class VirtualWorker extends rx.Scheduler.Worker {
      private final rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();

      @Override
      public void unsubscribe() {
         this.subscription.unsubscribe();
      }

      @Override
      public boolean isUnsubscribed() {
         return this.subscription.isUnsubscribed();
      }

      @Override
      public rx.Subscription schedule(rx.functions.Action0 action, long delayTime, TimeUnit unit) {
         // The due time is absolute: the current clock plus the delay in nanoseconds.
         final VirtualTimeScheduler.TimedAction timedAction = new VirtualTimeScheduler.TimedAction(this, VirtualTimeScheduler.this.time + unit.toNanos(delayTime), action);
         VirtualTimeScheduler.this.queue.add(timedAction);
         return rx.subscriptions.Subscriptions.create(new rx.functions.Action0() {
            @Override
            public void call() {
               // Removes the action if it is still queued; once it has run, this has no effect.
               VirtualTimeScheduler.this.queue.remove(timedAction);
            }
         });
      }

      @Override
      public rx.Subscription schedule(rx.functions.Action0 action) {
         // Due time 0 marks an immediate action.
         final VirtualTimeScheduler.TimedAction timedAction = new VirtualTimeScheduler.TimedAction(this, 0L, action);
         VirtualTimeScheduler.this.queue.add(timedAction);
         return rx.subscriptions.Subscriptions.create(new rx.functions.Action0() {
            @Override
            public void call() {
               VirtualTimeScheduler.this.queue.remove(timedAction);
            }
         });
      }

      @Override
      public long now() {
         return VirtualTimeScheduler.this.now();
      }
   }

   private static final class TimedAction {
      private final long id = VirtualTimeScheduler.sequenceNumber++;
      final long dueTime;
      final rx.functions.Action0 action;
      final rx.Scheduler.Worker worker;

      TimedAction(rx.Scheduler.Worker worker, long time, rx.functions.Action0 action) {
    	 this.dueTime = time;
         this.action = action;
         this.worker = worker;
      }

      @Override
      public String toString() {
         return String.format("TimedAction(time = %d, action = %s)", new Object[]{Long.valueOf(this.dueTime), this.action.toString()});
      }
   }

   private static class TimedActionComparator implements Comparator {
      @Override
      public int compare(Object first, Object second) {
    	  return this.compareActions((VirtualTimeScheduler.TimedAction)first, (VirtualTimeScheduler.TimedAction)second);
      }

      public int compareActions(VirtualTimeScheduler.TimedAction action1, VirtualTimeScheduler.TimedAction action2) {
         // Earlier due time first; for equal due times, the lower id (created earlier) first.
         return action1.dueTime == action2.dueTime?(action1.id < action2.id?-1:(action1.id > action2.id?1:0)):(action1.dueTime < action2.dueTime?-1:(action1.dueTime > action2.dueTime?1:0));
      }
   }
}
