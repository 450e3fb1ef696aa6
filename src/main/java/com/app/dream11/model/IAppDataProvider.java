/*
 * Two accessors for the shared event-data and device holders; DataHolderFactory builds an
 * implementation as an anonymous class.
 */
package com.app.dream11.model;

import common.DeviceProvider;

/**
 * The app's data holders: event data for requests and the device with its stored preferences.
 */
public interface IAppDataProvider {
    IEventDataProvider getEventData();

    DeviceProvider getDevice();
}
