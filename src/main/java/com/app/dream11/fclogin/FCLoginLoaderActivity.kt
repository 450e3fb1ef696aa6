/*
 * Hosts the login loader flow screen with the toolbar hidden. When the flow reaches the loader
 * state, it shows the loader fragment with the React module name and the flow's extras. A feature
 * update bus subscription, made in onCreate and disposed in onDestroy, watches for the
 * login-completed event. On that event it sets the clearDeeplink preference and closes. Every back
 * press, including those passed back from React, finishes the activity.
 */
package com.app.dream11.fclogin

import android.os.Bundle
import androidx.core.os.bundleOf
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11Pro.R
import common.AppPreferences as AppPrefs
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import common.FeatureUpdateBus
import o.FragmentHelper
import o.ReactNativeManager
import o.toBundle
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

class FCLoginLoaderActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

  private val mFragmentHelper by lazy { FragmentHelper(supportFragmentManager, 2131362532) }
  /**
   * Resolved on first access, which happens when the completion event arrives.
   */
  val prefs: AppPrefs by lazy { ServiceFactory.getInstance().device.get().database.prefs }
  val disposable: CompositeDisposable by lazy { CompositeDisposable() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setChildsContent(R.layout.fc_login_activity)
    hideToolbar()
    // The subscription lives in the disposable, so updates stop once onDestroy disposes it.
    disposable.add(FeatureUpdateBus().observe().subscribe(Consumer<FeatureUpdate> { handleFeatureUpdate(it) }))
  }

  override fun handleFlowState(flowState: FlowState?): Boolean {
    return when (flowState?.flowState) {
      // This screen consumes its own loader state (its React screen, with the flow's props as launch
      // options, goes in the container); other states go to the base handling.
      FlowStates.FC_LOGIN_LOADER -> {
        mFragmentHelper.showFragment(D11FCLoginLoaderFragment().apply {
          // This branch only matches when flowState?.flowState equals the loader state, so
          // flowState is non-null here and the !! cannot throw.
          arguments = bundleOf("arg_component_name" to ReactNativeManager.getMODULE_NAME(),
            "arg_initial_params" to flowState!!.extras.toBundle())
        }, FlowStates.FC_LOGIN_LOADER.string)
        // Returning true marks the state as handled, so the base handling is skipped.
        true
      }
      else -> super.handleFlowState(flowState)
    }
  }

  override fun onResume() {
    super.onResume()
    hideToolbar()
  }

  override fun onBackPressed() {
    // Finishes directly instead of calling super, so the base back handling never runs.
    finish()
  }

  override fun invokeDefaultOnBackPressed() {
    // React's fallback back action lands here, so it closes the screen the same way.
    onBackPressed()
  }

  override fun onDestroy() {
    super.onDestroy()
    if (!disposable.isDisposed) {
      disposable.dispose()
    }
  }

  private fun handleFeatureUpdate(featureUpdate: FeatureUpdate) {
    if (featureUpdate.getEventType() == EventType.FC_LOGIN_COMPLETED) {
      // The flag is written before the screen closes.
      prefs.putBoolean("clearDeeplink", true)
      onBackPressed()
    }
  }
}
