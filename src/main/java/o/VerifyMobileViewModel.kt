/*
 * Drives a mobile-number verification sheet: it sends an OTP for the entered number, verifies the
 * code, and reports the outcome to the view through numbered ViewEvents and to analytics through
 * the track methods. Network calls run on the io scheduler and deliver on the main thread; their
 * disposables go into compositeDisposable. Screen state lives in pageVM, which createViewModel
 * builds with this object as its listener. The error path can fall back to a fetchMe query: if the
 * account already has this number verified, the flow ends as a success.
 */
package o

import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.OtpLayout
import common.LogoutUseCase
import common.NonUiContext
import common.ResourceProvider
import common.SafeExecutor
import common.StringHelper as TextHelper
import common.ViewEvent
import o.EventLogger as TrackingUtils
import o.OtpListener as VerifyMobileCallbacks
import o.OtpViewModel as VerifyMobilePageVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class VerifyMobileViewModel(
  val loginFeature: LoginFeature,
  val verificationFeature: VerificationFeature,
  private val resourceProvider: ResourceProvider
) : NonUiContext<VerifyMobilePageVM>(), VerifyMobileCallbacks, OtpLayout.OtpListener {

  // Entered number without its three-character prefix
  val mobileNumber: String
  get() {
    val mob= pageVM.mobileNumberField.get()
    return when {
      mob == null || mob.length <= 3 -> ""
    else -> mob.substring(3)
    }
  }


    override fun initializeVM()= createViewModel()



    fun createViewModel(): VerifyMobilePageVM{
      return VerifyMobilePageVM(this,resourceProvider)
    }


  override fun sendOtp() {

    trackMobileVerifyNow()
    // An empty number (field of three characters or fewer) fails this check, so no request is
    // sent.
    if (isValidMobileNumber(mobileNumber)) {
      pageVM.showLoader()
      compositeDisposable.add(
        verificationFeature.requestOtp(mobileNumber)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(OtpSentConsumer(this)
      ) { e -> this@VerifyMobileViewModel.handleError(e) })

    } else {
      pageVM.errorMessage.set(resourceProvider.getString(R.string.invalid_mobile_number_message))
    }
  }

  fun onOtpSent() {
    pageVM.switchToOtpInput()
    pageVM.startTimer()
    pageVM.hideLoader()
    postViewEvent(ViewEvent(4, ""))
    postViewEvent(ViewEvent(3, ""))
    trackBottomSheetShown()
  }

  /**
   * The error with msgCode MG307 keeps the loader visible. fetchMeAndVerify and onMeLoaded then
   * decide the result and hide the loader, and a failing fetchMe comes back into this method.
   */
  fun handleError(error: Throwable) {
    if (error is ErrorModel) {
      val errorModel: ErrorModel = error
      if (errorModel.error.msgCode == "MG307") {
        fetchMeAndVerify(errorModel.error.msgText)
      } else {
         pageVM.hideLoader()
        pageVM.errorMessage.set(errorModel.error.msgText)
        trackVerifyError(errorModel.error.msgText)
      }
    } else {
      pageVM.hideLoader()
      pageVM.errorMessage.set(error.message)
      error.message?.run {
        trackVerifyError(this)
      }
    }
  }

  fun fetchMeAndVerify(errorMsg: String) {
    trackMeQuery()
    compositeDisposable.add(loginFeature.fetchMe().subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe({
       onMeLoaded(it,errorMsg)
      }, { t-> handleError(t) }))
  }

  fun onMeLoaded(data: MeQuery.Data,errorMsg: String) {
    // This counts as success only when the entered number equals the account's number and
    // isMobileVerified is exactly true. A null flag shows the original error message instead.
    if (mobileNumber == data.me.mobileNumber && data.me.isMobileVerified == true) {
      verificationFeature.clearOtp()
      verificationFeature.saveMobile(mobileNumber)
      postViewEvent(ViewEvent(6, ""))
      trackVerifySuccess(resourceProvider.getString(R.string.me_api))
    } else {
      pageVM.errorMessage.set(errorMsg)
      trackVerifyError(errorMsg)
    }
    pageVM.hideLoader()
  }

  override fun onLogoutClicked() {
    // The logout stream is subscribed without schedulers, and the navigation event is posted
    // without waiting for it to finish.
    compositeDisposable.add(LogoutUseCase().invoke().subscribe())
    trackLogOut()
    postViewEvent(ViewEvent(8, null))
  }

  /**
   * Unlike sendOtp, this skips the number check and the loader, and its errors go to
   * ResendOtpErrorConsumer rather than handleError.
   */
  override fun resendOtp() {
    trackResendOtp()
    compositeDisposable.add(verificationFeature.requestOtp(mobileNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ResendOtpSuccessConsumer(this)
      ,ResendOtpErrorConsumer()
      )
   )
  }

   fun resendSuccess() {
    postViewEvent(ViewEvent(4, ""))
  }

  override fun editMobileNumber() {
    onEditNumberClicked()
    pageVM.showEditNumber()
    pageVM.showOtpScreen()
    pageVM.otpVisible.set(false)
    postViewEvent(ViewEvent(2, ""))
    trackEditNumber()
  }





  fun onEditNumberClicked() {
    postViewEvent(ViewEvent(5, ""))
  }

  fun showBottomSheet() {
    pageVM.showBottomSheet()
  }

  fun onTimerStarted() {
    pageVM.startTimer()
  }

  fun onTimerFinished() {
    pageVM.showTimerFinished()
  }

  fun setTimer(timeLeft: String) {
    pageVM.setTimer(timeLeft)
  }

  override fun verifyOtp(otp: String?) {
    // Codes arriving while the OTP input is hidden are ignored.
    if (isOtpScreen) {
      trackOtpEntered()
      subscribe(
     verificationFeature.verifyOtp(mobileNumber, otp), OtpVerifiedConsumer(this),
        {
          // The error is passed through mapError before posting, and tracking uses the ErrorModel
          // text when there is one, otherwise the throwable's message.
          postError(verificationFeature.mapError(it))
          if (it is ErrorModel){
            trackLoginError(it.error.msgText)
          }else{
            trackLoginError(it.message)
          }
        },{})
    }
  }

  fun onOtpVerified() {
    verificationFeature.clearOtp()
    verificationFeature.saveMobile(mobileNumber)
    postViewEvent(ViewEvent(1, ""))
    trackVerifySuccess(resourceProvider.getString(R.string.otp))
  }






  fun getLoginFeatureName()=    loginFeature.loginSource()

  fun getOtpListener(): OtpLayout.OtpListener = this

  val isOtpScreen: Boolean
    get() = pageVM.otpVisible.get()


  fun trackPopUpShown() {
    // Each track method wraps its call in SafeExecutor.execute and reads mobileNumber when the
    // block runs, not when the method is called.
    SafeExecutor.execute {
            verificationFeature.trackEvent(
              NewEvents("VerifyMobilePopUpShown"))
           }
  }

  fun trackMobileVerifyNow() {
    SafeExecutor.execute {
          verificationFeature.trackEvent(
            NewEvents("MobileVerifyNowClicked")
              .addProperty("mobileNumber",mobileNumber as Serializable))
      }  }

  fun trackVerifyError(errorMsg:String) {
    SafeExecutor.execute {
          verificationFeature.trackEvent(
            NewEvents("VerifyMobileError")
              .addProperty("errorMessage",errorMsg as Serializable)
              .addProperty("mobileNumber",mobileNumber as Serializable)
          ) }  }

  fun trackBottomSheetShown() {
    SafeExecutor.execute {
        // This cast requires verificationFeature to also implement AnalyticsFeature, as does
        // trackLoginError.
        TrackingUtils.trackLoginScreenEvent(verificationFeature as AnalyticsFeature,loginFeature.abTestVariant(),"mobile_verify_bottomsheet",
          verificationFeature.utmRedirection)            }
  }

  fun trackLoginError(errorMsg:String?) {
    SafeExecutor.execute {
              TrackingUtils.trackOtpErrorEvent(verificationFeature as AnalyticsFeature,"mobile_verify_bottomsheet",errorMsg?:"",loginFeature.abTestVariant(),
                "2FA",EventCategory.LOGIN.name)
         }  }


  fun trackResendOtp() {
    SafeExecutor.execute {
      verificationFeature.trackEvent(
        NewEvents("ResendOTPTapped")
          .addProperty("screen","mobile_verify_bottomsheet" as Serializable)
          .addProperty("userMobileNumber",mobileNumber as Serializable)
          .addProperty("variant",loginFeature.abTestVariant()as Serializable)) }  }

  fun trackOtpEntered() {
    SafeExecutor.execute {
      verificationFeature.trackEvent(
        NewEvents("OTPEntered")
          .addProperty("source","mobile_verify_bottomsheet" as Serializable)
          .addProperty("variant",loginFeature.abTestVariant()as Serializable)) }  }

  fun trackVerifySuccess(type:String) {
    SafeExecutor.execute {
      verificationFeature.trackEvent(
        NewEvents("MobileVerifySuccess")
          .addProperty("type",type as Serializable)
          .addProperty("source","mobile_verify_bottomsheet" as Serializable)) }  }

  fun trackLogOut() {
    SafeExecutor.execute {
      verificationFeature.trackEvent(
        NewEvents("Log Out")
          .addProperty("source","mobile_verify_bottomsheet" as Serializable)
          .addProperty("action","manual" as Serializable)) }  }

  fun trackEditNumber() {
    SafeExecutor.execute {
          verificationFeature.trackEvent(
            NewEvents("EditMobileNumber")
              .addProperty("mobileNumber",mobileNumber as Serializable))
               }
  }

  fun trackContactSupport() {
    SafeExecutor.execute {
          verificationFeature.trackEvent(
            NewEvents("ContactSupportClicked")
              .addProperty("mobileNumber",mobileNumber as Serializable))
       }
  }

  fun trackMeQuery(){
    SafeExecutor.execute {
          verificationFeature.trackEvent(
            NewEvents("MeQueryCalled")
              .addProperty("mobileNumber", mobileNumber as Serializable))
       }
  }

  override fun toggleInput(vm: VerifyMobilePageVM) {
    // A missing value counts as enabled
    val enabled = !(vm.editEnabled.get() ?: true)
    vm.editEnabled.set(enabled)
  }

    override fun onContactSupportClicked() {
      trackContactSupport()
      postViewEvent(ViewEvent(7, ""))
    }

  /** Where contact support leads (the remote config's link). */
  fun getHelpUrl(): String = verificationFeature.bottomSheetContactLink

  companion object {
    @JvmStatic
    fun isValidMobileNumber(mobileNumber: String?): Boolean {
      return if (!TextHelper.isEmpty(mobileNumber)) {
        mobileNumber != null && "\\+?\\d[\\d -]{8,12}\\d".toRegex().matches(mobileNumber)
      } else false
    }
  }

  val isRnBottomTabsEnabled: Boolean
    get() = loginFeature.isRNBottomTabsEnabled
}
