/*
 * Holds an optional TrustManagerFactory and action lambda, read-only from outside.
 */
package app

import javax.net.ssl.TrustManagerFactory

object OverflowMenu {

    var trustManagerFactory: TrustManagerFactory? = null
        private set
    var actionFunction: (ActionScope.() -> Unit) = {}
        private set
}
