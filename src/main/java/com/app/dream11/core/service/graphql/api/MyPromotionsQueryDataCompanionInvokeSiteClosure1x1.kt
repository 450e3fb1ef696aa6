/*
 * Exposes MyPromotionsQuery.Site.invoke as a stateless function object, turning a ResponseReader
 * into a Site wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyPromotionsQueryDataCompanionInvokeSiteClosure1x1 : Function1<ResponseReader, MyPromotionsQuery.Site> {
  override fun invoke(reader: ResponseReader): MyPromotionsQuery.Site {
    return MyPromotionsQuery.Site.invoke(reader)
  }
}
