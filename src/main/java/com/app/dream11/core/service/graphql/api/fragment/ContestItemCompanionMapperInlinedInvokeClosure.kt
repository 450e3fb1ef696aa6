/*
 * Apollo ResponseFieldMapper whose map sends the reader straight to ContestItem's companion
 * invoke, so a whole ContestItem can be read where a mapper is required.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem>
{
    override fun map( responseReader: ResponseReader): ContestItem= ContestItem.invoke(responseReader)
}
