package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * BlockingSingle is a blocking version of {@link rx.Single}.
 */
@rx.annotations.Experimental
public class BlockingSingle<T> {

    private final rx.Single<? extends T> single;

    /**
     * Instances are made only through from().
     */
    private BlockingSingle(rx.Single<? extends T> single) {
        this.single = single;
    }

    /**
     * Converts an {@link rx.Single} into a BlockingSingle.
     * 
     * @param that
     *            the source {@link rx.Single}
     * @param <T>
     *            the type of item emitted by the source {@link rx.Single}
     * @return an BlockingSingle version of {@code that}
     */
    @rx.annotations.Experimental
    public static <T> BlockingSingle<T> from(rx.Single<? extends T> that) {
        return new BlockingSingle<T>(that);
    }

    @rx.annotations.Experimental
    public T blockingGet() {
        // These carry the outcome from the callback thread to the thread waiting below.
        final AtomicReference<T> returnItem = new AtomicReference<T>();
        final AtomicReference<Throwable> returnException = new AtomicReference<Throwable>();
        // A count of one: whichever of onSuccess or onError runs first releases the wait.
        final CountDownLatch latch = new CountDownLatch(1);

        rx.Subscription subscription = single.subscribe(new rx.SingleSubscriber<T>() {

            @Override
            public void onSuccess(T value) {
                returnItem.set(value);
                latch.countDown();
            }

            @Override
            public void onError(Throwable error) {
                returnException.set(error);
                latch.countDown();
            }

        });

        // block until the subscription completes and then return
        rx.internal.util.BlockingUtils.awaitForComplete(latch, subscription);

        // The error is checked before the value, so a failure always throws rather than returning
        // null.
        Throwable throwable = returnException.get();

        if (throwable != null) {
            // Runtime exceptions are rethrown as they are; checked ones are wrapped.
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            } else {
                throw new RuntimeException(throwable);
            }
        }

        // Null if the Single succeeded with a null value.
        return returnItem.get();
    }

    @rx.annotations.Experimental
    public Future<T> toFuture() {
        return rx.internal.operators.BlockingOperatorToFuture.toFuture(single.toObservable());
    }
}
