package com.app.dream11.crop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;

import common.ActivityTracker;
import common.CoreComponent;
import common.CoreComponentFactory;
import common.CoreComponentProvider;

/**
 * CropTestApp plus the start chain the screens' services need, as DreamApplication runs it: data
 * holder, core component, ServiceFactory, and the tracker of the activity in front.
 */
public class ScreensTestApp extends CropTestApp implements CoreComponentProvider {
    private CoreComponent coreComponent;
    private final ActivityTracker tracker = new ActivityTracker();

    @Override
    public void onCreate() {
        super.onCreate();
        DataHolderFactory.init(this);
        coreComponent = CoreComponentFactory.getInstance().create();
        ServiceFactory.init(this, DataHolderFactory.getInstance().getProvider(), tracker);
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { tracker.setCurrent(activity); }
            @Override public void onActivityStarted(Activity activity) { tracker.setCurrent(activity); }
            @Override public void onActivityResumed(Activity activity) { tracker.setCurrent(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Override
    public CoreComponent provideCoreComponent() {
        return coreComponent;
    }
}
