/*
 * Wraps the companion invoke of OffersQuery.VideoTn as a stateless function object, which the
 * video list closure hands to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsVideoTnReader : Function1<ResponseReader, OffersQuery.VideoTn> {
    override fun invoke(reader: ResponseReader): OffersQuery.VideoTn = OffersQuery.VideoTn.invoke(reader)
}
