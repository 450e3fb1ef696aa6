/*
 * Wraps GPlayerRole.invoke as a Function1 over ResponseReader, which yields a GPlayerRole fragment
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamPlayerRoleFragmentsCompanionInvokeGPlayerRoleClosure1x1 :
    Function1<ResponseReader, GPlayerRole> {
  override fun invoke(reader: ResponseReader): GPlayerRole = GPlayerRole.invoke(reader)
}
