/*
 * Returns the home feature from the shared component registry on each call.
 */
package com.app.dream11.react

import o.AppComponents
import common.HomeFeature

object HomeFeatureProvider: () -> HomeFeature{
    override fun invoke() = AppComponents.getInstance().homeFeature()
}
