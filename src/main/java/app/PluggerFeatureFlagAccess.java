/*
 * Analytics event describing a feature-flag access, carrying eleven typed values that toMap
 * flattens into a property map for the analytics layer. Nine values are required and checked for
 * null in the constructor. errorMsg and lastFetchedTimeStamp may be null and are then left out of
 * the map. equals, hashCode and toString cover all eleven values and handle the two nullable ones
 * explicitly, so events with the same values compare equal.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * PluggerFeatureFlagAccess analytics event.
 */
public final class PluggerFeatureFlagAccess implements AnalyticsEvent {
  private final CmtDefaultTeamPanes cmtDefaultTeamPanes;

  private final ChatBackgroundImage chatBackgroundImage;

  /**
   * May be null: the constructor does not check it, and toMap omits its key when it is absent.
   */
  private final ErrorMsg errorMsg;

  private final InstalledAppDialogTime installedAppDialogTime;

  private final IsError isError;

  private final IsExperimentActive isExperimentActive;

  /**
   * May be null, treated the same way as errorMsg.
   */
  private final LastFetchedTimeStamp lastFetchedTimeStamp;

  private final PluggerFFrequestInterval pluggerFFrequestInterval;

  private final PluggerShouldFetchOnForeground pluggerShouldFetchOnForeground;

  private final ShowUpiIntentFlow showUpiIntentFlow;

  private final TriggerPoint triggerPoint;

  public PluggerFeatureFlagAccess(
      CmtDefaultTeamPanes _cMT_DEFAULT_TEAM_PANES,
      ChatBackgroundImage _chat_background_image,
      ErrorMsg _errorMsg,
      InstalledAppDialogTime _installed_app_dialog_time,
      IsError _isError,
      IsExperimentActive _isExperimentActive,
      LastFetchedTimeStamp _lastFetchedTimeStamp,
      PluggerFFrequestInterval _pluggerFFrequestInterval,
      PluggerShouldFetchOnForeground _pluggerShouldFetchOnForeground,
      ShowUpiIntentFlow _show_upi_intent_flow,
      TriggerPoint _triggerPoint
  ) {

    // Fails fast on a null required value, naming the parameter; errorMsg and lastFetchedTimeStamp
    // have no such check.
    Intrinsics.checkNotNullParameter(_cMT_DEFAULT_TEAM_PANES, "_cMT_DEFAULT_TEAM_PANES");

    Intrinsics.checkNotNullParameter(_chat_background_image, "_chat_background_image");

    Intrinsics.checkNotNullParameter(_installed_app_dialog_time, "_installed_app_dialog_time");

    Intrinsics.checkNotNullParameter(_isError, "_isError");

    Intrinsics.checkNotNullParameter(_isExperimentActive, "_isExperimentActive");

    Intrinsics.checkNotNullParameter(_pluggerFFrequestInterval, "_pluggerFFrequestInterval");

    Intrinsics.checkNotNullParameter(_pluggerShouldFetchOnForeground, "_pluggerShouldFetchOnForeground");

    Intrinsics.checkNotNullParameter(_show_upi_intent_flow, "_show_upi_intent_flow");

    Intrinsics.checkNotNullParameter(_triggerPoint, "_triggerPoint");

    // Assignment happens only after every check passes, so a rejected argument never leaves a
    // partly built event.
    this.cmtDefaultTeamPanes = _cMT_DEFAULT_TEAM_PANES;
    this.chatBackgroundImage = _chat_background_image;
    this.errorMsg = _errorMsg;
    this.installedAppDialogTime = _installed_app_dialog_time;
    this.isError = _isError;
    this.isExperimentActive = _isExperimentActive;
    this.lastFetchedTimeStamp = _lastFetchedTimeStamp;
    this.pluggerFFrequestInterval = _pluggerFFrequestInterval;
    this.pluggerShouldFetchOnForeground = _pluggerShouldFetchOnForeground;
    this.showUpiIntentFlow = _show_upi_intent_flow;
    this.triggerPoint = _triggerPoint;
  }

  @Override
  public Map<String, Object> toMap() {
    // A HashMap, so the order of keys in the result is not defined.
    Map<String, Object> properties = new HashMap<>();

    // The event name is stored as an ordinary property alongside the field values.
    properties.put("eventName", "PluggerFeatureFlagAccess");
    // Map keys do not always match the field names, e.g. cmtDefaultTeamPanes is written under
    // "CMT_DEFAULT_TEAM_PANES"; consumers depend on these exact strings.
    properties.put("CMT_DEFAULT_TEAM_PANES", cmtDefaultTeamPanes.value());
    properties.put("chat_background_image", chatBackgroundImage.value());
    // An absent errorMsg leaves no "errorMsg" key at all, rather than a key with a null value.
    if (errorMsg != null) {
      properties.put("errorMsg", errorMsg.value());
    }
    // Required values are dereferenced without a check; the constructor checks are what keep these
    // calls from hitting null.
    properties.put("installed_app_dialog_time", installedAppDialogTime.value());
    properties.put("isError", isError.value());
    properties.put("isExperimentActive", isExperimentActive.value());
    // Same rule as errorMsg: no key when there is no timestamp.
    if (lastFetchedTimeStamp != null) {
      properties.put("lastFetchedTimeStamp", lastFetchedTimeStamp.value());
    }
    properties.put("pluggerFFrequestInterval", pluggerFFrequestInterval.value());
    properties.put("pluggerShouldFetchOnForeground", pluggerShouldFetchOnForeground.value());
    properties.put("show_upi_intent_flow", showUpiIntentFlow.value());
    // A full event yields thirteen entries (eventName plus eleven values); with both optional
    // values null it yields eleven.
    properties.put("triggerPoint", triggerPoint.value());

    return properties;
  }

