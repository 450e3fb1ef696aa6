/*
 * When the option animation ends, this moves every quiz option into its revealed state. It fades
 * out the given option's container, then handles each option view in turn. For each one it sets
 * TalkBack text saying whether the option is correct and installs a gradient icon. It tints the
 * overlays of options other than the selected one with the right-answer or wrong-answer color,
 * then fades in icons, overlays and labels. Index i in optionViews, optionNames, optionTexts and
 * optionAltTexts must describe the same option.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.Animator
import android.view.View
import com.fentavio.storyly.config.styling.StylingColor
import common.R
import common.colorWithAlpha
import common.requestAccessibilityFocus

/**
 * primary and secondary are passed on to the drawable builders. A null selectedIndex matches no
 * index, so every option then gets an overlay color and none requests focus.
 */
internal class QuizOptionAnimationListener(
    private val option: QuizOptionView,
    private val layer: QuizLayer,
    private val duration: Long,
    private val primary: Float,
    private val selectedIndex: Int?,
    private val secondary: Float,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Only the end callback does any work; the start, repeat and cancel callbacks are empty.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Animate answers
        option.container().animate().setDuration(duration).alpha(0.0f).scaleY(1f).scaleX(1f)
        // optionNames is read at each view index, and so are the two text lists when they are
        // non-null, so they must be at least as long as optionViews. A null text list gives empty
        // strings.
        layer.optionViews.forEachIndexed { index, view ->
            // TalkBack
            val optionText = layer.resources.getString(layer.optionNames[index])
            val (firstText, secondText)  = Pair(
                layer.storylyLayer.optionTexts?.get(index) ?: "",
                layer.storylyLayer.optionAltTexts?.get(index) ?: ""
            )
            // Both texts fill the resource's two placeholders. For example, "Cat" and "A cat
            // photo" become one combined alt string.
            val altText = layer.resources.getString(R.string.st_desc_image_quiz_alt_text, firstText, secondText)
            view.checkView().apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // The after-answer wording follows the view's own isCorrect flag, not answerIndex.
                contentDescription = resources.getString(
                    if (view.isCorrect) R.string.st_desc_quiz_after_sngl_true else R.string.st_desc_quiz_after_sngl_false,
                    optionText,
                    altText
                )
            }

            // Every option's icon gets the same gradient built from primary, whether or not it is
            // faded in later.
            view.iconView().setImageDrawable(
                layer.createGradient(primary, intArrayOf(colorWithAlpha(-1, 0.2f)), 1.0f)
            )

            // Colors
            if ((selectedIndex == index).not()) {
                // Inside this branch, the option at answerIndex gets the right-answer color and
                // every other option gets the wrong-answer color; each falls back to a
                // StylingColor default when unset. Example: with answerIndex 2 and selectedIndex
                // 0, option 0 keeps its overlay, options 1 and 3 get the wrong color and option 2
                // gets the right color.
                if (layer.storylyLayer.answerIndex != index) {
                    // add color to unselected
                    view.overlayView().setImageDrawable(
                        QuizLayer.createDrawable(
                            QuizLayer.Mode.ALL,
                            primary,
                            secondary,
                            0,
                            (layer.storylyLayer.wrongAnswerColor ?: StylingColor.COLOR_FFB8B9.toColorData()).colorInt,
                            layer.context,
                        )
                    )
                } else {
                    view.overlayView().setImageDrawable(
                        QuizLayer.createDrawable(
                            QuizLayer.Mode.ALL,
                            primary,
                            secondary,
                            0,
                            (layer.storylyLayer.rightAnswerColor ?: StylingColor.COLOR_51C41A.toColorData()).colorInt,
                            layer.context,
                        )
                    )
                }
            }

            // Icons fade in only after a wrong selection, and never on the selected option.
            // Example: answerIndex 2 and selectedIndex 0 fade in icons 1, 2 and 3, while a correct
            // selection of 2 fades in none.
            if (selectedIndex != layer.storylyLayer.answerIndex && selectedIndex != index) {
                view.iconView().animate().setDuration(duration).alpha(1.0f)
            }

            // Overlays and labels fade in for every option, including the selected one whose
            // overlay was not replaced.
            view.overlayView().animate().setDuration(duration).alpha(1.0f)

            view.labelView().animate().setDuration(duration).alpha(1.0f)

            // Focus moves to the selected option's check view only when showCorrect is set.
            if (layer.showCorrect && (selectedIndex == index)) {
                requestAccessibilityFocus(view.checkView())
            }
        }
    }
}
