/*
 * Maps a response into PaymentSectionsQuery.Data by passing the ResponseReader straight to
 * Data.invoke; the mapper holds no state of its own.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentSectionsQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<PaymentSectionsQuery.Data> {
  override fun map(responseReader: ResponseReader): PaymentSectionsQuery.Data = PaymentSectionsQuery.Data
      .invoke(responseReader)
}
