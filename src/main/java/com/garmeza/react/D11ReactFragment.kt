/*
 * Embeds a React Native root view in an Android fragment and keeps the shared React instance
 * manager in step with the host Activity. onAttach registers two observers on the Activity
 * lifecycle, and onDetach removes them. onCreate builds and starts the root view, onCreateView
 * hands that same view to the framework, and onDestroy unmounts it, so onCreate must run before
 * onCreateView. The instance manager is looked up afresh through reactHost on each use. Permission
 * requests keep a single listener, which the next result consumes.
 */
package com.garmeza.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garmeza.react.utils.UserLogLifecycleObserver
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionListener
import common.EventLogger
import o.PermissionAware

/**
 * Fragment that hosts a [ReactRootView]. The root view is created in [onCreate] and started with the
 * component name and initial params passed in the fragment arguments.
 */
open class D11ReactFragment : Fragment(), PermissionAware {
    /**
     * Built in onCreate, returned by onCreateView and cleared by releaseRootView; it is null
     * outside that span.
     */
    private var reactRootView: ReactRootView? = null
    private var eventLogger: EventLogger? = null
    /**
     * Assigned in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userLogLifeCycleObsr: UserLogLifecycleObserver
    /**
     * Holds only the listener of the latest request; a second request made before a result arrives
     * replaces the first.
     */
    private var permissionListener: PermissionListener? = null

    /**
     * Observes the host Activity's lifecycle and forwards pause, resume and destroy to the
     * React instance manager.
     */
    private val lifecycleListener = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPauseView() {
            try {
                activity?.let {
                    // Pauses only when the React context is currently bound to this fragment's
                    // Activity; otherwise the call is skipped.
                    if (reactHost?.hasInstance() == true && reactHost?.reactInstanceManager?.currentReactContext?.currentActivity == activity) {
                        reactHost?.reactInstanceManager?.onHostPause(activity)
                    }
                }
            } catch (e: Throwable) {
                // Any error during pause is printed and swallowed, so lifecycle dispatch carries
                // on.
                e.printStackTrace()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResumeView() {
            if (reactHost?.hasInstance() == true) {
                // The host Activity must implement DefaultHardwareBackBtnHandler, or resume throws
                // ClassCastException. The check is only reached once hasInstance() is true.
                if (activity is DefaultHardwareBackBtnHandler) {
                    reactHost?.reactInstanceManager?.onHostResume(
                            activity,
                            activity as DefaultHardwareBackBtnHandler
                    )
                } else {
                    throw ClassCastException(
                            "Host Activity does not implement DefaultHardwareBackBtnHandler"
                    )
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroy() {
            // Destroy is forwarded whenever an instance exists, without the activity match that
            // pause uses.
            if (reactHost?.hasInstance() == true) {
                reactHost?.reactInstanceManager?.onHostDestroy(activity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved bundle is not handed to the superclass, so nothing from it reaches the base
        // fragment's restore logic.
        super.onCreate(null)
        // Either argument may be absent; a null name or null params are then passed to
        // startReactApplication as they are.
        val componentName = arguments?.getString("arg_component_name")
        val initialParams = arguments?.getBundle("arg_initial_params")
        // The recognizer instance is not retained.
        DoubleTapReloadRecognizer()
        ReactRootView(context).also {
            reactRootView = it
            // When reactHost is null, a null instance manager is passed here.
            it.startReactApplication(reactHost?.reactInstanceManager, componentName, initialParams)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (reactHost?.hasInstance() == true) {
            reactHost?.reactInstanceManager?.onActivityResult(activity, requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Unmounts first, so the React application is detached before the base fragment finishes
        // destroying.
        releaseRootView()
        super.onDestroy()
    }

    /**
     * A second call does nothing, because the field is already null by then.
     */
    fun releaseRootView() {
        reactRootView?.unmountReactApplication()
        reactRootView = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the application is not an EventLogger, and the user-log observer
        // then receives null.
        eventLogger = context.applicationContext as? EventLogger

        // Uses the runtime class name, so a subclass logs under its own name.
        val fragmentName: String = javaClass.simpleName
        userLogLifeCycleObsr = UserLogLifecycleObserver(fragmentName, eventLogger)
        (context as AppCompatActivity).lifecycle.addObserver(lifecycleListener)
        context.lifecycle.addObserver(userLogLifeCycleObsr)
    }

    override fun onDetach() {
        (context as AppCompatActivity).lifecycle.removeObserver(lifecycleListener)
        (context as AppCompatActivity).lifecycle.removeObserver(userLogLifeCycleObsr)
        // The observers are removed before super.onDetach, while context still refers to the
        // Activity.
        super.onDetach()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Returns the view built in onCreate; if releaseRootView has already run, the !! throws
        // NullPointerException.
        return reactRootView!!
    }

    override fun requestPermissions(
            permissions: Array<out String>,
            requestCode: Int,
            listener: PermissionListener
    ) {
        permissionListener = listener
        // Calls the Fragment's own two-argument request, whose result comes back through
        // onRequestPermissionsResult below.
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // The callback is built here and invoked at once.
        Callback {
            // The listener is cleared after one delivery, so a later result with no new request
            // reaches nobody.
            if (permissionListener != null) {
                permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
                permissionListener = null
            }
        }.invoke()
    }

    protected val reactHost: ReactNativeHost?
        get() {
            // Null when the fragment is detached or when the Application is not a
            // ReactApplication; the guarded calls above then do nothing.
            return (activity?.application as? ReactApplication)?.reactNativeHost
        }
}
