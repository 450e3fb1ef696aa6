package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each squad of the list; a null squad is written as a null object.
internal object JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeMarshallerClosure1x1 : Lambda<Unit>(2), Function2<List<JoinWithInviteCodeQuery.Squad?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<JoinWithInviteCodeQuery.Squad?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items at all, while null entries inside a list are still written.
        if (list != null) {
            for (`value` in list) {
                // Items are written in list order, so the output keeps the squads in their
                // original order.
                listItemWriter.writeObject(`value`?.marshaller())
            }
        }
    }
}
