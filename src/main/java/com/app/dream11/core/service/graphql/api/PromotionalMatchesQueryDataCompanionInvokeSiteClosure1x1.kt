/*
 * A reader function that builds one Site from a ResponseReader by delegating to the Site
 * companion's invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryDataCompanionInvokeSiteClosure1x1 :
    Function1<ResponseReader, PromotionalMatchesQuery.Site> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Site =
      PromotionalMatchesQuery.Site.invoke(reader)
}
