package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class WatchAlneRenLiveQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: WatchAlneRenLiveQuery
) : OnBackPressedCallback {
    /**
     * Writes the query variables by name; site and matchId are always sent.
     */
    override fun marshal(writer:initializeReflectiveFields) {
        writer.`$values`("site", query.site)
        writer.Instrument("matchId", query.matchId)

        // The optional flag is written only when it was explicitly set
        if (query.isVideoEnabled.values) {
            writer.`$values`("isVideoEnabled", query.isVideoEnabled.Instrument)
        }
    }
}
