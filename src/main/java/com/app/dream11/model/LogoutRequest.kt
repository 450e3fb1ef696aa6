/*
 * Carries the app info for the log-out call and a slug that is assigned after construction and is
 * null until then. The secondary constructor takes the info from a BaseDeviceRequest built for
 * this device and event data.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import common.DeviceProvider

/** Logging out of all devices: the app's info sent with the request, and the site it is made on. */
class LogoutRequest(val appInfoBuilder: AppInfoRequest?) {
    var wlsSlug: String? = null

    /** The app's info as this device's requests give it. */
    constructor(device: DeviceProvider, eventsData: IEventDataProvider) :
        this(BaseDeviceRequest(device, eventsData).appInfoBuilder)
}
