/*
 * Supplies the device and the event-data provider; DaggerServiceComponent reads the device from
 * it.
 */
package common;

import com.app.dream11.model.IEventDataProvider;

/**
 * The core dependencies the service component is built on: the device and the event data.
 */
public interface CoreComponent {
    IDevice device();

    IEventDataProvider eventDataProvider();
}
