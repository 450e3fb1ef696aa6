/*
 * Writes each FlagWithName in a nullable list as a nested object through that element's
 * marshaller, keeping list order; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQuerySquadMarshallerClosure1x2 : (List<ShmeUpcomingMatchesQuery.FlagWithName>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.
forEach {
            listItemWriter.
writeObject(it.marshaller())
        }
    }
}
