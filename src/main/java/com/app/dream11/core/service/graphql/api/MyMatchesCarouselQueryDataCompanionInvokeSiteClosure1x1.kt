/*
 * A singleton function object that lets the Site companion's invoke be passed wherever a
 * ResponseReader-to-Site function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryDataCompanionInvokeSiteClosure1x1 :
    Function1<ResponseReader, MyMatchesCarouselQuery.Site> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Site =
      MyMatchesCarouselQuery.Site.invoke(reader)
}
