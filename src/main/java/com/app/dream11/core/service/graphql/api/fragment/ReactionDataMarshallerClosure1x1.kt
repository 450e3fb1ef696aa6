/*
 * Writes each TopReaction of a nullable list through the list item writer; a null list writes
 * nothing, and a null element passes a null marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ReactionDataMarshallerClosure1x1 :
    (List<ReactionData.TopReaction?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ReactionData.TopReaction?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { reaction -> listItemWriter.writeObject(reaction?.marshaller()) }
    }
}
