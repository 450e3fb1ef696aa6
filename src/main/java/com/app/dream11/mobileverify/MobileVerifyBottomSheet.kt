/*
 * Runs mobile-number OTP verification in a bottom sheet that the user cannot cancel, with a
 * presenter taken lazily from the IrctcAnalytics singleton. Each page-model update rebinds the
 * layout, marks the OTP as requested and attaches the presenter's listener to the OTP input.
 * SMSReceiver follows the view lifecycle, and EventBus registration lasts from resume to pause, so
 * autofilled OTP text only arrives while the sheet is in the foreground. The presenter drives the
 * sheet through typed view events: starting or cancelling a 30-second resend countdown, moving
 * focus, showing a help alert, dismissing, or sending the user to the pre-login route.
 */
package com.app.dream11.mobileverify

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.app.dream11.SMSReceiver
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.ui.OtpLayout
import com.app.dream11Pro.R
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import common.ViewEvent as BaseEvent
import common.BasePresenter
import shared.FragmentLifecycleHook
import shared.IrctcAnalytics
import o.OtpViewModel as MobileVerifyPageVM
import o.VerifyMobileViewModel as MobileVerifyPresenter
import o.RouteParams as ReactRouteParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import shared.SmsAutofillOtpEvent
import shared.UiUtils

class MobileVerifyBottomSheet : BaseBottomSheetFragment<MobileVerifyPageVM>(),
    DialogInterface.OnShowListener {

  init {
    FragmentLifecycleHook(this)
  }

  val mobileVerifyBottomSheetPresenter: MobileVerifyPresenter by lazy {
    IrctcAnalytics.getInstance()
        .getMobileVerifyPresenter()
  }

  override fun getPresenter(): BasePresenter<MobileVerifyPageVM> {
    return mobileVerifyBottomSheetPresenter
  }

  private var countDownTimer: CountDownTimer? = null
  private lateinit var smsReceiver: SMSReceiver

  override fun onPageVMUpdate(pageVM: MobileVerifyPageVM) {
    binding?.setVariable(62, pageVM)
    // With cancelling turned off, back press and outside taps do nothing, so the sheet closes only
    // through event types 1, 6 and 8.
    isCancelable = false
    pageVM.isOtpRequested = true
    // This runs on every update, so the OTP layout's listener is set again each time.
    setupOtpListener()
  }

  fun setupOtpListener() {
    val presenter = mobileVerifyBottomSheetPresenter
    requireView().findViewById<OtpLayout>(R.id.otpInputLayout)
        .setOtpListener(presenter.getOtpListener())
  }

  override fun getFragmentLayout(): Int {
    return 2131558537
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, 2131951936)
    // Has to be created here because onViewCreated adds it as an observer, and reading this
    // lateinit property earlier would throw.
    smsReceiver = SMSReceiver(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Using the view lifecycle ties the receiver to the sheet's view rather than to the
    // longer-lived fragment.
    viewLifecycleOwner.lifecycle.addObserver(smsReceiver)
  }

  override fun onResume() {
    super.onResume()
    mobileVerifyBottomSheetPresenter.trackPopUpShown()
    // The check matters because EventBus throws when a subscriber registers twice.
    if (!EventBus.getDefault()
            .isRegistered(this)
    ) {
      EventBus.getDefault()
          .register(this)
    }
  }

  /**
   * Ignores any dialog that is not a BottomSheetDialog. Otherwise it finds the standard
   * bottom-sheet container and expands it to full height.
   */
  override fun onShow(di: DialogInterface?) {
    if (di is BottomSheetDialog) {
      val sheet = di.findViewById<FrameLayout>(com.alralin.commons.R.id.design_bottom_sheet)
      if (sheet != null) {
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if (EventBus.getDefault()
            .isRegistered(this)
    ) {
      EventBus.getDefault()
          .unregister(this)
    }
  }

  @Subscribe
  fun onEvent(event: SmsAutofillOtpEvent) {
    if (mobileVerifyBottomSheetPresenter.isOtpScreen) {
      requireView().findViewById<OtpLayout>(R.id.otpInputLayout)
          .otpText = event.text()
    }
  }

  override fun onDestroyView() {
    // Unregisters again in case the view is destroyed without pausing first.
    if (EventBus.getDefault()
            .isRegistered(this)
    ) {
      EventBus.getDefault()
          .unregister(this)
    }
    super.onDestroyView()
  }

  fun startTimer() {
    mobileVerifyBottomSheetPresenter.onTimerStarted()
    // Counts down 30000 ms with a tick every 1000 ms. Integer division shows 29500 ms remaining as
    // "29".
    countDownTimer =
        object : CountDownTimer(DateUtils.SECOND_IN_MILLIS * 30, DateUtils.SECOND_IN_MILLIS) {
          override fun onTick(millisUntilFinished: Long) {
            // The context is null once the fragment is detached, so the label is not updated after
            // that.
            val context = context
            if (context != null) {
              mobileVerifyBottomSheetPresenter.setTimer(
                  context.getString(2131887485, (millisUntilFinished / 1000).toString()))
            }
          }

          override fun onFinish() {
            mobileVerifyBottomSheetPresenter.onTimerFinished()
          }
        }.start()
  }

  fun cancelTimer() {
    if (countDownTimer != null) countDownTimer!!.cancel()
  }

  override fun onDataViewEvent(viewActionEvent: Any?) {
    super.onDataViewEvent(viewActionEvent)
    if (viewActionEvent is BaseEvent) {
      // Type 4 starts the countdown and 5 cancels it. Types 1 and 6 cancel it, hide the keyboard
      // and dismiss. Type 2 focuses the mobile field, 3 refocuses and clears the OTP, 7 shows the
      // help alert and 8 leaves for pre-login.
      when (viewActionEvent.type) {
        4 -> startTimer()
        1, 6 -> {
          cancelTimer()
          UiUtils.hideKeyboard(context)
          dismiss()
        }
        2 -> requireView().findViewById<TextInputLayout>(
            R.id.entermobile
        )
            .requestFocus()
        3 -> {
          val otpLayout = requireView().findViewById<OtpLayout>(R.id.otpInputLayout)
          otpLayout.requestFocus()
          otpLayout.clearOtp()
        }
        5 -> cancelTimer()
        7 -> UiUtils.showAlert(
            activity,
            getString(2131887110),
            mobileVerifyBottomSheetPresenter.getHelpUrl()
        )
        8 -> {
          // Navigation happens only when the host is ReactHomeActivity. It clears the back stack
          // and opens the PreLogin route with default parameters.
          dismiss()
          if (activity is ReactHomeActivity) {
            (activity as ReactHomeActivity).navigate(
                ReactRouteParams.defaultParams(),
                ReactRoute.PreLogin.name,
                FlipNavigate.CLEAR_STACK
            )
          }
        }
      }
    }
  }

  /**
   * The base dismiss behaviour runs only when the presenter reports that RN bottom tabs are
   * disabled.
   */
  override fun onDismissFinishActivity() {
    if (!mobileVerifyBottomSheetPresenter.isRnBottomTabsEnabled) {
      super.onDismissFinishActivity()
    }
  }
}
