/*
 * setupToolbar turns on the action bar's up arrow and hides its own title, so the title shows only
 * through showTitle in the subclass's toolbarLayout. Without a toolbar layout, showTitle does
 * nothing. The up arrow is handled in onOptionsItemSelected as a back press.
 */
package com.alralin.ui

import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import o.ToolbarLayoutBinding

/**
 * Base of the payment SDK's native screens: inflates the screen's view binding, and when the
 * screen has a toolbar shows it with a back arrow and the step's title.
 */
abstract class BaseActivity<B : ViewBinding> : ViewBindingActivity<B>() {

    open fun toolbarLayout(): ToolbarLayoutBinding? = null

    fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun showTitle(title: String) {
        toolbarLayout()?.titleText?.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
