/*
 * Returns the login feature from the shared component registry on each call.
 */
package com.app.dream11.react

import o.AppComponents
import common.LoginFeature

object LoginFeatureProvider: () -> LoginFeature{
    override fun invoke() = AppComponents.getInstance().loginFeature()
}
