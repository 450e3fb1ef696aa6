/*
 * Supplies a new BlurView built on the captured context each time this factory function is
 * invoked.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import com.fentavio.storyly.util.ui.blur.BlurView

internal class BlurViewFactory(
    private val context: Context
) : () -> BlurView {
    override fun invoke(): BlurView = BlurView(context)
}
