/*
 * Holds the device, event data, app service, platform service, manager and preferences it is built
 * with, but overrides none of the EventService methods. Events and screen names therefore go
 * through those default methods, which reach their services through ServiceFactory rather than
 * through these fields.
 */
package common;

import com.app.dream11.model.IEventDataProvider;

/**
 * Event service over the device, event data, app and platform services and the device database.
 */
public class EventServiceImpl implements EventService {
    private final IDevice device;
    private final IEventDataProvider eventData;
    private final AppService appService;
    private final PlatformService platformService;
    private final EventServicesManager manager;
    private final AppPreferences database;

    public EventServiceImpl(IDevice device, IEventDataProvider eventData, AppService appService,
                            PlatformService platformService, EventServicesManager manager,
                            AppPreferences database) {
        this.device = device;
        this.eventData = eventData;
        this.appService = appService;
        this.platformService = platformService;
        this.manager = manager;
        this.database = database;
    }
}
