/*
 * Satisfies the ResponseFieldMapper contract for an image by passing the whole ResponseReader to
 * MiniProfileQuery.Image, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryImageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.Image> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Image {
        return MiniProfileQuery.Image(responseReader)
    }
}
