/*
 * Declares a provider interface whose nested Converters class holds two identical lambdas that
 * turn a list into an Arrow ListK.
 */
package app

import arrow.core.ListK

interface ListKProvider : TypedProvider<Any>, BaseProvider {
    class Converters {
        /**
         * Both converters wrap a list as an Arrow ListK.
         */
        private val fromListFirst = { it: List<Any?> -> ListK(it) }
        private val fromListSecond = { it: List<Any?> -> ListK(it) }
    }
}
