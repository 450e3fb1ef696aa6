/*
 * Adapts WinnerBreakup.invoke to Apollo's ResponseFieldMapper interface, so map turns a
 * ResponseReader over a WinnerBreakup object into that parsed WinnerBreakup value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryWinnerBreakupCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(responseReader)
}
