/*
 * Builds GetSavedCardDetailQuery.Data from an Apollo ResponseReader by handing the reader straight
 * to the Data companion's invoke function, adding no logic.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetSavedCardDetailQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetSavedCardDetailQuery.Data> {
  override fun map(responseReader: ResponseReader): GetSavedCardDetailQuery.Data =
      GetSavedCardDetailQuery.Data.invoke(responseReader)
}
