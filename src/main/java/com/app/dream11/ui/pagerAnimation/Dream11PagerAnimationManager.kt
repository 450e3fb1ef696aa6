/*
 * A React Native view manager that exposes the pager animation view to JS under REACT_CLASS.
 * createViewInstance gives each view its own view model, which holds a drawable, a locale-based
 * Lottie file name, a controller config with ANIMATION_PAGE_COUNT pages and the shared
 * page-selection handler. The "animate" prop flips that model's isActive flag, and the view
 * observes the flag to play or pause. Page changes come back through the handler and are turned
 * into analytics events inside runTask.
 */
package com.app.dream11.ui.pagerAnimation

import com.app.dream11.localeManager.D11Locale
import com.app.dream11Pro.R
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import o.AnalyticsProvider
import o.AnalyticsScreen
import o.AppLocaleManager
import o.EventAction
import o.PagerAnimationController
import o.PagerAnimationViewModel
import o.ScreenActionEvent
import common.runTask

class Dream11PagerAnimationManager(val context: ReactApplicationContext) :
    ViewGroupManager<Dream11PagerAnimationView>() {

    /**
     * One handler serves every view this manager creates, so page selections from all of them are
     * tracked the same way.
     */
    private val pagerAnimationHandler = object : PagerAnimationViewModel.PageSelectionListener {
        override fun onPageSelected(position: Int) {
            sendCaraousalEvent(position)
        }
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(context: ThemedReactContext): Dream11PagerAnimationView {
        val view = Dream11PagerAnimationView(context, null)
        val vm = PagerAnimationViewModel(
            R.drawable.login_selection_players,
            pagerAnimationHandler,
            getLottieFileName(),
            config = PagerAnimationController.Config(17f, 28f, ANIMATION_PAGE_COUNT)
        )

        view.setPagerAnimationVM(vm)
        return view
    }

    /**
     * The flag is held by each view's view model, so every view JS creates starts and stops on its
     * own "animate".
     */
    @ReactProp(name = "animate", defaultBoolean = false)
    fun setAnimationEnabled(view: Dream11PagerAnimationView, active: Boolean) {
        // When the flag already equals the prop, nothing is written, so a repeated prop does not
        // push the same value again. With a null vm the comparison fails, but the safe-call set
        // also does nothing.
        if (view.vm?.isActive?.get() == active) {
            return
        }
        view.vm?.isActive?.set(active)
    }

    private fun getLottieFileName(): String {
        val appComponent = AppLocaleManager.getInstance()
        val language = appComponent.locale
        var langKey =
            if (language == D11Locale.MARATHI) D11Locale.ENGLISH.getAndroidLangKey() else language.getAndroidLangKey()
        langKey = ("splash_to_mobile_$langKey.json")
        return langKey
    }

    private fun sendCaraousalEvent(position: Int) {
        runTask {
            val events = AnalyticsProvider.getInstance().eventTracker
            val category = AnalyticsScreen("login_selection")
            // Positions 0 to 3 name the four pages counted by ANIMATION_PAGE_COUNT. Any other
            // position, such as 4 or -1, is tracked as "na".
            val action = when (position) {
                0 -> "welcomeScreen"
                1 -> "selectAMatch"
                2 -> "createTeams"
                3 -> "joinContests"
                else -> "na"
            }
            val label = EventAction(action)
            events.trackEvent(ScreenActionEvent(label, category))
        }
    }

    companion object {
        const val REACT_CLASS = "Dream11PagerAnimation"
        /**
         * This must match the page names in sendCaraousalEvent, because a larger count would
         * report the extra pages as "na".
         */
        const val ANIMATION_PAGE_COUNT = 4
    }
}
