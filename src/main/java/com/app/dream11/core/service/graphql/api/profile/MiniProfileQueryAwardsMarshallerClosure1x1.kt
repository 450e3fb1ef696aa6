/*
 * Writes every edge of a list as a nested object through that edge's own marshaller, keeping list
 * order, and writes no items when the list is null.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MiniProfileQueryAwardsMarshallerClosure1x1 :
    Function2<List<MiniProfileQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(`value`: List<MiniProfileQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
