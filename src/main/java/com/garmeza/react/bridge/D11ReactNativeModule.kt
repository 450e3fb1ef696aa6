/*
 * Declares the bridge between React Native screens and the app. getName is the only method
 * implemented here, and it returns NAME, so JS reaches the module under that name. Every other
 * method is abstract and must be supplied by a subclass. Methods that take a Promise answer JS
 * asynchronously, while getDeviceDetails and onEvent give a direct return value.
 * getExperimentValue and getValueFromLocalStorage both take a Promise and also return one.
 */
package com.garmeza.react.bridge

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * The JS module "Dream11ReactBridge": the methods JS calls on the app's bridge. The app's
 * Dream11ReactBridge implements them.
 */
abstract class D11ReactNativeModule(reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {
  /**
   * JS looks modules up by this name, so changing NAME breaks every JS caller.
   */
  override fun getName(): String = NAME

  abstract fun sendEvent(name: String, properties: ReadableMap)

  abstract fun getDeviceDetails(): WritableMap

  /**
   * Nullable props, as here and in performAction, let JS leave out the map; for a non-null
   * parameter, a null sent from JS fails Kotlin's null check.
   */
  abstract fun startFlow(flow: String, props: ReadableMap?)

  abstract fun handleBackPress()

  abstract fun onEvent(eventName: String, props: ReadableMap): String

  abstract fun sendCodegenEvent(eventName: String, props: ReadableMap)

  abstract fun getAuthenticationToken(forceUpdate: Boolean, callback: Promise)

  abstract fun getExperimentValue(variableKey: String, experimentIdentifier: String, type: String, callback: Promise): Promise

  /**
   * The value and its default travel as strings, with type as a separate string, in the same shape
   * setValueFromLocalStorage uses.
   */
  abstract fun getValueFromLocalStorage(key: String, type: String, defaultValue: String, callback: Promise): Promise

  abstract fun setValueFromLocalStorage(key: String, type: String, value: String)

  abstract fun logoutFromApp(callback: Promise)

  /**
   * awaitCallback and triggerCallback both take a name and optional data, but only awaitCallback
   * has a Promise to answer through.
   */
  abstract fun awaitCallback(name: String, params: ReadableMap?, callback: Promise)

  abstract fun triggerCallback(name: String, data: ReadableMap?)

  abstract fun queryContacts(query: String, filter: String, callback: Promise)

  abstract fun getAllContacts(callback: Promise)

  abstract fun queryDream11Contact(query: String, callback: Promise)

  abstract fun updatelocalDB(guid: String, connectionStatus: String)

  abstract fun requestPermission(permission: String, promise: Promise)

  abstract fun getReferralLink(promise: Promise)

  abstract fun getServerTimeStamp(promise: Promise)

  abstract fun syncContact(source: String)

  abstract fun registerContactSyncClose()

  abstract fun getGraphQLEndPoint(promise: Promise)

  abstract fun openTextMessageAndroid(number: String, message: String)

  /**
   * Listing and deleting saved cards both send a base64 payload with a checkSum beside it, as
   * linkUnlinkWallet does.
   */
  abstract fun getSavedPaymentCards(base64: String, checkSum: String, callback: Promise)

  abstract fun deleteSavedPaymentCard(base64: String, checkSum: String, cardToken: String, callback: Promise)

  abstract fun fetchWalletBalance(walletChannels: ReadableArray, callback: Promise)

  abstract fun linkUnlinkWallet(isPhonePeLinking: Boolean, walletChannel: String, base64: String, checkSum: String, promise: Promise)

  abstract fun getURLPreview(source: String, callback: Promise)

  /**
   * channelCustomType is the only nullable argument; the other six must be present.
   */
  abstract fun showGifBottomSheet(limit: Int, channelType: String, isAdmin: Boolean, isOneToOneChannel: Boolean, groupId: String, channelCustomType: String?, callback: Promise)

  abstract fun configureGiphyKey()

  abstract fun isAppInstalled(appName: String, callback: Promise)

  /**
   * subject and packageName may be null, but message may not.
   */
  abstract fun shareTextMessage(message: String, subject: String?, packageName: String?)

  abstract fun sendInstalledAppsData(source: String, allowed: Boolean)

  abstract fun getInstalledApps(promise: Promise)

  abstract fun getAppVersionName(promise: Promise)

  abstract fun getAllReactNativeFeatureFlags(promise: Promise)

  abstract fun setReactNativeDashboardFeatureFlag(key: String, value: Boolean)

  abstract fun shouldConstructBottomTabs()

  abstract fun getAppInitData(callback: Promise)

  abstract fun checkPlayStoreAppUpdate(promise: Promise)

  abstract fun onLanguageChanged(language: String, isChanged: Boolean)

  abstract fun dismissProgressLoader()

  abstract fun sendPerformanceData(tag: String, time: String)

  abstract fun openPdfFromWeb(url: String, title: String?)

  abstract fun saveAuthTokens(refreshToken: String, accessCode: String)

  abstract fun verifyMobileNumber(args: Boolean)

  abstract fun getLocationValue(args: Promise)

  abstract fun performAction(actionType: String, args: ReadableMap?)

  abstract fun onTeamSwitchedSuccessfully()

  abstract fun getDisabledLanguages(callback: Promise)

  abstract fun performPaymentAction(payMapData: ReadableMap, paymentResultCallback: Promise)

  abstract fun fetchExperiments(callback: Promise)

  /**
   * The two Booleans report the outcome of each campaign source call, and campaignParamsMapData is
   * the Promise that carries the answer.
   */
  abstract fun getCampaignParamsOnLoginRegister(isAppsFlyerCallSuccess: Boolean, isBranchIoCallSuccess: Boolean, campaignParamsMapData: Promise)

  abstract fun getHomeData(homeDataInput: String, homeDataPromise: Promise)

  /**
   * Both arguments are nullable, so JS may send either one, both or neither.
   */
  abstract fun updateUserSegmentAndSetUtmParams(args: String?, arg: Double?)

  abstract fun saveLocationValue(args: ReadableMap?)

  /**
   * NAME is a compile-time constant, so callers in Java and Kotlin get its value inlined.
   */
  companion object {
    const val NAME = "Dream11ReactBridge"
  }
}
