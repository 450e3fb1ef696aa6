package com.app.dream11.core.service.graphql.api.fragment

import runtime.ResponseReader

/**
 * Reads one index list item; a null element stays null.
 */
internal object GRecommendedProfileCompanionInvokeIndexClosure1x1 : Function1<ResponseReader.ObjectReader, Int?> {
  public override fun invoke(reader: ResponseReader.ObjectReader): Int? = reader.readInt()
}
