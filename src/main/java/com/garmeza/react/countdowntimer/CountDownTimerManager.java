/*
 * A React Native text view manager, registered under CountDownTimerText, that creates
 * CountDownTimerTextView instances and maps JavaScript props onto their setters. Each prop setter
 * checks its arguments and forwards a converted value. A start-time string is parsed to an epoch,
 * and color strings that fail to parse are dropped. Typeface and gravity names are matched against
 * fixed strings, and empty prefix or suffix text switches that part off. It also declares a
 * bubbling onTimerEnd event for the JavaScript side.
 */
package com.garmeza.react.countdowntimer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.garmeza.react.countdowntimer.view.CountDownTimerTextView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextViewManager;

import java.util.Map;

import com.app.dream11.R;
import com.facebook.react.common.MapBuilder;
import common.FontLoader;
import kotlin.jvm.internal.Intrinsics;
import o.TimeUtils;

public final class CountDownTimerManager extends ReactTextViewManager {

  private final ReactApplicationContext context;

  private final String REACT_CLASS;

  public CountDownTimerManager(ReactApplicationContext context) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
    // getName returns this value, so it must match the component name used on the JavaScript side.
    REACT_CLASS = "CountDownTimerText";
  }

  public final ReactApplicationContext getContext() {
    return this.context;
  }

  public final String getREACT_CLASS() {
    return this.REACT_CLASS;
  }

  @Override
  public String getName() {
    return this.REACT_CLASS;
  }

  @Override
  public CountDownTimerTextView createViewInstance(ThemedReactContext reactContext) {
    Intrinsics.checkParameterIsNotNull(reactContext, "reactContext");
    return new CountDownTimerTextView((Context) reactContext);
  }

  @ReactProp(name = "shouldSetTimeOnEachTicker")
  public final void setShouldSetTimeOnEachTicker(
      CountDownTimerTextView countDownTimerTextView, boolean shouldSetTimeOnEachTicker) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    countDownTimerTextView.setShouldSetTimeOnEachTicker(shouldSetTimeOnEachTicker);
  }

  @ReactProp(name = "matchStartTime")
  public final void setMatchStartTime(
      CountDownTimerTextView countDownTimerTextView, String startTime) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    Intrinsics.checkParameterIsNotNull(startTime, "startTime");
    // The match start time becomes the view's end epoch, so the countdown runs toward the start of
    // the match.
    countDownTimerTextView.setEndTimeEpoch(TimeUtils.parseEpoch(startTime, 0L));
  }

  @ReactProp(name = "textSize")
  public final void setTextSize(
      CountDownTimerTextView countDownTimerTextView, int textSize) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    countDownTimerTextView.setTextSize(textSize);
  }

  @ReactProp(name = "textColor")
  public final void setTextColor(
      CountDownTimerTextView countDownTimerTextView, String color) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    Intrinsics.checkParameterIsNotNull(color, "color");
    try {
      // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name, and
      // throws IllegalArgumentException otherwise; for example, "#FF0000" gives 0xFFFF0000.
      int colorInt = Color.parseColor(color);
      countDownTimerTextView.setTextColor(colorInt);
    } catch (Exception e) {
      // Unparseable colors are ignored and the current color is kept.
    }
  }

  @ReactProp(name = "typeface")
  public final void setTypeFace(
      CountDownTimerTextView countDownTimerTextView, String typeFace) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    Intrinsics.checkParameterIsNotNull(typeFace, "typeFace");
    Context context = countDownTimerTextView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "countDownTimerTextView.context");
    // The font and the style flag come from the same string. "BOLD" gives the bold font with style
    // 1, and any other value gives the regular font with style 0.
    Typeface typeFaceLocal = this.getTypeFace(context, typeFace);
    int typeFaceType = this.getFontType(typeFace);
    countDownTimerTextView.setTypeface(typeFaceLocal, typeFaceType);
  }

  @ReactProp(name = "gravity")
  public final void setGravity(
      CountDownTimerTextView countDownTimerTextView, String gravity) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    Intrinsics.checkParameterIsNotNull(gravity, "gravity");
    // Dispatches on the string's hashCode, and each hash constant is paired with an equals check
    // on one of "END", "START" or "CENTER" to rule out collisions. Any other value, including
    // lowercase names, leaves the gravity unchanged.
    int hashCode = gravity.hashCode();
    if (hashCode != 68795) {
      if (hashCode != 79219778) {
        if (hashCode == 1984282709 && gravity.equals("CENTER")) {
          countDownTimerTextView.setGravity(Gravity.CENTER);
        }
      } else if (gravity.equals("START")) {
        countDownTimerTextView.setGravity(Gravity.START);
      }
    } else if (gravity.equals("END")) {
      countDownTimerTextView.setGravity(Gravity.END);
    }
  }

  @ReactProp(name = "suffix")
  public final void setAppendText(
      CountDownTimerTextView countDownTimerTextView, String suffixText) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    Intrinsics.checkParameterIsNotNull(suffixText, "suffixText");
    boolean hasSuffix;
    // An empty suffix turns the suffix off and also stores an empty string, so an earlier suffix
    // cannot reappear if the flag is later set again.
    if (suffixText.length() > 0) {
      hasSuffix = true;
    } else {
      hasSuffix = false;
    }

    if (hasSuffix) {
      countDownTimerTextView.setShouldShowSuffix(true);
      countDownTimerTextView.setSuffixText(suffixText);
    } else {
      countDownTimerTextView.setShouldShowSuffix(false);
      countDownTimerTextView.setSuffixText("");
    }
  }

  @ReactProp(name = "prefix")
  public final void setPrependText(
      CountDownTimerTextView countDownTimerTextView, String prefixText) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    Intrinsics.checkParameterIsNotNull(prefixText, "prefixText");
    boolean hasPrefix;
    // Same rule as the suffix: an empty prefix hides the prefix and clears the stored text.
    if (prefixText.length() > 0) {
      hasPrefix = true;
    } else {
      hasPrefix = false;
    }

    if (hasPrefix) {
      countDownTimerTextView.setShouldShowPrefix(true);
      countDownTimerTextView.setPrefixText(prefixText);
    } else {
      countDownTimerTextView.setShouldShowPrefix(false);
      countDownTimerTextView.setPrefixText("");
    }
  }

  @ReactProp(name = "shouldShowSeconds")
  public final void setShowSecondsFlag(
      CountDownTimerTextView countDownTimerTextView, boolean showSeconds) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    // Both branches pass the flag through as is.
    if (showSeconds) {
      countDownTimerTextView.setShouldShowSeconds(showSeconds);
    } else {
      countDownTimerTextView.setShouldShowSeconds(false);
    }
  }

  @ReactProp(name = "showSecondsWithFormat")
  public final void setShowSecondsFlagWithFormat(
      CountDownTimerTextView countDownTimerTextView, boolean showSecondsWith) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    if (showSecondsWith) {
      countDownTimerTextView.setShowSecondsWithFormat(showSecondsWith);
    } else {
      countDownTimerTextView.setShowSecondsWithFormat(false);
    }
  }

  @ReactProp(name = "showColonInTimer")
  public final void setShowColonFlagInTimer(
      CountDownTimerTextView countDownTimerTextView, boolean showColonFlag) {
    Intrinsics.checkParameterIsNotNull(countDownTimerTextView, "countDownTimerTextView");
    countDownTimerTextView.setShowColonInTimer(showColonFlag);
  }

  private final int getFontType(String typeFace) {
    // Intrinsics.areEqual compares null-safely. Only the exact string "BOLD" yields 1
    // (Typeface.BOLD), and every other value yields 0 (Typeface.NORMAL), matching the choice in
    // getTypeFace.
    return Intrinsics.areEqual(typeFace, "BOLD") ? 1 : 0;
  }

  private final Typeface getTypeFace(Context context, String typeFace) {
    Typeface typeface;
    // The exact, case-sensitive "BOLD" picks the bold font, so "bold" falls through to regular.
    // The font names come from string resources, and each null check after loading throws if
    // FontLoader returns no typeface.
    if (typeFace.equals("BOLD")) {
      typeface =
          FontLoader.load(
              context, context.getResources().getString(R.string.D11Font_Bold));
      Intrinsics.checkExpressionValueIsNotNull(
          typeface, "Typefaces.get(context, c\u2026g(R.string.D11Font_Bold))");
      return typeface;
    } else {
      typeface =
          FontLoader.load(
              context, context.getResources().getString(R.string.D11Font_Regular));
      Intrinsics.checkExpressionValueIsNotNull(
          typeface, "Typefaces.get(context, c\u2026.string.D11Font_Regular))");
      return typeface;
    }
  }

  @Override
  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    // Declares one native event, onTimerEnd, whose bubbled registration name is also onTimerEnd.
    // React Native uses that name as the JavaScript prop that receives the event as it bubbles up
    // the component tree.
    return (Map<String, Object>)
        MapBuilder.builder()
            .put(
                "onTimerEnd",
                MapBuilder.of(
                    "phasedRegistrationNames",
                    (Object) MapBuilder.of(
                        "bubbled", (Object) "onTimerEnd")))
            .build();
  }
}
