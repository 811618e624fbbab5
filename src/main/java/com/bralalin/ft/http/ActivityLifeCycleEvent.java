/*
 * Lifecycle stages fed into a presenter's lifecycleSubject; BasePresenter emits CREATE and
 * DESTROY.
 */
package com.bralalin.ft.http;

public enum ActivityLifeCycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
