/*
 * Wraps the companion factory of DepositOption.Meta as an Apollo ResponseFieldMapper, so each map
 * call reads a Meta from the supplied reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositOptionMetaCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption.Meta> {
  override fun map(responseReader: ResponseReader): DepositOption.Meta {
    return DepositOption.Meta.invoke(responseReader)
  }
}
