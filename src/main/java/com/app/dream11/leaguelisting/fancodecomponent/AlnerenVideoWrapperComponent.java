/*
 * Hosts a video player inside a FrameLayout. At construction it reads a boolean from the app
 * service and either builds a new FCVideoPlayer or inflates an error layout, and any exception
 * during that choice also leads to the error layout. Callers can read or replace the held player
 * reference. removePlayer detaches the player and shows the error layout in its place, hiding a
 * streamUserImage view in the parent when a parent exists.
 */
package com.app.dream11.leaguelisting.fancodecomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.dream11.R;
import com.app.dream11.core.factory.ServiceFactory;
import com.alneren.video.FCVideoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AlnerenVideoWrapperComponent extends FrameLayout {

  /**
   * Null when the error layout was chosen. setFcVideoPlayerView only stores a reference here and
   * does not add it as a child view.
   */
  private FCVideoPlayer fcVideoPlayer;

  public AlnerenVideoWrapperComponent(Context context) {
    super(context);
    try {
      if (shouldUseAlnerenSdk()) {
        addAlnerenPlayer();
      } else {
        inflateFallbackView();
      }
    } catch (Exception e) {
      // Any failure while reading the flag or building the player lands here, so the view still
      // ends up showing the error layout.
      inflateFallbackView();
    }
  }

  public FCVideoPlayer getFcVideoPlayer() {
    return fcVideoPlayer;
  }

  public void setFcVideoPlayerView(FCVideoPlayer fcVideoPlayer) {
    this.fcVideoPlayer = fcVideoPlayer;
  }

  public AlnerenVideoWrapperComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    try {
      if (shouldUseAlnerenSdk()) {
        addAlnerenPlayer();
      } else {
        inflateFallbackView();
      }
    } catch (Exception e) {
      inflateFallbackView();
    }
  }

  private static boolean shouldUseAlnerenSdk() {
    return ServiceFactory.getInstance().appService.get().getBoolean("should_use_alneren_sdk");
  }

  private void addAlnerenPlayer() {
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    fcVideoPlayer = new FCVideoPlayer(context);
    addView(fcVideoPlayer);
  }

  private void inflateFallbackView() {
    LayoutInflater from = LayoutInflater.from(getContext());
    addView(from.inflate(R.layout.error_view_component_streaming_missed_actor, this, false));
    // When called from a constructor the view cannot have a parent yet, so the lookup and hide are
    // skipped; they only take effect when reached through removePlayer.
    ViewGroup pioneerMain = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
    View userImage = pioneerMain != null ? pioneerMain.findViewById(R.id.streamUserImage) : null;
    if (userImage != null) {
      userImage.setVisibility(View.GONE);
    }
  }

  public void removePlayer() {
    if (fcVideoPlayer != null) {
      removeView(fcVideoPlayer);
    }
    // The field is not cleared, so getFcVideoPlayer still returns the detached player afterwards.
    inflateFallbackView();
  }

  public void setErrorFallbackView(View view) {

  }
}
