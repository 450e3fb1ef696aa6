/*
 * Serializes the variables of the wrapped WatchAlneRenLiveQuery into an InputFieldWriter each time
 * marshal is called.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class WatchAlneRenLiveQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: WatchAlneRenLiveQuery
) : InputFieldMarshaller {
    /**
     * Writes site and then matchId every time; an undefined isVideoEnabled is left out entirely
     * rather than written as null.
     */
    override fun marshal(writer:InputFieldWriter) {
        writer.writeString("site", query.site)
        writer.writeInt("matchId", query.matchId)

        // The optional flag is written only when it was explicitly set
        if (query.isVideoEnabled.defined) {
            writer.writeBoolean("isVideoEnabled", query.isVideoEnabled.value)
        }
    }
}
