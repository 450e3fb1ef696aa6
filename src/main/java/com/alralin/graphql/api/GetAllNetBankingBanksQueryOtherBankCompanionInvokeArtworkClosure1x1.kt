/*
 * Wraps Artwork1's companion invoke as a function object, so the artwork nested in an OtherBank is
 * parsed from its reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetAllNetBankingBanksQueryOtherBankCompanionInvokeArtworkClosure1x1 :
        (ResponseReader) -> GetAllNetBankingBanksQuery.Artwork1 {
    override fun invoke(reader: ResponseReader): GetAllNetBankingBanksQuery.Artwork1 =
            GetAllNetBankingBanksQuery.Artwork1.invoke(reader)
}
