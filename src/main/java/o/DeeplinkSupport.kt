/*
 * A process-wide singleton that hands a URL to a lazily built DeepLinkManager and returns whatever
 * its resolveNavigation result yields from get().
 */
package o

import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.FlowState
import common.DeepLinkManager
import common.RepositoryProvider

/** Turns a deep link into the screen it opens, through the app's deep-link manager. */
class DeeplinkSupport private constructor() {
    /**
     * Built on the first resolve, so the data-holder provider and a new RepositoryProvider are
     * only taken when a link is first resolved.
     */
    private val manager by lazy { DeepLinkManager(DataHolderFactory.getInstance().provider, RepositoryProvider()) }

    /** The flow state the link opens; null when it names no screen. */
    fun resolve(url: String): FlowState? = manager.resolveNavigation(url).get()

    companion object {
        private val INSTANCE by lazy { DeeplinkSupport() }

        @JvmStatic
        fun instance(): DeeplinkSupport = INSTANCE
    }
}
