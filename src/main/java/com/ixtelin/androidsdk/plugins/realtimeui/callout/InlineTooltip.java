/*
 * Dims the screen around a target view, cuts a rectangular or circular hole over the target,
 * pulses around that hole, and optionally draws an arrow and a helper bubble with text and
 * buttons. InlineTooltip stores style options through its setters, and its inner TooltipView reads
 * several of them (hasArrow, highlightEnabled, arrowColor, arrowStrokeWidth) directly. show()
 * calls onShow(), which marks the display as requested and attaches the view. onAttachedToWindow()
 * then computes the target geometry, creates the paints and inflates the bubble, running only
 * until wasShown is set. onLayout() places the bubble and sets the overlay fill, and
 * dispatchDraw() clips to the visible frame before drawing the highlight and then the arrow. The
 * setters therefore need to run before attachment, because the paints are built from their values
 * at that point.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.GradientConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

class InlineTooltip {
  /**
   * Written by both setArrowSize and setArrowStrokeWidth, so whichever of the two is called last
   * decides the arrow paint's stroke width.
   */
  private int arrowStrokeWidth;
  private String arrowColor;
  private boolean highlightEnabled;
  private TooltipView tooltip;
  private boolean hasArrow;
  private String helperText;

  /**
   * The view is built at once; its constructor clears the IN_LINE showing flag when the config is
   * not visible.
   */
  InlineTooltip(Context context, final InlineConfig inlineConfig, String uuid) {
    tooltip = new TooltipView(context, inlineConfig, uuid);
  }

  private String activityName = "", position, background, layout;
  private int padding, cornerRadius;

  void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  String getActivityName() {
    return activityName;
  }

  /** The screen the tooltip was configured for. */
  String getScreenName() {
    return tooltip.screenId;
  }

  void setPosition(String position) {
    this.position = position;
  }

  void setBackground(String background) {
    this.background = background;
  }

  void setLayout(String layout) {
    this.layout = layout;
  }

  void setPadding(int padding) {
    this.padding = padding;
  }

  void setCornerRadius(int cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  /**
   * Writes the same field as setArrowStrokeWidth; there is no separate arrow length, and the
   * arrow's length is fixed in computeArrowPosition.
   */
  void setArrowSize(int size) {
    arrowStrokeWidth = size;
  }

  void setArrowStrokeWidth(int width) {
    arrowStrokeWidth = width;
  }

  /**
   * Forwards to the view's dismissWithReason with a true flag and the given label.
   */
  void dismiss(String forcedLabel) {
    tooltip.dismissWithReason(true, forcedLabel);
  }

  void setArrowEnabled(boolean enabled) {
    hasArrow = enabled;
  }

  /**
   * Because && binds tighter than ||, this is true when the view was both requested and actually
   * shown, or whenever forceVisible is set on its own.
   */
  public boolean isShowing() {
    return tooltip.displayRequested && tooltip.wasShown || tooltip.forceVisible;
  }

  String getHelperText() {
    return helperText;
  }

  /**
   * Stored on the view as zOrder, which starts at -1 when no priority is set.
   */
  void setPriority(int priority) {
    tooltip.zOrder = priority;
  }

  void setHelperText(String text) {
    helperText = text;
  }

  void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  String getTooltipId() {
    return tooltip.getUuid();
  }

  void setArrowColor(String color) {
    arrowColor = color;
  }

  void setHelperEnabled(boolean enabled) {
    tooltip.helperEnabled = enabled;
  }

  /**
   * Dismisses with a null label; the cast picks the String overload.
   */
  void dismiss() {
    dismiss((String) null);
  }

  void setLabel(String label) {
    tooltip.label = label;
  }

  void setShape(String shape) {
    tooltip.shape = shape;
  }

  /**
   * Does nothing when the config is not visible, yet it still reports true in every case.
   */
  public boolean show() {
    if (tooltip.visible) {
      tooltip.onShow();
    }
    return true;
  }

  /**
   * Overlay view: the dim fill, the cut-out, the pulse and the arrow are painted in dispatchDraw
   * on top of its children, which include the helper bubble.
   */
  class TooltipView extends InlineView {

    private String label;

    /** Set when the view is asked to show; forceVisible keeps a tooltip counted as showing. */
    boolean displayRequested, forceVisible;

    private boolean helperEnabled = true;
    /**
     * Base pulse size in pixels; the pulse ring grows from 30 to 60 px, and the circle shape adds
     * twice this value to the dim circle's radius.
     */
    private int maxPulseRadius = 30;

    private String shape = "rectangle";

    private RectF highlightRect, borderRect;
    private int centerX, centerY, circleRadiusPx, zOrder = -1;
    private float radius;

    private final InlineConfig placement;

    private Paint fillPaint, clearPaint, arrowPaint, borderPaint, pulsePaint;

    /**
     * Center of the large dim circle for the circle shape; it is set only in onLayout's
     * helper-bubble path and otherwise stays at 0,0.
     */
    private int[] circleCenter = new int[2];
    private int[] targetScreenLocation = new int[2];

    private int targetTop, targetLeft, targetRight, targetBottom;
    private int highlightLeft, highlightTop, highlightRight, highlightBottom;

    private int arrowTipX, arrowTipY, anchorX, anchorY, arrowHeadX, arrowUpperY, arrowLowerY;
    private int arrowBaseY, arrowLeftX, arrowRightX;


    private Rect highlightBounds = new Rect();

    private Rect hitRect = new Rect();
    private int animBottom;
    private int animRight;
    private int animTop;
    private int animLeft;
    private int pulseAlpha = 0;
    private float pulseRadius;

    /**
     * Maps the second half of an animation cycle to 0..1 and the first half to 0; for example,
     * 0.75 gives (0.75 - 0.5) / 0.5 = 0.5.
     */
    private float easeProgress(float progress) {
      if (progress < 0.5f) {
        return 0f;
      }
      return (progress - 0.5f) / 0.5f;
    }

    public TooltipView(Context context,
                       InlineConfig config,
                       final String uuid) {
      super(context, config, uuid);
      this.placement = config;
      if (!visible) {
        UIManager.getInstance().setActionShowing("IN_LINE", false);
      }
      // Infinite repeat (-1) with a 1.5 s cycle after a 100 ms delay; each cycle drives
      // pulseRadius and pulseAlpha.
      animator = new AnimatorBuilder()
        .setStartDelay(100L)
        .setDuration(1500L)
        .setRepeatCount(-1)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setUpdateListener(new AnimatorBuilder.AnimationUpdateListener() {
          @Override
          public void onUpdate(float progress) {

            // During the first half of a cycle the values are left as the previous cycle ended
            // them, with alpha near 0, so the pulse is invisible for that half.
            if (progress < 0.5f) {
              return;
            }

            float eased = easeProgress(progress);

            // At progress 0.75 the eased value is 0.5, so the radius is 1.5 * 30 = 45 px and the
            // alpha is (int) 127.5 = 127; the ring grows as it fades.
            pulseRadius = (eased + 1f) * maxPulseRadius;
            pulseAlpha = (int) (255f * (1f - eased));

            invalidate();
          }
        }).build();

    }

    /**
     * Looks up the isLightTheme attribute by name in the app's package and returns its resolved
     * data, or -1 when there is no theme or the attribute is not found.
     */
    private int isLightTheme(Context context) {
      int isLightTheme = -1;
      Resources.Theme theme = context.getTheme();
      if (theme != null) {
        TypedValue typedValue = new TypedValue();
        int attrId = context.getResources().getIdentifier("isLightTheme", "attr", context.getPackageName());
        if (attrId != 0) {
          theme.resolveAttribute(attrId, typedValue, true);
          isLightTheme = typedValue.data;
        }
      }
      return isLightTheme;
    }

    /**
     * Draws a shaft from the anchor, next to the target, out to the tip, plus two head strokes
     * that start 2.5 px either side of the anchor; the head therefore points at the target. It is
     * never drawn for the circle shape.
     */
    private void drawArrow(Canvas canvas) {
      if (hasArrow && arrowPaint != null && !shape.equals("circle")) {
        if (anchorSide.equals(Side.TOP) || anchorSide.equals(Side.BOTTOM)) {
          canvas.drawLine(anchorX, anchorY, anchorX, arrowTipY, arrowPaint);
          canvas.drawLine((float)(anchorX + 2.5), anchorY, arrowLeftX, arrowBaseY, arrowPaint);
          canvas.drawLine((float)(anchorX - 2.5), anchorY, arrowRightX, arrowBaseY, arrowPaint);
        } else {
          canvas.drawLine(anchorX, anchorY, arrowTipX, anchorY, arrowPaint);
          canvas.drawLine(anchorX, (float)(anchorY + 2.5), arrowHeadX, arrowUpperY, arrowPaint);
          canvas.drawLine(anchorX, (float)(anchorY - 2.5), arrowHeadX, arrowLowerY, arrowPaint);
        }
      }
    }

    /**
     * The paints are null until onAttachedToWindow builds them. The pulse paint is needed only
     * when the highlight is enabled, because it is created only in that case.
     */
    private void drawHighlight(Canvas canvas) {
      if (canvas == null) return;

      if (fillPaint == null
        || (highlightEnabled && pulsePaint == null)
        || clearPaint == null) {
        return;
      }

      switch (shape) {
        case "circle":

          // Glows with the category color; the view is switched to a software layer so the shadow
          // layer is rendered on a shape draw.
          fillPaint.setShadowLayer(20.0f,0.0f,0.0f, Color.parseColor(category));
          setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);
          // Large dim circle enclosing both the target and the bubble; its center and radius come
          // from onLayout.
          canvas.drawCircle(circleCenter[0], circleCenter[1], circleRadiusPx, fillPaint);
          fillPaint.clearShadowLayer();

          if (borderPaint != null) {
            canvas.drawCircle(centerX, centerY, radius + 2f, borderPaint);
          }

          if (highlightEnabled && pulseAlpha > 0) {
            pulsePaint.setAlpha(pulseAlpha);
            canvas.drawCircle(centerX, centerY, radius + pulseRadius, pulsePaint);
          }

          // Drawn last with the CLEAR mode, so it erases the dim fill, the border and the inner
          // part of the pulse, leaving the target visible through a hole of the given radius.
          canvas.drawCircle(centerX, centerY, radius, clearPaint);
          break;

        case "rectangle":
          // An offscreen layer lets the CLEAR cut-out below erase pixels in this view to
          // transparency.
          setLayerType(View.LAYER_TYPE_HARDWARE, fillPaint);
          canvas.drawRect(highlightLeft, highlightTop, highlightRight, highlightBottom, fillPaint);

          if (highlightEnabled && pulseAlpha > 0) {
            pulsePaint.setAlpha(pulseAlpha);

            // The pulse rectangle grows outward from the target's bounds by pulseRadius; the
            // cut-out drawn afterwards removes its middle, so only a growing frame shows.
            float left = animLeft - pulseRadius;
            float top = animTop - pulseRadius;
            float right = animRight + pulseRadius;
            float bottom = animBottom + pulseRadius;

            canvas.drawRect(left, top, right, bottom, pulsePaint);
          }
          {

            // The 6 px corners apply only when placement is null; placement is final and comes
            // from the constructor's config.
            float rx = 6f;
            float ry = 6f;
            if (placement != null) {
              DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
              float radiusX = RealtimeUiUtils.dimensionToPx(metrics, placement.getCornerRadiusX());
              float radiusY = RealtimeUiUtils.dimensionToPx(metrics, placement.getCornerRadiusY());
              rx = radiusX;
              ry = radiusY;
            }

            // borderPaint is never assigned in this class, so the border is drawn only if
            // something else sets it.
            if (borderPaint != null && borderRect != null) {
              canvas.drawRoundRect(borderRect, rx, ry, borderPaint);
            }

            // Inner (clear) cut-out
            canvas.drawRoundRect(highlightRect, rx, ry, clearPaint);
          }

          break;
        default:
          // An unknown shape hides the whole overlay instead of drawing anything.
          setVisibility(View.INVISIBLE);
      }
    }

    /**
     * Puts the anchor 20 px outside the target edge (or the circle's edge), the tip 100 px further
     * out, and the head strokes a quarter of that length (25 px) back toward the target. For
     * example, TOP with a rectangle and targetTop 500 gives anchorY 480, tipY 380, baseY 455, and
     * head X values of centerX ± 25. anchorSide must be non-null here.
     */
    private void computeArrowPosition() {
      if (anchorSide.equals(Side.TOP) || anchorSide.equals(Side.BOTTOM)) {
        anchorX = centerX;
        if (anchorSide.equals(Side.TOP)) {
          anchorY = shape.equals("circle") ? (int)(centerY - radius) : targetTop;
          anchorY -= 20;
          arrowTipY = anchorY - 100;
          int len = Math.abs(arrowTipY - anchorY);
          arrowBaseY = anchorY - len / 4;
        } else {
          anchorY = shape.equals("circle") ? (int)(centerY + radius) : targetBottom;
          anchorY += 20;
          arrowTipY = anchorY + 100;
          int len = Math.abs(arrowTipY - anchorY);
          arrowBaseY = anchorY + len / 4;
        }
        int halfArrow = Math.abs(arrowTipY - anchorY) / 4;
        arrowLeftX = anchorX - halfArrow;
        arrowRightX = anchorX + halfArrow;
      } else {
        anchorY = centerY;
        if (anchorSide.equals(Side.LEFT)) {
          anchorX = shape.equals("circle") ? (int)(centerX - radius) : targetLeft;
          anchorX -= 20;
          arrowTipX = anchorX - 100;
          int len = Math.abs(arrowTipX - anchorX);
          arrowHeadX = anchorX - len / 4;
        } else {
          anchorX = shape.equals("circle") ? (int)(centerX + radius) : targetRight;
          anchorX += 20;
          arrowTipX = anchorX + 100;
          int len = Math.abs(arrowTipX - anchorX);
          arrowHeadX = anchorX + len / 4;
        }
        int halfArrow = Math.abs(arrowTipX - anchorX) / 4;
        arrowUpperY = anchorY - halfArrow;
        arrowLowerY = anchorY + halfArrow;
      }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
      // Nothing is drawn, not even the children, until the view is both visible and shown.
      if (visible && shown) {
        super.dispatchDraw(canvas);
        if (targetView != null) {
          // The visible frame is read again on every draw, so the clip follows window changes; the
          // adjustments below mirror those in onAttachedToWindow.
          targetView.getRootView().getWindowVisibleDisplayFrame(targetRect);

          // In landscape with ROTATION_90, a navigation bar on the left pushes the frame right;
          // the frame is moved back to start at 0 and narrowed by the bar width.
          if (!isPortrait && rotation == Surface.ROTATION_90 && navBarWidth > 0 && targetRect.left > 0) {
            targetRect.right = targetRect.right - navBarWidth;
            targetRect.left = 0;
          }
          if (rootTopOffset != 0) {
            targetRect.top = 0;
            targetRect.bottom = targetRect.bottom - rootTopOffset;
          }
          // For Flutter hosts with no root offset, the clip is shifted down by the status bar
          // height.
          if (isFlutter && rootTopOffset == 0 && statusBarHeight != 0) {
            targetRect.top += statusBarHeight;
            targetRect.bottom += statusBarHeight;
          }
          canvas.clipRect(targetRect.left, targetRect.top, targetRect.right, targetRect.bottom);
          drawHighlight(canvas);
          drawArrow(canvas);
        }
      }
    }

    @Override
    protected void onShow() {
      // Marking the request before attach() lets isShowing report true once onAttachedToWindow has
      // set wasShown.
      displayRequested = true;
      attach();
    }

    /**
     * The body runs once per view: it is skipped when the view was removed or not visible, and
     * wasShown is set at the end. targetView is assumed non-null here.
     */
    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!removed && !wasShown && visible) {
        Rect windowRect = new Rect();
        targetView.getRootView().getWindowVisibleDisplayFrame(windowRect);
        if (rootTopOffset != 0) {
          windowRect.top = 0;
          windowRect.bottom = windowRect.bottom - rootTopOffset;
        }
        // The dim overlay initially covers the whole visible window frame.
        highlightLeft = windowRect.left;
        highlightTop = windowRect.top;
        int origTop = highlightTop;
        highlightRight = windowRect.right;
        highlightBottom = windowRect.bottom;
        int origBottom = highlightBottom;
        if (isFlutter && rootTopOffset == 0 && statusBarHeight != 0) {
          highlightTop = origTop + statusBarHeight;
          highlightBottom = origBottom + statusBarHeight;
        }
        // Only a resolved value of 0 counts as dark; -1 (unknown) is treated as light.
        int isDarkTheme = ((isLightTheme(getContext())) == 0) ? 1 : 0;
        getLatestPositionOfTargetView();
        centerX = targetRect.centerX();
        centerY = targetRect.centerY();
        // The circle radius is the larger target side divided by 1.8; for a 180x90 target, that is
        // 180 / 1.8 = 100 px.
        radius = (float)((targetRect.width() > targetRect.height() ? targetRect.width() : targetRect.height()) / 1.8);
        // The anim* copies keep the target box as the base rectangle for the pulse frame.
        animTop = targetTop = targetRect.top;
        animLeft = targetLeft = targetRect.left;
        animRight = targetRight = targetRect.right;
        animBottom = targetBottom = targetRect.bottom;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          WindowInsets insets = targetView.getRootWindowInsets();
          if (insets != null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            // On API 28+, without a display cutout and with the window offset to the right in
            // ROTATION_90, x coordinates are made relative to the window by subtracting its left
            // offset; y values are unchanged.
            if (cutout == null && windowRect.left > 0 && rotation == Surface.ROTATION_90) {
              centerX -= windowRect.left;
              targetLeft -= windowRect.left;
              targetRight -= windowRect.left;
              animLeft -= windowRect.left;
              animRight -= windowRect.left;
              highlightLeft -= windowRect.left;
            }
          }
        }

        // The rectangular cut-out is 2 px larger than the target on each side. For other shapes
        // the arrow is turned off on the outer object, so it stays off for this tooltip
        // afterwards.
        if (shape.equals("rectangle")) {
          // rectangular highlight config
          highlightRect = new RectF(targetLeft - 2, targetTop - 2, targetRight + 2, targetBottom + 2);
        } else {
          hasArrow = false;
        }

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR ignores the color, but the pulse paint copies it, so the pulse is white on dark
        // themes and black otherwise.
        clearPaint.setColor((isDarkTheme != 0) ? Color.WHITE : Color.BLACK);

        if (highlightEnabled) {
          pulsePaint = new Paint();
          pulsePaint.setAntiAlias(true);
          pulsePaint.setColor(clearPaint.getColor());
        }

        if (hasArrow) {
          arrowPaint = new Paint();
          arrowPaint.setAntiAlias(true);
          arrowPaint.setColor(Color.parseColor(arrowColor));
          arrowPaint.setStrokeWidth(arrowStrokeWidth);
        }

        // The animation runs even when the highlight is off; the pulse is then just never drawn.
        animator.start();

        if (helperEnabled) {
          ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          );

          // Inflated without a parent, so the layout params are set by hand.
          backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout,
            null, false);
          backdropView.setLayoutParams(lp);
          backdropView.setLayerType(LAYER_TYPE_SOFTWARE, null);
          backdropView.setPadding(10, 10, 10, 10);

          TextView textView = backdropView.findViewById(R.id.apx_helper_text);
          // The text may use up to 90% of the screen width; side anchoring narrows it further
          // below.
          textView.setMaxWidth((int) Math.round(screenWidth * 0.9));

          // Without a configured side, the bubble goes above a target whose bottom is in the lower
          // half of the screen; with screenHeight 2000 and targetBottom 1200, it goes to TOP.
          if (anchorSide == null) {
            anchorSide = targetBottom > (screenHeight / 2) ? Side.TOP : Side.BOTTOM;
          }

          if (anchorSide.equals(Side.TOP) || anchorSide.equals(Side.BOTTOM)) {
            backdropView.setTranslationX((int) Math.round(screenWidth * 0.1));
          } else {
            // The width is the space beside the target minus room for the arrow: 180 or 60 px on
            // the left, 140 or 20 px on the right. When no space is left, a max height of 0
            // collapses the text.
            int w = 0;
            if (anchorSide.equals(Side.LEFT)) {
              w = hasArrow ? targetLeft - 180 : targetLeft - 60;
            } else {
              w = hasArrow ? screenWidth - targetRight - 140 : screenWidth - targetRight - 20;
            }
            textView.setMaxWidth(w);
            if (w <= 0) {
              textView.setMaxHeight(0);
            }
          }

          // Added to the parent when there is one, and kept invisible until onLayout positions it;
          // otherwise the add further down puts it inside this view.
          if (getParent() != null) {
            ((ViewGroup) getParent()).addView(backdropView);
            backdropView.setVisibility(View.INVISIBLE);
          }
          textView.setBackgroundColor(Color.TRANSPARENT);

          RealtimeUiUtils.applyTextStyle(textView, secondaryPayload, secondaryContent);

          Resources resources = getContext().getResources();
          DisplayMetrics metrics = resources.getDisplayMetrics();
          // Integer division: 480 dpi gives 3, but 420 dpi truncates to 2, so border and
          // background offsets scale in whole steps.
          int dpiMultiplier = metrics.densityDpi / DisplayMetrics.DENSITY_MEDIUM;
          if (hasBorder) {
            textView.setPadding(
              (int) (borderInfo.getLeft() * dpiMultiplier),
              (int) (borderInfo.getTop() * dpiMultiplier),
              (int) (borderInfo.getRight() * dpiMultiplier),
              (int) (borderInfo.getBottom() * dpiMultiplier)
            );
          }

          if (hasBackground) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(
              (int) (backgroundInfo.getLeft() * dpiMultiplier),
              (int) (backgroundInfo.getTop() * dpiMultiplier),
              (int) (backgroundInfo.getRight() * dpiMultiplier),
              (int) (backgroundInfo.getBottom() * dpiMultiplier)
            );
            textView.setLayoutParams(params);
          }

          ButtonsLayout buttonsLayout = backdropView.findViewById(R.id.apx_custom_buttons_layout);
          // The buttons are right-aligned with a 5 dp end margin, and this view receives their
          // clicks.
          if (actions != null && actions.size() > 0) {
            if (buttonsLayout != null) {
              LinearLayout.LayoutParams layoutParameters = (LinearLayout.LayoutParams) buttonsLayout.getLayoutParams();
              layoutParameters = (layoutParameters == null) ?
                new LinearLayout.LayoutParams(
                  ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT
                ) : layoutParameters;
              layoutParameters.width = ViewGroup.LayoutParams.WRAP_CONTENT;
              layoutParameters.setMargins(0, 0, RealtimeUiUtils.dimensionToPx(metrics, 5f), 0);
              layoutParameters.gravity = Gravity.END;
              buttonsLayout.setLayoutParams(layoutParameters);
              buttonsLayout.populate(actions, "separated", "right");
              buttonsLayout.setButtonOnClickListener(this);
              buttonsLayout.setVisibility(View.VISIBLE);
              // In portrait with a vertical anchor, the text takes the full screen width, so the
              // buttons sit at the right edge.
              if (isPortrait && (anchorSide != Side.LEFT && anchorSide != Side.RIGHT)) {
                textView.setMinWidth(screenWidth);
              }
            }
          } else {
            buttonsLayout.setVisibility(View.GONE);
          }
          if (backdropView.getParent() == null) {
            addView(backdropView);
          }
          // The reveal grows from the target center to the screen diagonal, which covers the whole
          // view.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator mAnimator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, 0,
              (float) Math.hypot(screenWidth, screenHeight));
            mAnimator.start();
          }
        }
        // Reports the display, increments the show count for this uuid, and marks an IN_LINE
        // action as showing; wasShown blocks a repeat on later attaches.
        UIManager.getInstance().logEvent("inline_shown", uuid, templateId);
        ContextEvaluator.getInstance().updateShowCount(uuid);
        UIManager.getInstance().setActionShowing("IN_LINE", true);
        wasShown = true;
      }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);

      // Two paths: without a bubble, only the arrow and the fill are set up; with a bubble, the
      // bubble is also placed and, for circles, the dim circle is sized.
      View bd = backdropView;
      if (targetView == null) return;
      if (bd == null) {
        // Without a helper bubble only the arrow position and the overlay fill are set up.
        if (changed && fillPaint != null) {
          if (anchorSide != null) {
            computeArrowPosition();
          }
          highlightBounds.set(highlightLeft, highlightTop, highlightRight, highlightBottom);
          GradientConfig bgGradient = placement.getBackgroundGradient();
          LinearGradient gradient = bgGradient != null
            ? RealtimeUiUtils.createGradient(bgGradient, highlightBounds) : null;
          if (gradient != null) {
            fillPaint.setShader(gradient);
          } else {
            // The alpha comes from dimAmount; for example, 0.6 gives (int) 153.0 = 153 over the
            // category's RGB.
            int bgColor = Color.parseColor(category);
            fillPaint.setARGB((int) (dimAmount * 255.0), Color.red(bgColor), Color.green(bgColor),
              Color.blue(bgColor));
          }
        }
        return;
      }

      // The bubble is placed through the setTranslationX/Y calls below rather than through its
      // layout coordinates.
      bd.layout(bd.getLeft(), bd.getTop(),
        bd.getMeasuredWidth(), bd.getMeasuredHeight());

      final int bdHeight = bd.getHeight();
      final int bdWidth = bd.getWidth();
      final int halfTipHeight = bdHeight / 2;
      final int halfTipWidth = bdWidth / 2;

      // The work runs only on a changed layout. arrowTipY briefly holds the bubble's Y position
      // here and is overwritten by computeArrowPosition.
      if (changed) {
        arrowTipY = -1;
        if (anchorSide.equals(Side.TOP) || anchorSide.equals(Side.BOTTOM)) {
          if (anchorSide.equals(Side.TOP)) {
            arrowTipY = shape.equals("circle") ? (int)(centerY - radius) : targetTop;
            // With targetTop 800 and a 200 px bubble, the translation is 500, so the bubble's
            // bottom sits 100 px above the target.
            arrowTipY -= (bdHeight + 100);
          } else {
            arrowTipY = shape.equals("circle") ? (int)(centerY + radius) : targetBottom;
            arrowTipY += 100;
          }
          bd.setTranslationY(arrowTipY);
        } else {
          // For side anchoring, the bubble is centered on the target vertically when there is room
          // above it, and otherwise aligned with the target's top.
          if (targetTop > halfTipHeight) {
            bd.setTranslationY(centerY - halfTipHeight);
          } else {
            bd.setTranslationY(targetTop);
          }
        }

        bd.setVisibility(View.VISIBLE);
        this.removed = false;

        computeArrowPosition();

        int xOffset = 0;
        getLatestPositionOfTargetView();
        switch (anchorSide) {
          case RIGHT:
            // On the right, the bubble starts at the anchor, plus 100 px to clear the arrow; on
            // the left, its right edge ends at the target's left edge, minus 100 px with an arrow.
            xOffset = hasArrow ? anchorX + 100: anchorX;
            bd.setTranslationX(xOffset);
            break;
          case LEFT:
            xOffset = hasArrow ? (targetRect.left - bdWidth) - 100 : (targetRect.left - bdWidth);
            bd.setTranslationX(xOffset);
            break;
          case TOP:
          case BOTTOM:
            // For a target in the left half, the bubble is centered on the anchor when that keeps
            // it on screen, and otherwise pinned 10 px from the left. For example, anchorX 300
            // with a 400 px bubble gives 100.
            if (centerX <= (screenWidth / 2)) {
              int width = anchorX - halfTipWidth;
              boolean condition1 = width > 0;
              boolean condition2 = bdWidth > locationOnScreen[0];
              boolean condition3 = (screenWidth - anchorX) > halfTipWidth;

              if (condition1 && (!condition2 || condition3)) {
                xOffset = width;
              } else {
                xOffset = 10;
              }
              bd.setTranslationX(xOffset);
            } else {
              // For a target in the right half, the bubble is pinned to the right screen edge when
              // it is wider than the space right of the target and would overflow, or when that
              // space equals the full width; otherwise it is centered on the anchor.
              int w = screenWidth - (locationOnScreen[0] + targetView.getWidth());
              boolean condition1 = bdWidth > w;
              boolean condition2 = (screenWidth - anchorX) <= (anchorX - (screenWidth - bdWidth));
              boolean combinedCondition = condition1 && condition2;
              boolean condition3 = w != screenWidth;

              if (combinedCondition || !condition3) {
                bd.setTranslationX(screenWidth - bdWidth);
              } else {
                xOffset = anchorX - halfTipWidth;
                bd.setTranslationX(xOffset);
              }
            }
            break;
        }

        highlightBounds.left = highlightLeft;
        highlightBounds.right = highlightRight;
        highlightBounds.top = highlightTop;
        highlightBounds.bottom = highlightBottom;

        // The dim circle has to enclose both the target and the bubble. With radius 100, a 180 px
        // target and a 600 px bubble, its radius is 200 + 300 + 50 + 60 = 610; both values used
        // here are widths.
        if (shape.equals("circle")) {
          int targetViewHeight = targetView.getWidth();
          int bdHeightV = backdropView.getWidth();

          backdropView.getHitRect(hitRect);
          backdropView.getLocationOnScreen(this.targetScreenLocation);
          hitRect.offsetTo(this.targetScreenLocation[0], this.targetScreenLocation[1]);

          // Center X calculation
          int left = Math.min(targetRect.left, hitRect.left);
          int right = Math.max(targetRect.right, hitRect.right);
          this.circleCenter[0] = (left + right) / 2;
          this.circleRadiusPx = (int)(radius * 2) + Math.max(targetViewHeight, bdHeightV) / 2 + 50 + maxPulseRadius * 2;

          // TOP and BOTTOM set only the vertical center, keeping the horizontal midpoint above;
          // LEFT and RIGHT replace both coordinates.
          switch (anchorSide) {
            case TOP:
              this.circleCenter[1] =  targetRect.bottom - (Math.abs(targetRect.bottom - hitRect.top) / 2) + 100;
              break;

            case BOTTOM:
              this.circleCenter[1] =  targetRect.top + (Math.abs(targetRect.top - hitRect.bottom) / 2) + 100;
              break;
          }

          int top = Math.min(targetRect.top, hitRect.top);
          int bottom = Math.max(targetRect.bottom, hitRect.bottom);
          switch (anchorSide) {
            case LEFT:
              this.circleCenter[0] =  hitRect.left + (Math.abs(targetRect.right - hitRect.left) / 2) + 100;
              this.circleCenter[1] = (top + bottom) / 2;
              break;

            case RIGHT:
              this.circleCenter[0] =  targetRect.left + (Math.abs(targetRect.left - hitRect.right) / 2);
              this.circleCenter[1] = (top + bottom) / 2;
              break;
          }

          // The gradient box becomes the circle's bounding square instead of the window frame.
          highlightBounds.left = this.circleCenter[0] - circleRadiusPx;
          highlightBounds.right = this.circleCenter[0] + circleRadiusPx;
          highlightBounds.top = this.circleCenter[1] - circleRadiusPx;
          highlightBounds.bottom = this.circleCenter[1] + circleRadiusPx;
        }
        GradientConfig bgGradient = placement.getBackgroundGradient();
        int bgColor = Color.parseColor(category);
        int alpha = (int) (dimAmount * 255.0);
        int red = Color.red(bgColor);
        int green = Color.green(bgColor);
        int blue = Color.blue(bgColor);

        // The gradient is used only when it is configured and can be built; otherwise the fill is
        // a solid color with the dim alpha.
        if (bgGradient != null) {
          LinearGradient gradient = RealtimeUiUtils.createGradient(bgGradient, highlightBounds);

          if (gradient != null) {
            fillPaint.setShader(gradient);
          } else {
            fillPaint.setARGB(alpha, red, green, blue);
          }
        } else {
          fillPaint.setARGB(alpha, red, green, blue);
        }
      }

      // The overlay is raised first and the bubble after it, so the bubble ends up above the
      // overlay in the root view.
      rootView.bringChildToFront(this);
      rootView.bringChildToFront(backdropView);
    }
  }

}
