/*
 * A function object that marks an image view as copied by tinting it, swapping in the copied
 * drawable and then running the copy animation.
 */
package com.fentavio.storyly.storylypresenter.share

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import common.CopyAnimator
import common.R

class CopiedIconAction(
    private val imageView: ImageView,
    private val animator: CopyAnimator,
    private val duration: Long
) : () -> Unit {

    override fun invoke() {
        // Change icon color and icon
        imageView.setColorFilter(Color.parseColor("#01EA85"))
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, R.drawable.st_copied))

        // Runs for the given duration with a null completion callback.
        CopyAnimator.apply(imageView, duration, null)
    }
}
