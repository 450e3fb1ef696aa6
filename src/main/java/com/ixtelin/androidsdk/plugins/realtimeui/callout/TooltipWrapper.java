/*
 * Builds, places and draws an in-app tooltip bubble beside a target view, with an optional dimmed
 * overlay that has a see-through hole over the target. TooltipWrapper owns one TooltipView, and
 * attaching that view runs show(): it checks the target's bounds, builds backdropView for the
 * layout type string, then adds the close icon, the background and the entry animation. Placement
 * happens later: onMeasure sizes the bubble, and onLayout places it with translations through
 * positionTooltip, positionStickyTooltip or positionSwipeTooltip. A pre-draw listener moves the
 * bubble when the target scrolls, refilling the static directionOrder list that every instance
 * shares. In keep-open mode dispatchDraw paints the dim layer, drawHighlight cuts the hole, and
 * onTouchEvent forwards touches inside it to the target; most build failures go through fail(),
 * whose layoutFailed flag stops later drawing, layout, measuring and touch handling.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.PaddingConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionHandler;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.CloseIconConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.HighlightConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.RectConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.StrokeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import o.ReflectionHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin facade that owns one TooltipView and exposes part of its state to the caller. The view does
 * the building, placing and drawing; the wrapper only forwards dismiss requests, the action name
 * and the uuid.
 */
class TooltipWrapper {
    private final TooltipView tooltipView;

    /**
     * The view is created here, but nothing is built until it is attached to a window, because the
     * build runs in show(), which onAttachedToWindow calls.
     */
    TooltipWrapper(final String uuid, final InlineConfig config, final Context context) {
        tooltipView = new TooltipView(context, config, uuid);
    }

    /**
     * Dismissal from outside always passes true as the first argument. That is the same value the
     * close icon's "cancel" action uses, while taps, buttons and the close icon's "dismiss" action
     * pass false.
     */
    void dismiss(String reason) {
        tooltipView.dismissWithReason(true, reason);
    }

    /**
     * Evaluated as (shown && wasShown) || loopComplete. A view that set shown but never got
     * through show() counts as invisible, while loopComplete alone is enough to count as visible.
     * wasShown is set at the end of a successful show().
     */
    public boolean isVisible() {
        return tooltipView.shown && tooltipView.wasShown || tooltipView.loopComplete;
    }

    String getActionName() {
        return tooltipView.actionName;
    }

    public void setActionName(String actionName) {
        tooltipView.actionName = actionName;
    }

    String getUuid() {
        return tooltipView.getUuid();
    }

    /**
     * Passes a null reason through dismiss.
     */
    void dismissDefault() {
        dismiss(null);
    }

    /**
     * Re-runs onShow, which attaches the view, only while visible is still set. fail() clears
     * visible, so a tooltip whose build failed is not reattached. The result is true in every
     * case.
     */
    public boolean flushPendingLayout() {
        if (tooltipView.visible) {
            tooltipView.onShow();
        }
        return true;
    }

    /**
     * Full-window overlay view that builds the tooltip bubble (backdropView) for one config,
     * places it beside the target with translations and, in keep-open mode, dims the rest of the
     * window. Most of its state lives in fields inherited from InlineView, such as targetRect,
     * visibleFrame, anchorSide and type.
     */
    static class TooltipView extends InlineView {

        private static int instrumentAction;
        private static int instrumentCounter = 1;
        /**
         * Table read only by decodeString; the string that method produces is compared with the
         * layout type in show and computeArrowPoint.
         */
        public static final byte[] instrumentBytes = {73, 68, -86, 24, -2, 17, -3, 6, -2, -18, 11, -13, 3, 19, -1, 0, -5, -1, 5};
        public static final int valueCount;
        /**
         * Fallback order of sides, used whenever directionOrder is rebuilt.
         */
        private static final List<Side> defaultDirections;
        /**
         * Static, so one list is shared by every TooltipView. The pre-draw listener and onLayout
         * clear and refill it just before each positionTooltip call, moving anchorSide to the
         * front.
         */
        private static final List<Side> directionOrder;
        /**
         * Copy of the last ACTION_DOWN seen by onTouchEvent. It is kept so it can be replayed to
         * the target when a later event of the same gesture lands inside the target.
         */
        protected MotionEvent lastDownEvent;

        protected ImageView closeIcon;

        /**
         * Paint with PorterDuff CLEAR, created in setupHighlight; drawing with it erases the dim
         * layer and cuts the see-through hole over the target.
         */
        protected Paint clearPaint;
        private LinearLayout gestureLayout;
        /**
         * Connector view of the inline_dot layout. When there is no callout drawable,
         * positionTooltip and drawHighlight move it so it lines up with the target.
         */
        private LinearLayout arrowView;
        protected TextView nextButton;
        protected TextView prevButton;
        protected TextView counterView;
        /**
         * Set by fail() and by the empty-screenType branch of show. Once it is set, dispatchDraw,
         * onLayout, onMeasure and onTouchEvent return early.
         */
        protected boolean layoutFailed;
        protected boolean animated;
        protected boolean skipOrNextEnabled;
        protected String actionName;
        protected String trigger;
        /**
         * Rectangle cleared over the target in keep-open mode, and the touch area onTouchEvent
         * uses in that mode. setHighlightPadding builds it, and the rectangle highlight shape
         * rebuilds it while drawing.
         */
        protected RectF highlightRect;
        /**
         * The target's screen position at the previous pre-draw pass; null until the first pass
         * records it.
         */
        private int[] lastTargetLocation;
        /**
         * Dim layer paint; while it is null, dispatchDraw skips the overlay drawing.
         */
        private Paint clipPaint;
        private TextView titleView;
        private TextView helperView;
        private double overlayAlpha;
        private String overlayColor;

        /**
         * Background drawable of backdropView: a CalloutDrawable for callout types or a
         * SwipeGestureDrawable for sticky_swipe. It is cast back to the matching type when the
         * bubble is repositioned, and is null for other types.
         */
        private Drawable pendingListener;

        private final String animationName;
        /**
         * Guards positionTooltip so the bubble is placed once per pass. The pre-draw listener and
         * onLayout clear it before they reposition.
         */
        private boolean positioned;
        private int animationDuration = 400;
        private int slideDuration = 500;
        private boolean preDrawPending;
        /**
         * Rectangle the bubble is placed into, in the same coordinates as targetRect; its left and
         * top become the bubble's translation.
         */
        private final Rect arrowBounds;
        private final Point arrowPoint;
        private View anchorView;
        /**
         * Inset used by clampToBounds: the bubble may overhang the screen by up to this many
         * pixels before it is shifted back.
         */
        private int arrowOffset;
        private final int arrowSpacing = 30;
        private boolean showDivider = true;
        /**
         * drawHighlight runs on every draw, so this flag limits the move away from the highlight
         * to the first frame.
         */
        private boolean offsetApplied;
        /**
         * Set once the configured offset has been applied, so dispatchDraw applies it only once
         * and positionTooltip reapplies it after each later placement.
         */
        private boolean hasSlideOffset;
        /**
         * Scratch rectangle reused for the window frame while drawing and laying out, and for the
         * bubble's hit area while handling touches.
         */
        private final Rect windowFrame;
        /** The bubble's colour, its icon (base64), whether it sits inside the app's layout, and whether the window is full screen. */
        private final String col;
        private final String iconSource;
        private final boolean isEmbedded;
        private boolean isFullScreen;

        static {
            valueCount = 143;
            defaultDirections = new ArrayList<>(Arrays.asList(new Side[]{Side.LEFT, Side.RIGHT, Side.TOP, Side.BOTTOM}));
            directionOrder = new ArrayList<>(defaultDirections);
        }

        /**
         * Builds a string of 16 - 2 * sizeKey bytes. The first byte is seed * 2 + 99, and each
         * following byte adds the next table entry, starting after index start + 4. The bytes
         * become chars with a zero high byte, so each char takes the byte's unsigned value.
         */
        private static String decodeString(int sizeKey, short start, byte seed) {
            int value = seed * 2 + 99;
            int index = start + 4;
            byte[] data = instrumentBytes;
            int length = 16 - sizeKey * 2;
            byte[] output = new byte[length];
            int position = 0;
            if (data == null) {
                value = length + index;
            }
            while (true) {
                output[position++] = (byte) value;
                index++;
                if (position == length) {
                    return new String(output, 0);
                }
                value += data[index];
            }
        }

        /**
         * Reads the colour, icon, inline flag and full-screen flag, and prepares the pre-draw
         * listener; no views are built here. isFullScreen is set only when the context is an
         * Activity whose window has FLAG_FULLSCREEN, so any other context leaves it false.
         */
        public TooltipView(Context context, InlineConfig config, String uuid) {
            super(context, config, uuid);
            this.arrowBounds = new Rect();
            this.arrowPoint = new Point();
            this.windowFrame = new Rect();
            this.col = config.getBackground();
            this.iconSource = config.getConfigJson().optString("icon", "");
            this.isEmbedded = config.isInline();
            if (context instanceof android.app.Activity) {
                int flags = ((android.app.Activity) context).getWindow().getAttributes().flags;
                this.isFullScreen = (flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
            }
            // When the view starts out not visible, the UIManager is told that no inline action is
            // showing.
            if (!visible) {
                UIManager.getInstance().setActionShowing("IN_LINE", false);
            }

            // Non-positive durations fall back to 400 ms: 0 gives 400, while 250 stays 250. The
            // int cast drops any fraction first.
            int duration = (int) config.getDuration();
            this.animationDuration = duration;
            if (duration <= 0) {
                duration = 400;
            }
            this.animationDuration = duration;
            this.animated = config.isAnimated();
            this.animationName = config.getAnimationName();

            // Keeps the bubble attached to a moving target. On every pre-draw it compares the
            // target's screen position with the last one and shifts the bubble by the difference.
            // It returns true so drawing is never cancelled, and any exception is swallowed. show
            // registers it only for non-embedded, non-persistent, non-keep-open tooltips.
            preDrawListener =
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            try {
                                // Once preDrawPending is cleared, the listener removes itself on
                                // its next call.
                                if (!preDrawPending) {
                                    removePreDrawListener();
                                    return true;
                                }

                                if (targetView == null || backdropView == null) {
                                    return true;
                                }

                                // Zeroed first so a failed location lookup reads as 0,0 instead of
                                // the previous frame's values.
                                locationOnScreen[0] = locationOnScreen[1] = 0;
                                getLatestPositionOfTargetView();
                                // Rect.intersect also trims targetRect to its visible part. A
                                // target scrolled fully out of the visible frame hides the bubble
                                // instead of moving it.
                                if (!targetRect.intersect(visibleFrame)) {
                                    backdropView.setVisibility(View.INVISIBLE);
                                    return true;
                                }
                                if (lastTargetLocation == null) {
                                    lastTargetLocation = new int[]{locationOnScreen[0], locationOnScreen[1]};
                                }
                                // For example, if the target moves from y 400 to y 380,
                                // translationY drops by 20 so the bubble follows at once; the
                                // positioning call below then re-places it from the new target
                                // rect.
                                if (lastTargetLocation[0] != locationOnScreen[0] || lastTargetLocation[1] != locationOnScreen[1]) {
                                    backdropView.setTranslationX(locationOnScreen[0] - lastTargetLocation[0] + backdropView.getTranslationX());
                                    backdropView.setTranslationY(locationOnScreen[1] - lastTargetLocation[1] + backdropView.getTranslationY());
                                    positioned = false;
                                    switch (type) {
                                        case "sticky_swipe":
                                            positionStickyTooltip();
                                            break;
                                        case "swipe_gesture":
                                            positionSwipeTooltip();
                                            break;
                                        default:
                                            // Rebuilds the shared order with the current anchor
                                            // side first; for anchorSide BOTTOM it becomes BOTTOM,
                                            // LEFT, RIGHT, TOP.
                                            directionOrder.clear();
                                            directionOrder.addAll(defaultDirections);
                                            directionOrder.remove(anchorSide);
                                            directionOrder.add(0, anchorSide);
                                            positionTooltip(directionOrder);
                                            break;
                                    }
                                }
                                // isAttachedToWindow needs KITKAT; on older versions the bubble's
                                // visibility is left as it is.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    if (targetView.isAttachedToWindow()) {
                                        if (isTargetVisible()) {
                                            backdropView.setVisibility(View.VISIBLE);
                                        } else {
                                            backdropView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                // Stored after any repositioning, so the next pass measures
                                // movement from this frame.
                                lastTargetLocation[0] = locationOnScreen[0];
                                lastTargetLocation[1] = locationOnScreen[1];
                            } catch (Exception e) {
                            }

                            return true;
                        }
                    };
        }

