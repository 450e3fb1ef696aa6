/*
 * A stateless singleton Function1 that turns a ResponseReader into an Amount1 by delegating to
 * Amount1.invoke, usable wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryWinnerBreakup1CompanionInvokeAmountClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount1> {
    override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Amount1 = ShmeUpcomingMatchesQuery.Amount1.invoke(reader)
}
