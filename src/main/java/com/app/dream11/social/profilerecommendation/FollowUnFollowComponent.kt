/*
 * A custom FrameLayout for a follow/unfollow control: a ComponentHelper binds the
 * component_follow_button layout and supplies the presenter. That presenter comes lazily from
 * PresenterFactory. Events raised by the bound layout reach ComponentHelperImpl.onViewEvent, which
 * opens an unfollow confirmation dialog, an unblock bottom sheet or a privacy message, depending
 * on the event type. setData hands data to the helper's presenter. The dialog buttons call
 * followUnFollow and unblockUser on it, and both pop-ups find their host activity by unwrapping
 * the view's context.
 */
package com.app.dream11.social.profilerecommendation

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import core.ConfirmationDialog as ConfirmDialog
import o.FollowUnFollowData
import o.FollowUnFollowPageVM
import o.FollowUnFollowPresenter
import o.PresenterFactory
import common.ViewEvent

class FollowUnFollowComponent : FrameLayout {

  /**
   * Fetched from the factory on first access, for example when the helper calls
   * getScreenPresenter.
   */
  private val followUnFollowPresenter: FollowUnFollowPresenter by lazy {
    PresenterFactory.getInstance().followUnFollowPresenter()
  }

  /**
   * Created during construction with this view as its host; its overrides below provide the
   * layout, binding id and presenter.
   */
  val componentHelper: ComponentHelper<FollowUnFollowPageVM> =
    ComponentHelperImpl()

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  private fun showUnBlockSheet() {
    // The sheet opens only when both blockType and the blocked user's id are present; otherwise
    // nothing happens, and the !! reads below depend on this check.
    if (followUnFollowPresenter.data?.blockType != null && followUnFollowPresenter.data?.blockedUser?.userId != null) {
      val unblockUserBottomSheet = UnBlockUserBottomSheet(followUnFollowPresenter.unblockCallback)
      unblockUserBottomSheet.setFlowState(
        UnBlockUserBottomSheetFlowState(
          followUnFollowPresenter.data?.blockType!!,
          followUnFollowPresenter.data?.blockedUser?.userId!!,
          followUnFollowPresenter.data?.subtitle.orEmpty(),
          followUnFollowPresenter.data?.title.orEmpty()
        )
      )
      // If the context is neither a BaseActivity nor a wrapper around one, the cast gives null and
      // no sheet is shown.
      val baseActivity = context.unwrapContext() as? BaseActivity
      baseActivity?.supportFragmentManager?.let {
        unblockUserBottomSheet.show(it, "unblock_user")
      }
    }
  }

  /**
   * The dialog is shown only when unwrapContext returns a context; the positive button calls
   * followUnFollow(true) and then unblockUser, and the negative button calls
   * followUnFollow(false).
   */
  private fun showConfirmDialog(context: Context) {
    val baseActivity = context.unwrapContext()
    if (baseActivity != null) {
      val dialogListener = object : ConfirmDialog.Listener {
        override fun onPositiveButtonClicked() {
          (
            componentHelper
              .presenter as FollowUnFollowPresenter
            )
            .followUnFollow(true)
          if (componentHelper.presenter is FollowUnFollowPresenter) {
            (
              componentHelper
                .presenter as FollowUnFollowPresenter
              )
              .unblockUser()
          }
        }

        override fun onNegativeButtonClicked() {
          (
            componentHelper
              .presenter as FollowUnFollowPresenter
            )
            .followUnFollow(false)
        }

        override fun onCrossButtonClicked() {
        }
      }
      val userName = componentHelper.presenter?.pageVM?.name
      val title = context.resources.getString(R.string.unfollow_name, userName)
      val subTitle = context.resources
        .getString(
          R.string.follower_loss_msg,
          (
            componentHelper
              .presenter as FollowUnFollowPresenter
            )
            .data?.subtitle.orEmpty()
        )
      val negativeButtonText = context.resources.getString(R.string.unfollow)
      // The negative button carries the unfollow label and the positive button carries the
      // cancel_request label, so the unfollow path runs through onNegativeButtonClicked.
      val positiveButtonText = context.resources.getString(R.string.cancel_request)
      val deleteTeamDialog = ConfirmDialog(
        baseActivity,
        dialogListener,
        title,
        subTitle,
        negativeButtonText,
        positiveButtonText,
        null,
        null
      )
      deleteTeamDialog.show()
    }
  }

  /**
   * Unwraps one level only: this if it is a BaseActivity, else the base context of a
   * ContextThemeWrapper, else null; the base context itself is not checked to be an activity.
   */
  private fun Context.unwrapContext(): Context? {
    return if (this is BaseActivity) {
      this
    } else {
      (this as? ContextThemeWrapper)?.baseContext
    }
  }

  /**
   * Ignored when the helper's presenter is not a FollowUnFollowPresenter, for example when it is
   * null.
   */
  fun setData(data: FollowUnFollowData) {
    if (componentHelper.presenter is FollowUnFollowPresenter) {
      (
        componentHelper
          .presenter as FollowUnFollowPresenter
        )
        .setData(data)
    }
  }

  private inner class ComponentHelperImpl : ComponentHelper<FollowUnFollowPageVM>(this@FollowUnFollowComponent) {

    override fun getLayout(): Int = R.layout.component_follow_button

    override fun getBindingVariableId() = 12

    override fun getScreenPresenter(): CustomViewBasePresenter<FollowUnFollowPageVM> = followUnFollowPresenter

    /**
     * Base handling runs first; callbacks that are not ViewEvents, and event types other than 1, 3
     * and 4, get nothing more.
     */
    override fun onViewEvent(callback: Any) {
      super.onViewEvent(callback)
      if (callback is ViewEvent) {
        // Event types: 1 asks to confirm the unfollow, 3 opens the unblock sheet, 4 shows the privacy message
        when (callback.type) {
          1 -> {
            showConfirmDialog(component.context)
          }

          3 -> {
            showUnBlockSheet()
          }

          // The message appears only when the presenter's data and its messageListener are both
          // non-null.
          4 -> {
            (presenter as FollowUnFollowPresenter).data?.messageListener?.showMessage(
              context.getString(
                R.string.privacy_setting_changed
              )
            )
          }
        }
      }
    }
  }
}
