/*
 * Reads one element of a winner-breakup list: readObject opens the element as an object, and
 * DisplayContest1WinnerBreakupItemReader builds the WinnerBreakup1 from that object's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeWinnerBreakupClosure1x1 :
        Function1<ListItemReader, ShmeUpcomingMatchesQuery.WinnerBreakup1> {
    override fun invoke(reader: ListItemReader): ShmeUpcomingMatchesQuery.WinnerBreakup1 =
            reader.readObject<ShmeUpcomingMatchesQuery.WinnerBreakup1>(
                    DisplayContest1WinnerBreakupItemReader)
}
