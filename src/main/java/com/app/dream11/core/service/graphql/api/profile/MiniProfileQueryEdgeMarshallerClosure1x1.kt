/*
 * Writes every image of a list as a nested object through that image's own marshaller, keeping
 * list order, and writes no items when the list is null.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MiniProfileQueryEdgeMarshallerClosure1x1 :
    Function2<List<MiniProfileQuery.Image>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(`value`: List<MiniProfileQuery.Image>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
