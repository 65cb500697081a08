/*
 * Keeps one app-wide flag that says whether an activity is resumed, fed by lifecycle callbacks
 * registered on the Application. get() returns null until init has run, and a second init replaces
 * the instance and registers one more listener.
 */
package com.velrotro.gpms365;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground mInstance;
    private boolean mForeground;

    public static void init(Application application) {
        mInstance = new Foreground();
        application.registerActivityLifecycleCallbacks(mInstance);
    }

    public static Foreground get() {
        return mInstance;
    }

    public boolean isForeground() {
        return mForeground;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When the app switches activities, the old one pauses before the new one resumes, so the
        // flag ends up true again.
        mForeground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
