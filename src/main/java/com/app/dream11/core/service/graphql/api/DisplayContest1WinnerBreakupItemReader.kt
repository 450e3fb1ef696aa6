/*
 * Adapts WinnerBreakup1 parsing to a plain function: the given ResponseReader goes straight to
 * WinnerBreakup1's companion invoke, whose result is returned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContest1WinnerBreakupItemReader :
        Function1<ResponseReader, ShmeUpcomingMatchesQuery.WinnerBreakup1> {
    override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup1 =
            ShmeUpcomingMatchesQuery.WinnerBreakup1.invoke(reader)
}
