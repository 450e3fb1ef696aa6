/*
 * Answers the React home screen's request for its opening data through a Promise. Pending native
 * loads take priority. Otherwise the promise resolves at once with a map built from the request
 * string and the active game config.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap

/**
 * The data a React home screen opens with (as the React navigator's home params give it): the
 * screen asked for and the game it shows (the active game's slug; cricket while none is chosen).
 */
object HomeDataProvider {
    @JvmStatic
    fun getHomeData(homeDataInput: String, promise: Promise) {
        // While the home's native loads hold keys (ReactHomeDelegate), JS gets the one it names as
        // JSON, now or when it arrives.
        if (!ReactHomeDelegate.isEmpty()) {
            ReactHomeDelegate.await(homeDataInput, promise)
            return
        }
        val game = ServiceFactory.getInstance().gameConfigService.get().activeGameConfig
        // The map carries screenName, slug and shouldShowRewards, and shouldShowRewards is always
        // true on this path.
        promise.resolve(WritableNativeMap().apply {
            putString("screenName", homeDataInput)
            putString("slug", game?.wlsSlug ?: "cricket")
            putBoolean("shouldShowRewards", true)
        })
    }
}
