/*
 * Returns the deposit feature from the shared component registry on each call.
 */
package com.app.dream11.react

import o.AppComponents
import common.DepositFeature

object DepositFeatureProvider :() -> DepositFeature{
    override fun invoke() = AppComponents.getInstance().depositFeature()
}
