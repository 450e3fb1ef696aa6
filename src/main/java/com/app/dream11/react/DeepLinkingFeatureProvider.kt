package com.app.dream11.react

import o.AppComponents
import o.DeepLinkingFeature

/**
 * Looks up the deep linking feature from the component singleton on each call, without caching.
 */
object DeepLinkingFeatureProvider : () -> DeepLinkingFeature {
    override fun invoke() = AppComponents.getInstance().deepLinkingFeature()
}
