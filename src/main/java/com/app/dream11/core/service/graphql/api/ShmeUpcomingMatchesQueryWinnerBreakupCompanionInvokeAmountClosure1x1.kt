/*
 * A stateless singleton Function1 that turns a ResponseReader into an Amount by delegating to
 * Amount.invoke, usable wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryWinnerBreakupCompanionInvokeAmountClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount> {
    override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Amount = ShmeUpcomingMatchesQuery.Amount.invoke(reader)
}
