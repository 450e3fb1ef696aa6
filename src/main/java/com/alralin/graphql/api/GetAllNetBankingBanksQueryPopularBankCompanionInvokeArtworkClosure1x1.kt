/*
 * Wraps Artwork's companion invoke as a function object, so the artwork nested in a PopularBank is
 * parsed from its reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetAllNetBankingBanksQueryPopularBankCompanionInvokeArtworkClosure1x1 :
        (ResponseReader) -> GetAllNetBankingBanksQuery.Artwork {
    override fun invoke(reader: ResponseReader): GetAllNetBankingBanksQuery.Artwork =
            GetAllNetBankingBanksQuery.Artwork.invoke(reader)
}
