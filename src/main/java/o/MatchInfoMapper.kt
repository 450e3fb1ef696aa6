/*
 * Keeps one shared MatchInfoSource, built lazily on the app's Apollo client; provider returns a
 * function that yields that same instance each time. getMatchInfo turns Apollo's callback into a
 * cold Observable, so every subscription sends a new query. The Observable then emits the data and
 * completes, or signals an error when the call fails or the response has no data. The query's site
 * comes from the active game config, and any exception or null there gives cricket.
 */
package o

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.GraphQlEndpoint
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import common.FlagManager
import io.reactivex.Observable

/**
 * The match info of a tour (its next active match) for links that name only a tour, and whether
 * such generic links are followed at all (the flag "isGenericUrlRedirectionEnabled").
 */
object MatchInfoMapper {
    const val GENERIC_URL_REDIRECTION_FLAG = "isGenericUrlRedirectionEnabled"
    private const val DEFAULT_SITE = "cricket"

    /**
     * Built when the function returned by provider is first called, not when provider itself is
     * called.
     */
    private val source: MatchInfoSource by lazy { MatchInfoSource(GraphQlEndpoint.apolloClient()) }

    @JvmStatic
    fun provider(): () -> MatchInfoSource = { source }

    class MatchInfoSource(private val apollo: ApolloClient) {
        /** One answer (or the error) for the tour, on the active game's site. */
        fun getMatchInfo(tourId: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> =
            Observable.create { emitter ->
                apollo.query(FetchMatchInfoFromTourIdQuery(site(), tourId))
                    .enqueue(object : ApolloCall.Callback<FetchMatchInfoFromTourIdQuery.Data>() {
                        override fun onResponse(response: Response<FetchMatchInfoFromTourIdQuery.Data>) {
                            val data = response.data
                            if (data != null) {
                                emitter.onNext(data)
                                emitter.onComplete()
                            } else {
                                // tryOnError rather than onError: after disposal the error is
                                // dropped instead of going to RxJavaPlugins' global handler.
                                emitter.tryOnError(IllegalStateException("No match info for tour $tourId: ${response.errors}"))
                            }
                        }

                        override fun onFailure(e: ApolloException) {
                            emitter.tryOnError(e)
                        }
                    })
            }

        /**
         * Comparing to true makes a null or non-Boolean flag count as off.
         */
        fun isGenericUrlRedirectionEnabled(): Boolean = FlagManager.getFlag(GENERIC_URL_REDIRECTION_FLAG) == true

        private fun site(): String =
            runCatching { ServiceFactory.getInstance().gameConfigService.get().activeGameConfig?.getWLSSlug() }
                .getOrNull() ?: DEFAULT_SITE
    }
}
