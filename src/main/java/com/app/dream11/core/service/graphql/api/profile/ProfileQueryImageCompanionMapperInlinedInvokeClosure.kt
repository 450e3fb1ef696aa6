/*
 * Lets Apollo parse an Image through ResponseFieldMapper: map hands its reader, as the run
 * receiver, to Image.invoke and returns that result without reading anything itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Image
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryImageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Image> {
    override fun map(responseReader: ResponseReader): Image = responseReader.run {
        Image.invoke(this)
    }
}
