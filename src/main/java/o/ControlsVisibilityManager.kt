/*
 * Drives a two-step auto-hide of a player control overlay, and its reverse, with a small integer
 * state machine and five AnimatorSets built once in init. A timer posted on the controls view
 * first slides the bottom bar and progress view partway down while fading the background and
 * center controls, which leaves a secondary state. A second delayed step slides them fully out and
 * sets the controls GONE. show() calls updateState(), which starts the set that brings the bars
 * back to translation 0 from the current state and then re-arms the timer. Requests that arrive
 * while a slide-away set runs are stored in pendingHide and replayed when that set ends.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.alneren.video.controls.views.FCPlayerControls
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * Helper class for showing and hiding controls. Also handles auto-hide and keeps track of a
 * given set of managed views
 */
internal class ControlsVisibilityManager(private val controls: FCPlayerControls) {
    /**
     * State codes: stateShown is set while any of the three slide-away sets runs, stateDisabled
     * while a return set runs, stateSecondary after the partial slide, stateHidden after the full
     * slide, and stateNone when nothing is offset.
     */
    private var stateNone = 0
    private val stateSecondary = 1
    private val stateHidden = 2
    private val stateShown = 3
    private val stateDisabled = 4
    private var currentState = stateNone
    /**
     * Set when updateState() is called during a slide-away set; that set's end listener posts
     * updateStateTask once and then clears the flag.
     */
    private var pendingHide = false
    private var animationsEnabled = true

    /**
     * The Runnables are kept as fields so that removeHideCallbacks() can pass the same instances
     * to removeCallbacks.
     */
    private val updateStateTask = Runnable { updateState() }
    private val hideTask = Runnable { playHideCompleteAnim() }
    private val showAnimTask = Runnable { showAnim() }
    private val playHideAnimTask = Runnable { playHideAnim() }
    private val hideNowTask = Runnable { hideNow() }

    private val hideAnimSet: AnimatorSet
    private val showAnimSet: AnimatorSet
    private val playHideCompleteAnimSet: AnimatorSet
    private val fadeInAnimSet: AnimatorSet
    private val fadeOutAnimSet: AnimatorSet

    private val animatedViews: MutableList<View> = ArrayList()

    private val bottomBar: ViewGroup?
    private val centerControls: ViewGroup?
    private var progressView: View?

    init {
        val controlsBackground = controls.findViewById<View>(R.id.fc_controls_background)
        centerControls = controls.findViewById(R.id.fc_center_controls)
        bottomBar = controls.findViewById(R.id.fc_bottom_bar)
        controls.findViewById<View>(R.id.fc_time)
        progressView = controls.findViewById(R.id.fc_progress)
        // Runs from 1 to 0, so this animator fades the background and center controls out;
        // hideAnimSet and playHideCompleteAnimSet both play this same instance.
        val fadeInAnim = ValueAnimator.ofFloat(1f, 0f)
        fadeInAnim.interpolator = LinearInterpolator()
        fadeInAnim.addUpdateListener { animation: ValueAnimator -> applyFadeInAlpha(controlsBackground, animation) }
        fadeInAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The scrubber is hidden only when progressView is a DefaultTimeBar. Other
                // progress views keep their visibility.
                if (progressView is DefaultTimeBar) {
                    (progressView as DefaultTimeBar).hideScrubber(250)
                }
            }

