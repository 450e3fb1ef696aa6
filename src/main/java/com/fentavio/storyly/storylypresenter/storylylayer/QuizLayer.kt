/*
 * Lays out up to four options under a question in rows of equal height. Each option is a frame
 * that stacks a plain background, a faded image, a title, an icon and a transparent highlight. The
 * first tap stores the index in SharedPreferences by layer id and reports QuizAnswered. It then
 * scales the highlight and runs a ValueAnimator whose QuizOptionAnimationListener is told when it
 * ends. A quiz seen again finds the stored index in setupLayer and calls that listener's
 * onAnimationEnd directly, with duration 0. storylyLayer and onUserReaction must be set before
 * setup.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.storyly.R
import com.fentavio.storyly.analytics.AnalyticsEvent
import common.QuizLayerData
import common.ReactionPayload
import common.SafeFrame
import common.StorylyConfig
import common.StorylyLayerItem
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.roundToInt

/**
 * A quiz: the question over its options. The first tap on an option answers the quiz: it is
 * reported, the option pops and, when that ends, every option shows whether it was right.
 */
internal class QuizLayer(context: Context, private val config: StorylyConfig) : LayerBase(context) {

    /**
     * Only one mode exists, so the when in createDrawable has a single branch.
     */
    enum class Mode { ALL }

    /**
     * Must be assigned before the first answer; select passes null as the final callback.
     */
    internal lateinit var onUserReaction: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit

    /**
     * Must be set before setup; the question, the options, the answer index and showCorrect all
     * come from it.
     */
    internal lateinit var storylyLayer: QuizLayerData

    /**
     * Filled by setupLayer in option order, so the list index matches the option index; resetLayer
     * empties it.
     */
    val optionViews: MutableList<QuizOptionView> = mutableListOf()

    /** Option letters, indexed like the options. */
    val optionNames: List<Int> = listOf(R.string.st_quiz_option_a, R.string.st_quiz_option_b, R.string.st_quiz_option_c, R.string.st_quiz_option_d)

    /**
     * Throws until storylyLayer is assigned.
     */
    val showCorrect: Boolean
        get() = storylyLayer.showCorrect

    /** The option picked, null until the quiz is answered. */
    var selectedIndex: Int? = null
        /**
         * Guards select: once it is set, further taps are ignored until resetLayer clears it.
         */
        private set

    /**
     * Built once by its factory and then reused, so its children have to be removed before the
     * next setup.
     */
    private val column: LinearLayout by lazy(QuizLayoutFactory(context))

    /** The answers given, by layer id, so a quiz seen again shows its result. */
    private val quizResults: SharedPreferences by lazy(QuizResultsPrefsFactory(context))

