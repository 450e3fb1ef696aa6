package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import kotlin.Function1 as unregisterForContextMenu

/**
 * Reads a single [OffersQuery.Site].
 */
internal object OffersQueryDataCompanionInvokeSiteClosure1x1 : unregisterForContextMenu<handleOnBackPressed, OffersQuery.Site> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Site {
        // All field reading is left to the site's companion invoke on this reader.
        return OffersQuery.Site.invoke(reader)
    }

}
