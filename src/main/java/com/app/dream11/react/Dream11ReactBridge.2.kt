package com.app.dream11.react

import android.content.Intent
import android.net.Uri
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.model.FlowState
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.io.Serializable
import o.ActivityGuard
import o.AppLogger
import o.DeeplinkSupport
import o.Dispatcher
import o.ExtrasConverter
import o.ExtrasWrapper
import o.FlowStateHelper
import o.LinkBuilder
import o.Logger
import o.MatchInfoMapper
import o.RouteAdapter
import o.ScreenResolver

class Dream11ReactBridge(reactApplicationContext: ReactApplicationContext) : D11ReactNativeModule(reactApplicationContext) {
  private companion object {
    private const val EXTERNAL_OUTSIDE_DEEPLINK = "EXT_OUTSIDEAPP"
  }

  @ReactMethod
  override fun startFlow(flow: String, props: ReadableMap?) {
    Logger.log("Dream11ReactBridge::startFlow::$flow::props::${props?.toString()}")
    Dispatcher.dispatch {
      // A non-null intent from the external check is started and ends handling; a null result,
      // including from flows that already acted, falls through to redirection and normal flow
      // handling.
      checkAngGetExternalIntent(flow, props)?.let {
        startActivity(it)
      } ?: kotlin.run {
        checkForFlowProcessors(flow, props)

        // A configured redirect for this flow id takes precedence over launching the flow as a
        // screen.
        val redirectUrl = ServiceFactory.getInstance().platformService.getRedirections(redirectId = flow)
        if(redirectUrl.isNotNullOrEmpty()) {
          redirectToDeepLink(Arguments.createMap().also { map ->
            map.putString("type", EXTERNAL_OUTSIDE_DEEPLINK)
            map.putString("url", redirectUrl)
          })
        } else if(navigationApiEnabled().not() || Flow.values().find { it.name == flow } != null) {
          val state = FlowState(flow)
          // The resolver gets the first chance to handle the state on the current activity; a
          // fresh screen is started only when it declines.
          if (!(ScreenResolver.handlePostHomeActivity(state, currentActivity)))
            startActivity(getIntentForScreen(state))
        } else {
          RNReactNativeApi.startOnboardingFlow(flow, props)
        }
      }
    }
  }

  private fun redirectToDeepLink(url: ReadableMap?) {
    // A null map or a missing "type" falls to the deeplink flow, which ignores input without a
    // "url".
    when(url?.getString("type")) {
      EXTERNAL_OUTSIDE_DEEPLINK -> {
        val deeplinkUrl = url!!.getString("url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl))
        reactApplicationContext.currentActivity?.startActivity(intent)
      }
      else -> startDeeplinkFlow(url)
    }
  }

  /**
   * called when a deeplink is invoked
   */
  private fun startDeeplinkFlow(args: ReadableMap?) {
    val url = args?.getString("url")
    if (url != null) {
      ActivityGuard().of(url).with(DeeplinkSupport.instance())
          .subscribe { flowState ->
            if (flowState == null) return@subscribe
            // Every entry of args, including "url" and "clearTask", is copied into the flow state
            // as an extra; a value that is not Serializable fails the cast here.
            args!!.entryIterator.forEach {
              flowState.putExtra(it.key, it.value as Serializable)
            }
            /**
             * handles clear task flag
             */
            if (args.hasKey("clearTask") && args.getBoolean("clearTask"))
              flowState.clearTask()

            /**
             * fetching the roundID for the tourID before redirecting
             */
            if (flowState.containsKey("tourID") && flowState.getBoolean("genericRedirectionUrl")) {
              checkForGenericUrlRedirection(flowState)
            } else if (!(ScreenResolver.handlePostHomeActivity(flowState, currentActivity))) {
              reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
            }
          }
    }
  }

  /**
   * redirects only when generic url redirection is enabled
   */
  private fun checkForGenericUrlRedirection(flowState: FlowState) {
    if (enableGenericUrlRedirection()) {
      // A missing tourID reaches the lookup as -1.
      fetchMatchInfo(getTourId(flowState), flowState)
    }
  }

  /**
   * fetches the match info for the tourID to get the roundID
   */
  private fun fetchMatchInfo(tourId: Int, flowState: FlowState) {
    MatchInfoMapper.provider().invoke().getMatchInfo(tourId)
      .subscribe { onSuccessMatchInfo(it, flowState) }
  }

  /**
   * on success of the above call the next flow is started
   */
  private fun onSuccessMatchInfo(data: FetchMatchInfoFromTourIdQuery.Data, flowState: FlowState) {
    flowState.apply {
      // Only the first tour is used; with no tours or no next active match the flow is dropped
      // without opening a screen.
      if (data.tours.size > 0 && data.tours[0]?.nextActiveMatchDetails != null) {
        putExtra("roundID", data.tours[0]?.nextActiveMatchDetails?.id)
        if(ScreenResolver.handlePostHomeActivity(this, currentActivity).not()){
          reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(this))
        }
      }
    }

  }

