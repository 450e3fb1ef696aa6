/*
 * A contract the attribution tracker calls to send events, open a parsed deep link and look up a
 * game config by id.
 */
package core

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import common.DeepLinkRequest

/** Deep links and their events as the AppsFlyer tracker uses them. */
interface DeepLinkingFeature {
    fun trackEvent(event: NewEvents, vararg trackers: EventTracker)

    fun trackEvent(event: CampaignEvent)

    fun openDeepLink(request: DeepLinkRequest)

    /** Null when the app has no game of that id. */
    fun getGameByGameId(gameId: String): GameConfig?
}
