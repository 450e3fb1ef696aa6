/*
 * Writes a nullable list of Flag values, one nested object per element, in list order, using each
 * element's own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQuerySquadMarshallerClosure1x1 : (List<ShmeUpcomingMatchesQuery.Flag>?, ResponseWriter.ListItemWriter) ->
        Unit {
    override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.
forEach {
            listItemWriter.
writeObject(it.marshaller())
        }
    }
}
