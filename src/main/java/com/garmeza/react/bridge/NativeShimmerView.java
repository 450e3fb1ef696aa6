/*
 * A shimmer layout whose background shape and shimmer settings come from two builders held for the
 * view's whole lifetime. Callers edit the builders returned by getShimmerBuilder and
 * getCornerShape, then call applyShimmer, which builds both and applies them to the view. Edits
 * made after that call take effect only when applyShimmer runs again.
 */
package com.garmeza.react.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class NativeShimmerView extends ShimmerFrameLayout {

  /**
   * Created once per view and reused by every applyShimmer call.
   */
  private final Shimmer.ColorHighlightBuilder shimmerParams =
      new Shimmer.ColorHighlightBuilder().setTilt(0f);

  /**
   * Holds the corner and shape settings that applyShimmer turns into the background drawable.
   */
  private final ShapeAppearanceModel.Builder config;

  public NativeShimmerView(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // The config is fixed for the view's lifetime; callers change it through getCornerShape, not by
    // replacing it.
    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel().toBuilder();
    Intrinsics.checkExpressionValueIsNotNull(builder, "ShapeAppearanceModel()\n            .toBuilder()");
    this.config = builder;
  }

  public final Shimmer.ColorHighlightBuilder getShimmerBuilder() {
    return this.shimmerParams;
  }

  public final ShapeAppearanceModel.Builder getCornerShape() {
    return this.config;
  }

  /**
   * Each call builds a new MaterialShapeDrawable from the current shape model and a new Shimmer
   * from the current builder, so every edit made so far is applied together.
   */
  public final void applyShimmer() {
    MaterialShapeDrawable d = new MaterialShapeDrawable(this.config.build());
    ViewCompat.setBackground(this, (Drawable) d);
    this.setShimmer(this.shimmerParams.build());
  }
}
