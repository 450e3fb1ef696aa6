/*
 * Process-wide singleton that gives each feature object one lazily built instance. Kotlin's lazy
 * synchronizes by default, so concurrent first calls still build just one object. A feature whose
 * getter is never called is never constructed. The companion creates the holder when the class is
 * first used, but that alone creates no features.
 */
package o

import common.AppFeature
import common.ContestFeature
import common.DeepLinkingFeature
import common.DepositFeature
import common.FeatureUpdateBus
import common.HomeFeature
import common.LeagueListingFeature
import common.LoginFeature

/**
 * The app's features, one of each per process, made on first use (the JS modules reach them
 * through the *FeatureProvider getters).
 */
class AppComponents private constructor() {
    /**
     * Constructed on the first appFeature() call; every later call returns the same object.
     */
    private val appFeature by lazy { AppFeature() }
    private val loginFeature by lazy { LoginFeature() }
    private val homeFeature by lazy { HomeFeature() }
    private val depositFeature by lazy { DepositFeature() }
    private val deepLinkingFeature by lazy { DeepLinkingFeature() }
    private val leagueListingFeature by lazy { LeagueListingFeature() }
    private val featureUpdateBus by lazy { FeatureUpdateBus() }
    private val contestFeature by lazy { ContestFeature() }

    fun appFeature(): AppFeature = appFeature

    fun loginFeature(): LoginFeature = loginFeature

    fun homeFeature(): HomeFeature = homeFeature

    fun depositFeature(): DepositFeature = depositFeature

    fun deepLinkingFeature(): DeepLinkingFeature = deepLinkingFeature

    fun leagueListingFeature(): LeagueListingFeature = leagueListingFeature

    fun featureUpdateBus(): FeatureUpdateBus = featureUpdateBus

    fun contestFeatures(): ContestFeature = contestFeature

    companion object {
        private val instance = AppComponents()

        @JvmStatic
        fun getInstance(): AppComponents = instance
    }
}
