/*
 * A second shared click listener that also ignores every click.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.view.View

object EmptyClickListenerAlt : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
