/*
 * Runs a multi-step onboarding walkthrough. OnboardingController keeps the ordered step configs
 * and a zero-based index, and one OnboardingOverlay is reused to draw every step's highlight and
 * its skip, back, next and counter labels. Touches, swipes and the auto-dismiss timer call the
 * overlay's dismiss hooks, which run transitionStep to fade or slide the highlight. Only when that
 * animation ends does notifyStepChange call navigate, which moves the index and loads the next
 * step through showStep. Neighbouring targets are resolved ahead into previousRect and nextRect,
 * and a missing neighbour ends the flow. Progress, gestures and drop-offs are logged through
 * UIManager with one-based step numbers.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.PaddingConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class OnboardingController {
    private static final String TAG = "i";
    /**
     * Shared with the overlay. showStep sets it when the overlay is not visible yet, and a
     * successful ExecutionListener call clears it. While it is true, dismissIfNotPersistent and
     * dismissFromButton ignore input.
     */
    private boolean isPendingExecution;

    private final String screenName;
    private final String flowId;
    private final ArrayList<InlineConfig> steps;
    /**
     * Zero-based position in steps. Every logged step number is currentIndex + 1, so index 0 is
     * reported as step 1.
     */
    protected int currentIndex = 0;
    /**
     * Used only by fetchRemoteRect, to scale the four edges of a remotely reported rect.
     */
    private final double density;

    /**
     * The single overlay reused for every step. navigate swaps its config through showStep instead
     * of creating a new view.
     */
    private OnboardingOverlay currentView;

    /**
     * Cleared only when the first step's view id cannot be resolved, after which show() returns
     * false.
     */
    private boolean isActive = true;

    /**
     * When the first step's view id cannot be resolved, no overlay is built and isActive is false.
     * currentView then stays null, so navigate, dismiss and the activity name accessors must not be
     * reached in that state. An empty step list leaves currentView null while isActive stays true.
     */
    OnboardingController(Context context, ArrayList<InlineConfig> steps, String name, String id) {
        this.screenName = name;
        this.flowId = id;
        this.steps = steps;

        // Only the first step is built now, and later steps reuse this overlay through showStep.
        // Both neighbour rects start empty; onShow fills nextRect before the step attaches.
        if (steps.size() >= 1) {
            InlineConfig firstStep = steps.get(0);
            String t0ViewId = UIManager.getInstance().getViewId(firstStep);
            if (t0ViewId == null) {
                isActive = false;
            } else {
                currentView = new OnboardingOverlay(context, firstStep, t0ViewId);
                currentView.previousRect = null;
                currentView.nextRect = null;
            }
        }

        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Moves the walkthrough after the outgoing step's transition has finished. Direction 0 ends
     * the flow as a skip, 1 goes forward and 2 goes back. gesture names the input that caused the
     * move and selects which event is logged. The forward and back cases end by handing the new
     * config to showStep.
     */
    private void navigate(int direction, String gesture) {
        UIManager manager = UIManager.getInstance();

        if (steps == null) {
            Logger.e(TAG, "Can't proceed further due to unknown state", null);
            return;
        }

        int stepCount = steps.size();
        // Logged for the step being left, before the index changes, so it carries the old
        // one-based number.
        UIManager.getInstance().logStepEvent("apx_onboarding_screen_dismissed", screenName, flowId, currentIndex + 1);

        switch (direction) {
            case 0: {
                UIManager.getInstance().logStepEvent("apx_onboarding_skip_button_clicked", screenName, flowId, currentIndex + 1);
                deleteImageFiles(screenName);
                currentView.dismiss(false);
                break;
            }
            case 1: {
                logGestureEvent(gesture);

                // Forward from the last step completes the flow instead of loading a step. With 3
                // steps and currentIndex 2, 2 + 1 == 3, so the step images are deleted, the
                // overlay is dismissed and the completion event is logged.
                if (currentIndex + 1 == stepCount) {
                    deleteImageFiles(screenName);
                    currentView.dismiss(false);
                    manager.logGestureEvent("apx_onboarding_completed", screenName, flowId, gesture);
                    break;
                } else if (currentIndex + 1 >= stepCount) {
                    currentView.dismiss(false);
                    UIManager.getInstance().logGestureEvent("apx_onboarding_completed", screenName, flowId, gesture);
                    break;
                }

                int nextStep = currentIndex + 1;
                InlineConfig newConfig = steps.get(nextStep);

                // targetRect is refreshed first so that the outgoing target's current position
                // becomes previousRect, and a later back gesture slides the highlight back to it.
                // Overlay steps have no target and store null, so a back gesture from the new step
                // ends the flow in transitionStep.
                currentView.getLatestPositionOfTargetView();
                currentView.previousRect = currentView.type.equals("overlay") ? null : new Rect(currentView.targetRect);
                // Cleared before the index moves so the old neighbour's rect is not reused. The
                // lookup below refills it only when a step exists after the new one.
                currentView.nextRect = null;
                currentIndex = nextStep;

                // Resolves the step after the new current one. With 5 steps and a new index of 3,
                // step index 4 is looked up. With a new index of 4 there is none, and nextRect
                // stays null, which transitionStep accepts on the last step.
                if (currentIndex + 1 < stepCount) {
                    InlineConfig nextOne = steps.get(currentIndex + 1);

                    findTargetRect(nextOne, new StepCallback() {
                        @Override
                        public void onFound(Rect target) {
                            currentView.nextRect = target;
                        }

                        @Override
                        public void onMissing() {
                            currentView.nextRect = null;
                        }
                    });
                }

                // Runs after the neighbour lookup. A lookup answered through the local Finder has
                // already called its callback by this point.
                currentView.showStep(newConfig);

                break;
            }
            case 2: {
                // Going back from index 0 does nothing here, and dismissFromButton also blocks it
                // before a transition starts.
                if (currentIndex - 1 >= 0) {
                    // Logged before the decrement, so the event carries the number of the step
                    // being left.
                    logPreviousEvent(gesture);
                    --currentIndex;
                    InlineConfig newConfig = steps.get(currentIndex);

                    currentView.getLatestPositionOfTargetView();

                    // Mirrors the forward case. The step being left becomes nextRect, so going
                    // forward again slides back to it, and previousRect is re-resolved for the
                    // step before the new one.
                    currentView.nextRect = new Rect(currentView.targetRect);
                    currentView.previousRect = null;

                    if (currentIndex - 1 >= 0) {
                        InlineConfig nextOne = steps.get(currentIndex - 1);

                        // An overlay neighbour has no target rect. previousRect therefore stays
                        // null, and a further back gesture ends the flow in transitionStep.
                        if (nextOne.getType().equals("overlay")) {
                            currentView.previousRect = null;
                        } else {
                            findTargetRect(nextOne, new StepCallback() {
                                @Override
                                public void onFound(Rect target) {
                                    currentView.previousRect = target;
                                }

                                @Override
                                public void onMissing() {
                                    currentView.previousRect = null;
                                }
                            });
                        }
                    }

                    currentView.showStep(newConfig);
                }
                break;
            }
        }
    }

    /**
     * Resolves the screen rect of config's target and reports it through callback. A null view id
     * or a null context reports missing at once. When SDKController.isFlutter() is true the rect
     * comes from fetchRemoteRect. Otherwise a Finder built by the overlay locates the view in the
     * local hierarchy.
     */
    private void findTargetRect(InlineConfig config, StepCallback callback) {
        String originalViewId = UIManager.getInstance().getViewId(config);

        if (originalViewId == null) {
            Logger.e(TAG, "View ID cannot be null", null);
            callback.onMissing();

            return;
        }

        SDKController controller = SDKController.getInstance();

        if (controller.isFlutter()) {
            fetchRemoteRect(originalViewId, config, callback);
            return;
        }

        Context context = controller.getContext();

        if (context != null) {
            Finder finder = currentView.buildFinder(config, originalViewId, config.getFinderOptions());
            // The default pair holds a null view, so when ARR.find throws, the lookup ends in
            // onMissing below.
            Object firstView = new Pair<>(null, null);

            try {
                firstView = ARR.find(finder);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), null);
            }

            if (((Pair<View, String>) firstView).first == null) {
                callback.onMissing();
            } else {
                // The hit rect supplies the view's size, and offsetTo then moves it to the
                // absolute screen position reported by getLocationOnScreen.
                Rect elementRect = new Rect();
                int[] locationOnScreen = new int[2];
                ((Pair<View, String>) firstView).first.getHitRect(elementRect);
                ((Pair<View, String>) firstView).first.getLocationOnScreen(locationOnScreen);

                if (currentView.rootTopOffset != 0) {
                    elementRect.top -= currentView.rootTopOffset;
                    elementRect.bottom -= currentView.rootTopOffset;
                }

                elementRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);

                // A rect with any negative edge, for example a top of -40, is reported as missing
                // rather than highlighted partly off screen.
                if (elementRect.left >= 0 && elementRect.right >= 0 && elementRect.top >= 0 && elementRect.bottom >= 0) {
                    callback.onFound(elementRect);
                } else {
                    callback.onMissing();
                }
            }
        } else {
            callback.onMissing();
        }
    }

    /**
     * Deletes files in the SDK files directory whose names start with "apx_onboarding_" + name +
     * "_img_". For name "home" this matches "apx_onboarding_home_img_1" but not
     * "apx_onboarding_homepage_img_1". A null listing, which File.listFiles returns when the path
     * is not a readable directory, is treated as empty.
     */
    private void deleteImageFiles(String name) {
        String basePath = SDKController.getInstance().getFilesDirPath();
        File dir = new File(basePath);
        File[] files = dir.listFiles();

        if (files == null) {
            files = new File[0];
        }

        for (File file : files) {
            if (file.getName().startsWith("apx_onboarding_" + name + "_img_")) {
                file.delete();
            }
        }
    }

    /**
     * Returns the rect cached on config when there is one. Otherwise it requests the view id over
     * BidiEvents and caches a valid answer on config, so later lookups for the same step reuse it.
     */
    private void fetchRemoteRect(String originalViewId, InlineConfig config, StepCallback callback) {
        Rect rmb = config.getCachedRect();

        if (rmb == null) {
            BidiEvents bidiEvents = UIManager.getInstance().getBidiEvents();

            try {
                JSONObject json = new JSONObject();
                json.put("n", "apx_f");
                json.put("p", originalViewId);

                // The reply decides found or missing, and null data counts as missing. A reply
                // lacking any of the t, l, r or b integers throws JSONException, which is caught
                // with neither callback called.
                bidiEvents.sendAndGet(json, data -> {
                    if (data == null) {
                        callback.onMissing();
                    } else {
                        try {
                            int top = data.getInt("t");
                            int left = data.getInt("l");
                            int right = data.getInt("r");
                            int bottom = data.getInt("b");

                            // Each compound assignment multiplies by the double density and
                            // narrows back to int. An edge of 15 at density 2.75 gives 41.25,
                            // which truncates to 41.
                            top *= density;
                            left *= density;
                            right *= density;
                            bottom *= density;

                            // A zero on any edge counts as not found. Only a rect with all four
                            // edges non-zero is cached and returned.
                            if (top != 0 && left != 0 && right != 0 && bottom != 0) {
                                Rect newRmd = new Rect(left, top, right, bottom);
                                config.setCachedRect(newRmd);
                                callback.onFound(newRmd);
                            } else {
                                callback.onMissing();
                            }
                        } catch (JSONException ex) {}
                    }
                });
            } catch (JSONException ex) {}
        } else {
            callback.onFound(rmb);
        }
    }

    /**
     * Logs the forward-gesture event for the step being left, because navigate calls it before
     * incrementing. A button click on the last step logs the done event rather than next. Any
     * gesture other than tap, swipe or button_click logs nothing.
     */
    private void logGestureEvent(String gesture) {
        UIManager manager = UIManager.getInstance();

        switch (gesture) {
            case "tap": {
                manager.logStepEvent("apx_onboarding_tap_gesture_done", screenName, flowId, currentIndex + 1);
                break;
            }
            case "swipe": {
                manager.logStepEvent("apx_onboarding_swipe_gesture_done", screenName, flowId, currentIndex + 1);
                break;
            }
            case "button_click": {
                if (currentIndex + 1 < steps.size()) {
                    manager.logStepEvent("apx_onboarding_next_button_clicked", screenName, flowId, currentIndex + 1);
                } else {
                    manager.logStepEvent("apx_onboarding_done_clicked", screenName, flowId, currentIndex + 1);
                }
                break;
            }
        }
    }

    /**
     * Back counterpart of logGestureEvent, called before the decrement. Only swipe and
     * button_click have events, so a tap logs nothing.
     */
    private void logPreviousEvent(String gesture) {
        UIManager manager = UIManager.getInstance();

        switch (gesture) {
            case "swipe": {
                manager.logStepEvent("apx_onboarding_swipe_to_previous", screenName, flowId, currentIndex + 1);
                break;
            }
            case "button_click": {
                manager.logStepEvent("apx_onboarding_previous_button_clicked", screenName, flowId, currentIndex + 1);
                break;
            }
        }
    }

    /**
     * Ends the flow from outside the walkthrough. Type 0 logs the back-button drop-off, 1 the
     * background drop-off and any other value the generic dismiss event. The event is skipped once
     * the overlay reports removed, and dismissOverlay checks the same flag.
     */
    public void dismiss(int type) {
        if (!currentView.removed) {
            String eventName;
            switch (type) {
                case 0: {
                    eventName = "apx_onboarding_drop_off_with_back_button";
                    break;
                }
                case 1: {
                    eventName = "apx_onboarding_drop_off_background";
                    break;
                }
                default: {
                    eventName = "apx_onboarding_dismiss";
                }
            }

            UIManager.getInstance().logStepEvent(eventName, screenName, flowId, currentIndex + 1);
        }

        currentView.dismissOverlay();
    }

    String getActivityName() {
        return currentView.label;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setActivityName(String text) {
        currentView.label = text;
    }

    /**
     * Returns true whenever the flow is active. For a visible, resolved step it re-runs onShow,
     * which re-resolves the next target and re-attaches.
     */
    public boolean show() {
        if (!isActive) {
            return false;
        }

        if (currentView.viewResolved && currentView.visible) {
            currentView.onShow();
        }

        return true;
    }

    /**
     * Result of a target lookup. The implementations here store the rect into nextRect,
     * previousRect or highlightRect2, or end the flow.
     */
    interface StepCallback {
        void onFound(Rect target);
        void onMissing();
    }

    /**
     * Overlay view for the current step. On top of the base view's highlight and backdrop, it owns
     * the step labels and paints them itself in drawCustom. It turns touches into forward, back or
     * skip transitions that end in the controller's navigate.
     */
    class OnboardingOverlay extends CalloutViews.BaseOverlayView {
        /**
         * transitionStep compares this with "fade_out", and any other value slides the highlight
         * instead. It is forced to "fade_out" whenever there is no destination rect.
         */
        private String animationType;
        /**
         * Transition length in milliseconds. A config value of zero or less becomes 300.
         */
        private long animationDuration2;
        /**
         * Alpha at which the fade-out animation ends, read from the step config.
         */
        private double endAlpha;
        /**
         * True from the start of a transition until its animation ends. Meanwhile drawCustom hides
         * labels, dots and backdrop, and the forward and back hooks ignore input.
         */
        private boolean isAnimating;
        /**
         * Destination of the highlight during a transition, or the next target once onShow
         * resolves it. drawCustom draws nothing of its own while this is null.
         */
        private Rect highlightRect2;
        /**
         * The step's extra JSON config as loaded by readConfig. It supplies the gesture type and
         * the dot, margin, padding and label offset settings.
         */
        private JSONObject config2;
        /**
         * Screen rects of the neighbouring steps' targets. Null means unknown or an overlay step,
         * and transitionStep ends the flow when asked to move toward a null neighbour, except
         * forward from the last step.
         */
        private Rect previousRect;
        private Rect nextRect;
        /**
         * Created only when config2 enables dots; drawCustom draws no dots while it is null.
         */
        private Paint dotPaint;
        private String dotActiveColor;
        private String dotInactiveColor;
        /**
         * Pixel offsets added to the backdrop position when m_margin is configured. When both are
         * zero, the backdrop's bare translation is used instead.
         */
        private int marginHorizontal;
        private int marginVertical;
        /**
         * Reused on each draw to hold the backdrop's painted bounds for the overlap test, instead
         * of allocating a new rect per frame.
         */
        private final RectF targetBounds = new RectF();
        /**
         * Shared by onTouchEvent and the backdrop WebView listener to measure a horizontal swipe
         * between ACTION_DOWN and ACTION_UP.
         */
        private float touchDownX;
        private float touchDownY;
        private float touchUpX;
        private float touchUpY;
        private TextView skipLabel;
        private TextView backLabel;
        private TextView nextLabel;
        private TextView counterLabel;
        /**
         * Where each label is painted, in this view's coordinates. A null bounds means that label
         * was not created.
         */
        private RectF skipBounds;
        private RectF backBounds;
        private RectF nextBounds;
        private RectF counterBounds;
        /**
         * True when no skip, back or counter label exists. The next label is then centered, and in
         * tap mode any tap advances.
         */
        private boolean hasNoButtons;

        /**
         * Reads the first step's animation settings. Only while currentIndex is 0 does it load
         * config2 and log the launch and first screen-shown events, with gestureType taken from
         * d_type when present.
         */
        OnboardingOverlay(Context context, InlineConfig config, String id) {
            super(context, config, id);

            animationType = config.getAnimationType();
            animationDuration2 = config.getAnimationDuration();
            animationDuration2 = animationDuration2 <= 0 ? 300 : animationDuration2;
            endAlpha = config.getEndAlpha();

            if (currentIndex == 0) {
                readConfig(config);
                UIManager.getInstance().logGestureEvent("apx_onboarding_launched", uuid, templateId, gestureType);
                UIManager.getInstance().logStepEvent("apx_onboarding_screen_shown", uuid, templateId, currentIndex + 1);
            }

            // The auto-dismiss timer advances the walkthrough like a forward gesture, and does so
            // only while the overlay is visible and persistent.
            autoDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (visible && isPersistent) {
                        dismissIfNotPersistent("auto_dismiss");
                    }
                }
            };
        }

        /**
         * Builds the label TextViews for the current config. Labels are added as INVISIBLE so
         * normal child drawing skips them, and drawCustom paints them at their computed bounds.
         * This method also reads dot style, backdrop margins and d_pad padding from config2.
         */
        private void setupLabels() {
            ContentSource skipContent = config.getSkipContent();
            ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // carousal_buttons steps get only the skip label. Back, next, counter, dots and
            // margins belong to the other types.
            if (!type.equals("carousal_buttons")) {
                ContentSource backContent = config.getBackContent();
                ContentSource nextContent = config.getNextContent();
                ContentSource counterContent = config.getCounterContent();

                // A config with back content only is treated as not showable. The IN_LINE action
                // is marked not showing and no label is built.
                if (skipContent == null && nextContent == null && counterContent == null && backContent != null) {
                    UIManager.getInstance().setActionShowing("IN_LINE", false);
                    return;
                }

                if (backContent != null) {
                    backLabel = new TextView(getContext());
                    styleLabel(backLabel, backContent, textParams);
                    backBounds = new RectF();
                    addView(backLabel);
                    backLabel.setVisibility(View.INVISIBLE);
                }

                if (nextContent != null) {
                    nextLabel = new TextView(getContext());
                    styleLabel(nextLabel, nextContent, textParams);
                    nextBounds = new RectF();
                    addView(nextLabel);
                    nextLabel.setVisibility(View.INVISIBLE);
                }

                if (counterContent != null) {
                    counterLabel = new TextView(getContext());
                    counterBounds = new RectF();
                    // With "counter": false the label and its bounds still exist, but the label is
                    // never styled or attached, so its height stays zero. drawCustom then places
                    // the dots at the back or next label's center.
                    boolean shouldNotHaveCounter = config2 != null && !config2.optBoolean("counter", true);

                    if (!shouldNotHaveCounter) {
                        styleLabel(counterLabel, counterContent, textParams);
                        addView(counterLabel);
                        counterLabel.setVisibility(View.INVISIBLE);
                    }
                }

                hasNoButtons = skipContent == null && counterContent == null && backContent == null;

                try {
                    if (config2 != null) {
                        // getBoolean throws when "dots" is absent, and because the m_margin read
                        // shares this try block, it is skipped too.
                        if (config2.getBoolean("dots")) {
                            dotPaint = new Paint();
                            dotPaint.setAntiAlias(true);
                            dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                            double opacity = config2.optDouble("d_opacity", 0.6);

                            dotActiveColor = config2.optString("d_acolor", "#87CEEB");
                            dotInactiveColor = config2.optString("d_icolor", "#FFFFFF");

                            // An opacity of 0.6 becomes alpha (int) (0.6 * 255) = 153.
                            dotPaint.setAlpha((int) (opacity * 255));
                        }

                        if (config2.has("m_margin")) {
                            JSONObject marginConfig = config2.getJSONObject("m_margin");
                            double hz = marginConfig.optDouble("hz", 0);
                            double vr = marginConfig.optDouble("vr", 0);

                            // hz and vr are converted with dpToPx and kept for drawCustom's
                            // backdrop offset.
                            marginHorizontal = dpToPx((float) hz);
                            marginVertical = dpToPx((float) vr);
                        }
                    }
                } catch (JSONException ex) {}
            }

            if (skipContent != null) {
                skipLabel = new TextView(getContext());
                styleLabel(skipLabel, skipContent, textParams);
                skipBounds = new RectF();

                addView(skipLabel);
                skipLabel.setVisibility(View.INVISIBLE);
            }

            // Padding from d_pad applies whatever the step type.
            if (config2 != null && config2.has("d_pad")) {
                try {
                    PaddingConfig paddingConfig = new PaddingConfig();
                    paddingConfig.parse(config2.getJSONObject("d_pad"));
                    applyPadding(paddingConfig);
                } catch (JSONException ex) {}
            }
        }

        /**
         * Computes each existing label's bounds from the step config. Back goes bottom-left,
         * counter bottom-center, next bottom-right (or centered when hasNoButtons) and skip
         * top-right. drawCustom may later move back, next and counter to the top.
         */
        private void layoutLabels() {
            if (backLabel != null) {
                backLabel.layout(
                        backLabel.getLeft(),
                        backLabel.getTop(),
                        backLabel.getMeasuredWidth(),
                        backLabel.getMeasuredHeight()
                );

                int width = backLabel.getWidth();
                int height = backLabel.getHeight();

                int verticalPosition = dpToPx(config.getBackContent().getBottomMargin());
                int leftPosition = dpToPx(config.getBackContent().getHorizontalMargin());

                // Anchored to the bottom. With screenRect.bottom at 2000, a 100 px tall label and
                // a 48 px margin, top is 1852 and bottom 1952.
                int top = screenRect.bottom - height - verticalPosition;

                backBounds.top = top;
                backBounds.left = leftPosition;
                backBounds.right = backBounds.left + width;
                backBounds.bottom = top + height;
            }

            if (counterLabel != null) {
                counterLabel.layout(
                        counterLabel.getLeft(),
                        counterLabel.getTop(),
                        counterLabel.getMeasuredWidth(),
                        counterLabel.getMeasuredHeight()
                );

                int width = counterLabel.getWidth();
                int height = counterLabel.getHeight();

                int verticalPosition = dpToPx(config.getCounterContent().getBottomMargin());

                int top = screenRect.bottom - height - verticalPosition;

                // Integer halving centers the label on visibleFrame. A 101 px label at centerX 540
                // gets left 490.
                int left = visibleFrame.centerX() - width / 2;

                counterBounds.top = top;
                counterBounds.left = left;
                counterBounds.right = counterBounds.left + width;
                counterBounds.bottom = top + height;
            }

            if (nextLabel != null) {
                nextLabel.layout(
                        nextLabel.getLeft(),
                        nextLabel.getTop(),
                        nextLabel.getMeasuredWidth(),
                        nextLabel.getMeasuredHeight()
                );

                int width = nextLabel.getWidth();
                int height = nextLabel.getHeight();

                int verticalPosition = dpToPx(config.getNextContent().getBottomMargin());
                int leftPosition = dpToPx(config.getNextContent().getHorizontalMargin());

                int top = screenRect.bottom - height - verticalPosition;
                int left;

                if (hasNoButtons) {
                    left = visibleFrame.centerX() - width / 2;
                } else {
                    left = visibleFrame.right - width - leftPosition;
                }

                nextBounds.top = top;
                nextBounds.left = left;
                nextBounds.right = nextBounds.left + width;
                nextBounds.bottom = top + height;
            }

            if (skipLabel != null) {
                skipLabel.layout(
                        skipLabel.getLeft(),
                        skipLabel.getTop(),
                        skipLabel.getMeasuredWidth(),
                        skipLabel.getMeasuredHeight()
                );

                int width = skipLabel.getWidth();
                int height = skipLabel.getHeight();

                int verticalPosition = dpToPx(config.getSkipContent().getBottomMargin());
                // The skip label hangs from the top of visibleFrame, and its content's
                // bottom-margin value serves as that top offset.
                int top = visibleFrame.top + verticalPosition;

                int rightPosition = dpToPx(config.getSkipContent().getHorizontalMargin());
                int left = visibleFrame.right - width - rightPosition;

                skipBounds.top = top;
                skipBounds.left = left;
                skipBounds.right = skipBounds.left + width;
                skipBounds.bottom = top + height;
            }
        }

        /**
         * Only persistent overlay steps in swipe mode with a backdrop get this listener. The
         * backdrop is cast to a LinearLayout and its first child to a WebView.
         */
        private void attachSwipeListener() {
            if (isPersistent && type.equals("overlay")) {
                if (backdropView != null) {
                    if (gestureType.equals("swipe")) {
                        ((WebView) ((LinearLayout) backdropView).getChildAt(0)).setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent motionEvent) {
                                int action = motionEvent.getAction();

                                if (action == MotionEvent.ACTION_DOWN) {
                                    touchDownX = motionEvent.getX();
                                    touchDownY = motionEvent.getY();
                                }

                                if (action == MotionEvent.ACTION_UP) {
                                    touchUpX = motionEvent.getX();
                                    touchUpY = motionEvent.getY();
                                    float deltaX = touchDownX - touchUpX;
                                    float deltaY = touchDownY - touchUpY;

                                    // A swipe needs more than 70 px of horizontal travel that also
                                    // exceeds the vertical travel. deltaX is down minus up, so a
                                    // finger moving right (down 200, up 400, deltaX -200) goes
                                    // back, and a finger moving left goes forward.
                                    if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 70) {
                                        if (deltaX < 0) {
                                            dismissFromButton("swipe");
                                        }

                                        if (deltaX > 0) {
                                            dismissIfNotPersistent("swipe");
                                        }
                                    }
                                }

                                // Returning true consumes every touch, so the WebView's own touch
                                // handling does not run.
                                return true;
                            }
                        });
                    }
                }
            }
        }

        /**
         * A tap inside the back bounds goes back. Elsewhere a tap advances, except in swipe mode,
         * where only swipes and the buttons move the flow.
         */
        private void handleTapAt(int x, int y) {
            if (backBounds != null && backBounds.contains(x, y)) {
                dismissFromButton("button_click");
            } else if (!gestureType.equals("swipe")) {
                dismissIfNotPersistent("tap");
            }
        }

        /**
         * Paints a label outside normal layout by translating to its bounds. offset shifts it
         * down, as the skip_top and ctr_top values do, and a null label draws nothing.
         */
        private void drawLabel(Canvas canvas, TextView label, RectF bounds, float offset) {
            if (label != null) {
                canvas.save();
                canvas.translate(bounds.left, bounds.top + offset);
                label.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Slides highlightRect from originalRect to targetRect by animating each edge separately
         * over animationDuration2, invalidating on every update. When the set ends it clears
         * isAnimating and only then calls notifyStepChange, so navigation waits for the slide.
         */
        private void animateHighlight(Rect originalRect, Rect targetRect, String gesture, int direction) {
            ValueAnimator leftAnimator = ValueAnimator.ofInt(originalRect.left, targetRect.left);
            leftAnimator.setDuration(animationDuration2);
            leftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    highlightRect.left = value;
                    invalidate();
                }
            });

            ValueAnimator topAnimator = ValueAnimator.ofInt(originalRect.top, targetRect.top);
            topAnimator.setDuration(animationDuration2);
            topAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    highlightRect.top = value;
                    invalidate();
                }
            });

            ValueAnimator rightAnimator = ValueAnimator.ofInt(originalRect.right, targetRect.right);
            rightAnimator.setDuration(animationDuration2);
            rightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    highlightRect.right = value;
                    invalidate();
                }
            });

            // The destination's bottom is clamped to visibleFrame in place before its animator is
            // built, so the highlight does not slide below the visible frame.
            if (targetRect.bottom > visibleFrame.bottom) {
                targetRect.bottom = visibleFrame.bottom;
            }

            ValueAnimator bottomAnimator = ValueAnimator.ofInt(originalRect.bottom, targetRect.bottom);
            bottomAnimator.setDuration(animationDuration2);
            bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    highlightRect.bottom = value;
                    invalidate();
                }
            });

            AnimatorSet animatorSet = new AnimatorSet();
            // All four edges start together with one shared duration, so they arrive at the same
            // moment.
            animatorSet.play(leftAnimator).with(topAnimator).with(rightAnimator).with(bottomAnimator);

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                    notifyStepChange(gesture, direction);
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });

            animatorSet.start();
        }

        /**
         * Applies the text style. Content with a background color gets a rounded colored shape
         * with 32 dp by 8 dp padding. The counter never gets a shape and, like uncolored labels,
         * stays transparent with 8 dp padding all round; counterLabel is assigned before
         * styleLabel runs for it, which lets this identity check match.
         */
        private void styleLabel(TextView label, ContentSource content, ViewGroup.LayoutParams params) {
            RealtimeUiUtils.applyTextStyle(label, content, content.getText());

            if (content.getBackgroundColor() != null && label != counterLabel) {
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(dpToPx(content.getCornerRadius()));
                shape.setColor(Color.parseColor(content.getBackgroundColor()));
                label.setBackground(shape);

                int horizontalPadding = dpToPx(32);
                int verticalPadding = dpToPx(8);
                label.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                );
            } else {
                label.setBackgroundColor(Color.TRANSPARENT);

                int padding = dpToPx(8);
                label.setPadding(padding, padding, padding, padding);
            }

            label.setLayoutParams(params);
        }

        /**
         * Starts leaving the current step, with direction 1 forward, 2 back and 0 skip. Direction
         * 0 matches no switch case, so destinationRect stays null, the step fades out, and
         * notifyStepChange then ends the flow through navigate(0). A null backdropView makes the
         * whole call do nothing.
         */
        private void transitionStep(String gesture, int direction) {
            if (backdropView == null) {
                return;
            }

            highlightRect2 = null;
            Rect destinationRect = null;

            if (!type.equals("overlay")) {
                switch (direction) {
                    case 1: {
                        // On the last step a missing next target ends the flow with a fade out
                        if (nextRect == null && currentIndex + 1 < steps.size()) {
                            Logger.e(TAG, "Next one is not found, aborting", null);
                            UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", uuid, templateId, currentIndex + 1);
                            dismissOverlay();
                            return;
                        }
                        destinationRect = nextRect;
                        highlightRect2 = destinationRect;
                        break;
                    }
                    case 2: {
                        if (previousRect == null) {
                            Logger.e(TAG, "Previous one is not found, aborting", null);
                            UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", uuid, templateId, currentIndex + 1);
                            dismissOverlay();
                            return;
                        }
                        destinationRect = previousRect;
                        highlightRect2 = destinationRect;
                        break;
                    }
                }
            } else {
                switch (direction) {
                    // Overlay steps also require a known neighbour rect even though they only
                    // fade, except forward from the last step. Without one the flow ends.
                    case 1: {
                        if (nextRect == null && currentIndex + 1 < steps.size()) {
                            Logger.e(TAG, "Next one is not found, aborting", null);
                            UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", uuid, templateId, currentIndex + 1);
                            dismissOverlay();
                            return;
                        }
                        highlightRect2 = nextRect;
                        break;
                    }
                    case 2: {
                        if (previousRect == null) {
                            Logger.e(TAG, "Previous one is not found, aborting", null);
                            UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", uuid, templateId, currentIndex + 1);
                            dismissOverlay();
                            return;
                        }
                        highlightRect2 = previousRect;
                        break;
                    }
                }
            }

            // Overlay steps and steps without a target always fade out
            if (destinationRect == null) {
                animationType = "fade_out";
            }

            // Overlay steps drop their backdrop before the fade starts, so only this view fades.
            if (type.equals("overlay")) {
                if (rootView != null) {
                    rootView.removeView(backdropView);
                }

                removeView(backdropView);
            }

            // Set before either animation starts, so that further input in the same event is
            // ignored by the guarded hooks.
            isAnimating = true;

            if (animationType.equals("fade_out")) {
                Animation fadeOutAnimation = new AlphaAnimation(1, (float) endAlpha);
                fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
                fadeOutAnimation.setDuration(animationDuration2);
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isAnimating = false;
                        notifyStepChange(gesture, direction);
                    }
                });
                startAnimation(fadeOutAnimation);
                return;
            }

            // Refreshes targetRect so the slide starts from where the target is now, not from
            // where it was when the step appeared.
            getLatestPositionOfTargetView();
            if (destinationRect != null) {
                animateHighlight(targetRect, destinationRect, gesture, direction);
            } else {
                Logger.e(TAG, "Next one is not found, aborting", null);
                UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", uuid, templateId, currentIndex + 1);
                dismissOverlay();
            }
        }

        /**
         * Tells whether a button's bounds collide with the highlight or with the backdrop content,
         * so the caller can move the buttons to the top. A null rect never overlaps. The gap test
         * reads only rect and the highlight.
         */
        private boolean isOverlapping(RectF rect, RectF another) {
            int margin = dpToPx(8);
            boolean overlapsY = false;
            boolean overlapsX = false;
            boolean result = false;

            if (rect != null) {
                float topGap = rect.top - highlightRect.bottom;
                float leftGap = highlightRect.left - rect.right;
                float rightGap = rect.right - highlightRect.left;

                if (topGap < margin && leftGap < margin && rightGap < margin) {
                    overlapsY = true;
                }

                if (RectF.intersects(highlightRect, rect) || RectF.intersects(another, rect)) {
                    overlapsX = true;
                }

                if (overlapsY || overlapsX) {
                    result = true;
                }
            }

            return result;
        }

        /**
         * Sets config2 from the step's extra config, which may be null, and takes gestureType from
         * its d_type key. A missing key or a null extra config leaves gestureType at its previous
         * value.
         */
        private void readConfig(InlineConfig config) {
            config2 = config.getExtraConfig();

            if (config2 != null) {
                try {
                    gestureType = config2.getString("d_type");
                } catch (JSONException ex) {}
            }
        }

        /**
         * Called when a transition's animation ends. It detaches the outgoing backdrop and
         * forwards the direction to navigate, and the default case maps 0 and any unknown value to
         * a skip.
         */
        private void notifyStepChange(String gesture, int direction) {
            if (rootView != null) {
                rootView.removeView(backdropView);
            }

            removeView(backdropView);

            OnboardingController controller = OnboardingController.this;

            switch (direction) {
                case 1: {
                    controller.navigate(1, gesture);
                    break;
                }
                default: {
                    controller.navigate(0, gesture);
                    break;
                }
                case 2: {
                    controller.navigate(2, gesture);
                    break;
                }
            }
        }

        /**
         * Tears the overlay down. An already removed overlay returns at once. Otherwise the
         * auto-dismiss timer is cancelled, the backdrop detached and the base dismiss run, with
         * any exception caught and ignored.
         */
        public void dismissOverlay() {
            if (removed) {
                return;
            }

            try {
                if (autoDismissDelay > 0) {
                    handler.removeCallbacks(autoDismissRunnable);
                }

                if (rootView != null) {
                    rootView.removeView(backdropView);
                }

                removeView(backdropView);
                dismiss(true);
            } catch (Exception ex) {}
        }

        @Override
        protected void drawCustom(Canvas canvas) {
            if (highlightRect2 != null) {
                if (!type.equals("overlay")) {
                    if (isAnimating && animationType.equals("fade_out")) {
                        return;
                    }

                    float leftRadius = 7.2f;
                    float rightRadius = 7.2f;

                    if (config != null) {
                        leftRadius = dpToPx(config.getCornerRadiusX());
                        rightRadius = dpToPx(config.getCornerRadiusY());
                    }

                    canvas.drawRoundRect(highlightRect, leftRadius, rightRadius, highlightPaint);
                }

                // While any transition runs, only the highlight is drawn. Labels, dots and
                // backdrop reappear after it ends.
                if (isAnimating) {
                    return;
                }

                float skipVerticalPadding = 20f;
                float counterVerticalPadding = 0f;

                // For persistent steps these offsets come from config2 in dp. Otherwise skip uses
                // a raw 20 px and the counter no offset.
                if (config2 != null && isPersistent) {
                    skipVerticalPadding = dpToPx(config2.optInt("skip_top", 20));
                    counterVerticalPadding = dpToPx(config2.optInt("ctr_top", 0));
                }

                if (isPersistent) {
                    if (skipBounds != null && skipBounds.intersect(highlightRect)) {
                        skipBounds.left = dpToPx(25);
                    }

                    if (skipBounds == null || !skipBounds.intersect(highlightRect)) {
                        drawLabel(canvas, skipLabel, skipBounds, skipVerticalPadding);
                    }

                    boolean isCustomStyle = config.isButtonsOnTop();
                    boolean hasMargin = marginHorizontal != 0 || marginVertical != 0;

                    // The backdrop's painted rect, shifted by m_margin when set, is the second
                    // area the bottom buttons must not cover.
                    targetBounds.left = hasMargin ? backdropView.getX() + marginHorizontal : backdropView.getTranslationX();
                    targetBounds.top = hasMargin ? backdropView.getY() + marginVertical : backdropView.getTranslationY();
                    targetBounds.right = targetBounds.left + backdropView.getWidth();
                    targetBounds.bottom = targetBounds.top + backdropView.getHeight();

                    // Buttons move to the top of visibleFrame when the config asks for it or when
                    // any of them overlaps the highlight or the backdrop. Each uses its own top
                    // margin and keeps its height.
                    if (isCustomStyle || isOverlapping(backBounds, targetBounds) || isOverlapping(nextBounds, targetBounds) || isOverlapping(counterBounds, targetBounds)) {
                        if (backBounds != null) {
                            int backTopPadding = dpToPx(config.getBackContent().getTopMargin());
                            backBounds.top = visibleFrame.top + backTopPadding;
                            backBounds.bottom = backBounds.top + backLabel.getHeight();
                        }

                        if (nextBounds != null) {
                            int nextTopPadding = dpToPx(config.getNextContent().getTopMargin());
                            nextBounds.top = visibleFrame.top + nextTopPadding;
                            nextBounds.bottom = nextBounds.top + nextLabel.getHeight();
                        }

                        if (counterBounds != null) {
                            int counterTopPadding = dpToPx(config.getCounterContent().getTopMargin());
                            counterBounds.top = visibleFrame.top + counterTopPadding;
                            counterBounds.bottom = counterBounds.top + counterLabel.getHeight();
                        }
                    }

                    if (!type.equals("carousal_buttons")) {
                        drawLabel(canvas, backLabel, backBounds, 0f);
                        drawLabel(canvas, nextLabel, nextBounds, 0f);
                        drawLabel(canvas, counterLabel, counterBounds, counterVerticalPadding);
                    }
                }

                try {
                    if (!type.equals("carousal_buttons") && config2 != null && config2.getBoolean("dots")) {
                        int dotsYPadding = dpToPx(config2.optInt("bottom_dist", 5));
                        // Dots sit below the counter by bottom_dist dp plus the counter offset.
                        // When the counter is missing or zero height, they align with the back
                        // label's center, or with next's when back is absent.
                        float dotStartY = counterBounds.bottom + counterVerticalPadding + dotsYPadding;

                        if (counterLabel == null || counterLabel.getHeight() == 0) {
                            if (backBounds != null) {
                                dotStartY = backBounds.centerY();
                            } else if (nextBounds != null) {
                                dotStartY = nextBounds.centerY();
                            }
                        }

                        // Counter text has the form "<current>/<total>"
                        String counterText = config.getCounterContent().getText();

                        // The parse reads the number before the slash and the one after it. For
                        // example, "2/5" gives current 2 of 5 dots and "10/12" current 10 of 12.
                        // Any exception skips the dots.
                        int slashIndex = counterText.indexOf('/');
                        int totalDots = Integer.parseInt(counterText.substring(slashIndex + 1));
                        int currentDotIndex = Integer.parseInt(counterText.substring(0, slashIndex));
                        int dotGap = dpToPx(config2.optInt("dots_dist", 20));
                        // Centers the row of dots. With 5 dots and gap g, the first dot sits 2g
                        // left of centerX. With 4 dots and a 21 px gap, 63 / 2 truncates to 31.
                        int totalGap = dotGap * (totalDots - 1) / 2;
                        float startX = visibleFrame.centerX() - totalGap;
                        int dotRadius = dpToPx(config2.optInt("radius", 5));

                        if (dotPaint != null) {
                            for (int i = 0; i < totalDots; ++i) {
                                // currentDotIndex is one-based, hence the minus one when choosing
                                // the active color.
                                dotPaint.setColor(Color.parseColor(i == currentDotIndex - 1 ? dotActiveColor : dotInactiveColor));
                                canvas.drawCircle(startX, dotStartY, dotRadius, dotPaint);
                                startX += dotGap;
                            }
                        }
                    }
                } catch (Exception ex) {}

                float x;
                float y;

                // The backdrop is painted at its own position plus the m_margin offset, or at its
                // bare translation when no margin is set. The translate is left in place because
                // nothing else is drawn after it.
                if (marginHorizontal != 0 || marginVertical != 0) {
                    x = backdropView.getX() + marginHorizontal;
                    y = backdropView.getY() - 0 + marginVertical;
                } else {
                    x = backdropView.getTranslationX();
                    y = backdropView.getTranslationY() - 0;
                }

                canvas.translate(x, y);

                if (backdropView.getVisibility() == View.VISIBLE) {
                    // carousal_buttons steps put the backdrop into rootView as a real child
                    // instead of painting it, first detaching it from any current parent, since a
                    // view can have only one parent.
                    if (type.equals("carousal_buttons")) {
                        if (backdropView.getParent() != null) {
                            ((ViewGroup) backdropView.getParent()).removeView(backdropView);
                        }

                        rootView.addView(backdropView);
                    } else {
                        backdropView.draw(canvas);
                    }
                }
            }
        }

        /**
         * Loads config into this reused overlay for the new step. A null view id returns early,
         * after the new config and animation settings are already in place. Otherwise the base
         * setup runs with a listener that finishes the step.
         */
        void showStep(InlineConfig config) {
            this.config = config;
            readConfig(config);
            animationType = config.getAnimationType();
            animationDuration2 = config.getAnimationDuration();
            animationDuration2 = animationDuration2 <= 0 ? 300 : animationDuration2;
            endAlpha = config.getEndAlpha();

            String viewId = UIManager.getInstance().getViewId(config);

            if (viewId == null) {
                return;
            }

            ExecutionListener listener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object result, boolean failed) {
                    // On success the auto-dismiss timer restarts for the new step, with any
                    // pending run removed first so only one is queued.
                    if (!failed) {
                        isPendingExecution = false;

                        if (autoDismissDelay > 0) {
                            handler.removeCallbacks(autoDismissRunnable);
                            handler.postDelayed(autoDismissRunnable, autoDismissDelay);
                        }

                        if (targetView == null || !visible) {
                            return;
                        }

                        // The old label references and bounds are dropped, so setupLabels builds a
                        // fresh set for the new config and no stale bounds catch taps.
                        skipBounds = null;
                        backBounds = null;
                        nextBounds = null;
                        counterBounds = null;
                        skipLabel = null;
                        backLabel = null;
                        nextLabel = null;
                        counterLabel = null;

                        // canShow decides whether the new step can appear. Otherwise, as with a
                        // failed execution, the IN_LINE action is marked not showing and the
                        // overlay is dismissed.
                        if (canShow()) {
                            if (backdropView != null) {
                                backdropView.setVisibility(View.VISIBLE);
                            }

                            UIManager.getInstance().logStepEvent("apx_onboarding_screen_shown", uuid, templateId, currentIndex + 1);

                            // Persistent steps rebuild their labels and swipe listener for the new
                            // config. requestLayout then reaches layoutLabels through onLayout for
                            // non-overlay steps.
                            if (isPersistent) {
                                animated = false;
                                setupLabels();
                                attachSwipeListener();
                            }

                            requestLayout();
                            return;
                        }
                    }

                    UIManager.getInstance().setActionShowing("IN_LINE", false);
                    dismissOverlay();
                }
            };

            setup(config, viewId, listener);

            // A visible overlay finishes the step at once. Otherwise the step stays pending, which
            // blocks forward and back input, and the backdrop stays hidden until a successful
            // listener call shows it again.
            if (visible) {
                listener.onAfterExecute(null, false);
            } else {
                isPendingExecution = true;

                if (backdropView != null) {
                    backdropView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        protected void dismissIfNotPersistent(String gesture) {
            // All forward paths route through here. They are ignored while a step is still
            // resolving or animating, to avoid navigating twice.
            if (isPendingExecution || isAnimating) {
                return;
            }

            transitionStep(gesture, 1);
        }

        @Override
        public void dismissFromButton(String gesture) {
            // Same guards as the forward path. Index 0 has no previous step, so back input there
            // does nothing.
            if (isPendingExecution || isAnimating) {
                return;
            }

            if (currentIndex != 0) {
                transitionStep(gesture, 2);
            }
        }

        @Override
        public void dismissFromTap(String gesture) {
            transitionStep(gesture, 0);
        }

        @Override
        protected void onShow() {
            // Before attaching, resolves the next step's target so that a forward slide has a
            // destination. If that target cannot be found, the flow ends here. The last step has
            // no neighbour and attaches at once.
            OnboardingController controller = OnboardingController.this;

            if (controller.currentIndex + 1 < controller.steps.size()) {
                InlineConfig nextOne = controller.steps.get(controller.currentIndex + 1);

                controller.findTargetRect(nextOne, new OnboardingController.StepCallback() {
                    @Override
                    public void onFound(Rect target) {
                        controller.currentView.highlightRect2 = target;
                        controller.currentView.nextRect = target;
                        attach();
                    }

                    @Override
                    public void onMissing() {
                        Logger.e(TAG, "Next one is not found, aborting", null);
                        UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", uuid, templateId, currentIndex + 1);
                        dismissOverlay();
                    }
                });
            } else {
                attach();
            }
        }

        @Override
        public void onAttachedToWindow() {
            // Config, labels and swipe listener are set up again on each attach, so a re-attached
            // overlay reflects its current step.
            super.onAttachedToWindow();
            readConfig(config);
            setupLabels();
            attachSwipeListener();
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Only persistent non-overlay steps place labels by bounds; overlay steps never run
            // layoutLabels.
            if (isPersistent && !type.equals("overlay")) {
                layoutLabels();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false leaves the event unconsumed while touch is disabled.
            if (touchDisabled) {
                return false;
            }

            int x = (int) event.getX();
            int y = (int) event.getY();
            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                // downEvent keeps a copy from MotionEvent.obtain. The touch-down coordinates feed
                // the swipe test on ACTION_UP.
                downEvent = MotionEvent.obtain(event);
                touchDownX = event.getX();
                touchDownY = event.getY();
            }

            if (isPersistent) {
                // Non-overlay steps, and overlay steps without passThrough, handle gestures here.
                // Every other case still consumes the touch by returning true below.
                if (!type.equals("overlay") || !passThrough) {
                    if (gestureType.equals("swipe")) {
                        if (action == MotionEvent.ACTION_UP) {
                            touchUpX = event.getX();
                            touchUpY = event.getY();
                            float deltaX = touchDownX - touchUpX;
                            float deltaY = touchDownY - touchUpY;

                            if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 70) {
                                if (deltaX < 0) {
                                    dismissFromButton("swipe");
                                }

                                if (deltaX > 0) {
                                    dismissIfNotPersistent("swipe");
                                }
                            }

                            // After the swipe test, the same ACTION_UP is also checked as a tap on
                            // skip, back and next. Once a transition has set isAnimating, the
                            // guarded forward and back hooks ignore these, but a skip is not
                            // guarded.
                            if (skipBounds != null && skipBounds.contains(x, y)) {
                                dismissFromTap("button_click");
                            } else {
                                handleTapAt(x, y);
                            }

                            if (nextBounds != null && nextBounds.contains(x, y)) {
                                dismissIfNotPersistent("button_click");
                            }
                        }
                    } else {
                        if (action == MotionEvent.ACTION_UP) {
                            // In tap mode, a step with no back, skip or counter label advances on
                            // any tap. Otherwise skip is checked first, and then handleTapAt
                            // chooses back or forward.
                            if (hasNoButtons) {
                                dismissIfNotPersistent("tap");
                            } else {
                                if (skipBounds != null && skipBounds.contains(x, y)) {
                                    dismissFromTap("button_click");
                                } else {
                                    handleTapAt(x, y);
                                }
                            }
                        }
                    }
                }
            }

            return true;
        }
    }
}
