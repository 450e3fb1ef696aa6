package com.alralin.graphql.api

import o.ResponseReader

/**
 * Reads one list item as an Artwork object, delegating field parsing to the nested closure, then
 * casts the result.
 */
internal object CardBinEligibilityQueryTypeCompanionInvokeArtworkClosure1x1 : kotlin.jvm.functions.Function1<ResponseReader.ObjectReader, CardBinEligibilityQuery.Artwork> {
  override fun invoke(reader: ResponseReader.ObjectReader): CardBinEligibilityQuery.Artwork {
    return reader.readObject(CardBinEligibilityQueryTypeCompanionInvokeArtworkClosure1x1x1) as CardBinEligibilityQuery.Artwork
  }
}
