/*
 * A React Native Callback whose invoke ignores every argument it receives.
 */
package com.garmeza.react.fancodevideo

import com.facebook.react.bridge.Callback

internal object AlnerenVideoViewEmptyCallback : Callback {
  override fun invoke(vararg args: Any?) {}
}
