/*
 * Opens a screen or flow requested from JavaScript by name, after converting the optional props
 * into a React Native readable map. DEEPLINK is handed to the module's redirect, and RN_FLOW opens
 * a React route in the home or the transparent React activity. Any other name is tried first as an
 * external intent and then as a known flow state. A flow state goes to the navigator when allowed,
 * and falls back to an intent built by the module. Nothing opens when the route, the flow state or
 * the current activity is missing.
 */
package com.app.dream11.react

import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.utils.FlowStates
import com.facebook.react.bridge.ReadableNativeMap

import java.io.Serializable
import java.util.HashMap

import o.AppComponents
import o.ReactNavigator as FlowRouter
import o.FlowStateMapper
import o.MapConverter
import o.RouteParams

class StartFlowTask(private val props: HashMap<String, Serializable>?, private val name:String, private val module: D11ReactJSIModuleImpl):()->Unit {
    override fun invoke() {
        val readableNativeMap: ReadableNativeMap = MapConverter.toReadableNativeMap(props)
        when(name){
            "DEEPLINK" -> module.redirectToDeepLink(readableNativeMap)

            "RN_FLOW" -> {
                val route = readableNativeMap.getString("route")
                route?.let {
                    // A missing or false isPopup opens the route in the home activity; only an
                    // explicit true uses the transparent activity, and neither opens when no
                    // activity is current.
                    if(!readableNativeMap.hasKey("isPopup") || !readableNativeMap.getBoolean("isPopup")){
                        module.reactApplicationContext.currentActivity?.let{ activity ->
                            activity.startActivity(
                                ReactHomeActivity.newIntent(
                                    activity,
                                    RouteParams(route, MapConverter.toMap(readableNativeMap.getMap("params")))
                                )
                            )
                        }
                    } else module.reactApplicationContext.currentActivity?.let {activity ->
                        activity.startActivity(
                            ReactTransparentActivity.newIntent(
                                activity,
                                RouteParams(route, MapConverter.toMap(readableNativeMap.getMap("params")))
                            )
                        )
                    }
                }

            }

            else ->{
                var externalFlow = false
                // An external intent takes priority; an unknown name with no external intent
                // leaves intent null, so nothing happens.
                var intent = module.checkAngGetExternalIntent(name, readableNativeMap)
                if (intent == null){
                    val state = FlowStates.findFlowStateFromString(name)
                    state?.let { flowState ->
                        val flow = FlowStateMapper.toFlowState(flowState)

                        val data = MapConverter.toAbstractMap(readableNativeMap)

                        // Only a boolean true counts, so a string "true" does not close the
                        // current activity.
                        externalFlow = data["shouldCloseSelf"] == true

                        val appFeature = AppComponents.getInstance().appFeature()

                        if (data.containsKey("setOnBoardingFlag")) {
                            val isOnBoarding = data["setOnBoardingFlag"] == true
                            appFeature.saveOnBoardingFlag(isOnBoarding)
                            appFeature.setIsOnBoarding(isOnBoarding)
                        }

                        // All props, including control keys such as clearTask and shouldCloseSelf,
                        // are copied into the flow extras.
                        flow.putAllExtras(MapConverter.toAbstractMap(readableNativeMap))

                        if (readableNativeMap.hasKey("clearTask") && readableNativeMap.getBoolean("clearTask")) {
                            flow.clearTask()
                        }

                        // Navigator handling defaults to on when the key is absent.
                        val shouldHandleIntent = if(data.containsKey("shouldCallReactNavigator")) {
                            data["shouldCallReactNavigator"] == true
                        } else {
                            true
                        }

                        // When the navigator starts the flow the task returns early, so
                        // shouldCloseSelf never finishes the activity on that path. Example:
                        // shouldCloseSelf true with shouldCallReactNavigator false skips the
                        // navigator, starts the module's screen intent and then finishes the
                        // current activity.
                        if(shouldHandleIntent && FlowRouter.startFlow(flow, module.currentActivity)){
                            return
                        }
                        intent = module.getIntentForScreen(flow)
                    }
                }

                intent?.let { intentLet ->
                    module.reactApplicationContext.currentActivity?.startActivity(intentLet)

                    // externalFlow is set only on the flow-state path, so an external intent never
                    // finishes the current activity.
                    if (externalFlow) {
                        module.currentActivity?.finish()
                    }
                }
            }
        }
    }
}
