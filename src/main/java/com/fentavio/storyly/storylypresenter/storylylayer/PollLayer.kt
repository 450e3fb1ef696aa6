/*
 * Builds a question over a rounded row of two option buttons split by a divider, sized from the
 * item's percent width and height in the safe frame. A tap stores the choice in SharedPreferences
 * under the layer id and reports PollAnswered through onUserReaction. It then runs three chained
 * animators, each of which sets a shared step before ButtonSwapAnimatorListener applies the
 * percentage labels. When setupLayer finds a stored vote, it hands that listener the last step
 * directly instead of running the animators. storylyLayer and onUserReaction must be assigned
 * before setup.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.storyly.analytics.AnalyticsEvent
import common.PollLayerData
import common.ReactionPayload
import common.SafeFrame
import common.StorylyConfig
import common.StorylyLayerItem
import common.createRoundedDrawable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * A two-option poll. The first vote is reported, then the buttons swap their option names for the
 * share of votes each option has with this vote counted, in three steps (separate, swap, separate
 * back).
 */
class PollLayer internal constructor(context: Context, private val config: StorylyConfig) : LayerBase(context) {

    /**
     * NONE until the first animator starts; each step's animator sets its own value when it
     * starts.
     */
    enum class SwapStep { NONE, SEPARATE_FORWARD, SWAP, SEPARATE_BACKWARD }

    /**
     * Must be assigned before a vote; the vote passes null for the final callback.
     */
    internal lateinit var onUserReaction: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit

    /**
     * Must be set before setup, which reads the question and options; results reads the vote
     * counts from it.
     */
    internal lateinit var storylyLayer: PollLayerData

    val firstButton: TextView by lazy { optionButton() }
    val secondButton: TextView by lazy { optionButton() }

    /** The divider between the options while they show their names. */
    val middleButton: TextView by lazy { optionButton().apply { text = "|" } }

    /** How far the buttons move apart while swapping, in pixels. */
    var swapOffset: Int = 0
        /**
         * Five percent of the layer width, set by setupLayer: a layer 400 px wide gives 20.
         */
        private set

    /** 0 or 1 after a vote, null before. */
    var votedIndex: Int? = null
        /**
         * Set by a vote or by a stored result; while it is non-null, vote ignores taps.
         */
        private set

    /** The votes given, by layer id, so a poll seen again shows its results. */
    private val pollResults: SharedPreferences by lazy(getPollResultsPreferencesProvider(context))

