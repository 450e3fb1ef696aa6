/*
 * Two ValueConsumer adapters that ignore the consumed value and forward to ResponseFetcher's
 * static methods, passing load their fetcher and listener and handleResult their fetcher.
 */
package app

import com.alralin.commons.ResponseListener

class FetcherCallbacks {

    class LoadCallback(
        @JvmField val fetcher: ResponseFetcher,
        @JvmField val listener: ResponseListener<*>
    ) : ValueConsumer {

        override fun accept(unused: Any?) {
            ResponseFetcher.load(fetcher, listener)
        }
    }

    class ResultCallback(@JvmField val fetcher: ResponseFetcher) : ValueConsumer {

        override fun accept(unused: Any?) {
            ResponseFetcher.handleResult(fetcher)
        }
    }
}
