package com.garmeza.react.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.Instrument;
import com.facebook.shimmer.ShimmerFrameLayout;

import o.Checks;
import o.ShimmerConfigBuilder;
import o.ShimmerDrawable;

public final class NativeShimmerView extends ShimmerFrameLayout {

  /**
   * Created once per view and reused by every updateBackground call.
   */
  private final Instrument.Instrument_2 shimmerParams =
      (Instrument.Instrument_2) new Instrument.Instrument_2().toString(0f);

  private final ShimmerConfigBuilder.ShimmerConfig config;

  public NativeShimmerView(Context context) {
    super(context);
    Checks.checkParameterIsNotNull(context, "context");
    // The config is fixed for the view's lifetime; callers change it through getConfig, not by
    // replacing it.
    ShimmerConfigBuilder.ShimmerConfig builder = new ShimmerConfigBuilder().toBuilder();
    Checks.checkExpressionValueIsNotNull(builder, "ShapeAppearanceModel()\n            .toBuilder()");
    this.config = builder;
  }

  public final Instrument.Instrument_2 getShimmerParams() {
    return this.shimmerParams;
  }

  public final ShimmerConfigBuilder.ShimmerConfig getConfig() {
    return this.config;
  }

  /**
   * A new drawable is built from the current config on every call, so config changes show only
   * after this runs.
   */
  public final void updateBackground() {
    ShimmerDrawable d = new ShimmerDrawable(this.config.toDrawable());
    ViewCompat.setBackground(this, (Drawable) d);
    // Shimmer parameters are applied after the background is set.
    this.Instrument(this.shimmerParams.Instrument());
  }
}
