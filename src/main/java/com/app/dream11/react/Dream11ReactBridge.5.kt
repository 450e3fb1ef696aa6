package com.app.dream11.react

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import java.lang.ref.WeakReference
import common.ActivityCallbacks
import common.AppComponent
import common.BridgeEvent
import common.EventBus
import common.OnPermissionListener
import common.PermissionHelper
import common.ServerClock
import common.trackEvent

class Dream11ReactBridge(reactApplicationContext: ReactApplicationContext) : D11ReactNativeModule(reactApplicationContext) {

  @ReactMethod
  override fun updatelocalDB(guid: String, connectionStatus: String) {
    // valueOf throws IllegalArgumentException when the string matches no MyConnectionStatus
    // constant.
    AppComponent.getInstance().initSettings.setTimeZone(
        MyConnectionStatus.valueOf(connectionStatus),
        guid)
  }

  @ReactMethod
  override fun requestPermission(permission: String, promise: Promise) {
    reactApplicationContext.currentActivity?.run {
        // The listener is registered before the request so that the permission result, routed
        // through ActivityCallbacks, reaches PermissionHelper and resolves the promise.
        ActivityCallbacks.setOnTransitionProgressListener { _, req, granted ->
          PermissionHelper.onRequestPermissionsResult(
              reactApplicationContext.currentActivity,
              req,
              granted
          )
        }
        val permissionListener = object : OnPermissionListener {
          override fun onSuccess() {
            promise.resolve("success")
          }

          override fun onDenial() {
            promise.resolve("denied")
          }

          override fun onNeverAskAgain() {
            promise.resolve("blocked")
          }
        }
        PermissionHelper.requestPermission(
            permission,
            permissionListener,
            reactApplicationContext.currentActivity,
            getPermissionType(permission)
        )
      } ?: run { promise.resolve("failed") }
  }

    // Request code for the given permission; 0 when it has none.
    fun getPermissionType(permission: String): Int =
        when (permission) {
            Manifest.permission.READ_CONTACTS -> 210
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> 203
            else -> 0
        }

    @ReactMethod
    override fun getReferralLink(promise: Promise) {
        // Falls back to an empty referral code when none is stored.
        val referralCode = d11Storage.getString("referral_code", "")
        ServiceFactory.getInstance().eventServicesManager.eventService
            .getDeepLinkURL(referralCode)?.subscribe({
                promise.resolve(it)
            }, { promise.reject(it) })
    }

    @ReactMethod
    override fun getServerTimeStamp(promise: Promise) {
        // Sent as a string so the full Long survives the trip to JS.
        promise.resolve(ServerClock.getCurrentServerTime().toString())
    }

    /**
     * Tracks the completed phonebook sync and notifies React Native of the sync events.
     *
     * @param source Source of sync
     */
    @ReactMethod
    override fun syncContact(source: String) {
        AppComponent.getInstance().track()
            .identify(NewEvents("PhonebookSyncComplete", EventCategory.`$UNKNOWN`).apply { addProperty("source", source) })
        // All three events are emitted one after another in this order, so listeners see progress,
        // error and complete together.
        EventBus.emitData(BridgeEvent("CONTACT_SYNC_PROGRESS"), reactApplicationContext)
        EventBus.emitData(BridgeEvent("CONTACT_SYNC_ERROR"), reactApplicationContext)
        EventBus.emitData(BridgeEvent("CONTACT_SYNC_COMPLETE"), reactApplicationContext)
    }

    @ReactMethod
    override fun registerContactSyncClose() {
        EventBus.emitData(BridgeEvent("CONTACT_SYNC_CLOSE"), reactApplicationContext)
    }

    @ReactMethod
    override fun getGraphQLEndPoint(promise: Promise) {
        promise.resolve("")
    }

    @ReactMethod
    override fun openTextMessageAndroid(number: String, message: String) {

        try {
            val intentSMS = Intent(Intent.ACTION_VIEW)
            intentSMS.data = Uri.parse("smsto:$number")
            intentSMS.putExtra("address", number)
            // Set because the intent may start from a non-activity context.
            intentSMS.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentSMS.putExtra("sms_body", message)
            // Nothing opens when no activity is current; start failures are caught and only
            // logged.
            reactApplicationContext.currentActivity?.startActivity(intentSMS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @ReactMethod
    override fun getSavedPaymentCards(base64: String, checkSum: String, callback: Promise) {
        D11PaymentManager.getSavedPaymentCards(base64, checkSum, callback)
    }


    @ReactMethod
    override fun deleteSavedPaymentCard(base64: String, checkSum: String, cardToken: String, callback: Promise){
        D11PaymentManager.deleteSavedPaymentCard(base64, checkSum, cardToken, callback)
    }


    @ReactMethod
    override fun fetchWalletBalance(walletChannels: ReadableArray, callback: Promise) {
        D11PaymentManager.fetchWalletBalance(walletChannels, callback)
    }

    private fun createWalletAccount(data: ReadableMap?) {
        // Returns silently when the weak reference is cleared or no activity is in the foreground,
        // so nothing is tracked or created.
        val activity = reactApplication.get()?.currentActivity ?: return
        data?.run {
            val checkSum = getString("checkSum") ?: ""
            val base64ImageData = getString("base64") ?: ""
            val firstName = getString("firstName") ?: ""
            val lastName = getString("lastName") ?: ""
            val dob = getString("dob") ?: ""
            // getString and getDouble are read without a hasKey check, so a missing or null key
            // fails inside the ReactNativeMap implementation rather than defaulting here.
            val panNumber = getString("pan") ?: ""
            val isJITEnabled = getBoolean("isJITEnabled")
            // Winnings are read only on the JIT path; otherwise null is passed and the "winnings"
            // key is never touched.
            val userWithdrawableAmount =
                if (!isJITEnabled) null else getDouble("winnings")
            val eventPage = if (isJITEnabled) "DP_JIT" else "DP_Withdrawal"
            appFeature.trackEvent(eventPage, "withdraw")
            D11PaymentManager.createWalletAccount(
                activity,
                base64ImageData,
                checkSum,
                firstName,
                lastName,
                dob,
                panNumber,
                isJITEnabled,
                userWithdrawableAmount
            )
            // Replaces any listener set earlier, so the same page event is tracked again when the
            // activity returns a result.
            ActivityCallbacks.setActivityResultListener { _, _, _ ->
                appFeature.trackEvent(eventPage, "withdraw")
            }
        }
    }


  companion object {
    /**
     * Must be assigned before createWalletAccount runs; reading it uninitialised throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reactApplication: WeakReference<ReactApplicationContext>
  }
}
