package com.app.dream11.react;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;

import java.util.Arrays;
import java.util.List;

import o.BundleConfig;
import o.ReactHostFactory;

/** Builds the app's React host (o.ReactHostFactory, as o.ReactNativeInitializer does) for the given modules/managers. */
final class Hosts {
    private Hosts() {
    }

    static ReactInstanceManager host(Application app, List<Class<?>> modules, List<Class<?>> viewManagers) {
        return JsSide.start(ReactHostFactory.createReactHost(app, modules, viewManagers,
                BundleConfig.create("5.18.1", ".feature", "", false, 4), false, false)
                .getReactNativeHost().getReactInstanceManager());
    }

    static ReactInstanceManager modules(Application app, Class<?>... modules) {
        return host(app, Arrays.asList(modules), Arrays.asList());
    }
}
