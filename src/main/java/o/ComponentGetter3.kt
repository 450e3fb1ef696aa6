package o

import common.HomeFeature

/**
 * Reads the app's components on every call, so nothing is cached here.
 */
object ComponentGetter3 : () -> HomeFeature {
    override fun invoke() =
        AppComponents.getInstance().homeFeature()
}
