package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.Animator
import android.view.Gravity
import android.view.View
import com.fentavio.storyly.storylypresenter.storylylayer.PollLayer.SwapStep
import kotlin.jvm.internal.Ref

/**
 * Animation listener that manages UI state changes during the button swap animation.
 *
 * This listener is used during the button swap animations to change the layout
 * of the poll buttons when each animation step starts.
 *
 * @param step Reference to the current animation step being animated
 * @param layer The PollLayer instance being animated
 * @param labels Pair containing (first option label, second option label) strings
 */
class ButtonSwapAnimatorListener(
    private val step: Ref.ObjectRef<SwapStep>,
    private val layer: PollLayer,
    private val labels: Pair<String, String>
) : Animator.AnimatorListener {
    /**
     * Layout changes happen when a step starts, so step.element must already hold the new step
     * before its animation begins.
     */
    override fun onAnimationStart(animation: Animator) {
        when (step.element) {
            SwapStep.SEPARATE_FORWARD -> {
                layer.middleButton.visibility = View.INVISIBLE
                layer.secondButton.visibility = View.INVISIBLE
                layer.firstButton.gravity = Gravity.LEFT
                layer.firstButton.gravity = Gravity.CENTER
                // Widen by the larger half of the offset when it is odd
                layer.firstButton.right += layer.swapOffset - layer.swapOffset / 2
                layer.firstButton.text = labels.first
            }
            SwapStep.SWAP -> {
                layer.middleButton.visibility = View.INVISIBLE
                layer.firstButton.visibility = View.INVISIBLE
                // Moves left by the smaller half of the offset. With swapOffset 5, the first
                // button widens by 3 and this one shifts by 2.
                layer.secondButton.left -= layer.swapOffset / 2
                layer.secondButton.gravity = Gravity.LEFT
                layer.secondButton.gravity = Gravity.CENTER
                layer.secondButton.text = labels.second
            }
            SwapStep.SEPARATE_BACKWARD -> {
                // On separating back, labels move to the outer edges, vertically centred.
                layer.firstButton.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                layer.firstButton.text = labels.first
                layer.secondButton.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                layer.secondButton.text = labels.second
            }
            else -> Unit
        }
    }

    /**
     * Only start events change the layout. Repeat, end and cancel leave it as is.
     */
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit
}
