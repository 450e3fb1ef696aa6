/*
 * Dagger providers for core objects: most hand back shared instances read from static holders at
 * call time, three return empty anonymous implementations, and the tracker provider initialises
 * the global tracker before returning it. The module keeps no state of its own.
 */
package com.app.dream11.di;

import android.app.Application;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import o.ApiService;
import kotlin.jvm.internal.Intrinsics;
import o.Config;
import o.CoreDependency;
import o.CoreService;
import o.Permission;
import o.PermissionHolder;
import o.Registry;
import o.Tracker;
import o.TrackerState;
import o.ValueHolder;

public final class CoreModule {
    @Provides
    public final ValueHolder<Config> provideConfigHolder() {
        // The shared registry is returned through a raw cast, so the same object serves every
        // injection of the config holder.
        return (ValueHolder) Registry.instance;
    }

    @Provides
    public final IAppDataProvider provideDataProvider() {
        IAppDataProvider provider = DataHolderFactory.getInstance().getProvider();
        // A null provider fails here with a NullPointerException instead of reaching an injection
        // site.
        Intrinsics.checkNotNullExpressionValue(provider, "getInstance().provider");
        return provider;
    }

    @Provides
    public final IAppDataProvider provideAppDataProvider() {
        // Delegates, so both bindings return the provider the factory holds at that moment.
        return provideDataProvider();
    }

    @Provides
    public final ApiService provideApiService() {
        ApiService apiService = ServiceFactory.getInstance().apiService;
        // As above, a null service throws here rather than being injected.
        Intrinsics.checkNotNullExpressionValue(apiService, "getInstance().provider");
        return apiService;
    }

    /** The core service (CoreModuleProvider); it has no members to fill. */
    @Provides
    public final CoreService provideCoreService() {
        return new CoreService() {
        };
    }

    /** What the core component hands out (CoreDependencyComponent.get); it has no members to fill. */
    @Provides
    public final CoreDependency provideCoreDependency() {
        return new CoreDependency() {
        };
    }

    /** What RequestPermissionProvider hands out; it has no members to fill. */
    @Provides
    public final o.PermissionRequester providePermissionRequester() {
        return new o.PermissionRequester() {
        };
    }

    @Provides
    public final Permission providePermission() {
        return (Permission) PermissionHolder.permission;
    }

    @Provides
    public final TrackerState initTracker() {
        Tracker tracker = Tracker.instance;
        DreamApplication application = DreamApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(application, "getInstance()");
        // Initialises with the application and an empty list.
        Tracker.init((Application) application, (List) new ArrayList<>());
        Tracker tracker2 = Tracker.instance;
        // Runs after init, so the tracker ends up set up but disabled.
        Tracker.setEnabled(false);
        return (TrackerState) Tracker.instance;
    }
}
