/*
 * A stateless singleton Function1 that turns a ResponseReader into an Amount2 by delegating to
 * Amount2.invoke, usable wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryWinnerBreakup2CompanionInvokeAmountClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount2> {
    override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Amount2 = ShmeUpcomingMatchesQuery.Amount2.invoke(reader)
}
