/*
 * Returns the app feature from the shared component registry on each call.
 */
package com.app.dream11.react

import o.AppComponents
import common.AppFeature

object AppFeatureProvider: () -> AppFeature{
    override fun invoke() = AppComponents.getInstance().appFeature()
}
