/*
 * Response field mapper for the whole AccountQuery result: map passes the ResponseReader to
 * AccountQuery.Data.invoke and returns the Data it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Data> {
  override fun map(responseReader: ResponseReader): AccountQuery.Data {
    return AccountQuery.Data.invoke(responseReader)
  }
}