  fun getIntentForScreen(flowState: FlowState): Intent {
    AppLogger.log("Get Intent called for Flow state $flowState")

    var intent = Intent(reactApplicationContext, flowState.flowState.parentActivity)
    // If flow has to go to home, with RN tabs implementation, launch with initial route
      if (flowState.flowState.parentActivity.simpleName == "HomeActivity" && getAppFeature().isRNBottomTabsEnabled) {
      intent = Intent(reactApplicationContext, FlowState(FlowStates.RN_HOME).flowState.parentActivity)
      val extras = ScreenResolver.provideExtras().apply {
        putAll(ExtrasConverter.toMap(flowState.extras))
      }
      intent.putExtras(ExtrasWrapper.toBundle(RouteAdapter(routeId = ReactRoute.BottomTabs.name, parameters = extras)))
    } else {
      intent.putExtra("Flow_State", flowState)
      FlowStateHelper.addExtras(flowState.extras, intent)
    }

    // Should clear all previous activity instances from the current task
    if (flowState.isTaskToBeCleared)
      // CLEAR_TASK takes effect only together with NEW_TASK, so both flags are set.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    return intent
  }

  /**
   * checks for external intents to be handled with the help of flow being launched
   */
  private fun checkAngGetExternalIntent(flow: String, props: ReadableMap?): Intent? =
      when (flow) {
        "DISMISS_FLOW" -> {
          // calling activity finish from here
          currentActivity?.finish()
          // Returning null here still lets startFlow continue with redirection and flow handling
          // for this name.
          null
        }
        "ALNEREN_SHOP" -> {
          // opens the alneren shop url
          val flowState = FlowStateHelper.createFlowState(getAlnerenShopUrl(), getHomeFeature().provideEnterStateHome(), true)
          reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
          null
        }
        "ALNEREN" -> {
          ServiceFactory.getInstance().platformService.provideCricketAlneRenIntent().invoke()
          null
        }
        "SHARE_EXTERNAL" -> {
          // A missing message is sent as an empty string; the intent returned by share is started
          // by startFlow.
          share(props?.getString("msg") ?: "",
                  props?.getString("resourcePath"))
        }
        "UPC_SUCCESS_BS" -> {
          LinkBuilder.getInstance().dispatch(UPCActionEvent(flow))
          null
        }
        else -> null
      }

  /**
   * returns the tour ID with default value of -1 if not present
   */
  private fun getTourId(flowState: FlowState): Int {
    return flowState.getInt("tourID", -1)
  }

  /**
   * whether generic url redirection is enabled
   */
  private fun enableGenericUrlRedirection(): Boolean {
    return MatchInfoMapper.provider().invoke().isGenericUrlRedirectionEnabled()
  }
}
