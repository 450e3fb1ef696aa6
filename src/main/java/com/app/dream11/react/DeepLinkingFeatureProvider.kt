/*
 * Returns the deep-linking feature from the shared component registry on each call.
 */
package com.app.dream11.react

import o.AppComponents
import common.DeepLinkingFeature

object DeepLinkingFeatureProvider : () -> DeepLinkingFeature {
    override fun invoke() = AppComponents.getInstance().deepLinkingFeature()
}