  @Override
  public boolean equals(Object obj) {
    // Same instance is equal at once, without comparing any fields.
    if (this == obj) {
      return true;
    }
    // instanceof also returns false for null, so equals(null) is false.
    if (!(obj instanceof PluggerFeatureFlagAccess)) {
      return false;
    }

    PluggerFeatureFlagAccess other = (PluggerFeatureFlagAccess) obj;
    // areEqual is null-safe, which matters only for the two optional fields but is used for all of
    // them.
    if (!Intrinsics.areEqual(cmtDefaultTeamPanes, other.cmtDefaultTeamPanes)) {
      return false;
    }

    if (!Intrinsics.areEqual(chatBackgroundImage, other.chatBackgroundImage)) {
      return false;
    }

    if (!Intrinsics.areEqual(errorMsg, other.errorMsg)) {
      return false;
    }

    if (!Intrinsics.areEqual(installedAppDialogTime, other.installedAppDialogTime)) {
      return false;
    }

    if (!Intrinsics.areEqual(isError, other.isError)) {
      return false;
    }

    if (!Intrinsics.areEqual(isExperimentActive, other.isExperimentActive)) {
      return false;
    }

    if (!Intrinsics.areEqual(lastFetchedTimeStamp, other.lastFetchedTimeStamp)) {
      return false;
    }

    if (!Intrinsics.areEqual(pluggerFFrequestInterval, other.pluggerFFrequestInterval)) {
      return false;
    }

    if (!Intrinsics.areEqual(pluggerShouldFetchOnForeground, other.pluggerShouldFetchOnForeground)) {
      return false;
    }

    if (!Intrinsics.areEqual(showUpiIntentFlow, other.showUpiIntentFlow)) {
      return false;
    }

    // The last comparison decides the result once the ten earlier fields have matched.
    return Intrinsics.areEqual(triggerPoint, other.triggerPoint);
  }

  @Override
  public int hashCode() {
    // Starts at 0 and folds in each field as 31*result + hash, in field order; e.g. hashes 1 then
    // 2 give 31*1+2 = 33 before the third is added. int overflow wraps silently.
    int result = 0;

    result = 31 * result + cmtDefaultTeamPanes.hashCode();
    result = 31 * result + chatBackgroundImage.hashCode();
    // A null optional field adds 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (errorMsg == null ? 0 : errorMsg.hashCode());
    result = 31 * result + installedAppDialogTime.hashCode();
    result = 31 * result + isError.hashCode();
    result = 31 * result + isExperimentActive.hashCode();
    // Same null-to-0 rule for the timestamp.
    result = 31 * result + (lastFetchedTimeStamp != null ? lastFetchedTimeStamp.hashCode() : 0);
    result = 31 * result + pluggerFFrequestInterval.hashCode();
    result = 31 * result + pluggerShouldFetchOnForeground.hashCode();
    result = 31 * result + showUpiIntentFlow.hashCode();
    result = 31 * result + triggerPoint.hashCode();

    // Equal events always produce equal results because both methods cover the same eleven fields.
    return result;
  }

  @Override
  public String toString() {
    // Labels use the underscored constructor parameter names, not the map keys from toMap or the
    // field names.
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append("PluggerFeatureFlagAccess(");
    stringBuilder.append("_cMT_DEFAULT_TEAM_PANES=");
    stringBuilder.append(cmtDefaultTeamPanes);
    stringBuilder.append(", ");
    stringBuilder.append("_chat_background_image=");
    stringBuilder.append(chatBackgroundImage);
    stringBuilder.append(", ");
    stringBuilder.append("_errorMsg=");
    // A null errorMsg is appended as the text "null" by StringBuilder.
    stringBuilder.append(errorMsg);
    stringBuilder.append(", ");
    stringBuilder.append("_installed_app_dialog_time=");
    stringBuilder.append(installedAppDialogTime);
    stringBuilder.append(", ");
    stringBuilder.append("_isError=");
    stringBuilder.append(isError);
    stringBuilder.append(", ");
    stringBuilder.append("_isExperimentActive=");
    stringBuilder.append(isExperimentActive);
    stringBuilder.append(", ");
    stringBuilder.append("_lastFetchedTimeStamp=");
    stringBuilder.append(lastFetchedTimeStamp);
    stringBuilder.append(", ");
    stringBuilder.append("_pluggerFFrequestInterval=");
    stringBuilder.append(pluggerFFrequestInterval);
    stringBuilder.append(", ");
    stringBuilder.append("_pluggerShouldFetchOnForeground=");
    stringBuilder.append(pluggerShouldFetchOnForeground);
    stringBuilder.append(", ");
    stringBuilder.append("_show_upi_intent_flow=");
    stringBuilder.append(showUpiIntentFlow);
    stringBuilder.append(", ");
    stringBuilder.append("_triggerPoint=");
    stringBuilder.append(triggerPoint);
    // Closing parenthesis completes the form Name(field=value, ...).
    stringBuilder.append(")");

    return stringBuilder.toString();
  }
}