    private val questionView: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }
    }

    override fun setupLayer(safeFrame: SafeFrame) {
        // Clears the previous setup's options first; otherwise optionViews would keep growing and
        // the reused column would hold old rows.
        resetLayer()
        val width = safeFrame.width * storylyLayerItem.width / 100f
        val height = safeFrame.height * storylyLayerItem.height / 100f
        layoutParams = positionLayoutParams(
            LayoutParams(width.roundToInt(), height.roundToInt()),
            storylyLayerItem.position.x, storylyLayerItem.position.y, safeFrame.x, safeFrame.y
        )
        // Takes at most as many options as there are letters, which is four; a null list gives
        // none.
        val options = storylyLayer.optionTexts.orEmpty().take(optionNames.size)
        // The question and each option get one equal row: a layer 500 px high with four options
        // has rows of 100 px.
        val rowHeight = (height / (options.size + 1)).roundToInt()
        // Half the row height rounds each row into a pill shape.
        val radius = rowHeight / 2f

        questionView.typeface = config.layerStyling().typeface()
        questionView.text = storylyLayer.question
        column.addView(questionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight))

        options.forEachIndexed { index, text ->
            val option = QuizOptionView(context)
            // Marks the option at answerIndex; if that index is outside the options, no option is
            // marked.
            option.rightAnswer = storylyLayer.answerIndex == index
            option.plainImage.setImageDrawable(createGradient(radius, intArrayOf(Color.WHITE), 1f))
            option.titleText.typeface = config.layerStyling().typeface()
            option.titleText.setTextColor(Color.BLACK)
            option.titleText.text = text
            // fill is copied for the later children, so each view holds its own params object.
            val fill = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            option.addView(option.plainImage, fill)
            option.addView(option.fadedImage, FrameLayout.LayoutParams(fill))
            option.addView(option.titleText, FrameLayout.LayoutParams(fill))
            // A square half a row wide, pinned to the end and centred vertically.
            option.addView(option.fadedIcon, FrameLayout.LayoutParams(rowHeight / 2, rowHeight / 2, Gravity.END or Gravity.CENTER_VERTICAL))
            // The container is the highlight that pops over the picked option
            option.container.alpha = 0f
            // Half-alpha white, with the same radius as the option.
            option.container.background = createGradient(radius, intArrayOf(Color.WHITE), 0.5f)
            option.addView(option.container)
            // A tap calls select with this option's index and radius.
            option.setOnClickListener { select(index, radius) }
            column.addView(option, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight))
            optionViews.add(option)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val stored = quizResults.getInt(storylyLayerItem.id, -1)
        // Only an index within the current options is restored; a larger stored index, or -1 for
        // none, is ignored.
        if (stored in optionViews.indices) {
            selectedIndex = stored
            // No animator runs for a stored answer: the listener's end callback is called
            // directly, with duration 0.
            QuizOptionAnimationListener(optionViews[stored], this, 0, radius, stored, radius).onAnimationEnd(ValueAnimator())
        }
    }

    private fun select(index: Int, radius: Float) {
        // Only the first tap counts.
        if (selectedIndex != null) return
        selectedIndex = index
        quizResults.edit().putInt(storylyLayerItem.id, index).apply()
        // getOrNull keeps an index past the end of optionTexts from throwing.
        val answer = storylyLayer.optionTexts?.getOrNull(index) ?: ""
        onUserReaction(
            AnalyticsEvent.QuizAnswered,
            storylyLayerItem,
            storylyLayerItem.content.createPayload(storylyLayerItem, answer),
            buildJsonObject { put("activity", index.toString()) },
            null
        )
        val option = optionViews[index]
        // The highlight becomes visible and grows to 105 percent over 300 ms. Clearing the
        // listener drops any listener left on the view's animator from before.
        option.container.alpha = 1f
        option.container.animate().setDuration(ANIMATION_DURATION).scaleX(1.05f).scaleY(1.05f).setListener(null)
        // Runs alongside the scaling. Its QuizOptionAnimationListener gets the picked option, its
        // index and the duration, and it is the same listener a stored answer calls with 0.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addListener(QuizOptionAnimationListener(option, this@QuizLayer, ANIMATION_DURATION, radius, index, radius))
            start()
        }
    }

    override fun resetLayer() {
        selectedIndex = null
        // Empties each option's highlight container before the list and the views are dropped.
        optionViews.forEach { it.container.removeAllViews() }
        optionViews.clear()
        column.removeAllViews()
        removeAllViews()
    }

    /** A rounded rectangle filled with the colors (a gradient when there are several) at the given alpha. */
    fun createGradient(radius: Float, colors: IntArray, alpha: Float): Drawable {
        // Two or more colors make a left-to-right gradient, a single color gives a solid fill, and
        // no colors give transparent.
        val drawable = if (colors.size > 1) {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        } else {
            GradientDrawable().apply { setColor(colors.firstOrNull() ?: Color.TRANSPARENT) }
        }
        drawable.cornerRadius = radius
        // An alpha of 0.5 becomes 128 of 255, because 127.5 rounds up.
        drawable.alpha = (alpha * 255).roundToInt()
        return drawable
    }

    companion object {
        private const val ANIMATION_DURATION = 300L

        /**
         * An option's result background: the color with the primary corner radius; the secondary
         * radius is used for the stroke's corners when a stroke width is given.
         */
        fun createDrawable(mode: Mode, primary: Float, secondary: Float, strokeWidth: Int, color: Int, context: Context): Drawable =
            GradientDrawable().apply {
                setColor(color)
                cornerRadius = when (mode) {
                    // With a stroke the secondary radius is used, so a stroke width of 2 picks
                    // secondary; without a stroke the radius is primary.
                    Mode.ALL -> if (strokeWidth > 0) secondary else primary
                }
                // The stroke uses the same color as the fill.
                if (strokeWidth > 0) setStroke(strokeWidth, color)
            }
    }
}
