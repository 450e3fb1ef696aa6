package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a single [OffersQuery.Site].
 */
internal object OffersQueryDataCompanionInvokeSiteClosure1x1 : unregisterForContextMenu<handleOnBackPressed, OffersQuery.Site> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Site {
        // All field reading is left to the site's companion invoke on this reader.
        return OffersQuery.Site.invoke(reader)
    }

}
