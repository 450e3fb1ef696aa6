/*
 * Adapts WinnerBreakup1.invoke to Apollo's ResponseFieldMapper interface, so map turns a
 * ResponseReader over a WinnerBreakup1 object into that parsed WinnerBreakup1 value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryWinnerBreakup1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup1> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.WinnerBreakup1.invoke(responseReader)
}
