/*
 * Bridges the React component "AlnerenVideoWrapperView" to the native wrapper view. React creates
 * one wrapper per component and calls each @ReactProp setter as the matching JS prop changes.
 * Every setter first rejects a null view, then hands the value unchanged to the wrapper's setter
 * of the same name. Commands go through receiveCommand to playback methods on the wrapper:
 * getCommandsMap publishes six names with numeric ids, while receiveCommand dispatches purely on
 * the string name and accepts three more. No state is kept here besides the application context.
 */
package com.garmeza.react.fancodevideo;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import com.facebook.react.common.MapBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * View manager for "AlnerenVideoWrapperView". It forwards match, tour, user and ad-related props
 * to the wrapper view and dispatches string commands to its playback methods.
 */
public final class AlnerenVideoViewManager extends SimpleViewManager<AlnerenVideoWrapperView> {
  /**
   * A null application context throws NullPointerException before any view is made.
   */
  public AlnerenVideoViewManager(ReactApplicationContext context) {
    super();
    Intrinsics.checkNotNull(context, "context");
    this.context = context;
  }

  private final ReactApplicationContext context;

  public final ReactApplicationContext getContext() {
    return this.context;
  }

  @Override
  protected AlnerenVideoWrapperView createViewInstance(ThemedReactContext reactContext) {
    // The wrapper is built on the stored application context, not on the themed context React
    // passes in; that argument is only null-checked.
    Intrinsics.checkNotNull(reactContext, "p0");
    return new AlnerenVideoWrapperView((Context)this.context);
  }

  @Override
  public String getName() {
    return "AlnerenVideoWrapperView";
  }

  @ReactProp(
      name = "fcMatchId"
  )
  public final void setFcMatchId(AlnerenVideoWrapperView alnerenVideoView, int value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setFcMatchId(value);
  }

  @ReactProp(
      name = "entToken"
  )
  public final void setEntToken(AlnerenVideoWrapperView alnerenVideoView, String value) {
    // entToken is forwarded as is, so a null token from JS reaches the wrapper unchanged.
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setEntToken(value);
  }

  @ReactProp(
      name = "roundId"
  )
  public final void setRoundId(AlnerenVideoWrapperView alnerenVideoView, int value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setRoundId(value);
  }

  @ReactProp(
      name = "tourId"
  )
  public final void setTourId(AlnerenVideoWrapperView alnerenVideoView, int value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setTourId(value);
  }

  @ReactProp(
      name = "accessToken"
  )
  public final void setAccessToken(AlnerenVideoWrapperView alnerenVideoView, String value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    // Unlike entToken, a null access token throws NullPointerException before the wrapper sees it;
    // refreshToken, appVersion, screenName and daiSdkType follow the same rule.
    Intrinsics.checkNotNull(value, "accessToken");
    alnerenVideoView.setAccessToken(value);
  }

  @ReactProp(
      name = "refreshToken"
  )
  public final void setRefreshToken(AlnerenVideoWrapperView alnerenVideoView, String value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    Intrinsics.checkNotNull(value, "refreshToken");
    alnerenVideoView.setRefreshToken(value);
  }

  @ReactProp(
      name = "userId"
  )
  public final void setUserId(AlnerenVideoWrapperView alnerenVideoView, int value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setUserId(value);
  }

  @ReactProp(
          name = "appVersion"
  )
  public final void setAppVersion(AlnerenVideoWrapperView alnerenVideoView, String value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    Intrinsics.checkNotNull(value, "appVersion");
    alnerenVideoView.setAppVersion(value);
  }

  @ReactProp(
          name = "screenName"
  )
  public final void setScreenName(AlnerenVideoWrapperView alnerenVideoView, String value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    Intrinsics.checkNotNull(value, "screenName");
    alnerenVideoView.setScreenName(value);
  }

  @ReactProp(
      name = "contestCategory"
  )
  public final void setContestCategory(AlnerenVideoWrapperView alnerenVideoView, String value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    // contestCategory, like entToken, may be null.
    alnerenVideoView.setContestCategory(value);
  }

