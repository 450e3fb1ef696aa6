/*
 * Couples a ViewPager to a Lottie animation: each page owns a range of lottie progress, swipes
 * move progress directly, and once scrolling stops progress is animated to the settled page's
 * offset. attach must run first: it resets progress, registers the page listener, jumps to page 0
 * and schedules the first auto scroll; detach removes the listener and posted callbacks and
 * cancels both animators. Auto scrolling is a fake drag run by pageAnimator, so it goes through
 * the same page-change callbacks as a user swipe, and each selected page re-posts
 * autoScrollRunnable until the last page is reached.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ValueConsumer
import com.airbnb.lottie.LottieAnimationView
import shared.ScreenUtils
import java.util.Timer
import kotlin.math.roundToLong

// Drives a lottie animation from the scrolling of a view pager and auto-scrolls its pages
class LottiePagerAnimator(
        val animationView: LottieAnimationView,        // lottie animation
        val viewPager: ViewPager,                      // view pager
        val overlayView: ImageView?,                   // overlay view with fade-out effect
        val pageListener: PageListener,                // page selected listener
        val animationData: PagerAnimationData          // pager and animation data
) {
    // Pager and animation settings
    data class PagerAnimationData(
            val moveFrames : Float,                 // move frames count
            val animFrames : Float,                 // animation frames count
            val pageCount : Int,                    // count of pages
            val autoScrollDelay : Long = 5000,      // delay before starting page scroll
            val autoPlayDuration : Long = 750,      // duration of the movement between pages
            val shouldAnimAutoScroll : Boolean = true
    )

    // Listener for page changes
    interface PageListener {
        /**
         * Called with the page index on each selection, and by attach when the pager is already on
         * page 0.
         */
        fun onPageChanged(page : Int)
    }

    // Consumer that notifies the state, the accepted value is ignored
    class DrawableContainerState(@JvmField val state: ContainerState) : ValueConsumer {
        override fun accept(child: Any?) {
            ContainerState.onError(state)
        }
    }

    // Class PagerAdapter with static views
    class PageAdapter(
            private val context: Context, private val pageCount: Int

    ) : PagerAdapter() {
        /**
         * Every position inflates the same loading layout, so all pages look alike and only
         * pageCount decides how many exist.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(R.layout.loading, collection, false)
            // The page is added to the container here, because the pager does not add the returned
            // object itself.
            collection.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            // Removes exactly the view instantiateItem added, since the object handed back there
            // was that view.
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Pages are the inflated views themselves, so identity is enough.
            return view === any
        }
    }

    // duration of every autoplay transition
    val autoPlayDuration : Long = animationData.autoPlayDuration
    // handler for auto scrolling pager
    val autoScrollRunnable : Runnable = Runnable { scrollNextIfAvailable(this) }
    // animator for the lottie progress and animator for the fake drag of the pager
    private var animator : ValueAnimator? = null
    /**
     * Drives the fake drag in scrollPager; a new one cancels the previous, so at most one auto
     * scroll runs at a time.
     */
    private var pageAnimator : ValueAnimator? = null
    // translation unit for scrolling animation
    val translationUnit : Float

    // Constants and margins
    private val pageCount = animationData.pageCount
    /**
     * Always zero, so marginRatio is 0 and getPageOffset reduces to page times the sum of
     * pageStepRatio and moveRatio.
     */
    private val margin : Float= 0F
    private val baseDuration = 500L // pager view scrolling duration
    /**
     * 5000 ms by default; the first auto scroll waits half of it, 2500 ms, and later ones wait it
     * plus autoPlayDuration, 5750 ms by default.
     */
    val autoScrollDelay = animationData.autoScrollDelay
    /**
     * Share of total progress for the movement between two pages; onPageScrolled drives it
     * straight from the swipe offset.
     */
    val moveRatio : Float
    /**
     * Share of total progress for a page's own animation, played mostly by animateProgress once
     * the pager settles.
     */
    val pageStepRatio : Float
    private val marginRatio : Float
    // sum of ratio values in lottie
    private val totalWidth : Float
    // lottie duration per composition unit(1 frame)
    private val durationPerUnit : Float

    init {
        // sum of ratio values in lottie
        totalWidth = (pageCount - 1) * (animationData.moveFrames + animationData.animFrames) + pageCount * margin
        // lottie page splitting by ratio
        marginRatio = margin / totalWidth
        // With 3 pages, moveFrames 10, animFrames 20 and a zero margin, totalWidth is 60, so this
        // is 1/6 and pageStepRatio is 1/3. With one page totalWidth is 0 and every ratio becomes
        // NaN or infinite, so pageCount must be at least 2.
        moveRatio = animationData.moveFrames / totalWidth
        pageStepRatio = animationData.animFrames  / totalWidth


        // duration per animation frame
        durationPerUnit = autoPlayDuration / (animationData.animFrames + margin)

        // distance for moving the overlay out
        val context = viewPager.context
        // The overlay slides one full screen width, so when fully faded it sits entirely off
        // screen to the left.
        translationUnit = ScreenUtils.screenWidth(context)

        // Lottie looks up the composition's image assets under the images asset folder.
        animationView.setImageAssetsFolder("images")

        // Setting the adapter here means pages exist before attach sets the current item.
        viewPager.adapter = PageAdapter(context, pageCount)
        Timer()
    }

    /**
     * Only called from attach, and only when shouldAnimAutoScroll is true.
     */
    private fun scheduleAutoScroll() {
        // The first auto scroll waits half the normal delay and runs only if the pager is still on
        // page 0.
        viewPager.postDelayed({ scrollBackIfAtStart(this) }, autoScrollDelay / 2)
    }

    /**
     * Runs from autoScrollRunnable, which onPageSelected re-posts after every page change.
     */
    private fun scrollNextIfAvailable(dc: LottiePagerAnimator) {
            // The last page never auto scrolls, so auto scrolling stops there.
            if( viewPager.currentItem < pageCount - 1) {
                // Animate next page selection
                scrollPager(true);
            }
    }

    /**
     * If the user has already left page 0, nothing happens here and onPageSelected has taken over
     * the auto scrolling.
     */
    private fun scrollBackIfAtStart( dc: LottiePagerAnimator ) {
            if( viewPager.currentItem == 0 ){
                scrollPager(true)
            }
    }

    fun getPageOffset(page: Int) : Float {
        // Start of the lottie range for a settled page. With the ratios above, page 0 maps to 0,
        // page 1 to 0.5 and page 2 to 1.0, so the last page ends the animation.
        return page * (pageStepRatio + moveRatio) + (page + 1) * marginRatio
    }


    // animator for frame translation
    fun animateProgress(progress : Float, endValue : Float){
        // disable progress backward rolling
        val startValue = if (progress < animationView.progress) animationView.progress else progress
        // The running progress animator is cancelled before being replaced, so two animators never
        // write progress at once.
        if(animator != null) animator?.cancel()

        // Duration is measured from the requested progress, not the clamped start: progress 0.2
        // with the view at 0.4 and endValue 0.5 animates 0.4 to 0.5 over the time of 0.3.
        val duration = calcAnimDuration(progress, endValue)
        // The new animator replaces the field, so detach and later calls can cancel only this
        // latest one.
        animator = ValueAnimator.ofFloat(startValue, endValue).setDuration(duration)
        // change ratio supplier on value change listener
        animator?.addUpdateListener(createProgressListener())
        animator?.start()
    }

    public fun detach() {
        // cancel all animations and handlers
        viewPager.removeCallbacks(autoScrollRunnable)
        // Removing the page listener first stops idle-state callbacks from starting a new progress
        // animator after the cancels below.
        viewPager.removeOnPageChangeListener(pageChangeListener)
        // Listeners are removed before cancel, so this cancel does not end a fake drag through
        // onAnimationCancel.
        pageAnimator?.removeAllListeners()
        pageAnimator?.removeAllUpdateListeners()
        if(animator != null){
            animator?.cancel()
            // Nulled so a later attach starts clean and animateProgress has no stale animator to
            // cancel.
            animator = null
        }

        if(pageAnimator != null){
            pageAnimator?.cancel()
            pageAnimator = null
        }
    }

    public fun attach(){
        // With margin 0 the target is 0 and calcAnimDuration(0, 0) is 0 ms, so progress snaps back
        // to the start even when the view was further along.
        animateProgress(0f, marginRatio)
        // listen to page changes
        viewPager.addOnPageChangeListener(pageChangeListener)
        // Setting the same current item fires no onPageSelected, so page 0 is reported directly
        // here.
        if(viewPager.currentItem == 0){
            pageListener.onPageChanged(0)
        }


        // No smooth scroll, so the reset happens at once; if the pager was on another page,
        // onPageSelected reports page 0 instead of the branch above.
        viewPager.setCurrentItem(0, false)
        // The overlay starts fully visible; onPageScrolled fades and slides it as page 0 is left.
        overlayView?.alpha = 1f

        if(animationData.shouldAnimAutoScroll){
            scheduleAutoScroll()
        }
    }

    // get duration for page step according to animation page content
    private fun calcAnimDuration(from : Float, to : Float) : Long{
        // Absolute progress distance, so the direction of travel does not change the duration.
        val duration = if ( from > to ) from - to else to - from

        // Scales a progress distance back to frames, then to milliseconds. With the numbers above,
        // durationPerUnit is 750 / 20 = 37.5 ms, and moving 0.5 of progress takes 0.5 * 60 * 37.5
        // = 1125 ms.
        return (totalWidth * duration * durationPerUnit).roundToLong()
    }

    // page change listener
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // move the lottie progress to the offset of the settled page
            if ( state == ViewPager.SCROLL_STATE_IDLE ) {
                val offest = getPageOffset(viewPager.currentItem)
                // After a full swipe from page 0 the view sits near moveRatio, 1/6, and animates
                // on to 0.5 in (0.5 - 1/6) * 60 * 37.5 = 750 ms, which is autoPlayDuration.
                animateProgress(animationView.progress, offest)
            }
                else {
                    // and pause animation for waiting user input
                    animator?.cancel()
                }
        }
        // page is the leftmost visible page and progress its offset from 0 to 1; at offset 0
        // nothing moves, so a settled pager leaves lottie progress to animateProgress.
        override fun onPageScrolled(page: Int, progress: Float, positionOffsetPixels: Int) {
            var ratio = 0F
            var isAnim = false

            // move lottie animation
            if(progress > 0) {
                // calculate position of progress lower on previous steps ratio
                ratio = getPageOffset(page) + (moveRatio * progress)

                // check that we scrolling animation instead of swipe for move animation
                 if( animationView.progress > ratio ) {
                    // Reached when the view is already beyond the move position; the page-step
                    // share scaled by the offset is added, so page 0 at offset 0.5 gives 1/12 +
                    // 1/6 = 0.25 instead of 1/12.
                    ratio += pageStepRatio * progress
                    isAnim = true
                 }

                // Assigned directly, so progress follows the scroll offset frame by frame; the
                // else branch of onPageScrollStateChanged cancels animator once scrolling starts.
                animationView.progress = ratio

            }


            if (overlayView != null) {
                var overlayProgress = 0f

                // Past the first page the overlay is kept fully hidden and off screen, and the
                // rest of the overlay handling is skipped.
                if(page > 0){
                    overlayView.alpha = 0f
                    overlayView.translationX = -1f * translationUnit
                    return
                }

                if(isAnim){
                    // While a step animation runs, the fade follows lottie progress through the
                    // move segment and is capped at 1.
                    overlayProgress = if (ratio > moveRatio) {
                        1f
                    } else
                        ratio / moveRatio
                }
                else {
                    // Outside a step animation the fade follows the raw scroll offset: offset 0.4
                    // gives alpha 0.6 and a shift of 0.4 screen widths to the left.
                    overlayProgress = progress
                }

                overlayView.alpha = 1 - overlayProgress

                overlayView.translationX = -1 * overlayProgress * translationUnit
            }
        }

        override fun onPageSelected(page: Int){
            // notify the page listener
            pageListener.onPageChanged(page)

            // relaunch auto scroll
            autoScrollRunnable.let { viewPager.removeCallbacks(it) }

            if(animationData.shouldAnimAutoScroll){
                // The delay includes the transition time, so the countdown starts roughly when the
                // step animation ends.
                viewPager.postDelayed(
                        autoScrollRunnable, autoScrollDelay + autoPlayDuration
                )
            }

        }
    }

    /**
     * Simulates a swipe with a fake drag, so the pager runs its normal scrolling and page-change
     * callbacks; forward drags towards the next page.
     */
    private fun scrollPager(forward: Boolean) {
        // Cancelling the previous drag first ends its fake drag through onAnimationCancel, so
        // beginFakeDrag below does not start while another drag is active.
        pageAnimator?.cancel()

        val pager = viewPager

        val width: Int

        // One page width minus the padding on the leading side is the distance of a single page
        // move.
        width = (pager.width -
                if(forward) pager.paddingLeft else pager.paddingRight)

        // Animates an integer pixel distance from 0 to width; a 1080 px pager with no padding is
        // dragged 1080 px in total.
        pageAnimator = ValueAnimator.ofInt(0, width).apply {
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                // A fake drag must always be ended, whether the animation finishes or is
                // cancelled, or the pager stays in the dragging state.
                override fun onAnimationEnd(animation: Animator) {
                    if (pager.isFakeDragging) {
                        try {
                            pager.endFakeDrag()
                        } catch (e: Exception) { ErrorReporter(this@LottiePagerAnimator).report(e) }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if( pager.isFakeDragging ){
                        try {
                            pager.endFakeDrag()
                        } catch (e: Exception) { ErrorReporter(this@LottiePagerAnimator).report(e) }
                    }
                }

            })

            // AccelerateInterpolator starts the drag slowly and speeds it up: the second half of
            // the time covers three quarters of the distance.
            interpolator = AccelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Pixels already passed to fakeDragBy; starts at 0 to match the animator's start
                // value.
                private var lastValue = 0

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Int
                    // fakeDragBy takes relative offsets, so only the change since the last frame
                    // is passed on.
                    val delta = value - lastValue
                    lastValue = value

                    // simulate a drag
                    try {
                        // Negative offsets move the content left, which advances to the next page;
                        // the sign flips for a backward drag.
                        pager.fakeDragBy(
                                delta.toFloat() * if (forward) -1 else 1
                        )
                    } catch (e: Exception) { e.printStackTrace() }

                }

            })

            // A backward scroll is slowed by the autoplay duration; a forward scroll takes only
            // the base duration.
            duration = baseDuration + if( forward ) 0L else autoPlayDuration
            // The fake drag has to begin before start(), because the first update already calls
            // fakeDragBy.
            pager.beginFakeDrag()
            start()
        }
    }

    /**
     * Each update writes the animated float straight to the view, so whichever progress animator
     * is running controls progress until it is cancelled.
     */
    private fun createProgressListener(): ValueAnimator.AnimatorUpdateListener {
        return ValueAnimator.AnimatorUpdateListener{ animator ->
            animationView.progress = animator.animatedValue as Float
        }
    }
}
