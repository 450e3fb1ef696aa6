/*
 * Forwards fragment pause, stop and resume events from a FragmentManager to the application's
 * current activity, after the base callback has run.
 */
package com.app.dream11.dream11

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ReactHomeActivityFragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

  override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
    super.onFragmentPaused(fm, fragment)
    // The activity is looked up on each event, so the event goes to whichever activity is current
    // at that moment.
    with(DreamApplication.getInstance()) { currentActivity.onFragmentPaused(fragment) }
  }

  override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
    super.onFragmentStopped(fm, fragment)
    with(DreamApplication.getInstance()) { currentActivity.onFragmentStopped(fragment) }
  }

  override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
    super.onFragmentResumed(fm, fragment)
    with(DreamApplication.getInstance()) { currentActivity.onFragmentResumed(fragment) }
  }
}