        // inflate line layout
        private void inflateLineLayout() {
            // Builds the inline_dot bubble: a coloured, bordered text container plus a
            // line-and-circle connector in the border colour. They sit in a row for LEFT and RIGHT
            // anchors and in a column for TOP and BOTTOM. The connector layout is flipped 180
            // degrees for LEFT and TOP. Child order keeps the connector on the target's side:
            // bubble then connector for LEFT and TOP, connector then bubble for RIGHT and BOTTOM.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_line_helper_layout, this, false);
            backdropView.setLayoutParams(params);

            LinearLayout lineContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            lineContainer.setLayoutParams(params);

            // Create the line drawable
            GradientDrawable lineDrawable = new GradientDrawable();
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, and that exception leaves show.
            lineDrawable.setColor(Color.parseColor(col));

            if (config.hasCornerRadius()) {
                lineDrawable.setCornerRadius(dpToPx((float) config.getCornerRadius()));
            }
            lineDrawable.setStroke(dpToPx((float) config.getBorderWidth()), Color.parseColor(config.getBorderColor()));

            lineContainer.setBackground(lineDrawable);

            boolean isHorizontal = anchorSide == Side.LEFT || anchorSide == Side.RIGHT;
            int borderColor = Color.parseColor(config.getBorderColor());
            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            if (isHorizontal) {
                arrowView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_horizontal_circle_line_view, this, false);
                if (anchorSide == Side.LEFT) {
                    arrowView.setRotation(180);
                }
            } else {
                arrowView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_vertical_circle_line_view, this, false);
                if (anchorSide == Side.TOP) {
                    arrowView.setRotation(180);
                }
            }

            // Set layout parameters
            arrowView.setLayoutParams(arrowParams);

            LinearLayout lineView = arrowView.findViewById(R.id.line_view);
            lineView.setBackground(new ColorDrawable(borderColor));

