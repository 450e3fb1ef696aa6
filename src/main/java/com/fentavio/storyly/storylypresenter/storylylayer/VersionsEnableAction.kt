/*
 * Calls UiVersions.syncLayer with the captured versions and widget, passing true where
 * VersionsDisableAction passes false.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import o.UiVersions

internal class VersionsEnableAction(
    private val versions: UiVersions,
    private val widget: Widget
) : () -> Unit {
    override fun invoke() {
        UiVersions.syncLayer(versions, widget, true, 2)
    }
}
