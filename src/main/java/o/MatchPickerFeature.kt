/*
 * gameConfigs looks up the service through ServiceFactory on every read rather than storing it,
 * and sportsJson returns ReactNavigator's string unchanged, null included.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import common.GameConfigService

/** The match picker's data: the app's games (the active one) and the sports list JS shows. */
class MatchPickerFeature {
    val gameConfigs: GameConfigService
        get() = ServiceFactory.getInstance().gameConfigService.get()

    /** The app's games as the React screens take them (JSON, the active one marked). */
    fun sportsJson(): String? = ReactNavigator.getSports()
}
