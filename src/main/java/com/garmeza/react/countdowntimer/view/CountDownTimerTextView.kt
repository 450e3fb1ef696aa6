/*
 * Shows a React Native text view that counts down to a stored end time and redraws itself once per
 * second while it is attached to a window. A Rx interval ticker drives updateTimerText, which gets
 * the current time, asks the formatter for the remaining-time string, adds the prefix and suffix,
 * and shows the result. When the formatter returns null, the ticker stops and a single onTimerEnd
 * event goes to JavaScript. hasNotifiedTimerEnd is shared between the ticker start check and the
 * end handling, so a finished timer stays stopped until a different end time is set.
 */
package com.garmeza.react.countdowntimer.view

import android.content.Context
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.ReactTextView
import java.util.Date
import java.util.concurrent.TimeUnit
import o.AccessibilityFlagProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import o.ServerTimeProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import o.TimerFormatter

class CountDownTimerTextView(context: Context) : ReactTextView(context) {

  private var endTimeEpoch: Long = 0

  private var shouldShowSuffix: Boolean = true
  private var shouldShowPrefix: Boolean = true
  private var showColonInTimer: Boolean = false
  private var shouldShowSeconds: Boolean = false
  private var showSecondsWithFormat: Boolean = false
  private var shouldSetTimeOnEachTicker: Boolean = true

  private var formatter: TimerFormatter? = TimerFormatter()

  /**
   * Construction throws when the application context does not implement AccessibilityFlagProvider.
   */
  private val isAccessible = (context.applicationContext as? AccessibilityFlagProvider)?.isAccessibilityEnabled() ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")

  private var suffixText: String = " left"
  private var prefixText: String = ""

  private var tickerDisposable = CompositeDisposable()

  private var hasNotifiedTimerEnd: Boolean = false

  fun setShouldShowSuffix(shouldShowSuffix: Boolean) {
    this.shouldShowSuffix = shouldShowSuffix
  }

  fun setShouldShowPrefix(shouldShowPrefix: Boolean) {
    this.shouldShowPrefix = shouldShowPrefix
  }

  fun setShouldSetTimeOnEachTicker(shouldSetTimeOnEachTicker: Boolean) {
    this.shouldSetTimeOnEachTicker = shouldSetTimeOnEachTicker
  }

  fun setSuffixText(suffixText: String) {
    this.suffixText = suffixText
  }

  fun setPrefixText(prefixText: String) {
    this.prefixText = prefixText
  }

  /**
   * The end flag is cleared only when the value really changes, so setting the same end time again
   * cannot fire onTimerEnd twice. This setter does not start the ticker; that happens on attach or
   * in setShouldShowSeconds.
   */
  fun setEndTimeEpoch(endTime: Long) {
    if (endTime != endTimeEpoch) {
      hasNotifiedTimerEnd = false
    }
    endTimeEpoch = endTime
  }

  fun setShowSecondsWithFormat(showSeconds: Boolean) {
    this.showSecondsWithFormat = showSeconds
  }

  fun setShowColonInTimer(isColonShown: Boolean) {
    this.showColonInTimer = isColonShown
  }

  fun setShouldShowSeconds(timerShouldShowSeconds: Boolean) {
    this.shouldShowSeconds = timerShouldShowSeconds
    // Restarting realigns the ticks and also starts ticking if an end time was set while the
    // ticker was stopped.
    stopTicker()
    startTicker()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    refreshText()
    startTicker()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopTicker()
  }

  private fun showText(textToDisplay: String) {
    text = textToDisplay
    tag = "timer"

    if (isAccessible) {
      contentDescription = "timer"
    }
  }

  private fun startTicker() {
    // A disposed CompositeDisposable immediately disposes anything added to it later, so a fresh
    // one is created. With the clock at 12345 ms, the first tick comes after 345 ms.
    if (endTimeEpoch > 0 && !hasNotifiedTimerEnd) {
      tickerDisposable.dispose()
      tickerDisposable = CompositeDisposable()
      // Ticks once per second, starting from the current sub-second offset
      tickerDisposable.add(Observable
        .interval(Date().time % 1000, 1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          updateTimerText()
        })
    } else {
      stopTicker()
    }
  }

  private fun refreshText() {
    updateTimerText()
  }

  private fun updateTimerText() {
    // Server time is used when the application provides it, and the device clock otherwise.
    val currentEpochTime =
      (context?.applicationContext as? ServerTimeProvider)?.serverTimeMillis()
        ?: System.currentTimeMillis()
    val currentTime = formatter?.format(
      this.endTimeEpoch,
      shouldShowSeconds,
      currentEpochTime,
      showSecondsWithFormat,
      showColonInTimer
    )

    // A null result counts as the end of the timer. The text is still drawn once more below.
    if (currentTime == null) {
      stopTicker()
      if (!hasNotifiedTimerEnd) {
        hasNotifiedTimerEnd = true
        notifyTimerEnd()
      }
    }
    // When this is false, this class never sets any text.
    if (shouldSetTimeOnEachTicker) {
      showText(decorate(currentTime))
    }
  }

  private fun decorate(timeString: String?): String {
    // With the default suffix and an empty prefix, an ended timer reads "0s left".
    var decoratedTimeString = timeString ?: "0s"
    if (shouldShowPrefix) {
      decoratedTimeString = prefixText + decoratedTimeString
    }
    if (shouldShowSuffix) {
      decoratedTimeString += suffixText
    }
    return decoratedTimeString
  }

  private fun stopTicker() {
    try {
      // Only the current disposable is disposed, and it stays disposed, which is why startTicker
      // replaces it.
      tickerDisposable.dispose()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun notifyTimerEnd() {
    (context as? ReactContext)?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
      id,
      "onTimerEnd",
      null
    )
  }
}
