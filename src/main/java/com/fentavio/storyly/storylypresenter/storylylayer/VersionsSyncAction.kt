/*
 * Calls UiVersions.syncLayer with the captured versions and page, passing null and 6 as the
 * remaining arguments.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import o.UiVersions

internal class VersionsSyncAction(
    private val versions: UiVersions,
    private val page: Page
) : () -> Unit {
    override fun invoke() {
        UiVersions.syncLayer(versions, page, null, 6)
    }
}