            LinearLayout circleView = arrowView.findViewById(R.id.circle_view);
            GradientDrawable circleDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.apx_background);
            circleDrawable.setColor(borderColor);
            circleView.setBackground(circleDrawable);

            ((LinearLayout) backdropView).setOrientation(isHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

            // Add components in the correct order based on anchor side
            switch (anchorSide) {
                case LEFT:
                case TOP:
                    ((LinearLayout) backdropView).addView(lineContainer);
                    ((LinearLayout) backdropView).addView(arrowView);
                    break;
                case RIGHT:
                case BOTTOM:
                    ((LinearLayout) backdropView).addView(arrowView);
                    ((LinearLayout) backdropView).addView(lineContainer);
                    break;
            }

            // Binds the title, helper text and buttons with clipLayout false, which gives 7 px
            // padding while showDivider holds, instead of the 15 px used by onboarding layouts.
            layoutButtons(false);
        }

        /**
         * Builds the sticky_swipe bubble: a single text view in a padded row. Only the "left" and
         * "right" directions are accepted; an empty or other direction fails the build, and show
         * then returns false.
         */
        private boolean buildDirectionLayout() {
            if (TextUtils.isEmpty(config.getDirection())) {
                fail("Direction can't be empty");
                return false;
            }
            String direction = config.getDirection();
            Boolean isLeftDirection;
            if (direction.equals("left") || direction.equals("right")) {
                isLeftDirection = direction.equals("left");
            } else {
                fail("Unknown direction");
                return false;
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            backdropView = new LinearLayout(getContext());
            backdropView.setLayoutParams(params);
            // Padding is largest on one side: "left" gets 16 dp on the left and half of 8 dp on
            // the right, and "right" gets 8 dp on the left and twice 8 dp on the right. At density
            // 2, "left" gives 32 px left and 8 px right.
            int px = dpToPx(8);
            int left = dpToPx(isLeftDirection ? 16 : 8);
            int right = isLeftDirection ? px / 2 : px * 2;
            backdropView.setPadding(left, px, right, px);
            helperView = new TextView(getContext());
            // The text is capped at 40% of the screen width; a 1080 px screen gives 432.
            helperView.setMaxWidth((int) (screenWidth / 2.5));

            applyTextMargins(null, helperView);

            ((LinearLayout) backdropView).addView(helperView);
            return true;
        }

        /**
         * Builds the swipe_gesture bubble from the gesture layout and either a GIF or an image
         * read from the SDK files directory as apx_sgr_<uuid> with the matching extension. Helper
         * text is shown only when a secondary action exists. The same flag decides whether missing
         * media is fatal: with helper text the bubble is kept without the media, without it the
         * build fails.
         */
        private boolean buildSwipeLayout() {

            String text = config.getGestureText();
            // Fails only when the gesture text is blank and there is also no secondary action to
            // show instead.
            boolean invalidConfig = (text == null || text.trim().length() == 0) && !hasSecondaryAction;
            if (invalidConfig) {
                fail("Invalid config for sw layout");
                return false;
            }

            String gestureMode = config.getGestureMode();
            backdropView = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            backdropView.setLayoutParams(params);
            ((LinearLayout) backdropView).setGravity(Gravity.CENTER);

            gestureLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_gesture_layout, this, false);

            ((LinearLayout) backdropView).addView(gestureLayout);

            LinearLayout gifLayout = gestureLayout.findViewById(R.id.gif_layout);
            ImageView gestureIcon = gestureLayout.findViewById(R.id.gesture_icon);
            LinearLayout helperTextLayout = gestureLayout.findViewById(R.id.helper_text_layout);

            boolean hasText = hasSecondaryAction;
            if (!hasText) {
                helperTextLayout.setVisibility(View.GONE);
            } else {
                helperTextLayout.setVisibility(View.VISIBLE);
            }
            LinearLayout.LayoutParams gestureIconParams;
            // A centred gesture with no target spans the full width; every other case wraps its
            // content.
            if (targetId.equals("") && config.getDirection().equals("center")) {
                gestureIconParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            } else {
                gestureIconParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }

            gestureLayout.setLayoutParams(gestureIconParams);
            gestureLayout.setGravity(Gravity.CENTER);

            switch (gestureMode) {
                case "gif":
                    gestureIcon.setVisibility(View.GONE);
                    gifLayout.setVisibility(View.VISIBLE);

                    GifTooltipView gifView = new GifTooltipView(getContext());
                    int gifSize = dpToPx(64);
                    gifView.setLayoutParams(new LinearLayout.LayoutParams(gifSize, gifSize));

                    String gifName = "apx_sgr_" + uuid + ".gif";
                    File gifFile = new File(SDKController.getInstance().getFilesDirPath() + gifName);
                    // A zero-length file is treated like a missing one.
                    if (gifFile.exists() && gifFile.length() > 0) {
                        try {
                            gifView.setMovie(new DataInputStream(new FileInputStream(gifFile)));
                            gifLayout.addView(gifView);
                            if (hasSecondaryAction && !secondaryContent.isEmpty()) {
                                helperView = gestureLayout.findViewById(R.id.apx_helper_text);
                                applyTextMargins(titleView, helperView);
                            }
                            // With no target, the bubble is added straight to rootView here. For
                            // non-centre directions show then sees that it already has a parent
                            // and skips its own addView.
                            if (targetId.equals(""))
                                rootView.addView(backdropView);
                        } catch (IOException e) {
                            if (!hasText) {
                                fail("Failed to load GIF");
                                return false;
                            }
                        }
                    } else {
                        gifView.setVisibility(View.GONE);
                        if (!hasText) {
                            fail("Failed to load GIF");
                            return false;
                        }
                    }
                    break;

                case "image":
                    String imageName = "apx_sgr_" + uuid + ".png";
                    File imageFile = new File(SDKController.getInstance().getFilesDirPath() + imageName);
                    // A missing image is fatal only without helper text. With text, decodeFile
                    // finds nothing and the icon is hidden below.
                    if (!imageFile.exists() && !hasText) {
                        fail("Failed to load image");
                        return false;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    if (bitmap != null) {
                        gestureIcon.setVisibility(View.VISIBLE);
                        gestureIcon.setImageBitmap(bitmap);
                        if (hasSecondaryAction && !secondaryContent.isEmpty()) {
                            helperView = gestureLayout.findViewById(R.id.apx_helper_text);
                            applyTextMargins(titleView, helperView);
                        }
                        if (targetId.equals(""))
                            rootView.addView(backdropView);
                    } else {
                        gestureIcon.setVisibility(View.GONE);
                    }
                    break;

                // Any other gesture mode leaves the bubble without media and still succeeds.
                default:
                    break;
            }
            return true;
        }

        /**
         * Builds the text_with_fixed_buttons bubble: helper text with 16 units of dpi-scaled
         * padding, a minimum width of 200 scaled units, and buttons laid out by RealtimeUiUtils in
         * "fixed" mode. The divider line is shown only when there is at least one action.
         */
        private void buildTooltipLayout() {
            double densityDpi = getResources().getDisplayMetrics().densityDpi;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            backdropView.setLayoutParams(params);
            backdropView.setMinimumWidth(RealtimeUiUtils.scaleByDpi(densityDpi, 200.0));

            helperView = backdropView.findViewById(R.id.apx_helper_text);
            applyTextMargins(null, helperView);

            int dpValue = RealtimeUiUtils.scaleByDpi(densityDpi, 16.0);
            helperView.setPadding(dpValue, dpValue, dpValue, dpValue);

            ButtonsLayout buttonsContainer = backdropView.findViewById(R.id.apx_custom_buttons_layout);
            RealtimeUiUtils.setupButtons(actions, buttonsContainer, this, screenWidth, isPortrait, "fixed", anchorSide, titleView, helperView);
            if (actions.size() > 0) {
                backdropView.findViewById(R.id.horizontal_line).setVisibility(View.VISIBLE);
            }
        }

        /**
         * Centres the bubble vertically on the target. It is pinned to the right screen edge for
         * direction "left" and to x 0 otherwise. For a target from top 300 to bottom 500 and a 100
         * px tall bubble, y is 350; with screenRect.right 1080 and a width of 200, "left" gives x
         * 880. The gesture drawable is refreshed afterwards.
         */
        private void positionStickyTooltip() {

            int halfHeight = backdropView.getHeight() / 2;
            float centerPoint = (targetRect.top + targetRect.bottom) / 2f;
            float yPos = (centerPoint - halfHeight);
            backdropView.setTranslationY(yPos);
            float xPos = config.getDirection().equals("left") ? screenRect.right - backdropView.getWidth() : 0;
            backdropView.setTranslationX(xPos);
            if (pendingListener != null) {
                SwipeGestureDrawable gestureDrawable = (SwipeGestureDrawable) pendingListener;
                gestureDrawable.refresh();
            }
        }

        /**
         * Restyles the gesture background, then places the bubble by direction. The x offset
         * subtracts the measured height because onMeasure gives up/down bubbles a width of twice
         * their height, which centres them: a target centre of 540 and a height of 120 give a
         * width of 240 and x 420, spanning 420 to 660. An unknown direction hides the bubble, and
         * "center" leaves it where it is.
         */
        private void positionSwipeTooltip() {

            updateSwipeBackground();
            float yPos;
            float xPos;
            int halfHeight = backdropView.getMeasuredHeight() / 2;
            yPos = targetRect.centerY() - halfHeight;
            xPos = targetRect.centerX() - backdropView.getMeasuredHeight();
            // Negative positions are clamped to 0, so the bubble never starts above or left of the
            // screen origin.
            xPos = xPos < 0 ? 0 : xPos;
            yPos = yPos < 0 ? 0 : yPos;

            switch (config.getDirection()) {
                case "up":
                    backdropView.setTranslationX(xPos);
                    backdropView.setTranslationY(targetRect.top - backdropView.getMeasuredHeight());
                    break;
                case "down":
                    backdropView.setTranslationX(xPos);
                    backdropView.setTranslationY(targetRect.bottom);
                    break;
                case "center":
                    break;
                case "left":
                    int margin = dpToPx(64);
                    backdropView.setTranslationY(yPos);
                    // "left" puts the bubble 64 dp in from the right screen edge; "right" puts it
                    // at the left edge.
                    backdropView.setTranslationX(screenRect.right - margin);
                    break;
                case "right":
                    backdropView.setTranslationY(yPos);
                    backdropView.setTranslationX(screenRect.left);
                    break;
                default:
                    backdropView.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Removing through a dead ViewTreeObserver throws IllegalStateException, so the alive
         * check comes first. With no target set, this does nothing.
         */
        private void removePreDrawListener() {
            if (targetView != null && targetView.getViewTreeObserver().isAlive()) {
                targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        }

        /**
         * The bubble moves only when, shrunk by arrowOffset on each side, it still does not fit in
         * screenRect. It is then shifted left to end at the screen's right edge, or right to start
         * at x 0, and down to start at top. For example, screenRect right 1080 and bounds from 900
         * to 1200 shift by -120, to 780 through 1080. Overflow past the bottom is left as it is.
         */
        private void clampToBounds(int top) {
            int spacing = this.arrowOffset;
            // Trim the arrow bounding box inside visible area if arrow is outside of the visible
            // area by more than specified arrow offset.
            if (!screenRect.contains(arrowBounds.left + spacing, arrowBounds.top + spacing, arrowBounds.right - spacing, arrowBounds.bottom - spacing)) {
                if (arrowBounds.right > screenRect.right) {
                    arrowBounds.offset(screenRect.right - arrowBounds.right, 0);
                } else if (arrowBounds.left < screenRect.left) {
                    arrowBounds.offset(-arrowBounds.left, 0);
                }
                if (arrowBounds.top < top) {
                    arrowBounds.offset(0, top - arrowBounds.top);
                }
            }
        }

        /**
         * Base64 input that fails to decode throws IllegalArgumentException, and the image is
         * hidden. Data that decodes but is not an image yields a null bitmap and leaves the view's
         * visibility unchanged.
         */
        private void loadBase64Image(ImageView imageView, String imgSrc) {
            try {
                if (!TextUtils.isEmpty(imgSrc)) {
                    byte[] imageData = Base64.decode(imgSrc.getBytes(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(VISIBLE);
                    }
                }
            } catch (Exception e) {
                imageView.setVisibility(GONE);
            }
        }

        /**
         * "left_i" lays the icon and message out side by side and "top_i" stacks them; any other
         * id keeps the inflated orientation. The step image apx_onboarding_<uuid>_img_<step>.png
         * is loaded only when the target matches the config's selector or the selector is empty.
         * The icon stays hidden unless that file decodes, and is then shown 60 dp square and
         * centred.
         */
        private void applyOnboardingTemplate(LinearLayout container, String templateId, ImageView iconView, JSONArray margins) {
            switch (templateId) {
                case "left_i":
                    container.setOrientation(LinearLayout.HORIZONTAL);
                    break;
                case "top_i":
                    container.setOrientation(LinearLayout.VERTICAL);
                    break;
            }

            if (targetId.equals(config.getTargetSelector()) || config.getTargetSelector().isEmpty()) {
                String iconPath = SDKController.getInstance().getFilesDirPath()
                        + "apx_onboarding_" + uuid +
                        "_img_" + config.getStepIndex() + ".png";
                Bitmap bitmap = BitmapFactory.decodeFile(iconPath);
                iconView.setVisibility(View.GONE);
                if (bitmap != null) {
                    iconView.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(dpToPx(60), dpToPx(60));
                    params.gravity = Gravity.CENTER;

                    // Margins are read as dp in the order left, top, right, bottom. If any entry
                    // is missing or not an int, the exception skips setMargins entirely and the
                    // icon keeps no margins.
                    if (margins != null) {
                        try {
                            int left = dpToPx((float) margins.getInt(0));
                            int top = dpToPx((float) margins.getInt(1));
                            int right = dpToPx((float) margins.getInt(2));
                            int bottom = dpToPx((float) margins.getInt(3));
                            params.setMargins(left, top, right, bottom);
                        } catch (JSONException ignored) {}
                    }

                    iconView.setLayoutParams(params);
                    iconView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Keeps the text's existing LinearLayout params so its other margins survive, and only
         * sets a 14 dp bottom margin. Params of any other type would fail the cast.
         */
        private void setBottomMargin(TextView helperText) {
            LinearLayout.LayoutParams existingLp =
                    (LinearLayout.LayoutParams) helperText.getLayoutParams();

            LinearLayout.LayoutParams params = existingLp != null
                    ? existingLp
                    : new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params.bottomMargin = dpToPx(14);

            helperText.setLayoutParams(params);
        }

        /**
         * Shows the title only with a primary action and the helper text only with a secondary
         * action, styling each from its payload. The spacing overrides apply only when both are
         * visible. Finally, in landscape with a LEFT or RIGHT anchor, both texts are capped to the
         * room beside the target.
         */
        private void applyTextMargins(TextView titleView,
                                      TextView helperText) {

            if (titleView != null) {
                if (hasPrimaryAction) {
                    titleView.setVisibility(View.VISIBLE);
                    RealtimeUiUtils.applyTextStyle(titleView, primaryPayload, primaryContent);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }

            if (helperText != null) {
                if (hasSecondaryAction) {
                    helperText.setVisibility(View.VISIBLE);
                    RealtimeUiUtils.applyTextStyle(helperText, secondaryPayload, secondaryContent);

                    // Apply spacing only if title is visible
                    if (titleView != null && titleView.getVisibility() == View.VISIBLE) {

                        LinearLayout.LayoutParams lp =
                                (LinearLayout.LayoutParams) helperText.getLayoutParams();

                        if (lp == null) {
                            lp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                        }

                        // Default helper margins are 16 dp left and right, 10 dp below and none on
                        // top.
                        lp.topMargin = dpToPx(0);
                        lp.leftMargin = dpToPx(16);
                        lp.bottomMargin = dpToPx(10);
                        lp.rightMargin = dpToPx(16);
                        JSONArray margins = config.getHelperMargins();
                        // Overrides need exactly four entries, in the order left, top, right,
                        // bottom. A bad entry throws part-way, so earlier entries keep their new
                        // values and later ones keep the defaults. A non-int third entry, for
                        // example, updates left and top but leaves right at 16 dp and bottom at 10
                        // dp.
                        if (margins != null && margins.length() == 4) {
                            try {
                                lp.leftMargin   = dpToPx((float) margins.getInt(0));
                                lp.topMargin    = dpToPx((float) margins.getInt(1));
                                lp.rightMargin  = dpToPx((float) margins.getInt(2));
                                lp.bottomMargin = dpToPx((float) margins.getInt(3));

                                // Start and end margins are copied from left and right so
                                // right-to-left layouts get the same spacing; this needs
                                // JELLY_BEAN_MR1.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    lp.setMarginStart(lp.leftMargin);
                                    lp.setMarginEnd(lp.rightMargin);
                                }
                            } catch (JSONException ignored) {}
                        }

                        helperText.setLayoutParams(lp);
                        JSONArray padding = config.getHelperPadding();
                        if (padding != null && padding.length() == 4) {
                            try {
                                helperText.setPadding(
                                        dpToPx((float) padding.getInt(0)),
                                        dpToPx((float) padding.getInt(1)),
                                        dpToPx((float) padding.getInt(2)),
                                        dpToPx((float) padding.getInt(3))
                                );
                            } catch (JSONException ignored) {}
                        }

                        LinearLayout.LayoutParams titleLp;
                        if (titleView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                            titleLp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                        } else {
                            titleLp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                        }
                        // The title's margins and padding come from the button margin and padding
                        // arrays, with the same four-entry rule and part-way behaviour as the
                        // helper's.
                        JSONArray buttonMargins = config.getButtonMargins();

                        if (buttonMargins != null && buttonMargins.length() == 4) {
                            try {
                                titleLp.leftMargin   = dpToPx((float) buttonMargins.getInt(0));
                                titleLp.topMargin    = dpToPx((float) buttonMargins.getInt(1));
                                titleLp.rightMargin  = dpToPx((float) buttonMargins.getInt(2));
                                titleLp.bottomMargin = dpToPx((float) buttonMargins.getInt(3));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    titleLp.setMarginStart(titleLp.leftMargin);
                                    titleLp.setMarginEnd(titleLp.rightMargin);
                                }
                            } catch (JSONException ignored) {}
                        }

                        titleView.setLayoutParams(titleLp);
                        JSONArray titlePadding = config.getButtonPadding();

                        if (titlePadding != null && titlePadding.length() == 4) {
                            try {
                                titleView.setPadding(
                                        dpToPx((float) titlePadding.getInt(0)),
                                        dpToPx((float) titlePadding.getInt(1)),
                                        dpToPx((float) titlePadding.getInt(2)),
                                        dpToPx((float) titlePadding.getInt(3))
                                );
                            } catch (JSONException ignored) {}
                        }
                    }

                }
            }

            // The width caps apply only in landscape with a side anchor; portrait or a TOP/BOTTOM
            // anchor returns here.
            if (isPortrait || anchorSide.equals(Side.TOP) || anchorSide.equals(Side.BOTTOM)) {
                return;
            }

            // A target ending past the middle of the screen gets the text to its left, capped at
            // targetRect.left - 60. Otherwise the text goes to its right, capped at screenWidth -
            // targetRect.right - 20. With screenWidth 2000, a target at 1500 to 1700 caps at 1440,
            // and one at 200 to 400 caps at 1580.
            if (targetRect.right > (screenWidth / 2)) {
                if (titleView != null) {
                    titleView.setMaxWidth(targetRect.left - 60);
                }

                if (helperText != null) {
                    helperText.setMaxWidth(targetRect.left - 60);
                }
            } else {
                if (titleView != null) {
                    titleView.setMaxWidth(screenWidth - targetRect.right - 20);
                }
                if (helperText != null) {
                    helperText.setMaxWidth(screenWidth - targetRect.right - 20);
                }
            }
        }

        /**
         * Styles a button or counter text from a ContentSource. It applies the payload's text
         * style, a rounded background when the payload has a colour (transparent otherwise), 8 dp
         * padding and RelativeLayout params. Margins default to 5 dp on every side. A payload
         * margin array overrides them in the order left, top, right, bottom, stopping at the first
         * bad entry. alignRightInRow pins the view to the parent's right edge, as the next button
         * uses.
         */
        private void applyTextStyle(TextView tv, ContentSource payload, boolean alignRightInRow) {
            RealtimeUiUtils.applyTextStyle(tv, payload, payload.getText());

            if (payload.getBackgroundColor() != null) {
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dpToPx((float) payload.getCornerRadius()));
                background.setColor(Color.parseColor(payload.getBackgroundColor()));
                tv.setBackground(background);
            } else {
                tv.setBackgroundColor(Color.TRANSPARENT);
            }

            int padding = dpToPx(8);
            tv.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams tvLayout = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            );
            JSONArray margins = payload.getMargins();
            int l = dpToPx(5);
            int t = dpToPx(5);
            int r = dpToPx(5);
            int b = dpToPx(5);
            if (margins != null) {
                try {
                    l = dpToPx(margins.getInt(0));
                    t = dpToPx(margins.getInt(1));
                    r = dpToPx(margins.getInt(2));
                    b = dpToPx(margins.getInt(3));
                } catch (JSONException ignored) {
                }
            }
            if (alignRightInRow) {
                tvLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            tvLayout.setMargins(l, t, r, b);
            tv.setLayoutParams(tvLayout);

        }

        /**
         * Adds a 10 dp bottom margin under a visible text when buttons follow it. With no actions,
         * or a hidden or null text, nothing changes.
         */
        private void applyListMargin(TextView tv, ArrayList<ActionItem> actions) {
            if (tv == null || tv.getVisibility() != VISIBLE || actions.size() <= 0) {
                return;
            }
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) tv.getLayoutParams();

            if (params == null) {
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
            }

            params.bottomMargin = dpToPx(10);
            tv.setLayoutParams(params);
        }

        /**
         * Places the bubble on the first side in the list and removes that side, so the caller's
         * list is consumed. An already placed bubble, or an empty list, returns without moving
         * anything. After placement it records anchorSide, computes the arrow point, and hands the
         * point to the callout drawable or aligns the inline connector. It then translates the
         * bubble to arrowBounds, reapplies the configured offset once that has been applied
         * before, and starts the loop animation.
         */
        private void positionTooltip(List<Side> Sides) {
            if (positioned) {
                return;
            }

            int arrowWidth = backdropView.getWidth();
            int arrowHeight = backdropView.getHeight();

            int targetCenterX = targetRect.centerX();
            // In landscape the visible frame's left inset is taken out of the target centre: under
            // ROTATION_90, a 126 px inset moves a centre at 600 to 474. ROTATION_270 moves the
            // centre the other way and trims targetRect.right, which stays changed afterwards.
            if (rotation == Surface.ROTATION_90) {
                targetCenterX -= visibleFrame.left;
            }
            if (rotation == Surface.ROTATION_270) {
                if (visibleFrame.left > 0) {
                    targetRect.right -= visibleFrame.left;
                    targetCenterX += visibleFrame.left;
                }
            }

            int top = screenRect.top;
            if (Sides.size() < 1) {
                return;
            }
            Side side = Sides.remove(0);

            if (side == Side.TOP) {
                // TOP puts the bubble directly above the target, centred on it. A target centre of
                // 540 and a top of 800 with a 400 by 200 bubble give bounds of 340, 600, 740, 800.
                arrowBounds.set(targetCenterX - arrowWidth / 2, targetRect.top - arrowHeight, targetCenterX + arrowWidth / 2, targetRect.top);
                clampToBounds(top);
                if (positioned) {
                    return;
                }
            } else if (side == Side.BOTTOM) {
                // BOTTOM starts the bubble 20 px below the target. Only left and top are used for
                // the translation, so the shortened bottom edge has no effect on placement.
                arrowBounds.set(targetCenterX - arrowWidth / 2, targetRect.bottom + 20, targetCenterX + arrowWidth / 2, targetRect.bottom + arrowHeight);
                clampToBounds(top);
                if (positioned) {
                    return;
                }
            } else if (side == Side.LEFT) {
                // LEFT and RIGHT centre the bubble vertically on the target, ending at its left
                // edge or starting at its right edge.
                arrowBounds.set(targetRect.left - arrowWidth, targetRect.centerY() - arrowHeight / 2, targetRect.left, targetRect.centerY() + arrowHeight / 2);
                clampToBounds(top);
                if (positioned) {
                    return;
                }
            } else if (side == Side.RIGHT) {
                arrowBounds.set(targetRect.right, targetRect.centerY() - arrowHeight / 2, targetRect.right + arrowWidth, targetRect.centerY() + arrowHeight / 2);
                clampToBounds(top);
                if (positioned) {
                    return;
                }
            }

            positioned = true;
            anchorSide = side;

            computeArrowPoint(side, arrowPoint, arrowHeight);

            if (pendingListener != null) {
                CalloutDrawable calloutDrawable = (CalloutDrawable) pendingListener;
                calloutDrawable.configure(arrowPoint, backdropView.getWidth(), backdropView.getHeight(), 15,
                        getResources().getDisplayMetrics().densityDpi);
            } else if (arrowView != null) {
                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                // Side anchors move the connector down and TOP/BOTTOM anchors move it across. The
                // margin reduces to the arrow point minus a quarter of the connector size: an
                // arrow point y of 85 and a height of 40 give a top margin of 75.
                int x = anchorSide == Side.LEFT || anchorSide == Side.RIGHT ? 1 : 0;
                Rect bounds = arrowBounds;
                if (x != 0) {
                    arrowParams.topMargin = bounds.top + (arrowPoint.y - bounds.top) - arrowView.getHeight() / 4;
                } else {
                    arrowParams.leftMargin = bounds.left + (arrowPoint.x - bounds.left) - arrowView.getWidth() / 4;
                }
                arrowView.setLayoutParams(arrowParams);
            }
            backdropView.setTranslationX(arrowBounds.left);
            backdropView.setTranslationY(arrowBounds.top);

            // Together with the 20 px gap set above, a BOTTOM bubble ends up 5 px below the
            // target.
            if (anchorSide == Side.BOTTOM) {
                backdropView.setTranslationY(arrowBounds.top - 15);
            }
            if (hasSlideOffset) {
                moveBy(config.getOffsets().getOffsetX(), config.getOffsets().getOffsetY());
            }
            startLoopAnimation();
        }

        /**
         * Shifts the bubble so that y always points away from the target and x runs along the
         * target's edge. TOP moves it up by y, BOTTOM down, LEFT further left and RIGHT further
         * right. With anchor LEFT, for example, moveBy(0, 10) lowers translationX by 10. It
         * returns false only when there is no bubble yet, which lets dispatchDraw retry on the
         * next frame.
         */
        private boolean moveBy(float x, float y) {
            if (backdropView != null) {
                float newX = 0, newY = 0;
                float currentX = backdropView.getTranslationX();
                float currentY = backdropView.getTranslationY();
                switch (anchorSide) {
                    case TOP:
                        newX = currentX + x;
                        newY = currentY - y;
                        break;
                    case RIGHT:
                        newX = currentX + y;
                        newY = currentY + x;
                        break;
                    case BOTTOM:
                        newX = currentX + x;
                        newY = currentY + y;
                        break;
                    case LEFT:
                        newX = currentX - y;
                        newY = currentY + x;
                        break;
                }
                backdropView.setTranslationX(newX);
                backdropView.setTranslationY(newY);
                return true;
            }
            return false;
        }

        /**
         * Draws the highlight ring and cuts the hole in the dim layer, then moves the bubble clear
         * of it and draws the bubble on top. Corner radii come from the config's cornerX and
         * cornerY, or 7.2 without a config. The shape string picks the cut: "circle", "auto" or
         * "rectangle", and an unknown shape cuts nothing. A disabled highlight cuts highlightRect
         * with the config's corners.
         */
        private void drawHighlight(Canvas canvas) {
            float minCornerRadius = 7.2f;
            float cornerRadius;
            if (config != null) {
                cornerRadius = dpToPx(config.getCornerX());
                minCornerRadius = dpToPx(this.config.getCornerY());
            } else {
                cornerRadius = 7.2f;
            }
            float highlightShift;
            if (this.config != null) {
                HighlightConfig accessor = this.config.getHighlight();
                if (accessor.isEnabled()) {
                    StrokeConfig stateAccessor = accessor.getStroke();
                    RectConfig targetAccessor = accessor.getRect();
                    Paint compositePaint = new Paint();
                    int strokeWidth = RealtimeUiUtils.densityScale(stateAccessor.getWidth());
                    float strokeWidthPx = strokeWidth;
                    compositePaint.setStrokeWidth(strokeWidthPx);
                    compositePaint.setColor(stateAccessor.getColor());
                    compositePaint.setStyle(Paint.Style.STROKE);
                    compositePaint.setAlpha(stateAccessor.getAlpha());
                    String targetShape = accessor.getShape();
                    switch (targetShape) {
                        case "circle": {
                            // The radius is half the larger side plus the scaled padding, and the
                            // ring is centred half a stroke outside it so its inner edge meets the
                            // hole. The shift is how far the circle reaches past the target on the
                            // anchor axis, plus the stroke. A 200 by 100 target with padding 10,
                            // stroke 4 and a TOP anchor gives radius 110, lim 100 and a shift of
                            // 110 - 50 + 4 = 64.
                            int radius = Math.max(targetRect.width() / 2, targetRect.height() / 2) + RealtimeUiUtils.densityScale((int) accessor.getPadding());
                            int correction = (strokeWidth / 2);
                            int lim = (anchorSide.equals(Side.TOP) || anchorSide.equals(Side.BOTTOM)) ? targetRect.height() : targetRect.width();
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), correction + radius, compositePaint);
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, clearPaint);
                            highlightShift = radius - lim / 2 + strokeWidthPx;
                            break;
                        }
                        case "auto":
                            canvas.drawRoundRect(highlightRect, cornerRadius, minCornerRadius, clearPaint);
                            highlightShift = 0f;
                            break;
                        case "rectangle": {
                            // Each side's padding grows the hole on that side. The shift uses only
                            // the anchor side's padding plus the stroke width, so the bubble
                            // clears the ring on the side where it sits.
                            int borderRadius = RealtimeUiUtils.densityScale(accessor.getCornerRadius());
                            int bottomPad = RealtimeUiUtils.densityScale(targetAccessor.getBottom());
                            int topPad = RealtimeUiUtils.densityScale(targetAccessor.getTop());
                            int leftPad = RealtimeUiUtils.densityScale(targetAccessor.getLeft());
                            int rightPad = RealtimeUiUtils.densityScale(targetAccessor.getRight());
                            // The ring's corners get half a stroke more radius than the hole so
                            // the two curves stay concentric: a 12 px radius and a 4 px stroke
                            // give 14. A zero radius keeps square corners on both.
                            int outerRadius = borderRadius > 0 ? borderRadius + strokeWidth / 2 : 0;
                            switch (anchorSide) {
                                case TOP:
                                    highlightShift = strokeWidth + topPad;
                                    break;
                                case LEFT:
                                    highlightShift = strokeWidth + leftPad;
                                    break;
                                case BOTTOM:
                                    highlightShift = strokeWidth + bottomPad;
                                    break;
                                case RIGHT:
                                    highlightShift = strokeWidth + rightPad;
                                    break;
                                default:
                                    highlightShift = 0f;
                                    break;
                            }
                            highlightRect = new RectF(
                                    targetRect.left - leftPad, targetRect.top - topPad,
                                    targetRect.right + rightPad, targetRect.bottom + bottomPad
                            );
                            // The stroke rectangle grows by half the stroke width because a stroke
                            // straddles its path; this lines the ring's inner edge up with the
                            // hole.
                            float halfStroke = strokeWidthPx / 2.0f;
                            RectF strokeRect = new RectF(
                                    targetRect.left - (leftPad + halfStroke),
                                    targetRect.top - (topPad + halfStroke),
                                    targetRect.right + (rightPad + halfStroke),
                                    targetRect.bottom + (bottomPad + halfStroke)
                            );
                            canvas.drawRoundRect(strokeRect, (float) outerRadius, (float) outerRadius, compositePaint);

                            canvas.drawRoundRect(highlightRect, (float) borderRadius, (float) borderRadius, clearPaint);
                            break;
                        }
                        default:
                            highlightShift = 0f;
                            break;
                    }

                } else {
                    canvas.drawRoundRect(highlightRect, cornerRadius, minCornerRadius, clearPaint);
                    highlightShift = 0f;
                }
            } else {
                highlightShift = 0f;
            }
            // drawHighlight runs on every frame, so the shift away from the highlight is applied
            // only once.
            if (!offsetApplied) {
                moveBy(0, highlightShift);
                offsetApplied = true;
            }

            boolean isTopOrBottom = anchorSide == Side.TOP || anchorSide == Side.BOTTOM;
            if (arrowView != null) {
                if (isTopOrBottom) {
                    // Moves the connector so its centre sits over the hole's centre. A hole centre
                    // x of 540, a bubble x of 340 and a connector width of 24 give 200 - 12 = 188.
                    int gap = (int) Math.abs(highlightRect.centerX() - backdropView.getX());
                    int adj = gap - arrowView.getWidth() / 2;
                    arrowView.setTranslationX(adj);
                } else {
                    int gap = (int) Math.abs(highlightRect.centerY() - backdropView.getY());

                    int adj = gap - arrowView.getHeight() / 2;
                    arrowView.setTranslationY(adj);
                }
            }
            // dispatchDraw paints the dim layer after super.dispatchDraw has drawn the children,
            // so the bubble is drawn again here at its translation, 1 px higher, to stay on top.
            // onTouchEvent uses the same 1 px offset for the bubble's hit area.
            canvas.translate(backdropView.getTranslationX(), backdropView.getTranslationY() - 1);
            if (!isPersistent)
                backdropView.draw(canvas);
        }

        /**
         * Spaces two stacked texts. The first gets 10 dp above, 5 dp below, 2 dp left and 16 dp
         * right. The second gets the same sides with 10 dp below, and a top margin of 0 when the
         * first is visible, 10 dp otherwise. Callers pass the title and helper views here.
         */
        private void applyButtonMargins(TextView prevButton, TextView nextButton) {
            boolean hasPrimary = prevButton != null && prevButton.getVisibility() == VISIBLE;

            if (hasPrimary) {

                LinearLayout.LayoutParams primaryLayout = (LinearLayout.LayoutParams) prevButton.getLayoutParams();
                if (primaryLayout == null) {
                    primaryLayout = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }
                primaryLayout.topMargin = dpToPx(10);
                primaryLayout.leftMargin = dpToPx(2);
                primaryLayout.bottomMargin = dpToPx(5);
                primaryLayout.rightMargin = dpToPx(16);
                prevButton.setLayoutParams(primaryLayout);
            }

            if (nextButton != null && nextButton.getVisibility() == VISIBLE) {

                LinearLayout.LayoutParams secondaryLayout = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
                if (secondaryLayout == null) {
                    secondaryLayout = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }
                secondaryLayout.topMargin = dpToPx(hasPrimary ? 0 : 10);
                secondaryLayout.leftMargin = dpToPx(2);
                secondaryLayout.bottomMargin = dpToPx(10);
                secondaryLayout.rightMargin = dpToPx(16);
                nextButton.setLayoutParams(secondaryLayout);
            }
        }

        /**
         * Binds the bubble's title and helper text, applies text spacing, padding and buttons, and
         * is the last step of the inline_dot, onboarding and dots layouts. clipLayout is true for
         * onboarding layouts and gives 15 px padding; otherwise padding is 7 px while showDivider
         * holds, else 0. With no actions, or with a max width percentage set, the inner container
         * stretches to the full bubble width.
         */
        private void layoutButtons(boolean clipLayout) {
            titleView = backdropView.findViewById(R.id.apx_title_text);
            helperView = backdropView.findViewById(R.id.apx_helper_text);

            JSONObject onboardingCfg = config.getOnboardingConfig();
            if (onboardingCfg != null) {
                // For the "right_i" onboarding template both texts are capped at two thirds of the
                // screen width, for example 720 px on a 1080 px screen.
                String m_templ = onboardingCfg.optString("m_temp", "top_i");
                if (m_templ.equals("right_i")) {
                    helperView.setMaxWidth((int) (screenWidth / 1.5));
                    titleView.setMaxWidth((int) (screenWidth / 1.5));
                }
            }
            applyTextMargins(titleView, helperView);
            applyListMargin(helperView, actions);
            int defaultPadding = showDivider ? 7 : 0;
            int adjustedPadding = clipLayout ? 15 : defaultPadding;
            backdropView.setPadding(adjustedPadding, adjustedPadding, adjustedPadding, adjustedPadding);

            ButtonsLayout buttonContainer = backdropView.findViewById(R.id.apx_custom_buttons_layout);
            RealtimeUiUtils.setupButtons(actions, buttonContainer, this, screenWidth, isPortrait, trackingLabel,
                    anchorSide, titleView, helperView);

            // Under a TOP anchor, an onboarding bubble with helper text and no buttons gets a 14
            // dp gap below the text.
            if (clipLayout && anchorSide.equals(Side.TOP) && hasSecondaryAction && actions.size() < 1) {
                setBottomMargin(helperView);
            }
            if (actions.size() < 1 || config.getMaxWidthPercent() > 0) {

                backdropView.findViewById(R.id.ixtelin_tooltip_container).getLayoutParams().width =
                        ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        /**
         * Shared failure path for building. It marks the inline action as not showing, clears
         * visible, logs the reason and sets layoutFailed, which stops later drawing, layout,
         * measuring and touch handling.
         */
        private void fail(String reason) {
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            this.visible = false;
            Logger.e("layout", reason, null);
            layoutFailed = true;
        }

        /**
         * Runs only when animation is on and has a name. "bounce" and "cycle" rock the whole
         * overlay view by ±4 px on the axis toward the target, translationY for TOP/BOTTOM anchors
         * and translationX otherwise, reversing without end. "blink" sets a layout animation, and
         * other names do nothing. Because setupHighlight clears animated, keep-open tooltips skip
         * this once it has run.
         */
        private void startLoopAnimation() {
            if (!animated || animationName.isEmpty()) {
                return;
            }
            // This runs after every placement, so the previous animator is cancelled first to keep
            // animators from stacking.
            if (animator != null) {
                animator.cancel();
            }
            int targetPropType = anchorSide == Side.TOP ||
                    anchorSide == Side.BOTTOM ? 2 : 1;
            String targetPropertyName = targetPropType == 1 ? "translationX" : "translationY";

            switch (animationName) {
                case "bounce":
                case "cycle":
                    animator = ObjectAnimator.ofFloat(this, targetPropertyName, -4f, 4f);
                    animator.setDuration(animationDuration);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.start();
                    break;
                case "blink":
                    setLayoutAnimation(AnimationUtils.loadLayoutAnimation(viewContext, R.anim.apx_blink_lo));
                    break;

            }
        }

        /**
         * Prepares keep-open mode only. It creates the dim paint, refreshes the target position
         * and, when a selector resolves to a different view, measures the highlight from that view
         * instead. Embedded tooltips keep the view's parent-relative hit rect, while others move
         * it to the view's screen position. It then builds highlightRect and the clearing paint
         * and turns animation off.
         */
        private void setupHighlight() {
            if (!keepOpenOnTouch) {
                return;
            }
            clipPaint = createOverlayPaint();
            getLatestPositionOfTargetView();
            resolveAnchorView();
            if (anchorView != targetView) {
                anchorView.getHitRect(targetRect);
                if (!isEmbedded) {
                    anchorView.getLocationOnScreen(locationOnScreen);
                    targetRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                }
            }
            // With a left inset under ROTATION_90, only the left edge moves, which widens the rect
            // by the inset.
            if (rotation == Surface.ROTATION_90 && visibleFrame.left > 0) {
                targetRect.left -= visibleFrame.left;
            }
            setHighlightPadding(config.getHighlightPadding());
            clearPaint = new Paint();
            clearPaint.setAntiAlias(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            clearPaint.setColor(Color.WHITE);
            animated = false;
        }

        /**
         * Sizes the gesture area, gives it a shape rounded on the side facing the swipe direction,
         * and starts a slide animation. Up/down make the area twice as wide as it is tall, and
         * left/right make it 64 by 128 dp. The radii array lists top-left, top-right, bottom-right
         * and bottom-left as x,y pairs, so "up" rounds the top two corners and "left" the two left
         * ones. "center" instead covers the whole screen at an alpha of dimAmount times 255, so
         * 0.6 gives 153.
         */
        private void updateSwipeBackground() {
            String direction = config.getDirection();
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            if (direction.equals("up") || direction.equals("down")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gestureLayout.getMeasuredHeight() * 2,
                        gestureLayout.getHeight());
                gestureLayout.setLayoutParams(params);
            } else if (direction.equals("left") || direction.equals("right")) {
                int size = dpToPx(64);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size * 2);
                gestureLayout.setLayoutParams(params);
            }
            if (!direction.equals("center")) {
                int side = Math.max(gestureLayout.getMeasuredWidth(), gestureLayout.getMeasuredHeight());
                background.setSize(side, side);
                float radius = side;
                // Round only the corners facing the swipe direction
                switch (direction) {
                    case "up":
                        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                        break;
                    case "down":
                        background.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                        break;
                    case "left":
                        background.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
                        break;
                    case "right":
                        background.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                        break;
                }
                Animation animation = RealtimeUiUtils.createSlideAnimation(gestureLayout, direction);
                gestureLayout.setAnimation(animation);
                animation.start();
                background.setColor(Color.parseColor(col));
            } else {
                background.setSize(screenRect.width(), screenRect.height());
                background.setColor(Color.parseColor(col));
                background.setAlpha((int) (dimAmount * 255.0));
            }
            gestureLayout.setBackground(background);
        }

        /**
         * Starts from the target and, for a non-blank selector, looks the view up through ARR. A
         * lookup that throws is logged and, like one that finds nothing, leaves the target as the
         * anchor.
         */
        private void resolveAnchorView() {
            anchorView = targetView;
            String selector = config.getTargetSelector();
            String selectorType = config.getTargetSelectorType();
            if (!TextUtils.isEmpty(selector.trim())) {
                Pair pair = new Pair<>(null, null);
                try {
                    pair = ARR.find(buildFinder(config, selector, selectorType));
                } catch (Exception e) {
                    Logger.e("layout", e.getMessage(), null);
                }
                anchorView = pair.first == null ? targetView : (View) pair.first;
            }
        }

        /**
         * Builds the bubble once the view is attached. It returns false without showing when the
         * target has no bounds, lies outside the visible frame, or the layout for the type cannot
         * be built. After the build it adds the close icon, sets alpha and background, adds the
         * bubble to this view and starts entry animations; placement itself happens later, in
         * onLayout.
         */
        protected boolean show() {
            keepOpenOnTouch = config.isKeepOpenOnTouch();
            overlayColor = config.getOverlayColor();
            overlayAlpha = config.getOverlayAlpha();
            getLatestPositionOfTargetView();

            // All four edges at 0 means the target has not been laid out or located yet.
            if (targetRect.top == 0 && targetRect.left == 0 && targetRect.right == 0 && targetRect.bottom == 0) {
                fail("View bounds are zero. Can't proceed further");
                return false;
            }
            // The int cast applies to the density before the multiplication, so a density of 2.625
            // gives 2 * 10 = 20 px, not 26.
            arrowOffset = (int) getResources().getDisplayMetrics().density * 10;

            if (!targetRect.intersect(visibleFrame)) {
                fail("View is not in viewport");
                return false;
            }

            preDrawPending = true;
            // Only tooltips that follow a scrolling target listen for pre-draws; onLayout
            // repositions embedded, persistent and keep-open tooltips instead.
            if (targetView.getViewTreeObserver().isAlive() && !isEmbedded && !isPersistent && !keepOpenOnTouch) {
                targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }

            switch (type) {
                case "sticky_swipe":
                    if (!buildDirectionLayout()) {
                        return false;
                    }
                    break;
                case "action_buttons":
                    buildButtonsLayout();
                    break;
                case "swipe_gesture":
                    if (!buildSwipeLayout()) {
                        return false;
                    }
                    animated = false;
                    break;
                case "image_text_buttons":
                    buildImageTooltip();
                    break;
                // overlay is built only for persistent tooltips, and buildWebView adds it to
                // rootView itself.
                case "overlay":
                    if ((!isPersistent)) {
                        fail("Layout not support for a walkthrough");
                        return false;
                    } else {
                        if (!buildWebView()) {
                            return false;
                        }
                    }
                    break;
                case "text_with_fixed_buttons":
                    buildTooltipLayout();
                    break;
                case "inline_dot":
                    inflateLineLayout();
                    break;
                case "default":
                    buildOnboardingLayout();
                    break;
                default:
                    // A further layout type is matched against a string from decodeString, and it
                    // is also limited to persistent tooltips.
                    if (type.equals(decodeString(instrumentBytes[15], instrumentBytes[14], instrumentBytes[15]))) {
                        if ((!isPersistent)) {
                            fail("Layout not support for a walkthrough");
                            return false;
                        }
                        if (!buildOnboardingDots()) {
                            return false;
                        }
                        break;
                    }
                    // An empty screenType aborts like fail(), but without logging a reason.
                    if (screenType.equals("")) {
                        UIManager.getInstance().setActionShowing("IN_LINE", false);
                        this.visible = false;
                        layoutFailed = true;
                        return false;
                    }
                    buildOnboardingLayout();
                    break;
            }

            CloseIconConfig closeConfig = config.getCloseIcon();
            // The close icon is set up only when it is enabled and has an image; the bubble layout
            // must contain the apx_close_icon view.
            if (closeConfig.isCloseIconEnabled() && closeConfig.hasCloseIconImage()) {
                closeIcon = backdropView.findViewById(R.id.apx_close_icon);
                closeIcon.setVisibility(View.VISIBLE);
                String closeAction = closeConfig.getCloseAction();
                int color = closeConfig.getColorFilter();
                int icBgColor = closeConfig.getBackgroundColor();
                String closeIconStyle = closeConfig.getIconStyle();
                switch (closeIconStyle) {
                    case "custom":
                        String src = closeConfig.getIconSource();
                        try {
                            if (!Objects.equals(src, "")) {

                                AssetManager assetManager = SDKController.getInstance().getContext().getAssets();
                                // The asset stream is opened through a loader class resolved at runtime
                                InputStream stream;
                                try {
                                    int classIndex = 4 - TextUtils.indexOf("", '0');
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class<?> assetLoader = (Class<?>) ReflectionHelper.values(classIndex,
                                            (char) (9222 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                            TextUtils.indexOf("", "", 0, 0));
                                    stream = (InputStream) assetLoader.getMethod("$values", AssetManager.class, String.class)
                                            .invoke(null, assetManager, src);
                                } catch (InvocationTargetException e) {
                                    Throwable cause = e.getCause();
                                    if (cause instanceof Error) {
                                        throw (Error) cause;
                                    }
                                    throw cause instanceof Exception ? (Exception) cause : e;
                                }
                                closeIcon.setImageBitmap(BitmapFactory.decodeStream(stream));
                            }
                        } catch (Exception e) {
                            Logger.e("layout", e.getMessage(), null);
                        }
                        break;
                    // "normal" only tints the icon. "filled" also puts an oval or rectangle in the
                    // icon background colour behind it.
                    case "normal":
                        instrumentCounter = (instrumentAction + 61) % 128;
                        closeIcon.setColorFilter(color);
                        break;
                    case "filled":

                        instrumentAction = (instrumentCounter + 53) % 128;
                        GradientDrawable shape = new GradientDrawable();
                        String shapeSelected = closeConfig.getShape();

                        closeIcon.setColorFilter(color);

                        switch (shapeSelected) {
                            case "circle":
                                shape.setShape(GradientDrawable.OVAL);
                                break;
                            case "rectangle":
                                shape.setShape(GradientDrawable.RECTANGLE);
                                break;
                            default:
                                closeIcon.setBackgroundColor(icBgColor);
                                int counter = (instrumentAction + 33) % 128;
                                instrumentCounter = counter;
                                break;
                        }
                        shape.setColor(icBgColor);
                        closeIcon.setBackground(shape);
                        break;
                }

                // Margins and size are config values scaled by density; the cast expects the icon
                // to sit in a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) closeIcon.getLayoutParams();
                params.topMargin = RealtimeUiUtils.densityScale(closeConfig.getMarginTop());
                params.rightMargin = RealtimeUiUtils.densityScale(closeConfig.getMarginRight());
                params.height = RealtimeUiUtils.densityScale(closeConfig.getHeight());
                params.width = RealtimeUiUtils.densityScale(closeConfig.getWidth());
                closeIcon.setLayoutParams(params);

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "dismiss" closes with false and "cancel" with true, matching
                        // dismissFromTap and TooltipWrapper.dismiss respectively; any other action
                        // leaves the tooltip open.
                        if (closeAction.equals("dismiss")) {
                            dismissWithReason(false, "close_icon_clicked");
                        } else if (closeAction.equals("cancel")) {
                            dismissWithReason(true, "close_icon_clicked");
                        }
                    }
                });
            }

            double alpha = dimAmount;
            // Values outside (0, 1] leave the bubble fully opaque.
            if (alpha > 0 && alpha <= 1.0) {
                backdropView.setAlpha((float) alpha);
            }
            // Callout background for every layout type except the inline, swipe, overlay and sticky ones
            if (!type.equals("inline_dot") && !type.equals("inline_without_dot") && !type.equals("swipe_gesture")
                    && !type.equals("overlay") && !type.equals("sticky_swipe")) {
                // An onboarding bubble on its own target keeps the inflated background instead of
                // a callout.
                boolean onboardingOnTarget = !type.equals(decodeString(instrumentBytes[15], instrumentBytes[14], instrumentBytes[15]))
                        && config.getOnboardingConfig() != null
                        && (config.getTargetSelector().equals(targetId) || config.getTargetSelector().isEmpty());
                if (!onboardingOnTarget) {
                    // CalloutDrawable receives a margin of 2 in portrait and 2.5 in landscape.
                    float margin = isPortrait ? 2f : 2.5f;
                    CalloutDrawable calloutDrawable = new CalloutDrawable(rotation, navBarWidth, margin, col, anchorSide, config, visibleFrame);
                    pendingListener = calloutDrawable;
                    backdropView.setBackground(calloutDrawable);
                }
            }

            // sticky_swipe is excluded from the callout branch above, so here pendingListener
            // holds the gesture drawable, matching the cast in positionStickyTooltip.
            if (type.equals("sticky_swipe")) {
                SwipeGestureDrawable gestureDrawable = new SwipeGestureDrawable(col, dimAmount, config.getDirection().equals("left"));
                pendingListener = gestureDrawable;
                backdropView.setBackground(gestureDrawable);
            }
            // Persistent tooltips are not added here; dispatchDraw draws them through drawCustom
            // instead.
            if (!isPersistent) {
                if (type.equals("swipe_gesture") && targetId.equals("")) {
                    if (!config.getDirection().equals("center") && backdropView.getParent() == null) {
                        addView(backdropView);
                    }
                } else {
                    addView(backdropView);
                }
            }
            // Keep-open tooltips get the dimmed highlight; all others fade in over 500 ms.
            if (keepOpenOnTouch) {
                setupHighlight();
            } else {
                Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.apx_fade_in);
                fadeIn.setDuration(500);
                setAnimation(fadeIn);
                fadeIn.start();
            }
            // Only sticky_swipe gets an entry shake, with a displacement of -20 px for direction
            // "left" and 20 px otherwise.
            if (animated) {
                int animationType = type.equals("sticky_swipe") ? 93 : 38;
                if (animationType == 93) {
                    boolean slideRight;
                    slideRight = config.getDirection().equals("left") ? true : false;
                    int displacement = slideRight ? -20 : 20;
                    RealtimeUiUtils.createShakeAnimator(this, slideDuration, displacement, animationDuration).start();
                }
            }

            this.wasShown = true;
            // A swipe gesture hint is shown once: right after showing, the pre-draw listener is
            // removed and the uuid is removed from the UIManager's inlines.
            if (type.equals("swipe_gesture")) {
                removePreDrawListener();
                UIManager.getInstance().removeInline(uuid);
            }
            return true;
        }

        /**
         * The result is truncated: at density 2.625, 8 dp gives 21 px and 5 dp gives 13.
         */
        protected int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        }

        /**
         * Hook that dispatchDraw calls for persistent tooltips in place of drawHighlight; it is
         * empty here.
         */
        protected void drawCustom(Canvas canvas) {

        }

        /**
         * With padding disabled every value is 0, so highlightRect matches targetRect. When
         * padding is enabled, the four dp values are converted to px and applied to the target's
         * edges.
         */
        protected void setHighlightPadding(PaddingConfig padding) {
            int right, left, top, bottom;
            left = right = top = bottom = 0;

            if (padding.isEnabled()) {
                left = dpToPx((float) padding.getLeft());
                right = dpToPx((float) padding.getRight());
                top = dpToPx((float) padding.getTop());
                bottom = dpToPx((float) padding.getBottom());
            }
            highlightRect = new RectF(
                    targetRect.left - left,
                    targetRect.top + top,
                    targetRect.right + right,
                    targetRect.bottom + bottom
            );
        }

        /**
         * Puts the tip at the middle of the target edge facing the bubble, 20 px below the bottom
         * for BOTTOM to match that side's gap. The point is then made relative to arrowBounds.
         * With BOTTOM, a target centre x of 540 and a bounds left of 340 give x 200, which the
         * final step lowers to 185.
         */
        void computeArrowPoint(Side forSide, Point arrowPoint, int arrowHeight) {
            if (forSide == Side.BOTTOM) {
                arrowPoint.x = targetRect.centerX();
                arrowPoint.y = targetRect.bottom + 20;
            } else if (forSide == Side.TOP) {
                arrowPoint.x = targetRect.centerX();
                arrowPoint.y = targetRect.top;
            } else if (forSide == Side.RIGHT) {
                arrowPoint.x = targetRect.right;
                arrowPoint.y = targetRect.centerY();
            } else if (forSide == Side.LEFT) {
                arrowPoint.x = targetRect.left;
                arrowPoint.y = targetRect.centerY();
            }

            // translate arrow point to be relative to arrow bounding box
            arrowPoint.x = arrowPoint.x - arrowBounds.left;
            arrowPoint.y = arrowPoint.y - arrowBounds.top;

            // For the type matched by decodeString, the message's left margin in px (16 dp by
            // default) is also subtracted.
            if (type.equals(decodeString(instrumentBytes[15], instrumentBytes[14], instrumentBytes[15]))) {
                JSONArray margins = readMessageMargins();
                try {
                    arrowPoint.x -= margins.getInt(0);
                } catch (JSONException e) {
                }
            }

            // The final 15 px shift runs along the edge: on y for side anchors, on x for TOP and
            // BOTTOM.
            if (forSide == Side.LEFT || forSide == Side.RIGHT) {
                arrowPoint.y -= 15;
            } else if (forSide == Side.TOP || forSide == Side.BOTTOM) {
                arrowPoint.x -= 15;
            }
        }

        /**
         * Persistent tooltips ignore button dismissals.
         */
        public void dismissFromButton(String reason) {
            if (!isPersistent)
                dismissWithReason(false, reason);
        }

        /**
         * Draws the children first; then, in keep-open mode only, covers the window with the dim
         * paint and cuts the highlight. Before that it applies the animated offset once a bubble
         * exists. It returns early when the layout failed, when the dim paint is missing, or when
         * a non-overlay keep-open tooltip lacks its clearing paint or highlightRect. A missing
         * target or bubble fails the tooltip, and any exception while drawing dismisses it.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (layoutFailed) {
                return;
            }

            if (config.getOffsets().isAnimateOffset() && !hasSlideOffset) {
                if (moveBy(config.getOffsets().getOffsetX(), config.getOffsets().getOffsetY()))
                    hasSlideOffset = true;
            }

            if (clipPaint == null || (keepOpenOnTouch && !type.equals("overlay") && (clearPaint == null || highlightRect == null))) {
                return;
            }

            if (targetView == null || backdropView == null) {
                fail("Unknown state");
                return;
            }

            if (!keepOpenOnTouch) {
                return;
            }

            try {
                // A hardware layer: PorterDuff CLEAR needs an offscreen layer to punch a
                // transparent hole instead of drawing black.
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
                canvas.translate(0, 0);

                // The overlay frame comes from the content view and is moved to the origin, so it
                // covers the window from 0,0.
                if (type.equals("overlay")) {
                    targetView.getRootView().findViewById(android.R.id.content)
                            .getWindowVisibleDisplayFrame(windowFrame);
                    windowFrame.left = windowFrame.top = 0;
                } else {
                    targetView.getRootView().getWindowVisibleDisplayFrame(windowFrame);
                }

                // In full screen with no root offset, the frame is moved down by the status bar
                // height.
                if (isFullScreen && rootTopOffset == 0 && statusBarHeight != 0) {
                    windowFrame.top += statusBarHeight;
                    windowFrame.bottom += statusBarHeight;
                }
                // Under ROTATION_90 with a left inset, the frame is shifted so its left edge is 0
                // and its width is kept.
                if (rotation == Surface.ROTATION_90 && windowFrame.left > 0) {
                    windowFrame.right -= windowFrame.left;
                    windowFrame.left = 0;
                }

                int y = 2;
                // The top edge ends up at 0 when there is a root offset (y starts at 2 and loses
                // 2) and at -2 without one. With a root offset, the bottom is also raised by that
                // offset.
                int offsetTop = rootTopOffset != 0 ? windowFrame.top - rootTopOffset : rootTopOffset;
                if (rootTopOffset != 0) {
                    windowFrame.bottom -= rootTopOffset;
                } else {
                    y = offsetTop;
                }
                y -= 2;

                // Clipping first keeps the dim rectangle, and everything drawn after it, inside
                // the window frame.
                canvas.clipRect(windowFrame.left, y, windowFrame.right, windowFrame.bottom);
                canvas.drawRect(windowFrame.left, y, windowFrame.right, windowFrame.bottom, clipPaint);
                // The overlay type gets only the dim layer; persistent tooltips draw through
                // drawCustom instead of drawHighlight.
                if (!type.equals("overlay")) {
                    if (isPersistent) {
                        drawCustom(canvas);
                    } else {
                        drawHighlight(canvas);
                    }
                }
            } catch (Exception e) {
                dismiss(true);
            }
        }

        /**
         * Same rule as dismissFromButton: taps do not dismiss persistent tooltips.
         */
        public void dismissFromTap(String reason) {
            if (!isPersistent) {
                dismissWithReason(false, reason);
            }
        }

        /**
         * Showing only attaches the view; the build itself runs from onAttachedToWindow.
         */
        @Override
        protected void onShow() {
            attach();
        }

        /**
         * Builds through show() unless the view was already removed, and a failed build stops
         * before any logging or counting. Non-persistent shows log inline_shown, and every
         * successful show updates the show count and marks the inline action as showing.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (removed) {
                return;
            }
            if (!show()) {
                return;
            }

            if (!isPersistent) {
                UIManager.getInstance().logEvent("inline_shown", uuid, templateId);
            }
            ContextEvaluator.getInstance().updateShowCount(uuid);
            UIManager.getInstance().setActionShowing("IN_LINE", true);
        }

        /**
         * The overlay bubble is laid over the visible window frame. Other bubbles get their
         * measured size; when the layout changed or the tooltip is persistent, the target is
         * relocated and the bubble re-placed with the current anchor side tried first. Non-inline
         * tooltips are then raised above their siblings.
         */
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (layoutFailed) {
                return;
            }
            if (type.equals("overlay")) {
                if (backdropView != null && rootView != null) {
                    rootView.getRootView().getWindowVisibleDisplayFrame(windowFrame);
                    backdropView.layout(windowFrame.left, windowFrame.top, windowFrame.right, windowFrame.bottom);
                }
                return;
            }

            if (backdropView != null) {
                // The bubble's on-screen position comes from the translations set by the
                // positioning methods, not from this layout call.
                backdropView.layout(backdropView.getLeft(), backdropView.getTop(), backdropView.getMeasuredWidth(), backdropView.getMeasuredHeight());
            }

            if (changed || isPersistent) {
                getLatestPositionOfTargetView();

                if (backdropView != null) {
                    positioned = false;
                    List<Side> temp = directionOrder;
                    temp.clear();
                    temp.addAll(defaultDirections);
                    temp.remove(anchorSide);
                    temp.add(0, anchorSide);
                    switch (type) {
                        case "sticky_swipe":
                            positionStickyTooltip();
                            break;
                        case "swipe_gesture":
                            positionSwipeTooltip();
                            break;
                        default:
                            positionTooltip(temp);
                            break;
                    }
                }
            }
            if (!isInline) {
                rootView.bringChildToFront(this);
                rootView.bringChildToFront(backdropView);
            }

        }

        /**
         * Inline or failed tooltips keep the default measurement. Otherwise this view takes the
         * parent's size (0 for unspecified dimensions, 0 by 0 when the bubble is gone) and
         * measures the bubble inside it. Swipe bubbles for up/down get an exact width of twice
         * their last measured height, and left/right ones an exact height of twice their width. A
         * max width percentage forces an exact width: 80% of 1080 gives 864.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height;
            int width;

            if (layoutFailed) {
                return;
            }

            if (isInline) {
                return;
            }

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode == MeasureSpec.UNSPECIFIED) {
                width = 0;
            }
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                height = 0;
            }
            if (backdropView != null) {
                if (backdropView.getVisibility() == View.GONE) {
                    width = 0;
                    height = 0;
                } else {
                    int w;
                    int h;
                    String dir = config.getDirection();
                    if (type.equals("swipe_gesture")) {
                        switch (dir) {
                            case "up":
                            case "down": {
                                setMinimumWidth(backdropView.getMeasuredHeight() * 2);
                                w = MeasureSpec.makeMeasureSpec(backdropView.getMeasuredHeight() * 2, MeasureSpec.EXACTLY);
                                h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                                break;
                            }
                            case "left":
                            case "right": {
                                setMinimumHeight(backdropView.getMeasuredWidth() * 2);
                                h = MeasureSpec.makeMeasureSpec(backdropView.getMeasuredWidth() * 2, MeasureSpec.EXACTLY);
                                w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                                break;
                            }
                            default: {
                                w = h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                            }
                        }
                    } else {
                        w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                        h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

                    }
                    if (config.getMaxWidthPercent() > 0) {
                        float percent = (float) config.getMaxWidthPercent();
                        int adjustedWidth = (int) (screenWidth * (percent / 100f));
                        w = MeasureSpec.makeMeasureSpec(adjustedWidth, MeasureSpec.EXACTLY);
                    }
                    backdropView.measure(w, h);
                }
            }
            setMeasuredDimension(width, height);
        }

        /**
         * Decides whether a touch stays in the tooltip, reaches the target, or passes through.
         * Failed layouts pass every touch through, and a swipe hint dismisses on any touch and
         * still lets it through. Inside the inline bubble, touches are kept unless closeOnTouch is
         * set. Touches outside the target are consumed only in keep-open mode. Touches inside the
         * target are forwarded to it and then also go to handleTouch.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int eventY;
            int eventX;
            if (layoutFailed) {
                return false;
            }

            eventX = (int) event.getX();
            eventY = (int) event.getY();

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // obtain makes a copy, because the framework reuses the event object after
                // dispatch.
                lastDownEvent = MotionEvent.obtain(event);
            }

            if (type.equals("swipe_gesture")) {
                dismissWithReason(false, "swipe");
                return false;
            }
            // Check if the touch happened in bubble
            if (displayType.equals("inline") && backdropView != null) {

                backdropView.getHitRect(windowFrame);
                if (keepOpenOnTouch) {
                    // In keep-open mode the bubble is drawn on the canvas at its translation minus
                    // 1 px, so that is used as its position instead of its screen location.
                    locationOnScreen[0] = (int) backdropView.getTranslationX();
                    locationOnScreen[1] = (int) backdropView.getTranslationY() - 1;

                } else {
                    backdropView.getLocationOnScreen(locationOnScreen);
                }
                windowFrame.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                windowFrame.top -= (rootTopOffset != 0) ? rootTopOffset : 0;
                windowFrame.bottom -= (rootTopOffset != 0) ? rootTopOffset : 0;
                if (!closeOnTouch && windowFrame.contains(eventX, eventY))
                    return true;
            }

            if (targetView != null) {
                getLatestPositionOfTargetView();
                if (rotation == Surface.ROTATION_90 && navBarWidth > 0 && visibleFrame.left > 0) {
                    locationOnScreen[0] -= navBarWidth;
                    targetRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                }
                // Keep-open mode tests against the padded highlight hole; other modes test against
                // the bare target.
                boolean touchInTarget = (keepOpenOnTouch ? highlightRect.contains(eventX, eventY) : targetRect.contains(eventX, eventY));

                if (!closeOnTouch && !touchInTarget) {
                    return keepOpenOnTouch;
                }
                if (touchInTarget) {
                    // This replays a down that arrived outside the target when a later event of
                    // the same gesture enters it, so the target receives a complete gesture. A
                    // down inside the target is forwarded directly, and the stored copy is
                    // dropped.
                    if (lastDownEvent != null && event.getAction() != MotionEvent.ACTION_DOWN) {
                        // The stored down event is replayed once, ahead of the first later event
                        // inside the target.
                        targetView.dispatchTouchEvent(lastDownEvent);
                    }
                    lastDownEvent = null;
                    targetView.dispatchTouchEvent(event);
                }
            }

            return handleTouch(event, highlightRect, keepOpenOnTouch);
        }

        /**
         * Returns the onboarding message margins already converted to px, in the order left, top,
         * right, bottom. The defaults are 16 dp left and right and 0 top and bottom, and a bad
         * entry stops the override at that point. Callers use the values as pixels without
         * converting again.
         */
        private JSONArray readMessageMargins() {
            JSONObject onboardingCfg = config.getOnboardingConfig();
            JSONArray margins = onboardingCfg.optJSONArray("msg_margins");
            int left = dpToPx(16);
            int right = dpToPx(16);
            int bottom = 0;
            int top = 0;
            if (margins != null) {
                try {
                    left = dpToPx((float) margins.getInt(0));
                    top = dpToPx((float) margins.getInt(1));
                    right = dpToPx((float) margins.getInt(2));
                    bottom = dpToPx((float) margins.getInt(3));
                } catch (JSONException ignored) {
                }
            }
            JSONArray msgMargins = new JSONArray();
            msgMargins.put(left);
            msgMargins.put(top);
            msgMargins.put(right);
            msgMargins.put(bottom);
            return msgMargins;
        }

        /**
         * Alpha is overlayAlpha scaled to 0 to 255 and truncated, so 0.5 gives 127.
         */
        private Paint createOverlayPaint() {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.parseColor(overlayColor));
            paint.setAlpha((int) (overlayAlpha * 255d));
            return paint;
        }

        /**
         * Builds the action_buttons bubble with one bordered, clickable card per ButtonConfig,
         * each with a title, optional helper text and optional base64 image. The loop reuses the
         * view's titleView, helperView, payload and action fields, so after it they describe the
         * last card. A click runs the button's handler through RealtimeUiUtils and calls cleanup
         * when the handler completes.
         */
        private void buildButtonsLayout() {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_buttons_helper_layout, this, false);
            int px = dpToPx(8);
            backdropView.setPadding(px, px, px, px);
            backdropView.setLayoutParams(layoutParams);

            int countButtons = elements.size();
            if (countButtons > 0) {
                int m = dpToPx(8);
                for (int i = 0; i < countButtons; i++) {

                    final ButtonConfig button = elements.get(i);
                    LinearLayout container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_button_layout, null, false);

                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Margins use m = 8 dp. A single card gets m on the sides, 1.5 m below, and m
                    // on top, or 2 m on top under a BOTTOM anchor; at density 2.625 that is 21,
                    // 42, 21, 31. With several cards, all but the last have no bottom margin and
                    // the last gets 1.5 m.
                    if ((i < countButtons - 1 || countButtons == 1)) {
                        params.setMargins(m, anchorSide.equals(Side.BOTTOM) && i == 0 ? 2 * m : m, m, countButtons == 1 ? (int) (m * 1.5) : 0);
                    } else if (i == countButtons - 1) {
                        params.setMargins(m, m, m, (int) (m * 1.5));
                    }

                    container.setMinimumWidth(100);

                    container.setLayoutParams(params);

                    titleView = container.findViewById(R.id.apx_title_text);
                    helperView = container.findViewById(R.id.apx_helper_text);
                    primaryPayload = button.getPrimary();
                    secondaryPayload = button.getSecondary();

                    // An empty title hides its view and nulls the reference, so applyTextMargins
                    // and applyButtonMargins skip it; a null or empty secondary does the same to
                    // the helper.
                    if (!primaryPayload.getText().equals("")) {
                        hasPrimaryAction = true;
                        primaryContent = primaryPayload.getText();
                    } else {
                        hasPrimaryAction = false;
                        titleView.setVisibility(GONE);
                        titleView = null;
                    }
                    if (secondaryPayload != null && !secondaryPayload.getText().equals("")) {
                        hasSecondaryAction = true;
                        secondaryContent = secondaryPayload.getText();
                    } else {
                        hasSecondaryAction = false;
                        helperView.setVisibility(GONE);
                        helperView = null;

                    }
                    applyTextMargins(titleView, helperView);
                    applyButtonMargins(titleView, helperView);
                    container.setVisibility(button.getVisibility());

                    GradientDrawable background = (GradientDrawable) getResources().getDrawable(R.drawable.apx_border);
                    background.setColor(button.getBackgroundColor());

                    container.setBackground(background);

                    if (!button.getImage().equals("")) {
                        ImageView imgView = container.findViewById(R.id.apx_button_image);
                        loadBase64Image(imgView, button.getImage());
                    }

                    container.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActionHandler action = button.getHandler();
                            if (view != null && action != null) {
                                RealtimeUiUtils.handleClick(true, uuid, templateId, button.getPrimary().getText(),
                                        targetView != null ? targetView.getContext() : view.getContext(), action,
                                        new ActionCallback() {
                                            @Override
                                            public void onComplete() {
                                                cleanup();
                                            }
                                        });
                            }
                        }
                    });

                    ((ViewGroup) backdropView).addView(container);
                }
            }
            // This 15 px padding replaces the 8 dp padding set earlier.
            backdropView.setPadding(15, 15, 15, 15);
        }

        /**
         * Builds the carousel bubble: icon and message, an optional divider, and a row with
         * previous and next buttons, dots and a counter. It returns false for a missing or empty
         * onboarding config. Side anchors fail when any button or dots source exists or the
         * divider is on, and since the divider defaults to on, they need has_divider set to false
         * and none of the three sources.
         */
        private boolean buildOnboardingDots() {
            JSONObject onboardingCfg = config.getOnboardingConfig();
            if (onboardingCfg == null || onboardingCfg.length() < 1) {
                return false;
            }

            ContentSource prevSource = config.getPrevButton();
            ContentSource nextSource = config.getNextButton();
            ContentSource dotsSource = config.getDots();
            boolean hasDivider = onboardingCfg.optBoolean("has_divider", true);

            if ((anchorSide == Side.LEFT || anchorSide == Side.RIGHT)
                    && ((prevSource != null || nextSource != null || dotsSource != null) || hasDivider)) {
                fail("aborting onboarding steps , this template will not support with buttons and dots for left or right positions");
                return false;
            }

            backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_carousal_layout, this, false);
            RelativeLayout buttonsLayout;
            LinearLayout mainContainer = backdropView.findViewById(R.id.apx_ob_layout);
            LinearLayout msgLayout;
            ImageView iconView = mainContainer.findViewById(R.id.apx_onboarding_icon);
            msgLayout = mainContainer.findViewById(R.id.apx_msg_layout);
            String templateId = onboardingCfg.optString("m_temp", "top_i");

            JSONArray margins = onboardingCfg.optJSONArray("i_margins");
            applyOnboardingTemplate(mainContainer, templateId, iconView, margins);

            // fixed_width stretches the bubble across its parent.
            boolean isFullWidth = onboardingCfg.optBoolean("fixed_width", false);
            int layoutParamstype = isFullWidth ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT;
            // m_pos sets the gravity of the message layout inside the container
            String msgPos = onboardingCfg.optString("m_pos", "center");

            ViewGroup.MarginLayoutParams containerParams =
                    new LinearLayout.LayoutParams(layoutParamstype,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams msgParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

            switch (msgPos) {
                case "center":
                    msgParams.gravity = Gravity.CENTER;
                    break;
                case "left":
                    msgParams.gravity = Gravity.START;
                    break;
                case "right":
                    msgParams.gravity = Gravity.END;
                    break;
            }

            msgLayout.setLayoutParams(msgParams);
            // readMessageMargins already returns pixels, so the values go straight into the
            // margins.
            JSONArray msgMargins = readMessageMargins();
            try {
                containerParams.setMargins(
                        msgMargins.getInt(0),
                        msgMargins.getInt(1),
                        msgMargins.getInt(2),
                        msgMargins.getInt(3)
                );
            } catch (JSONException ignored) {
            }
            backdropView.setLayoutParams(containerParams);
            View divider = backdropView.findViewById(R.id.apx_divider);

            if (hasDivider) {
                // Read values from JSON
                int height = onboardingCfg.optInt("divider_height", 3);
                int width = onboardingCfg.optInt("divider_width", 0);
                String colorStr = onboardingCfg.optString("divider_color", "#000000");

                // Rectangle background
                GradientDrawable line = new GradientDrawable();
                try {
                    line.setColor(Color.parseColor(colorStr));
                } catch (IllegalArgumentException e) {
                    line.setColor(Color.parseColor("#000000"));
                }
                divider.setBackground(line);

                // Layout params
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 3);
                lp.height = dpToPx(height);
                lp.width = dpToPx(width) > 0 ? dpToPx(width) : LinearLayout.LayoutParams.WRAP_CONTENT;

                // Divider margins are dp in the order left, top, right, bottom; all four are
                // skipped if any entry is bad.
                if (onboardingCfg.has("divider_margins")) {
                    JSONArray margin = onboardingCfg.optJSONArray("divider_margins");
                    if (margin != null) {
                        try {
                            int leftDiv = margin.getInt(0);
                            int topDiv = margin.getInt(1);
                            int rightDiv = margin.getInt(2);
                            int bottomDiv = margin.getInt(3);
                            lp.setMargins(dpToPx(leftDiv), dpToPx(topDiv), dpToPx(rightDiv), dpToPx(bottomDiv));
                        } catch (JSONException ignored) {
                        }
                    }
                }

                divider.setVisibility(View.VISIBLE);
                divider.setLayoutParams(lp);
            } else {
                divider.setVisibility(View.GONE);
            }

            // Get all the button views from the inflated layout
            buttonsLayout = backdropView.findViewById(R.id.apx_button_dots_layout);
            this.prevButton = buttonsLayout.findViewById(R.id.apx_prev_button);
            this.nextButton = buttonsLayout.findViewById(R.id.apx_next_button);
            LinearLayout counterAndDotsLayout = buttonsLayout.findViewById(R.id.apx_numbers_dots_layout);
            counterView = counterAndDotsLayout.findViewById(R.id.apx_counter_view);

            // Set default visibility (hidden)
            this.prevButton.setVisibility(GONE);
            this.nextButton.setVisibility(GONE);
            counterView.setVisibility(GONE);

            boolean counter = onboardingCfg.optBoolean("counter");

            // Show the buttons row when a counter with dots or any navigation button is configured
            if ((counter && dotsSource != null) || prevSource != null || nextSource != null) {
                buttonsLayout.setVisibility(VISIBLE);

            }

            // Configure and show previous button if it is configured
            if (prevSource != null) {
                this.prevButton.setVisibility(VISIBLE);
                applyTextStyle(this.prevButton, config.getPrevButton(), false);
                // prev goes through dismissFromButton, which ignores persistent tooltips; next
                // goes through dismissIfNotPersistent.
                this.prevButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissFromButton("button_click");
                    }
                });
            }

            // Configure and show next button if it is configured
            if (nextSource != null) {
                this.nextButton.setVisibility(VISIBLE);
                applyTextStyle(this.nextButton, config.getNextButton(), true);
                this.nextButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissIfNotPersistent("button_click");
                    }
                });
            }
            // Handle dots generation
            if (dotsSource != null) {
                boolean dotsStyle = onboardingCfg.optBoolean("dots");

                // The dots need the "dots" flag in the onboarding config as well as a dots source.
                if (dotsStyle) {
                    String inActiveColor = onboardingCfg.optString("d_icolor", "#FFFFFF");
                    String activeColor = onboardingCfg.optString("d_acolor", "#87CEEB");
                    LinearLayout dotsLayout = counterAndDotsLayout.findViewById(R.id.apx_dots_layout);
                    JSONArray margin = dotsSource.getMargins();

                    // Set layout margins
                    int l = dpToPx(5);
                    int t = dpToPx(5);
                    int r = dpToPx(5);
                    int b = dpToPx(5);
                    if (margin != null) {
                        try {
                            l = dpToPx(margin.getInt(0));
                            t = dpToPx(margin.getInt(1));
                            r = dpToPx(margin.getInt(2));
                            b = dpToPx(margin.getInt(3));
                        } catch (JSONException ignored) {
                        }
                    }
                    LinearLayout.LayoutParams dotsLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );

                    dotsLayoutParams.setMargins(l, t, r, b);
                    dotsLayout.setLayoutParams(dotsLayoutParams);

                    // Dots text holds the current index before the slash and the total count after it
                    String dotsFormat = dotsSource.getText();
                    // The text is read as "i/n": the current index before the slash and the
                    // total after it. For example, "2/5" draws five dots with the
                    // second one active. Other formats throw NumberFormatException.
                    int slashIndex = dotsFormat.indexOf('/');
                    int totalCount = Integer.parseInt(dotsFormat.substring(slashIndex + 1));
                    int currentIndex = Integer.parseInt(dotsFormat.substring(0, slashIndex));
                    // If either colour fails to parse, both fall back to the defaults.
                    int inactiveColor, activeColor2;
                    try {
                        activeColor2 = Color.parseColor(activeColor);
                        inactiveColor = Color.parseColor(inActiveColor);
                    } catch (IllegalArgumentException e) {
                        activeColor2 = Color.parseColor("#87CEEB");  // Default active color
                        inactiveColor = Color.parseColor("#FFFFFF");  // Default inactive color

                    }

                    for (int i = 0; i < totalCount; i++) {
                        LinearLayout dotView = new LinearLayout(viewContext);

                        // Dot diameter is twice radius, 8 dp by default, with dots_dist (3 dp by
                        // default) as a right margin after each dot.
                        float dotSize = onboardingCfg.optInt("radius", 4) * 2;
                        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                                dpToPx(dotSize),
                                dpToPx(dotSize)
                        );
                        dotParams.setMargins(0, 0, dpToPx(onboardingCfg.optInt("dots_dist", 3)), 0);
                        dotView.setLayoutParams(dotParams);

                        GradientDrawable dotDrawable = new GradientDrawable();
                        dotDrawable.setShape(GradientDrawable.OVAL);
                        // The index in the text counts from 1, hence the -1.
                        dotDrawable.setColor(i == currentIndex - 1 ? activeColor2 : inactiveColor);

                        dotView.setBackground(dotDrawable);
                        dotsLayout.addView(dotView);
                    }
                }
                // Handle counter text
                if (onboardingCfg.optBoolean("counter", false)) {
                    counterView.setVisibility(VISIBLE);
                    applyTextStyle(counterView, dotsSource, false);
                }
            }
            layoutButtons(true);
            return true;
        }

        /**
         * With a non-empty onboarding config, inflates the onboarding layout and applies the icon
         * template and the message gravity (m_pos, centre by default); otherwise falls back to the
         * plain helper layout. Both paths end in layoutButtons(true), which binds texts and
         * buttons with 15 px padding.
         */
        private void buildOnboardingLayout() {
            JSONObject onboardingCfg = config.getOnboardingConfig();
            if (onboardingCfg != null && onboardingCfg.length() > 0) {
                backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_onboarding_layout, this, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                String m_templ = onboardingCfg.optString("m_temp", "top_i");
                ImageView img = backdropView.findViewById(R.id.apx_onboarding_icon);
                LinearLayout msg_layout = backdropView.findViewById(R.id.apx_msg_layout);
                JSONArray icon_marginsArr = onboardingCfg.optJSONArray("i_margins");
                applyOnboardingTemplate((LinearLayout) backdropView, m_templ, img, icon_marginsArr);
                String msg_pos = onboardingCfg.optString("m_pos", "center");
                switch (msg_pos) {
                    case "center":
                        params.gravity = Gravity.CENTER;
                        break;
                    case "left":
                        params.gravity = Gravity.START;
                        break;
                    case "right":
                        params.gravity = Gravity.END;
                        break;
                }
                msg_layout.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                backdropView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
                backdropView.setLayoutParams(params);
            }

            layoutButtons(true);
        }

        /**
         * Builds the overlay as a WebView in a full-height container added to rootView, loading
         * either a URL or inline HTML from the web config. The container stays invisible and does
         * not draw until the page finishes without an error. Links in the SDK's own scheme drive
         * navigation: next, prev and skip map to the view's dismiss paths, and no link ever loads
         * inside the WebView.
         */
        private boolean buildWebView() {
            JSONObject webJSON = config.getWebConfig();
            if (webJSON == null) {
                fail("Invalid or null web config");
                return false;
            }

            try {
                String data = webJSON.optString("url");
                boolean hasURL = !TextUtils.isEmpty(data);
                skipOrNextEnabled = false;
                if (!hasURL) {
                    // Without a URL the HTML must be present; a missing data key throws
                    // JSONException, which fails the build.
                    data = webJSON.getString("data");
                    // HTML that carries its own skip or next links stops the click-anywhere script
                    // from being injected below.
                    skipOrNextEnabled = data.contains("ixtelin://skip") || data.contains("ixtelin://next");
                }

                LinearLayout container = new LinearLayout(getContext());
                backdropView = container;
                container.setVisibility(View.INVISIBLE);
                container.setWillNotDraw(true);

                WebView webView = new WebView(getContext());
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Remote debugging is turned on only for debuggable apps, and it needs KITKAT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
                webView.setHorizontalScrollBarEnabled(false);
                webView.setFitsSystemWindows(true);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // The initial scale is the density as a percentage, so a density of 2.625 gives
                // 262.
                webView.setInitialScale((int) (getResources().getDisplayMetrics().density * 100f));
                ((ViewGroup) backdropView).addView(webView);
                boolean hasNavigationLinks = skipOrNextEnabled;
                webView.setWebViewClient(new WebViewClient() {

                    private boolean failed;

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        this.failed = true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (!this.failed) {
                            backdropView.setVisibility(View.VISIBLE);
                            backdropView.setWillNotDraw(false);
                            backdropView.invalidate();
                            // The script is injected only on KITKAT and later, only when the HTML
                            // has no navigation links of its own, and only when the trigger is
                            // "tap" or the tooltip is not persistent.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || hasNavigationLinks ||
                                    (!("tap".equals(trigger) || !isPersistent))) {
                                return;
                            }
                            view.evaluateJavascript(
                                    "(function(){document.body.onclick=function(){window.open('apxor://next')}})();", null
                            );
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true blocks the WebView's own navigation for every URL, null
                        // ones included.
                        if (view == null || url == null) {
                            return true;
                        }

                        Uri uri = Uri.parse(url);
                        if (uri != null && uri.getScheme() != null && uri.getHost() != null
                                && uri.getScheme().equals("ixtelin")) {

                            String host = uri.getHost();

                            switch (host) {

                                case "next":
                                    // next dismisses only for "tap" triggers or non-persistent
                                    // tooltips.
                                    if (("tap".equals(trigger) || !isPersistent))
                                        dismissIfNotPersistent("button_click");
                                    break;

                                case "prev":
                                    dismissFromButton("button_click");
                                    break;

                                case "skip":
                                    dismissFromTap("button_click");
                                    break;

                                default:
                                    break;
                            }
                        }

                        return true;
                    }
                });

                // Non-persistent overlays close on any touch of the page.
                if (!isPersistent) {
                    webView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            dismissWithReason(false, "dismiss_outside_touch");
                            return true;
                        }
                    });
                }

                if (hasURL) {
                    webView.loadUrl(data);
                } else {
                    webView.loadData(data, "text/html", "utf-8");
                }

                clipPaint = createOverlayPaint();

                int statusBarHeight = 0;
                int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                // The status bar height is added only for persistent overlays, and it is dropped
                // when rootView does not start at the top of the screen.
                if (resId > 0 && isPersistent) {
                    statusBarHeight = getResources().getDimensionPixelOffset(resId);
                }

                if (statusBarHeight > 0) {
                    rootView.getHitRect(windowFrame);
                    rootView.getLocationOnScreen(locationOnScreen);
                    windowFrame.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                    if (windowFrame.top != 0) {
                        statusBarHeight = 0;
                    }
                }

                LinearLayout.LayoutParams fillParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // The container is as tall as the display, and it is shifted down by the status
                // bar height when that height applies.
                fillParams.height = getResources().getDisplayMetrics().heightPixels;
                backdropView.setLayoutParams(fillParams);
                backdropView.setY(statusBarHeight);
                clipPaint = createOverlayPaint();
                rootView.addView(backdropView);

            } catch (JSONException e) {
                SDKController.getInstance().logException("hWL", e);
                fail("Unknown error");
                return false;
            }
            return true;
        }

        /**
         * Builds the image_text_buttons bubble: title, helper text, a base64 icon from the
         * config's "icon" value (hidden when empty), and buttons laid out by RealtimeUiUtils in
         * "right" mode, with 15 px padding.
         */
        private void buildImageTooltip() {
            int densityDpi = getResources().getDisplayMetrics().densityDpi;
            ViewGroup.LayoutParams wrapContainerParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            backdropView =
                    LayoutInflater.from(getContext()).inflate(R.layout.apx_image_tooltip_helper_layout, this, false);
            backdropView.setLayoutParams(wrapContainerParams);
            titleView = backdropView.findViewById(R.id.apx_title_text);
            helperView = backdropView.findViewById(R.id.apx_helper_text);
            applyTextMargins(titleView, helperView);
            applyButtonMargins(titleView, helperView);
            applyListMargin(helperView, actions);
            ImageView imgView = backdropView.findViewById(R.id.apx_icon);
            if (!TextUtils.isEmpty(iconSource)) {
                loadBase64Image(imgView, iconSource);
            } else {
                imgView.setVisibility(GONE);
            }
            ButtonsLayout buttonContainer = backdropView.findViewById(R.id.apx_custom_buttons_layout);
            RealtimeUiUtils.setupButtons(actions, buttonContainer, this, this.screenWidth, this.isPortrait, "right",
                    anchorSide, this.titleView, this.helperView);
            backdropView.setPadding(15, 15, 15, 15);
        }
    }
}
