/*
 * RxJava transformers that stop a stream when a chosen lifecycle event appears on a
 * BehaviorSubject. bindResult also unwraps each BaseResponse into its data or an ApiException and
 * sets the threads; BasePresenter.subscribe applies it with DESTROY.
 */
package com.bralalin.ft.http;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import rx.Observable;
import rx.Subscriber;

import unnamed.MainScheduler;
import unnamed.RxFunc;
import unnamed.SchedulerProvider;

public class LifecycleTransformers {
    /**
     * Instance method that only truncates the source with takeUntil, without unwrapping responses
     * or changing threads.
     */
    @NonNull
    public <T> Observable.Transformer<T, T> bindUntilEvent(
        @NonNull final ActivityLifeCycleEvent event,
        final rx.subjects.BehaviorSubject<ActivityLifeCycleEvent> lifecycleSubject
    ) {
        return (
            new Observable.Transformer<T, T>() {
                @Override
                public Observable<T> call(Observable<T> sourceObservable) {
                    Observable<ActivityLifeCycleEvent> compareLifecycleObservable = lifecycleSubject.filter(
                        (
                            new RxFunc<ActivityLifeCycleEvent, Boolean>() {
                                @Override
                                public Boolean call(ActivityLifeCycleEvent activityLifeCycleEvent) {
                                    return activityLifeCycleEvent.equals(event);
                                }
                            }
                        )
                    );
                    return sourceObservable.takeUntil(compareLifecycleObservable);
                }
            }
        );
    }

    public static <T> Observable.Transformer<BaseResponse<T>, T> bindResult(final ActivityLifeCycleEvent event,
        final rx.subjects.BehaviorSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<BaseResponse<T>, T>() {

            @Override
            public Observable<T> call(Observable<BaseResponse<T>> tObservable) {
                // The subject replays its latest event. If that event already matches, the stream
                // ends as soon as it is subscribed, and takeUntil completes it, so the subscriber
                // still gets onCompleted.
                Observable<ActivityLifeCycleEvent> compareLifecycleObservable = lifecycleSubject.filter(new RxFunc<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent activityLifeCycleEvent) {
                        return activityLifeCycleEvent.equals(event);
                    }
                });
                // Of the two subscribeOn calls, the one nearest the source decides where the
                // request subscribes, which is the SchedulerProvider.io scheduler. Items and
                // errors are delivered on MainScheduler.main, and unsubscription runs on the io
                // scheduler.
                return tObservable
                    .flatMap(new RxFunc<BaseResponse<T>, Observable<T>>() {
                        @Override
                        public Observable<T> call(BaseResponse<T> result) {
                            // A successful response emits its data. Otherwise, a null or empty
                            // code gives an ApiException with only the message, and a non-empty
                            // code is parsed to an int and passed with the response time. For
                            // example, code "-1" becomes -1, which ResponseSubscriber treats as a
                            // login failure.
                            return result.success() ? emitData(result.getData()) : TextUtils.isEmpty(result.getCode()) ? Observable.<T>error(new ApiException(result.getMessage())) : Observable.<T>error(new ApiException(result.getMessage(), Integer.parseInt(result.getCode()), result.getTime()));
                        }
                    })
                    .takeUntil(compareLifecycleObservable)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainScheduler.main())
                    .unsubscribeOn(SchedulerProvider.io())
                    .subscribeOn(MainScheduler.main());
            }
        };
    }

    /**
     * Creates a observable that emits the data passed as a parameter
     *
     * @return rx.Observable<T>
     */
    private static <T> Observable<T> emitData(final T data) {
        // Emits the single value and completes. A null value is passed on as a null item, and an
        // exception thrown by the observer's onNext is sent to onError.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> observer) {
                try {
                    observer.onNext(data);
                    observer.onCompleted();
                } catch (Exception e) {
                    observer.onError(e);
                }

            }
        });
    }
}
