/*
 * Wraps MiniProfileQuery.Image parsing as a function value, so a list item reader can build each
 * image object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeImageElementReader : Function1<ResponseReader, MiniProfileQuery.Image> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.Image {
        return MiniProfileQuery.Image(reader)
    }
}
