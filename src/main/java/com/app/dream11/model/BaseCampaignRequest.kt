/*
 * Builds the campaign attribution part of a device request. The constructor reads attribution data
 * once and stores campaign, content and source, or "Organic" when there is no attribution.
 * getUtmParamsBuilder packs those stored values and the live instrument fields into a
 * UTMParamsRequest. getAppInfoBuilder adds the login flag as firstInstall.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import com.apollographql.apollo.api.Input
import common.DeviceProvider

open class BaseCampaignRequest @JvmOverloads constructor(device: DeviceProvider, val eventsData: IEventDataProvider, val fromLogin: Boolean = false):
    BaseDeviceRequest(device, eventsData) {

    private var utmCampaign: String? = null
    private var utmContent: String? = null
    private var utmSource: String? = null
    /**
     * Both retarget fields stay null unless the data is attributed and fromLogin is true.
     */
    private var utmRetarget: String? = null
    private var utmRetargetContent: String? = null

    init {
        // With attribution data the campaign values are used; after a login they also serve as retarget values
        if (eventsData.getAppsFlyerData().isAttributed()) {
            utmCampaign = eventsData.getAppsFlyerData().campaign()
            utmContent = eventsData.getAppsFlyerData().content()
            utmSource = eventsData.getAppsFlyerData().source()
            if (fromLogin) {
                utmRetarget = utmCampaign
                utmRetargetContent = utmContent
            }
        } else {
            utmCampaign = ORGANIC_VALUE
            utmContent = ORGANIC_VALUE
            utmSource = ORGANIC_VALUE
        }
    }

    /**
     * The instrument fields are read again on every call, while the utm fields stay fixed from
     * construction.
     */
    open fun getUtmParamsBuilder(): UTMParamsRequest {
        return UTMParamsRequest(
            campaignSource = Input.fromNullable(utmSource),
            campaignTrackerId = Input.fromNullable(eventsData.getAppsFlyerData().instrument()),
            instrumentActionCTA = Input.fromNullable(eventsData.getAppsFlyerData().instrumentAction()),
            campaignContent = Input.fromNullable(utmContent),
            campaignName = Input.fromNullable(utmCampaign),
            retargetCampaign = Input.fromNullable(utmRetarget),
            retargetContent = Input.fromNullable(utmRetargetContent)
        )
    }

    override fun getAppInfoBuilder(): AppInfoRequest {
        // copy keeps every other field of the parent's AppInfoRequest unchanged.
        return super.getAppInfoBuilder().copy(
            firstInstall = Input.fromNullable(fromLogin)
        )
    }

    companion object {
        const val ORGANIC_VALUE = "Organic"
    }
}
