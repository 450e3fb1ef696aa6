/*
 * Holds bindable state for a countdown view (title, remaining time, loading and error flags,
 * enablement and visibility), each exposed through a getter for data binding. The mutators change
 * related flags together. showLoading, showContent and hideLoadingAndContent set loading and
 * showError as a pair. enable and disable set isEnabled and empty together, then pick the error
 * text through setErrorMessage. buildErrorMessage asks the resource provider for a message
 * carrying a retry action that calls handler.onStop().
 */
package app

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import common.ResourceProvider
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R

class CountdownViewModel(
  private val handler: LifecycleHandler,
  private val iResourceProvider: ResourceProvider,
) : BaseObservable() {
  private val title = ObservableField<String>()
  private val timeLeft = ObservableField<String>()
  private val loading = ObservableBoolean(false)
  private val showButton = ObservableBoolean(false)
  private val showError = ObservableBoolean(false)
  private val errorText = ObservableField<String>()
  private val errorMessage = ObservableField<String>()
  private val isEnabled = ObservableBoolean(true)
  private val empty = ObservableBoolean(false)
  private val visible = ObservableBoolean(VisibilityConfig.defaultVisible)
  /**
   * Seeded once with the opposite of visible's starting value; hide() changes visible but not this
   * field.
   */
  private val rxEnabled = RxObservableField(visible.get().not())

  init {
    ObservableField(R.drawable.ic_checkbox_unchecked_square)
  }

  fun getLifecycleHandler(): LifecycleHandler = handler

  fun getTitle(): ObservableField<String> = title

  fun getTimeLeft(): ObservableField<String> = timeLeft

  fun getLoading(): ObservableBoolean = loading

  fun getButtonVisible(): ObservableBoolean = showButton

  fun getShowError(): ObservableBoolean = showError

  fun getErrorText(): ObservableField<String> = errorText

  fun getErrorMessage(): ObservableField<String> = errorMessage

  fun isEnabled(): ObservableBoolean = isEnabled

  fun getEmpty(): ObservableBoolean = empty

  fun getVisible(): ObservableBoolean = visible

  fun getRxEnabled(): RxObservableField<Boolean> = rxEnabled

  /**
   * Passed as the action of the single ActionItem in buildErrorMessage, so the retry item invokes
   * handler.onStop().
   */
  private val retryAction = { handler.onStop() }

  fun showButtonOn() {
    showButton.set(true)
  }

  fun hideButton() {
    showButton.set(false)
  }

  fun hide() {
    visible.set(false)
  }

  /**
   * Turns enablement off, marks the view empty and selects the generic crash text through
   * setErrorMessage(false).
   */
  fun disable() {
    isEnabled.set(false)
    empty.set(true)
    errorMessage.set("")
    setErrorMessage(false)
  }

  fun enable() {
    isEnabled.set(true)
    empty.set(false)
    setErrorMessage(true)
  }

  fun buildErrorMessage(): CharSequence {
    // The same side-effect string is both the message passed to buildMessage and the first
    // argument of its ActionItem.
    val sideEffects = iResourceProvider.getString(R.string.undelivered_returns_side_effect)
    return iResourceProvider.buildMessage(
      sideEffects, arrayListOf(
        ActionItem(
          sideEffects, iResourceProvider.getString(R.string.retry_action),
          retryAction, R.string.msg_undelivered_unit,
          2131099895
        )
      )
    )
  }

  fun setTimeLeft(timeLeft: String) {
    this.timeLeft.set(timeLeft)
  }

  fun showLoading() {
    loading.set(true)
    showError.set(false)
  }

  fun showContent() {
    loading.set(false)
    showError.set(true)
  }

  fun hideLoadingAndContent() {
    loading.set(false)
    showError.set(false)
  }

  /**
   * true selects the no-data text and false the generic crash text; enable passes true and disable
   * passes false.
   */
  fun setErrorMessage(isEmpty: Boolean) {
    if (isEmpty) {
      this.errorText.set(iResourceProvider.getString(R.string.no_data_error_message))
    } else {
      this.errorText.set(iResourceProvider.getString(R.string.generic_service_crash_message))
    }
  }
}
