/*
 * One shared instance groups three parts: AppCore is created once along with it, while
 * getWebViewSettings and getLinkRedirection build a new holder on every call, since neither keeps
 * state of its own. Every switch is read from the feature store at call time, so remote changes
 * take effect on the next call, and each falls back to false when its key is absent.
 */
package common

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.GraphQlEndpoint
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable

/**
 * The app-wide parts the JSI module reaches in one place: the app itself (version, feature update
 * bus), the picture-in-picture settings of the in-app web view and the generic-link redirection
 * (a tour link opens the tour's next active match).
 */
class HaptikSdkProvider private constructor() {
    val appCore = AppCore()

    fun getWebViewSettings(): WebViewSettings = WebViewSettings()

    fun getLinkRedirection(): LinkRedirection = LinkRedirection()

    class AppCore {
        /** The installed app's version name. */
        fun getVersionName(): String {
            val app = ServiceFactory.getInstance().application
            // Flag 0 asks for no extra package details; a missing version name comes back as an
            // empty string.
            return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        }

        fun postFeatureUpdate(featureUpdate: FeatureUpdate) {
            FeatureUpdateBus().postFeatureUpdate(featureUpdate)
        }
    }

    /** Remote switches of the in-app web view and its picture-in-picture mode. */
    class WebViewSettings {
        /**
         * This is a getter, not a stored value, so the current feature store is fetched on each
         * read.
         */
        private val features get() = ServiceFactory.getInstance().appService.get().getFeatureStore()

        fun isEnabled(): Boolean = features.getBoolean("is_haptik_init_enable", false)

        fun isPipEnabled(): Boolean = features.getBoolean("is_pip_enabled", false)
    }

    /** Generic links that name a tour: the remote switch and the lookup of the tour's next match. */
    class LinkRedirection {
        fun isEnabled(): Boolean = ServiceFactory.getInstance().appService.get().getFeatureStore()
            .getBoolean("enable_generic_url_redirection", false)

        /** The tour's matches for the active game (one answer, then complete; an error on failure). */
        fun fetchMatchInfo(tourId: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> = Observable.create { emitter ->
            val site = ServiceFactory.getInstance().gameConfigService.get().activeGameConfig?.wlsSlug ?: "cricket"
            // Observable.create runs this block on each subscription, so every subscriber sends
            // its own query; the callback later ends the stream with one item and completion, or
            // with an error.
            GraphQlEndpoint.apolloClient().query(FetchMatchInfoFromTourIdQuery(site, tourId))
                .enqueue(object : ApolloCall.Callback<FetchMatchInfoFromTourIdQuery.Data>() {
                    override fun onResponse(response: Response<FetchMatchInfoFromTourIdQuery.Data>) {
                        val data = response.data
                        if (data != null) {
                            emitter.onNext(data)
                            emitter.onComplete()
                        } else {
                            // A response without data becomes an error that carries the tour id,
                            // so subscribers see a failure rather than a stream that ends empty.
                            emitter.tryOnError(IllegalStateException("no match info for tour $tourId"))
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        // tryOnError drops the error when the subscriber has already disposed,
                        // instead of passing it to RxJava's global error handler.
                        emitter.tryOnError(e)
                    }
                })
        }
    }

    companion object {
        private val instance = HaptikSdkProvider()

        @JvmStatic
        fun getInstance(): HaptikSdkProvider = instance
    }
}
