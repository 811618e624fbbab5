/*
 * Tracks one activity through the application-wide lifecycle callbacks and, when that activity is
 * destroyed, ends the running crawl task with the stage stored in OctopusConfig. register() must
 * come first: it keeps the activity and hooks into its application, and unregister() undoes both
 * at most once, because it clears the kept activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.lorreren.octopus.aspirit.main.OctopusPresenter;

/**
 * Watches the crawl screen: when it is destroyed before its task ended (the system closed it),
 * the task ends with the current stage so the caller is still told.
 */
public class LifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private Activity activity;

    public void register(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void unregister() {
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Callbacks arrive for every activity of the application, so only the registered one
        // counts.
        if (destroyed == activity) {
            // Unregistering first clears the kept activity, so later callbacks match nothing and
            // the task is ended only once.
            unregister();
            OctopusPresenter.getInstance().finishTask(OctopusConfig.getInstance().getCodeStage());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
