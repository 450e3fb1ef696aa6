/*
 * Wraps OffersQuery.Site's companion invoke as a stateless Function1 that turns a ResponseReader
 * into an OffersQuery.Site.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.Site].
 */
internal object OffersQueryDataCompanionInvokeSiteClosure1x1 : Function1<ResponseReader, OffersQuery.Site> {
    override fun invoke(reader: ResponseReader): OffersQuery.Site {
        return OffersQuery.Site.invoke(reader)
    }

}
