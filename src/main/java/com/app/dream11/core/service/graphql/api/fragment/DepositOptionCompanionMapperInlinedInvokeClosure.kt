/*
 * Wraps the companion factory of DepositOption as an Apollo ResponseFieldMapper, so each map call
 * reads a whole DepositOption from the reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositOptionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption> {
  override fun map(responseReader: ResponseReader): DepositOption {
    return DepositOption.invoke(responseReader)
  }
}
