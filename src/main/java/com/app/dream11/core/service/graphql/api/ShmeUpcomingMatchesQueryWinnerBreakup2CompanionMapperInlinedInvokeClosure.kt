/*
 * Adapts WinnerBreakup2.invoke to Apollo's ResponseFieldMapper interface, so map turns a
 * ResponseReader over a WinnerBreakup2 object into that parsed WinnerBreakup2 value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryWinnerBreakup2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup2> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke(responseReader)
}
