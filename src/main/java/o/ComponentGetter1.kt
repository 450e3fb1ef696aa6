package o

import common.AppFeature

/**
 * Reads the app's components on every call, so nothing is cached here.
 */
object ComponentGetter1 : () -> AppFeature {
    override fun invoke() =
        AppComponents.getInstance().appFeature()
}
