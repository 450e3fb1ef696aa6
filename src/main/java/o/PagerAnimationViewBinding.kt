/*
 * Builds the views in code: a FrameLayout stacking the full-size players image, the full-size
 * animation and the indicator row pinned to bottom center. setVariable accepts only the VM id; any
 * other id returns false and changes nothing. A non-null model loads its players drawable into the
 * image view.
 */
package o

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Views of the login pager: the players picture (circlePlayerContainer) behind the Lottie
 * animation, and the page indicator at the bottom. Variable 71 is the view model.
 */
class PagerAnimationViewBinding private constructor(
  val root: FrameLayout,
  val circlePlayerContainer: ImageView,
  val animationView: LottieAnimationView,
  val loginPageSelector: LinearLayout
) {
  var vm: PagerAnimationViewModel? = null
    private set

  fun setVariable(variableId: Int, value: Any?): Boolean {
    if (variableId != VM) return false
    // Null clears vm and leaves the image as it was; a value of another type throws
    // ClassCastException.
    vm = value as PagerAnimationViewModel?
    vm?.let { circlePlayerContainer.setImageResource(it.playersDrawable) }
    return true
  }

  companion object {
    const val VM = 71

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PagerAnimationViewBinding {
      val context = inflater.context
      val root = FrameLayout(context)
      val players = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_INSIDE }
      val animation = LottieAnimationView(context)
      val selector = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
      // Order matters, because later children draw on top: the animation covers the image and the
      // selector sits above both.
      root.addView(players, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
      root.addView(animation, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
      root.addView(selector, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
      // Otherwise the caller must add root to a parent itself.
      if (attachToParent && parent != null) {
        parent.addView(root)
      }
      return PagerAnimationViewBinding(root, players, animation, selector)
    }
  }
}