  @ReactProp(
      name = "freeContestSsaiEnabled"
  )
  public final void setFreeContestSsaiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setFreeContestSsaiEnabled(value);
  }

  @ReactProp(
      name = "freeContestAdUiEnabled"
  )
  public final void setFreeContestAdUiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setFreeContestAdUiEnabled(value);
  }

  @ReactProp(
      name = "paidContestSsaiEnabled"
  )
  public final void setPaidContestSsaiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setPaidContestSsaiEnabled(value);
  }

  @ReactProp(
      name = "paidContestAdUiEnabled"
  )
  public final void setPaidContestAdUiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setPaidContestAdUiEnabled(value);
  }

  @ReactProp(
      name = "daiSdkType"
  )
  public final void setDaiSdkType(AlnerenVideoWrapperView alnerenVideoView, String value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    Intrinsics.checkNotNull(value, "daiSdkType");
    alnerenVideoView.setDaiSdkType(value);
  }

  @ReactProp(
          name = "csaiEnabled"
  )
  public final void setCsaiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setCsaiEnabled(value);
  }

  @ReactProp(name = "fcStreamingLimitEnabled")
  public final void setFcStreamingLimitEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setFcStreamingLimitEnabled(value);
  }

  @ReactProp(name = "shouldEnableAlnerenSDK")
  public final void setShouldEnableAlnerenSDK(AlnerenVideoWrapperView alnerenVideoView, boolean value) {
    Intrinsics.checkNotNull(alnerenVideoView, "alnerenVideoView");
    alnerenVideoView.setShouldEnableAlnerenSDK(value);
  }

  @Override
  public Map<String, Integer> getCommandsMap() {
    // Ids published to JS: startVideo 1, pauseVideo 3, muteVideo 4, unmuteVideo 5, playVideo 6,
    // ON_RETRY_CLICKED 7; no command in this map uses id 2.
    return MapBuilder.<String, Integer>builder().put("startVideo", Integer.valueOf(1)).put("pauseVideo", Integer.valueOf(3)).put("muteVideo", Integer.valueOf(4)).put("unmuteVideo", Integer.valueOf(5)).put("playVideo", Integer.valueOf(6)).put("ON_RETRY_CLICKED", Integer.valueOf(7)).build();
  }

  @Override
  public void receiveCommand(AlnerenVideoWrapperView root,String commandId,ReadableArray args) {
    Intrinsics.checkNotNull(root, "root");
    // The base class handles the command first, and the dispatch below runs whatever it did.
    super.receiveCommand(root, commandId, args);
    // A null command name does nothing here.
    if (commandId != null) {
        // Branches on the String hash to pick a case, then confirms with equals because different
        // names can share a hash; an unknown name, or a hash match that fails equals, is ignored.
        switch(commandId.hashCode()) {
            case -1886160473:
                if (commandId.equals("playVideo")) {
                    root.playVideo();
                }
                break;
            case -1877796432:
                // GET_STREAMING_DATA, GO_LIVE and saveEntTokenAndStartVideo are handled here,
                // though getCommandsMap lists no id for them.
                if (commandId.equals("GET_STREAMING_DATA")) {
                    root.getStreamingData();
                }
                break;
            case -670658832:
                if (commandId.equals("ON_RETRY_CLICKED")) {
                    root.onRetryClicked();
                }
                break;
            case -55818203:
                if (commandId.equals("pauseVideo")) {
                    root.pauseVideo();
                }
                break;
            case 940026339:
                if (commandId.equals("GO_LIVE")) {
                    root.goLive();
                }
                break;
            case 1151744482:
                if (commandId.equals("muteVideo")) {
                    root.muteVideo();
                }
                break;
            case 1220183913:
                if (commandId.equals("unmuteVideo")) {
                    root.unmuteVideo();
                }
                break;
            case -1581789895:
                if (commandId.equals("startVideo")) {
                    root.startVideo();
                }
                break;
            case -1548385339:
                if (commandId.equals("saveEntTokenAndStartVideo")) {
                    // The first argument is read as the token, so args ["abc"] passes "abc"; when
                    // args is null, the wrapper receives null.
                    root.saveEntTokenAndStartVideo( (args != null ? args.getString(0) : null));
                }
        }
    }
  }
}
