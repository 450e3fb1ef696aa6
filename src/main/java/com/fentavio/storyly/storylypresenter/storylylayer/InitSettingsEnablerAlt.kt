/*
 * Sets initSettings on the captured versions to true, then invokes its initAction, so the action
 * runs with the flag already on.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import o.UiVersions

internal class InitSettingsEnablerAlt(
    private val versions: UiVersions
) : () -> Unit {
    override fun invoke() {
        versions.initSettings = true
        versions.initAction.invoke()
    }
}
