/*
 * Writes a WinnerBreakup1 list into a ListItemWriter one element at a time, in list order, each
 * through its own marshaller. A null or empty list adds no elements.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ShmeUpcomingMatchesQueryDisplayContest1MarshallerClosure1x1 :
        Function2<List<ShmeUpcomingMatchesQuery.WinnerBreakup1>?, ListItemWriter, Unit> {
    override fun invoke(list: List<ShmeUpcomingMatchesQuery.WinnerBreakup1>?, listItemWriter: ListItemWriter) {
        if (list != null) {
            for (breakup in list) {
                listItemWriter.writeObject(breakup.marshaller())
            }
        }
    }
}
