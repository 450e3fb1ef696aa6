/*
 * Returns the league listing feature from the shared component registry on each call.
 */
package com.app.dream11.react

import o.AppComponents
import common.LeagueListingFeature

object LeagueListingFeatureProvider: () -> LeagueListingFeature{
    override fun invoke() = AppComponents.getInstance().leagueListingFeature()
}
