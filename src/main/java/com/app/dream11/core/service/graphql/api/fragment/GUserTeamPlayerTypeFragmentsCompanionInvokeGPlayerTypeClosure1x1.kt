/*
 * Exposes GPlayerType's companion invoke as a plain function that reads a GPlayerType fragment
 * from a response reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamPlayerTypeFragmentsCompanionInvokeGPlayerTypeClosure1x1 : (ResponseReader) -> GPlayerType {
    override fun invoke(responseReader: ResponseReader): GPlayerType {
        return GPlayerType.invoke(responseReader)
    }
}