            // Once alpha reaches 0 the views are also made INVISIBLE; ShowControlsListener makes
            // them VISIBLE again before the reverse fade starts.
            override fun onAnimationEnd(animation: Animator) {
                controlsBackground.visibility = View.INVISIBLE
                centerControls?.visibility = View.INVISIBLE
            }
        })
        // Runs from 0 to 1 to restore alpha, and is the same instance in both fadeInAnimSet and
        // fadeOutAnimSet.
        val fadeOutAnim = ValueAnimator.ofFloat(0f, 1f)
        fadeOutAnim.interpolator = LinearInterpolator()
        fadeOutAnim.addUpdateListener { animation: ValueAnimator -> applyFadeOutAlpha(controlsBackground, animation) }
        fadeOutAnim.addListener(ShowControlsListener(controlsBackground, this))
        val res = controls.resources
        val barHeight = res.getDimension(R.dimen.fc_styled_bottom_bar_height)
        val timeBarHeight = res.getDimension(R.dimen.fc_styled_progress_bar_height)
        // With a 60 px bar and a 12 px time bar, hideAnimSet moves the bar and progress view 48
        // px, and the full slide moves them 60 px.
        val slideDownDistance = barHeight - timeBarHeight
        val slideUpDistance = res.getDimension(R.dimen.fc_styled_bottom_bar_height)
        hideAnimSet = AnimatorSet()
        // Setting the duration on the set applies 250 ms to every child animator and overrides
        // their own durations.
        hideAnimSet.duration = 250
        hideAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                setState(stateShown)
            }

            // Ends in stateSecondary; a deferred request is replayed by posting updateStateTask,
            // so it runs after this listener returns.
            override fun onAnimationEnd(animation: Animator) {
                setState(stateSecondary)
                if (pendingHide) {
                    controls.post(updateStateTask)
                    pendingHide = false
                }
            }
        })
        hideAnimSet
                .play(fadeInAnim)
                .with(createTranslationAnimator(0f, slideDownDistance, progressView))
                .with(createTranslationAnimator(0f, slideDownDistance, bottomBar))
        // Continues from the partial offset to the full offset, so this set completes a hide; its
        // end sets stateHidden, which makes the controls GONE.
        showAnimSet = AnimatorSet()
        showAnimSet.duration = 250
        showAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                setState(stateShown)
            }

            override fun onAnimationEnd(animation: Animator) {
                setState(stateHidden)
                if (pendingHide) {
                    controls.post(updateStateTask)
                    pendingHide = false
                }
            }
        })
        showAnimSet
                .play(createTranslationAnimator(slideDownDistance, slideUpDistance, progressView))
                .with(createTranslationAnimator(slideDownDistance, slideUpDistance, bottomBar))
        // Slides from 0 to the full offset together with the fade, a one-step hide that also ends
        // in stateHidden.
        playHideCompleteAnimSet = AnimatorSet()
        playHideCompleteAnimSet.duration = 250
        playHideCompleteAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                setState(stateShown)
            }

            override fun onAnimationEnd(animation: Animator) {
                setState(stateHidden)
                if (pendingHide) {
                    controls.post(updateStateTask)
                    pendingHide = false
                }
            }
        })
        playHideCompleteAnimSet
                .play(fadeInAnim)
                .with(createTranslationAnimator(0f, slideUpDistance, progressView))
                .with(createTranslationAnimator(0f, slideUpDistance, bottomBar))
        // Brings the bars from the partial offset back to 0 and fades alpha up; updateState()
        // starts it from stateSecondary.
        fadeInAnimSet = AnimatorSet()
        fadeInAnimSet.duration = 250
        fadeInAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // While in stateDisabled, updateState() returns early, and this end listener does
                // not re-arm the hide timer.
                setState(stateDisabled)
            }

            override fun onAnimationEnd(animation: Animator) {
                setState(stateNone)
            }
        })
        fadeInAnimSet
                .play(fadeOutAnim)
                .with(createTranslationAnimator(slideDownDistance, 0f, progressView))
                .with(createTranslationAnimator(slideDownDistance, 0f, bottomBar))
        // Like fadeInAnimSet, but it starts from the full offset; updateState() starts it from
        // stateHidden.
        fadeOutAnimSet = AnimatorSet()
        fadeOutAnimSet.duration = 250
        fadeOutAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                setState(stateDisabled)
            }

            override fun onAnimationEnd(animation: Animator) {
                setState(stateNone)
            }
        })
        fadeOutAnimSet
                .play(fadeOutAnim)
                .with(createTranslationAnimator(slideUpDistance, 0f, progressView))
                .with(createTranslationAnimator(slideUpDistance, 0f, bottomBar))
    }

    /**
     * At start it makes the background, the center controls and, for a DefaultTimeBar, the
     * progress view visible, so the 0-to-1 fade can be seen; it reads those fields through impl.
     */
    private class ShowControlsListener(private val controlsBackground: View, private val impl: ControlsVisibilityManager) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            controlsBackground.visibility = View.VISIBLE
            impl.centerControls?.setVisibility(View.VISIBLE)
            if (impl.progressView is DefaultTimeBar) {
                (impl.progressView as DefaultTimeBar).visibility = View.VISIBLE
                (impl.progressView as DefaultTimeBar).showScrubber(250)
            }
        }
    }

    /**
     * Shows the controls if they are not shown yet and updates the state
     */
    fun show() {
        // A call made while the controls are hidden makes them visible and refreshes them; every
        // call then runs updateState(), which either animates the bars back or re-arms the timer.
        if (!controls.isControlsVisible) {
            controls.visibility = View.VISIBLE
            controls.updateAll()
            controls.showController()
        }
        updateState()
    }

    fun setAnimationsEnabled(enabled: Boolean) {
        animationsEnabled = enabled
    }

    /**
     * The gap before the full slide, used after playHideAnim() and when the timer is armed in
     * stateSecondary.
     */
    private val hideDelayMs: Long = 2000

    /**
     * Call this to restart the hide timer
     */
    fun updateHideTimer() {
        // While a slide-away set runs, the timer is left alone; that set's end listener handles
        // any deferred request.
        if (currentState == stateShown) {
            return
        }
        removeHideCallbacks()
        val showTimeoutMs = controls!!.getShowTimeoutMs()
        // Every task was cancelled just above, so at most one task is pending after this; a
        // timeout of 0 or less leaves none and turns auto-hide off.
        if (showTimeoutMs > 0) {
            // Without animations the controls go straight to stateHidden after the timeout. In
            // stateSecondary only the 2000 ms second step remains, and otherwise the partial slide
            // starts after the timeout. With a 3000 ms timeout, the partial slide starts at 3 s
            // and the full slide at 5 s.
            if (!animationsEnabled) {
                postDelayedTask(hideNowTask, showTimeoutMs.toLong())
            } else if (currentState == stateSecondary) {
                postDelayedTask(showAnimTask, hideDelayMs)
            } else {
                postDelayedTask(playHideAnimTask, showTimeoutMs.toLong())
            }
        }
    }

    /**
     * Call this to stop the timer
     */
    fun removeHideCallbacks() {
        controls!!.removeCallbacks(hideNowTask)
        controls.removeCallbacks(hideTask)
        controls.removeCallbacks(playHideAnimTask)
        controls.removeCallbacks(showAnimTask)
    }

    fun addLayoutListener() {
        controls!!.addOnLayoutChangeListener(layoutChangeListener)
    }

    fun removeLayoutListener() {
        controls!!.removeOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * True only when nothing is offset or animating and the controls report themselves visible.
     */
    fun isFullyVisible(): Boolean {
        return currentState == stateNone && controls.isControlsVisible
    }

    /**
     * Null views are ignored. The list is an ArrayList, so showing a view twice adds it twice, and
     * one hide removes only one of those entries.
     */
    fun setManagedViewVisible(view: View?, visible: Boolean) {
        if (view == null) {
            return
        }
        if (!visible) {
            view.visibility = View.GONE
            animatedViews.remove(view)
            return
        }
        view.visibility = View.VISIBLE
        animatedViews.add(view)
    }

    /**
     * Leaving stateHidden for any other state makes the controls visible again. Listeners are told
     * only of real changes, so repeated calls with the same state stay silent.
     */
    private fun setState(state: Int) {
        val lastState = currentState
        currentState = state
        if (state == stateHidden) {
            controls!!.visibility = View.GONE
        } else if (lastState == stateHidden) {
            controls!!.visibility = View.VISIBLE
        }
        if (lastState != state) {
            controls!!.notifyListeners()
        }
    }

    private fun updateState() {
        if (!animationsEnabled) {
            setState(stateNone)
            updateHideTimer()
            return
        }
        // Hidden and secondary each start their matching return set; that set moves the state to
        // stateDisabled, so further calls return early until it ends.
        if (currentState == stateHidden) {
            fadeOutAnimSet.start()
        } else if (currentState == stateSecondary) {
            fadeInAnimSet.start()
        } else if (currentState == stateShown) {
            // A slide-away set is running, so the request is deferred; updateHideTimer() below
            // then returns at once because the state is stateShown.
            pendingHide = true
        } else if (currentState == stateDisabled) {
            return
        }
        updateHideTimer()
    }

    // No action is taken on layout changes
    private val layoutChangeListener = OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
    }

    private fun playHideCompleteAnim() {
        playHideCompleteAnimSet.start()
    }

    private fun showAnim() {
        showAnimSet.start()
    }

    /**
     * The full-slide step is posted when the partial slide starts, so it begins 2000 ms after that
     * start, not after the partial slide ends.
     */
    private fun playHideAnim() {
        hideAnimSet.start()
        postDelayedTask(showAnimTask, hideDelayMs)
    }

    /**
     * Used when animations are off: it switches to stateHidden, which sets the controls GONE with
     * no movement.
     */
    private fun hideNow() {
        setState(stateHidden)
    }

    /**
     * Animates translationY by property name, so each offset is relative to the view's laid-out
     * position.
     */
    private fun createTranslationAnimator(start: Float, end: Float, view: View?): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationY", start, end)
    }

    /**
     * Negative delays are dropped without posting anything.
     */
    private fun postDelayedTask(task: Runnable, delayMs: Long) {
        if (delayMs >= 0) {
            controls!!.postDelayed(task, delayMs)
        }
    }

    /**
     * Both alpha helpers copy the animated value to the background and the center controls; the
     * direction comes only from each animator's 1-to-0 or 0-to-1 range.
     */
    private fun applyFadeInAlpha(controlsBackground: View, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        controlsBackground.alpha = value
        centerControls?.alpha = value
    }

    private fun applyFadeOutAlpha(controlsBackground: View, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        controlsBackground.alpha = value
        centerControls?.alpha = value
    }
}
