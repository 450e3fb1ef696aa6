package o

import common.DeepLinkingFeature

/**
 * Reads the app's components on every call, so nothing is cached here.
 */
object ComponentGetter2 : () -> DeepLinkingFeature {
    override fun invoke() =
        AppComponents.getInstance().deepLinkingFeature()
}
