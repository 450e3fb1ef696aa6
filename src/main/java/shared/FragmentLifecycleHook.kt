/*
 * Attaches, at construction, an observer that logs every lifecycle event of the fragment at debug
 * level.
 */
package shared

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Logs a fragment's lifecycle steps under its class name. */
class FragmentLifecycleHook(fragment: Fragment) {
    init {
        val name = fragment.javaClass.simpleName
        // An observer added late still receives the events up to the current state, because the
        // lifecycle registry catches it up.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event: Lifecycle.Event ->
            Log.d("FragmentLifecycle", "$name ${event.name}")
        })
    }
}
