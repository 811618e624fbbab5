/*
 * Base presenter that keeps a view and ties each request it subscribes to its own lifecycle.
 * attach stores the view and emits CREATE. subscribe unwraps BaseResponse results through
 * bindResult and collects each subscription. detach emits DESTROY, which ends running streams, and
 * then unsubscribes the collected ones.
 */
package com.bralalin.ft.http;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description: 基础BasePresenter，持有的view是强引用
 */

public abstract class BasePresenter<T extends BaseView> {
    protected CompositeSubscription subscriptions;
    protected T view;

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so once detach has emitted
     * DESTROY, any later subscribe call is cut off at once.
     */
    public final rx.subjects.BehaviorSubject<ActivityLifeCycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    public void attach(T view) {
        this.view = view;
        dispatchCreate();
    }

    public void dispatchCreate() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
    }

    public void detach() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * The raw Observable must emit BaseResponse items. The subscriber receives only the unwrapped
     * data, or an ApiException when the response is not successful.
     */
    public void subscribe(Observable ob, ResponseSubscriber subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        Observable.Transformer<BaseResponse<Object>, Object> transformer = LifecycleTransformers.bindResult(ActivityLifeCycleEvent.DESTROY, lifecycleSubject);
        Subscription subscription = ob.compose(transformer)
            .subscribe(subscriber);
        subscriptions.add(subscription);
    }

    /**
     * 创建一个文件上传请求
     */
    public MultipartBody.Part createFilePart(String title, String path) {
        // For example, path "/sdcard/a.jpg" with title "avatar" gives a form part named avatar
        // with file name a.jpg. OkHttp reads the file only when the request body is written.
        File file = new File(path);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(title, file.getName(), requestFile);
    }


    //重写这个方法，返回一个翻译好的保存中
    public String getSaveMessage() {
        return "Simpan~";
    }

    //重写这个方法，返回一个翻译好的请等待
    public String getWaitMessage() {
        return "Mohon tunggu sebentar~";
    }

    //重写这个方法，返回一个翻译好的重新加载
    public String getRetryMessage() {
        return "Please try again later~";
    }

}
