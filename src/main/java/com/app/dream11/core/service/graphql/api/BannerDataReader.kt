/*
 * Wraps the companion invoke of OffersQuery.Data1 as a stateless function object, which the banner
 * data list closure hands to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerDataReader : Function1<ResponseReader, OffersQuery.Data1> {
    override fun invoke(reader: ResponseReader): OffersQuery.Data1 = OffersQuery.Data1.invoke(reader)
}
