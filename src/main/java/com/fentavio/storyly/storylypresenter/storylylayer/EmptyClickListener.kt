/*
 * A shared click listener whose handler ignores every click it receives.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
