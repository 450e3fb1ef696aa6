/*
 * Wraps OffersQuery.Logo's companion invoke as a stateless Function1 that the logo list closure
 * passes to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.Logo].
 */
internal object CompanyLogoReader : Function1<ResponseReader, OffersQuery.Logo> {
    override fun invoke(reader: ResponseReader): OffersQuery.Logo {
        return OffersQuery.Logo.invoke(reader)
    }
}
