/*
 * A plain holder: every property is set by the constructor, and controllerConfig just exposes the
 * config argument. Only isActive is observable, and it starts false.
 */
package o

import com.app.dream11.ui.databinding.RxObservableField

/**
 * State of the login pager: the players picture, the Lottie file for the user's language, the
 * controller's page config, and whether the animation should run (isActive, driven by JS).
 */
class PagerAnimationViewModel(
  val playersDrawable: Int,
  val pageSelectedListener: PageSelectionListener?,
  val lottieFileName: String,
  config: PagerAnimationController.Config
) {
  /** Told which page the animation shows. */
  interface PageSelectionListener {
    fun onPageSelected(position: Int)
  }

  val controllerConfig: PagerAnimationController.Config = config

  val isActive = RxObservableField(false)
}
