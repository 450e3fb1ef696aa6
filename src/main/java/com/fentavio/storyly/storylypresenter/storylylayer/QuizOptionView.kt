/*
 * Holds the child views of one quiz answer option, along with whether that option is the right
 * answer. Each part is built lazily from the view's context on first access. Several parts start
 * fully transparent (alpha 0), so they stay invisible until a caller raises their alpha. The text
 * views are hidden from accessibility services. The accessor functions return the same lazy
 * instances, so every call sees one shared view per part.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji.widget.EmojiTextView

internal class QuizOptionView(context: Context) : FrameLayout(context) {

    /**
     * Defaults to false and is read back through isCorrect.
     */
    var rightAnswer: Boolean = false

    val plainImage: ImageView by lazy {
        ImageView(context)
    }

    val fadedImage: ImageView by lazy {
        ImageView(context).apply {
            alpha = 0F
        }
    }

    val darkText: TextView by lazy {
        TextView(context).apply {
            setTextColor(Color.BLACK)
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    val titleText: TextView by lazy {
        TextView(context).apply {
            // Caps the title at two lines, ends longer text with an ellipsis, and pins the text to
            // the bottom edge.
            maxLines = 2
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextColor(Color.WHITE)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.BOTTOM
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    val shadowIcon: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            // Set non-clickable so the icon does not handle taps itself.
            isClickable = false
        }
    }

    val emojiText: EmojiTextView by lazy {
        EmojiTextView(context).apply {
            alpha = 0F
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    val spacerView: View by lazy {
        View(context)
    }

    val fadedIcon: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
            alpha = 0F
        }
    }

    val actionIcon: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
        }
    }

    val hiddenImage: ImageView by lazy {
        ImageView(context).apply {
            alpha = 0F
        }
    }

    val container: RelativeLayout by lazy {
        RelativeLayout(context).apply {
            // A runtime-generated id lets RelativeLayout rules or findViewById target this
            // container.
            id = View.generateViewId()
        }
    }

    // The names the quiz layer's result animation reads the option's parts by.
    fun checkView(): RelativeLayout = container

    /**
     * Returns fadedIcon, the transparent one, rather than actionIcon or shadowIcon.
     */
    fun iconView(): AppCompatImageView = fadedIcon

    fun overlayView(): ImageView = fadedImage

    fun labelView(): EmojiTextView = emojiText

    val isCorrect: Boolean
        get() = rightAnswer

    fun container(): RelativeLayout = container
}
