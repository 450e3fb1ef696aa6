/*
 * Wraps Artwork's companion invoke as a function object, so the artwork nested in a NetbankingBank
 * is parsed from its reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetNetBakingBanksQueryNetbankingBankCompanionInvokeArtworkClosure1x1 :
        (ResponseReader) -> GetNetBakingBanksQuery.Artwork {
    override fun invoke(reader: ResponseReader): GetNetBakingBanksQuery.Artwork =
            GetNetBakingBanksQuery.Artwork.invoke(reader)
}
