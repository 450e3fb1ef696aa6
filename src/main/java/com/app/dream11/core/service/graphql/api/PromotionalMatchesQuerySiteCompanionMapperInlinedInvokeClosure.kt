/*
 * ResponseFieldMapper for Site. The map method passes the reader straight to
 * PromotionalMatchesQuery.Site.invoke and adds no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class PromotionalMatchesQuerySiteCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PromotionalMatchesQuery.Site> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Site = PromotionalMatchesQuery.Site.invoke(responseReader)
}
