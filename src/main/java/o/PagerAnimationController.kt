/*
 * Makes one indicator dot per page at construction, then follows playback. Each animator update
 * turns progress into a page index. selectPage then redoes the dots and the players view and tells
 * the listener, but only when the index differs from currentPage. The init block selects page 0,
 * so the listener hears page 0 once, during construction.
 */
package o

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Runs the login pager: the Lottie animation is split into equal pages; as it plays, the page
 * indicator grows the current page's dot (config.selectedDotDp) over the others (config.dotDp) and
 * the listener hears each new page. The players picture shows on the first page only.
 */
class PagerAnimationController(
  private val animationView: LottieAnimationView,
  private val pageSelector: LinearLayout,
  private val playersContainer: View,
  private val listener: PageChangeListener,
  private val config: Config
) {
  /** Told when the animation reaches another page. */
  interface PageChangeListener {
    fun onPageSelected(position: Int)
  }

  /** Dot sizes (dp) of other pages and the current one, and the number of pages. */
  class Config(val dotDp: Float, val selectedDotDp: Float, val pageCount: Int)

  /**
   * -1 matches no real page, so the first selectPage(0) passes the repeat check.
   */
  private var currentPage = -1

  init {
    pageSelector.removeAllViews()
    for (i in 0 until config.pageCount) {
      pageSelector.addView(View(pageSelector.context).apply { setBackgroundColor(0xFF9E9E9E.toInt()) })
    }
    // A missing animation file leaves the pager on its first page instead of failing the screen.
    animationView.setFailureListener { Logger.log("pager animation not loaded: ${it.message}") }
    // INFINITE repeat makes progress wrap from near 1 back to 0, so the dots cycle back to page 0
    // on each loop.
    animationView.repeatCount = ValueAnimator.INFINITE
    animationView.addAnimatorUpdateListener { onProgress(animationView.progress) }
    selectPage(0)
  }

  fun playAnimation() {
    animationView.playAnimation()
  }

  fun pauseAnimation() {
    animationView.pauseAnimation()
  }

  fun onProgress(progress: Float) {
    // With 4 pages, progress 0.6 gives 2.4, which truncates to page 2; progress 1.0 would give 4,
    // so it is clamped to 3.
    selectPage(minOf((progress * config.pageCount).toInt(), config.pageCount - 1))
  }

  private fun selectPage(page: Int) {
    if (page == currentPage) return
    currentPage = page
    for (i in 0 until pageSelector.childCount) {
      val size = dp(if (i == page) config.selectedDotDp else config.dotDp)
      pageSelector.getChildAt(i).layoutParams = LinearLayout.LayoutParams(size, dp(4f)).apply { marginEnd = dp(4f) }
    }
    playersContainer.visibility = if (page == 0) View.VISIBLE else View.INVISIBLE
    listener.onPageSelected(page)
  }

  /**
   * Converts dp to pixels by display density and truncates: 4 dp at density 2.5 gives 10 px.
   */
  private fun dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, pageSelector.resources.displayMetrics).toInt()
}
