/*
 * A contract for an attribution partner: three timestamps and a stream of campaign data, each read
 * through the EventTracker the caller passes. Campaign values arrive as string maps, the same
 * shape that AppsFlyerState and DeepLinkParser read.
 */
package core

import com.app.dream11.integration.EventTracker
import io.reactivex.Observable

/** An attribution partner's data and times, asked by tracker (AppsFlyer). */
interface AttributionSdk {
    /** Epoch milliseconds of the install; 0 when not known. */
    fun getInstallTime(tracker: EventTracker): Long

    fun getSessionTime(tracker: EventTracker): Long

    /** Epoch milliseconds when the partner's SDK was started. */
    fun getLaunchTime(tracker: EventTracker): Long

    /** The conversion and app-open data, each value as a string. */
    fun getCampaignData(tracker: EventTracker): Observable<Map<String, String>>
}
