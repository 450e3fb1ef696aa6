/*
 * Gives the mutation's response parsing as a ResponseFieldMapper, handing each reader to the Data
 * companion factory to build the top-level result.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AmazonpayOrderMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AmazonpayOrderMutation.Data> {
    public override fun map(responseReader: ResponseReader): AmazonpayOrderMutation.Data = AmazonpayOrderMutation.Data.Companion.invoke(reader = responseReader)
}
