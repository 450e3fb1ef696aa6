/*
 * Sets the versions object's initSettings flag to true before running its initAction, so the
 * action already sees the flag set.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import o.UiVersions

internal class InitSettingsEnabler(
    private val versions: UiVersions
) : () -> Unit {
    override fun invoke() {
        versions.initSettings = true
        versions.initAction.invoke()
    }
}
