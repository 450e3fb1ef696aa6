/*
 * Writes an edges list into a list-item writer, one object per element, each through that Edge's
 * own marshaller; a null list writes nothing, and a null element passes null instead of a
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestListForGroupQueryGetContestListGroupMarshallerClosure1x1 : Function2<List<ContestListForGroupQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<ContestListForGroupQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
