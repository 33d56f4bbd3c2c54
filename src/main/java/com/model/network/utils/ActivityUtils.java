/*
 * Keeps a list of live activities by listening to the application's lifecycle callbacks. Each
 * activity is appended when created and removed when destroyed, so the last entry is the newest
 * one still alive. init must run before getCurrentActivity or closeAllActivity give useful
 * answers. Every access locks the list.
 */
package com.model.network.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录应用中已创建、未销毁的 Activity（按创建顺序）
 */
public class ActivityUtils {

    /**
     * Shared by the main-thread lifecycle callbacks and by callers on any thread, so each use
     * synchronizes on it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        synchronized (activities) {
            // Drops entries left from an earlier init before the new callbacks start adding.
            activities.clear();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(activity);
                }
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
            }
        });
    }

    /**
     * @return 最后创建且未销毁的 Activity，没有时为 null
     */
    public static Activity getCurrentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public static void closeAllActivity() {
        List<Activity> copy;
        synchronized (activities) {
            // finish is called on a snapshot, outside the lock, so removals made by
            // onActivityDestroyed never touch the list being walked.
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            activity.finish();
        }
    }
}
