/*
 * Reads one item of an images list by passing EdgeImageElementReader to readObject, which hands
 * the nested object reader over to build a MiniProfileQuery.Image.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryEdgeCompanionInvokeImageClosure1x1 : Function1<ResponseReader.ListItemReader, MiniProfileQuery.Image> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.Image {
        return reader.readObject(EdgeImageElementReader)
    }
}