    /**
     * These views are made once and reused on every setup, which is why resetLayer strips their
     * children first.
     */
    private val questionView: TextView by lazy { TextView(context).apply { gravity = Gravity.CENTER } }
    private val row: LinearLayout by lazy { LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL } }
    private val column: LinearLayout by lazy { LinearLayout(context).apply { orientation = LinearLayout.VERTICAL } }

    /**
     * Each call makes a new view, so each lazy button gets its own TextView.
     */
    private fun optionButton() = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
    }

    override fun setupLayer(safeFrame: SafeFrame) {
        // The reused row, column and buttons still sit in their old parents, and adding them again
        // without this reset would throw.
        resetLayer()
        // Example: a safe frame 1000 px wide and an item width of 40 give a layer 400 px wide.
        val width = safeFrame.width * storylyLayerItem.width / 100f
        val height = safeFrame.height * storylyLayerItem.height / 100f
        layoutParams = positionLayoutParams(
            LayoutParams(width.roundToInt(), height.roundToInt()),
            storylyLayerItem.position.x, storylyLayerItem.position.y, safeFrame.x, safeFrame.y
        )
        swapOffset = (width * 0.05f).roundToInt()
        // The question and all three buttons take the config's layer typeface.
        listOf(questionView, firstButton, secondButton, middleButton).forEach { it.typeface = config.layerStyling().typeface() }
        questionView.text = storylyLayer.question
        firstButton.text = storylyLayer.firstOption
        secondButton.text = storylyLayer.secondOption
        // The corner radius is a quarter of the layer height, for example 50 px for a layer 200 px
        // high.
        row.background = row.createRoundedDrawable(Color.WHITE, height / 4f)
        // Equal weights split the row evenly between the two options, with the divider at its
        // natural width between them.
        row.addView(firstButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        row.addView(middleButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        row.addView(secondButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        // The question and the option row each take half of the layer height.
        column.addView(questionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        column.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        firstButton.setOnClickListener { vote(0) }
        secondButton.setOnClickListener { vote(1) }

        // -1 stands for no stored vote, and any value other than 0 or 1 is treated the same way.
        val stored = pollResults.getInt(storylyLayerItem.id, -1)
        if (stored == 0 || stored == 1) {
            votedIndex = stored
            val (first, second) = results(stored)
            // A stored vote skips the animators: the listener is handed the last step directly,
            // together with a throwaway ValueAnimator.
            val step = Ref.ObjectRef<SwapStep>().apply { element = SwapStep.SEPARATE_BACKWARD }
            ButtonSwapAnimatorListener(step, this, Pair("$first%", "$second%")).onAnimationStart(ValueAnimator())
        }
    }

    /** Each option's share of the votes, in whole percent, with the user's vote counted. */
    fun results(index: Int): Pair<Int, Int> {
        // Example: 3 and 1 votes with index 0 become 4 and 1, which gives shares of 80 and 20.
        val first = storylyLayer.firstVotes + if (index == 0) 1 else 0
        val second = storylyLayer.secondVotes + if (index == 1) 1 else 0
        // Counting the user's vote keeps the total above zero as long as the stored counts are not
        // negative.
        val firstShare = (first * 100f / (first + second)).roundToInt()
        // The second share is the remainder, so the two always add up to 100 after rounding: 1 and
        // 1 votes with index 0 give 67 and 33.
        return Pair(firstShare, 100 - firstShare)
    }

    private fun vote(index: Int) {
        // Only the first tap counts; later taps on either button do nothing.
        if (votedIndex != null) return
        votedIndex = index
        // SharedPreferences.apply updates memory at once and writes to disk in the background.
        pollResults.edit().putInt(storylyLayerItem.id, index).apply()
        val answer = if (index == 0) storylyLayer.firstOption else storylyLayer.secondOption
        // The reaction carries the chosen option's text in the payload and the index as the
        // activity string.
        onUserReaction(
            AnalyticsEvent.PollAnswered,
            storylyLayerItem,
            storylyLayerItem.content.createPayload(storylyLayerItem, answer),
            buildJsonObject { put("activity", index.toString()) },
            null
        )
        val (first, second) = results(index)
        val labels = Pair("$first%", "$second%")
        // A single shared reference: every animator's listeners read and write this same step.
        val step = Ref.ObjectRef<SwapStep>().apply { element = SwapStep.NONE }
        val steps = listOf(SwapStep.SEPARATE_FORWARD, SwapStep.SWAP, SwapStep.SEPARATE_BACKWARD).map { next ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                // Three steps of 200 ms each make a swap of 600 ms.
                duration = STEP_DURATION
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    // This listener is added before the swap listener, so the step is already
                    // updated when that listener's start callback runs.
                    override fun onAnimationStart(animation: android.animation.Animator) {
                        step.element = next
                    }
                })
                addListener(ButtonSwapAnimatorListener(step, this@PollLayer, labels))
            }
        }
        AnimatorSet().apply {
            // Runs the steps one after another, in list order.
            playSequentially(steps.map { it as android.animation.Animator })
            // the steps hide the buttons while they swap; the results end shown, as a stored vote shows them
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    listOf(firstButton, secondButton, middleButton).forEach { it.visibility = VISIBLE }
                }
            })
            start()
        }
    }

    override fun resetLayer() {
        // Cleared here; setupLayer then restores it from the stored vote when there is one.
        votedIndex = null
        row.removeAllViews()
        column.removeAllViews()
        removeAllViews()
        // Shows again any buttons the swap steps hid, ready for the next setup.
        listOf(firstButton, secondButton, middleButton).forEach { it.visibility = VISIBLE }
    }

    private companion object {
        const val STEP_DURATION = 200L
    }
}
