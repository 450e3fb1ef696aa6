/*
 * Wraps the companion factory of DepositOption.Meta1 as an Apollo ResponseFieldMapper, so each map
 * call reads a Meta1 from the supplied reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositOptionMeta1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption.Meta1> {
  override fun map(responseReader: ResponseReader): DepositOption.Meta1 {
    return DepositOption.Meta1.invoke(responseReader)
  }
}
