/*
 * Calls UiVersions.syncLayer with the captured versions and widget, passing false where
 * VersionsEnableAction passes true.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import o.UiVersions

internal class VersionsDisableAction(
    private val versions: UiVersions,
    private val widget: Widget
) : () -> Unit {
    override fun invoke() {
        UiVersions.syncLayer(versions, widget, false, 2)
    }
}
