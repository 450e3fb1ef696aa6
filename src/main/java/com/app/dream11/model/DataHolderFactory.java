/*
 * Keeps one process-wide IAppDataProvider, built by init from a DeviceProvider over the
 * application and an event-data provider that uses only the interface's defaults. Each call to
 * init replaces the instance, and with it the provider and the device, so anyone holding an older
 * provider keeps the old objects.
 */
package com.app.dream11.model;

import android.app.Application;

import common.DeviceProvider;

/**
 * Process-wide holder of the app's data provider. init must run (from DreamApplication) before
 * getInstance, which otherwise returns null.
 */
public class DataHolderFactory {
    private static DataHolderFactory instance;
    private final IAppDataProvider provider;

    private DataHolderFactory(Application application) {
        final DeviceProvider device = new DeviceProvider(application);
        // This class is empty, so getAppsFlyerData falls to the default and returns a new,
        // unattributed AppsFlyerData on every call.
        final IEventDataProvider eventData = new IEventDataProvider() {
        };
        this.provider = new IAppDataProvider() {
            @Override
            public IEventDataProvider getEventData() {
                return eventData;
            }

            @Override
            public DeviceProvider getDevice() {
                return device;
            }
        };
    }

    public static void init(Application application) {
        instance = new DataHolderFactory(application);
    }

    public static DataHolderFactory getInstance() {
        return instance;
    }

    public IAppDataProvider getProvider() {
        return provider;
    }
}
