/*
 * Anchors a callout view over a host window to a target region that is found in one of three ways.
 * Flutter hosts report a rectangle over the bidirectional event channel. Other hosts either match
 * a view in the app's windows with a finder query, or read bounds from session attributes relative
 * to the keyboard input area. setup reads the configuration and may evaluate scripted content;
 * scheduleShow then calls prepareTarget, repeating it on the main thread until a target resolves
 * or the duration budget runs out, and hands off to the subclass's onShow. The flags visible,
 * viewResolved, wasShown, removed and dismissed are shared by polling, touch handling and
 * dismissal, and each gates the others. cleanup detaches the view, removes its listeners and
 * cancels pending callbacks, while dismissWithReason also reports the dismissal.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.PaddingConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionHandler;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class InlineView extends FrameLayout implements ButtonsLayout.ButtonClickListener {

    /**
     * Log tag passed to every Logger call in this class.
     */
    static final String TAG = "h";

    protected boolean useDefaultLayout;
    protected boolean keepOpenOnTouch;
    protected boolean isInline;
    protected boolean isPersistent;
    protected boolean isWalkThrough;
    /**
     * Reset to false in setup and whenever showing is refused; dismissWithReason logs a dismissal
     * event only while this is true.
     */
    protected boolean wasShown = false;
    /**
     * Once true, resolveWindowTarget skips the finder lookup and reuses the targetView and
     * rootView it already holds.
     */
    protected boolean viewResolved = false;
    /**
     * True once a target is ready. prepareTarget returns early while it is set, and
     * dismissWithReason ignores non-cancelled requests while it is false.
     */
    protected boolean visible = false;
    /**
     * Set by cleanup so that a second cleanup or dismissal does nothing; setup clears it.
     */
    protected boolean removed = false;
    /**
     * Set when the polling in scheduleShow stops without rescheduling, or when no polling was
     * configured.
     */
    protected boolean loopComplete = false;
    /**
     * Read by the polling runnable in scheduleShow: once true, the next tick returns without
     * rescheduling itself.
     */
    protected boolean dismissed = false;

    /**
     * Milliseconds; attach posts autoDismissRunnable after this delay only when the value is
     * positive.
     */
    protected long autoDismissDelay;

    /**
     * Screen y of the host root's top edge. It is subtracted from targetRect's top and bottom so
     * target coordinates line up with the root.
     */
    protected int rootTopOffset;
    protected InlineConfig config;
    /**
     * Removed from the target's tree observer in cleanup and onDetachedFromWindow when both the
     * listener and a live observer exist.
     */
    protected ViewTreeObserver.OnPreDrawListener preDrawListener;
    protected double dimAmount;
    protected Handler handler;
    protected View backdropView;
    protected boolean hasBackground = false, hasBorder = false;
    protected PaddingConfig backgroundInfo, borderInfo;
    protected String displayType;
    protected String layoutStyle;
    protected String trackingLabel;
    protected boolean isFlutter = false;
    protected boolean hasSecondaryAction, hasPrimaryAction, hasTouchAction;
    protected ContentSource primaryPayload, secondaryPayload;
    protected String secondaryContent, primaryContent;

    protected MotionEvent downEvent;
    protected String targetId, targetName;
    protected int statusBarHeight;
    protected String viewBoundsKey;
    protected String category;
    protected String templateId;

    /**
     * Polling budget and step, in milliseconds. With -1 scheduleShow makes a single attempt; setup
     * sets intervalMs only when the duration is at least 5000.
     */
    protected long totalDuration = -1, intervalMs = -1;
    protected String screenType;
    protected String screenId;

    protected View targetView;
    protected ArrayList<ActionItem> actions;
    protected ArrayList<ButtonConfig> elements;

    protected String uuid;
    protected ValueAnimator animator;
    /**
     * Parsed from the configuration; null when the configured string is not one of the four
     * upper-case names.
     */
    protected Side anchorSide;

    protected ViewGroup rootView;

    protected Context viewContext;
    /**
     * targetRect holds the target bounds used for hit testing, and visibleFrame holds the host
     * window's visible display frame.
     */
    protected Rect targetRect = new Rect(), screenRect = new Rect(), visibleFrame = new Rect();
    protected boolean closeOnTouch;
    /**
     * Buffer reused by the getLocationOnScreen and getLocationInWindow calls; onTouchEvent also
     * shifts it for a left-side navigation bar.
     */
    protected int[] locationOnScreen = new int[2];
    protected int screenWidth, screenHeight;
    boolean pendingRestore;
    /**
     * Read from the platform navigationBarBackground view when it exists; otherwise both stay 0.
     */
    protected int navBarWidth, navBarHeight;
    protected boolean shown = false;
    protected int rotation;
    protected boolean isPortrait;

    /**
     * Posted by attach. When it fires while the callout is visible, it ends in
     * dismissWithReason(false, "auto_dismiss"), which cleans up and reports that reason.
     */
    protected Runnable autoDismissRunnable = new Runnable() {

        @Override
        public void run() {
            if (visible) {
                if (isPersistent) {
                    dismissIfNotPersistent("auto_dismiss");
                }
                dismissWithReason(false, "auto_dismiss");
            }
        }
    };
    /**
     * Configuration type; "overlay" and "swipe_gesture" change the path setup takes, and
     * "swipe_gesture" also triggers file removal in removeFromParent.
     */
    protected String type;

    public InlineView(Context context) {
        super(context);
    }

    /**
     * Records orientation, the real display size, the display rectangle and the rotation, then
     * runs init, which starts resolving the target.
     */
    public InlineView(Context viewContext, InlineConfig config, String targetId) {
        this(viewContext);
        // Bound to the main looper, so the auto-dismiss runnable runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        this.config = config;
        isFlutter = SDKController.getInstance().isFlutter();

        isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        final WindowManager windowManager = ((WindowManager) viewContext.getSystemService(Context.WINDOW_SERVICE));

        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics on API 17 and above includes areas covered by system decorations; older
        // devices fall back to the app's usable metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realDisplayMetrics);
        } else {
            display.getMetrics(realDisplayMetrics);
        }
        screenWidth = realDisplayMetrics.widthPixels;
        screenHeight = realDisplayMetrics.heightPixels;
        windowManager.getDefaultDisplay().getRectSize(screenRect);
        rotation = windowManager.getDefaultDisplay().getRotation();

        init(config, targetId);
    }

    /**
     * Used when the target rectangle is already known. It picks a host root from the tracked
     * windows, checks that the rectangle sits inside the visible frame, and builds an empty View
     * laid out at the rectangle so the rest of the class can treat it as the target. It then
     * either calls onShow or aborts, depending on persistence and UIManager.
     */
    private void attachToRect(Rect targetRect) {
        int l, r, t, b;
        l = targetRect.left;
        r = targetRect.right;
        t = targetRect.top;
        b = targetRect.bottom;

        final List<ARR.Model> models = ARR.getInstance().getList();
        if (models != null && models.size() > 0) {
            int size = models.size();
            // Walks the window list from the last entry backwards. It takes the first window whose
            // view class is outside the com.ixtelin packages, so the SDK's own windows are never
            // used as the host.
            for (int i = size - 1; i >= 0; i--) {
                if (!models.get(i).view.getClass().getName().startsWith("com.ixtelin")) {
                    rootView = ((ViewGroup) models.get(i).view.getRootView());
                    break;
                }
            }
        }

        if (rootView == null) {
            abortWithError("Failed to find the view");
            return;
        }

        captureRootOffset();

        // Status bar height comes from the platform dimension resource and is 0 when that resource
        // is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelOffset(resourceId);
        } else {
            statusBarHeight = 0;
        }

        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        // contains needs the whole rectangle inside the frame, so a partly visible target aborts
        // too.
        if (!visibleFrame.contains(l, t, r, b)) {
            abortWithError("View is not in viewport, aborting");
            return;
        }

        targetView = new View(getContext());
        targetView.setX(l);
        targetView.setY(t);
        targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Math.abs keeps width and height non-negative even if the edges arrive swapped, e.g. left
        // 300 and right 100 gives a 200 pixel wide view starting at 100.
        targetView.layout(l, t, l + Math.abs(r - l), t + Math.abs(b - t));
        targetView.getHitRect(this.targetRect);

        // Lets the callout draw outside the bounds of the root's children.
        rootView.setClipChildren(false);
        viewContext = rootView.getContext();

        int id = getResources().getIdentifier("navigationBarBackground", "id", "android");
        if (id > 0) {
            View v = this.rootView.findViewById(id);
            if (v != null) {
                navBarHeight = v.getHeight();
                navBarWidth = v.getWidth();
            }
        }
        visible = viewResolved = true;
        setWillNotDraw(true);
        // Detaches this view from the root in case it is already attached, so onShow starts from a
        // detached state.
        this.rootView.removeView(this);
        // A non-persistent callout is shown only when UIManager allows a message; otherwise the
        // flags are reset and the attempt aborts.
        if (!isPersistent && !UIManager.getInstance().canShowMessage()) {
            removed = true;
            visible = viewResolved = wasShown = false;
            abortWithError("View not found");
        } else {
            // Stops the polling started in scheduleShow
            dismissed = true;
            removed = false;
            visible = true;
            viewResolved = true;
            onShow();
        }
    }

    /**
     * A script source (type "s") evaluates its "cmds" with the "vmap" variables through
     * ContextEvaluator, and the result goes to ScriptEvaluationListener together with isPrimary
     * and isOdd. Any other source has its macros replaced in its text and is stored as primary or
     * secondary content before this method returns.
     */
    private void loadContent(final String templateId,
        final ContentSource contentSource,
        final InlineConfig config,
        final ExecutionListener executionListener,
        final boolean isPrimary,
        final boolean isOdd
    ) {
        final SDKController controller = SDKController.getInstance();
        if ("s".equals(contentSource.getType())) {
            final JSONObject payloadObj = contentSource.getPayload();
            final String cmds = payloadObj.optString("cmds");
            final JSONObject varValMap = payloadObj.optJSONObject("vmap");

            ContextEvaluator.getInstance().evaluateScript(cmds, varValMap, new ScriptEvaluationListener(this, executionListener, controller, isPrimary, isOdd, config));

        } else {
            String payload = RealtimeUiUtils.replaceMacros(this.getContext(), contentSource.getVariables(), templateId, contentSource.getText());
            if (isPrimary) {
                this.primaryContent = payload;
            } else {
                this.secondaryContent = payload;
            }
        }
    }

    /**
     * Matching is case-sensitive, and any other string gives null; a null argument throws
     * NullPointerException from the string switch.
     */
    private Side parseSide(String side) {
        Side anchorSide = null;
        switch (side) {
            case "TOP":
                anchorSide = Side.TOP;
                break;
            case "BOTTOM":
                anchorSide = Side.BOTTOM;
                break;
            case "LEFT":
                anchorSide = Side.LEFT;
                break;
            case "RIGHT":
                anchorSide = Side.RIGHT;
                break;
        }
        return anchorSide;
    }

    /**
     * Moves the root's hit rectangle to its screen position and keeps only the top edge. For
     * example, a root at screen y 63 gives rootTopOffset 63. Does nothing while rootView is null.
     */
    final void captureRootOffset() {
        if (rootView == null) {
            return;
        }
        Rect rootRect = new Rect();
        rootView.getHitRect(rootRect);
        rootView.getLocationOnScreen(locationOnScreen);
        rootRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);
        rootTopOffset = rootRect.top;
    }

    /**
     * Makes one attempt at once. If the target is still not visible and polling is configured, it
     * posts a runnable that draws down totalDuration. With duration 5000 and interval 500, the
     * first post leaves 4500; ticks then begin at 4500, 4000, and so on down to 0, ten ticks in
     * about five seconds, and loopComplete is set at 0.
     */
    final void scheduleShow() {
        prepareTarget();
        if (!visible && (totalDuration > 0) && (intervalMs > 0)) {
            final SDKController controller = SDKController.getInstance();

            loopComplete = false;
            dismissed = false;
            totalDuration -= intervalMs;
            // A tick that finds the target already resolved (by an earlier attempt) and not yet
            // shown detaches the view and shows it, without rescheduling. Otherwise it retries
            // prepareTarget and reschedules, so a target found on one tick is shown on the next.
            controller.dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    // attachToRect and dismissWithReason set this flag to stop the loop.
                    if (dismissed)
                        return;

                    if (visible && (!wasShown)) {
                        rootView.removeView(InlineView.this);
                        if (UIManager.getInstance().canShowMessage()) {
                            onShow();
                        } else {
                            removed = true;
                            visible = viewResolved = wasShown = false;
                        }
                    } else {
                        prepareTarget();
                        if (totalDuration >= intervalMs) {
                            totalDuration -= intervalMs;
                            controller.dispatchToMainThread(this, intervalMs);
                        } else {
                            loopComplete = true;
                        }
                    }
                }
            }, intervalMs);
        } else {
            // Without a polling budget the loop counts as complete straight away, whether or not
            // the first attempt resolved the target.
            loopComplete = true;
        }
    }

    /**
     * Logs the error, clears the target, the root and visible, and tells UIManager that no inline
     * action is showing; removed is left unchanged.
     */
    private void abortWithError(String error) {
        Logger.e(TAG, error, null);
        targetView = null;
        visible = false;
        rootView = null;
        UIManager.getInstance().setActionShowing("IN_LINE", false);
    }

    /**
     * With a cached rectangle it attaches at once and returns true. Otherwise it sends an "apx_f"
     * request for targetId and returns false, and the reply is handled later on the listener. Once
     * a reply is accepted the rectangle is cached in the configuration, so the next call takes the
     * synchronous path.
     */
    private boolean resolveTargetRect() {
        Rect targetRect = config.getTargetRect();
        if (targetRect != null) {
            attachToRect(targetRect);
            return true;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("n", "apx_f");
            message.put("p", targetId);

            UIManager.getInstance().getBidiEvents().sendAndGet(message, data -> {
                if (data == null)
                    return;
                try {
                    int t, l, r, b;
                    t = data.getInt("t");
                    l = data.getInt("l");
                    r = data.getInt("r");
                    b = data.getInt("b");

                    // The reply edges are scaled by display density; each compound assignment
                    // narrows back to int, so t = 101 at density 2.75 becomes 277.
                    double density = getResources().getDisplayMetrics().density;
                    t *= density;
                    l *= density;
                    r *= density;
                    b *= density;

                    // An all-zero rectangle in the reply means the host did not find the view.
                    if (!(t == 0 && l == 0 && r == 0 && b == 0)) {
                        String currentScreen = UIManager.getInstance().getLastScreenEvent();
                        String targetScreen = config.getScreenName();
                        // The rectangle is used only when the last reported screen matches the
                        // configured screen name.
                        if (targetScreen.equals(currentScreen)) {
                            Rect foundRect = new Rect(l, t, r, b);
                            config.setTargetRect(foundRect);
                            attachToRect(foundRect);
                        } else {
                            abortWithError("Screens mismatch. Current Screen: " + currentScreen + ", Expected: " + targetScreen);
                        }
                    } else {
                        abortWithError("View not found (flutter)");
                    }

                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage(), null);
                }
            });
        } catch (JSONException ignore) {

        }
        return false;
    }

    /**
     * Uses the last tracked window, or the only one when there is one. The keyboard origin is the
     * hit rectangle of the first child inside the first child of the input area, and stays at 0,0
     * when that chain is absent. Stored bounds are offset from that origin: with top 1200 and
     * {"x":40,"y":16,"width":200,"height":48}, the target spans 40,1216 to 240,1264.
     */
    private boolean resolveKeyboardTarget() {
        List<ARR.Model> models = RealtimeUiUtils.getModels();
        View view = null;
        Rect keyboardRect = new Rect(0, 0, 0, 0);
        int size = models.size();
        if (size > 1) {
            view = models.get(size - 1).view;
        } else if (size == 1) {
            view = models.get(0).view;
        }
        if (view == null) {
            abortWithError("View not found in keyboard");
            return false;
        }
        ViewGroup inputArea = (ViewGroup) view.findViewById(android.R.id.inputArea);
        View targetParent = inputArea != null ? inputArea.getChildAt(0) : null;
        if (targetParent instanceof ViewGroup) {
            ((ViewGroup) targetParent).getChildAt(0).getHitRect(keyboardRect);
        }

        JSONObject viewBounds = null;
        if (TextUtils.isEmpty(viewBoundsKey)) {
            abortWithError("View bounds key is empty, can't proceed further");
            return false;
        }
        try {
            // A missing key yields "{}", whose length of 0 hits the abort below; malformed JSON
            // leaves viewBounds null and aborts the same way.
            viewBounds = new JSONObject(SDKController.getInstance().getSessionAttributes().optString(viewBoundsKey, "{}"));
        } catch (JSONException e) {
        }


        if (viewBounds == null || viewBounds.length() < 1) {
            abortWithError("View bounds are not given, can't proceed further");
            return false;
        }

        try {
            int x = keyboardRect.left + viewBounds.getInt("x");
            int y = keyboardRect.top + viewBounds.getInt("y");
            int width = viewBounds.getInt("width");
            int height = viewBounds.getInt("height");

            targetView = new View(getContext());
            targetView.setX(x);
            targetView.setY(y);
            targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            targetView.layout(x, y, x + width, y + height);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage(), null);
            abortWithError("Invalid view bounds, aborting");
            return false;
        }
        // The host root is the parent of the view returned by UIManager's before-show listener.
        rootView = (ViewGroup) UIManager.getInstance().getOnBeforeShowListener().getView().getParent();
        rootView.setClipChildren(false);
        viewContext = rootView.getContext();
        return true;
    }

    /**
     * Runs the finder only until a view has been resolved. ARR.find returns the target and its
     * root as a pair, and an exception leaves both null, which aborts. A target that is present
     * but off-screen or not VISIBLE makes it return false without aborting, so polling keeps
     * retrying the same view.
     */
    private boolean resolveWindowTarget() {
        if (!viewResolved) {
            Finder finder = buildFinder(config, targetId, targetName);
            Pair pair = new Pair<>(null, null);
            try {
                pair = ARR.find(finder);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), null);
            }
            targetView = (View) pair.first;
            rootView = (ViewGroup) pair.second;
        }
        if (targetView == null) {
            abortWithError("View not found in the window");
            return false;
        }

        // Set before the visibility checks so later polls skip the finder and only recheck this
        // view.
        viewResolved = true;
        if (!isTargetVisible()) {
            Logger.e(TAG, "View is not accessible yet", null);
            return false;
        }

        if (targetView.getVisibility() != View.VISIBLE) {
            // Stays empty for visibility values other than INVISIBLE and GONE; the raw value is
            // logged as well.
            String viewVisibility = "";
            if (targetView.getVisibility() == View.INVISIBLE) {
                viewVisibility = "INVISIBLE";
            } else if (targetView.getVisibility() == View.GONE) {
                viewVisibility = "GONE";
            }
            Logger.e(TAG, "View is " + viewVisibility + " " + targetView.getVisibility(), null);
            return false;
        }

        viewContext = targetView.getRootView().getContext();
        return true;
    }

    /**
     * Picks a strategy: Flutter uses the rectangle path, non-inline callouts search the windows,
     * and inline callouts with display type "inline" or "passive_nudge" use keyboard bounds. Any
     * other inline display type leaves ready false. On success it refreshes the visible frame and
     * the navigation bar size from the target's root and marks the callout visible.
     */
    private void prepareTarget() {
        if (visible) {
            return;
        }

        boolean ready = false;
        if (isFlutter) {
            ready = resolveTargetRect();
            if (!ready) {
                return;
            }
        } else if (!isInline) {
            ready = resolveWindowTarget();
        } else if (displayType.equals("inline") || displayType.equals("passive_nudge")) {
            ready = resolveKeyboardTarget();
        }

        if (!ready) {
            return;
        }

        // attachToRect can abort and clear targetView even after resolveTargetRect returned true,
        // so this check is needed.
        if (targetView != null) {
            rootView.setClipChildren(false);

            targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);
            int id = getResources().getIdentifier("navigationBarBackground", "id", "android");
            if (id > 0) {
                View v = targetView.getRootView().findViewById(id);
                if (v != null) {
                    navBarHeight = v.getHeight();
                    navBarWidth = v.getWidth();
                }
            }
            visible = true;
            setWillNotDraw(true);
        }
    }

    /**
     * Marks the callout resolved and visible without a specific anchor. Target and root both
     * become the content view of the topmost window whose view class is neither from
     * plugins.wysiwyg nor a PopupWindow. If no window qualifies, both keep their previous values.
     */
    final void showAsOverlay() {
        visible = true;
        viewResolved = true;
        isWalkThrough = false;
        useDefaultLayout = false;
        isInline = false;

        final List<ARR.Model> models = RealtimeUiUtils.getModels();
        int size = models.size();
        for (int i = size - 1; i >= 0; i--) {
            if (!models.get(i).view.getClass().getName().contains("plugins.wysiwyg") && !models.get(i).view.getClass().getName().contains("PopupWindow")) {
                targetView = rootView = (ViewGroup) models.get(i).view.getRootView().findViewById(android.R.id.content);
                break;
            }
        }
    }


    /**
     * Removes this view and backdropView from the same parent. Swipe gesture callouts also delete
     * the files with the "apx_sgr_" prefix that belong to this uuid.
     */
    private void removeFromParent() {

        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            parentViewGroup.removeView(this);
            parentViewGroup.removeView(backdropView);
        }

        if (type.equals("swipe_gesture")) {
            UIManager.getInstance().removeFilesWithPrefix(uuid, "apx_sgr_");
        }
    }

    /**
     * An empty target gives an "advanced" finder that returns the configured query. Otherwise a
     * "simple" finder sends the resource id, the raw name and the message target type.
     */
    protected Finder buildFinder(InlineConfig config, final String target, final String msgTarget) {
        Finder finder;
        if (target.equals("")) {
            finder = new Finder() {
                @Override
                public JSONObject getQ() {
                    return config.getFinderQuery();
                }

                @Override
                public String getT() {
                    return "advanced";
                }
            };
        } else {
            // The id is looked up once, when the finder is built, from the app package's id
            // resources, and is 0 when no such name exists.
            final int id = this.getContext().getResources().getIdentifier(target, "id", this.getContext().getPackageName());
            finder = new Finder() {
                @Override
                public JSONObject getQ() throws JSONException {
                    JSONObject body = new JSONObject();
                    body.put("id", id);
                    body.put("search", target);
                    body.put("type", msgTarget);
                    return body;
                }

                @Override
                public String getT() {
                    return "simple";
                }
            };
        }
        return finder;
    }

    @Override
    public void onButtonClick(View target, ActionItem action) {
        ActionHandler handler = action.getActionHandler();
        if (target == null || handler == null) {
            return;
        }
        final Context context = targetView != null ? targetView.getContext() : target.getContext();
        final Context appContext = (targetView != null ? targetView.getContext() : target.getContext()).getApplicationContext();
        Logger.debug(TAG, "Context is: " + context + "Application Context: " + appContext);
        RealtimeUiUtils.handleClick(true, uuid, templateId, action.getConfig().getName(), appContext, handler, new ActionCallback() {
            @Override
            public void onComplete() {
                cleanup();
            }
        });
    }

    /**
     * Same as setup with no execution listener.
     */
    public void init(InlineConfig config, String targetId) {
        setup(config, targetId, null);
    }

    /**
     * Resets the lifecycle flags and copies the configuration. The overlay type and the centred
     * swipe gesture return early, before the inline, duration, background and border settings are
     * read. scheduleShow and captureRootOffset run from here only when no payload is a script.
     */
    public void setup(InlineConfig config, String targetId, final ExecutionListener executionListener) {
        removed = false;
        visible = false;
        viewResolved = false;
        wasShown = false;

        uuid = config.getUuid();
        templateId = config.getTemplateId();
        screenId = config.getScreenName();
        displayType = config.getDisplayType();
        type = config.getType();
        screenType = config.getScreenType();
        isWalkThrough = config.isWalkThrough();
        isPersistent = config.isPersistent();
        this.targetId = targetId;
        this.targetName = config.getTargetName();
        displayType = config.getDisplayType();
        this.viewBoundsKey = config.getViewBoundsKey();
        autoDismissDelay = config.getAutoDismissDelay();

        if (type.equals("overlay")) {
            showAsOverlay();
            return;
        }

        anchorSide = parseSide(config.getAnchorSide());
        category = config.getCategory();
        this.hasPrimaryAction = config.hasPrimaryAction();
        this.hasSecondaryAction = config.hasSecondaryAction();
        pendingRestore = false;
        primaryPayload = config.getPrimaryPayload();
        secondaryPayload = config.getSecondaryPayload();
        boolean hasScript = false;

        if (hasPrimaryAction) {
            primaryContent = config.getPrimaryContent();
            primaryPayload = config.getPrimaryPayload();
            if (primaryPayload != null) {
                hasScript |= "s".equals(primaryPayload.getType());
                // isOdd tells the primary load whether the secondary payload is a script; the
                // secondary load always passes true.
                loadContent(primaryContent, primaryPayload, config, executionListener, true, (secondaryPayload != null) ? "s".equals(secondaryPayload.getType()) : false);
            }
        }
        if (hasSecondaryAction) {
            secondaryContent = config.getSecondaryContent();
            if (secondaryPayload != null) {
                // hasScript ends up true when either payload is of script type.
                if (!hasScript) {
                    hasScript = "s".equals(secondaryPayload.getType());
                }
                loadContent(secondaryContent, secondaryPayload, config, executionListener, false, true);
            }
        }

        dimAmount = config.getDimAmount();

        // A centred swipe gesture with no target id is shown as an overlay unless a payload is
        // scripted; either way setup stops here.
        if (type.equals("swipe_gesture") && targetId.equals("") && config.getPlacement().equals("center")) {
            if (!hasScript) {
                showAsOverlay();
            }
            return;
        }

        this.isInline = config.isInline();
        useDefaultLayout = config.shouldUseDefaultLayout();
        closeOnTouch = config.isCloseOnTouch();
        elements = (ArrayList<ButtonConfig>) config.getElements();
        layoutStyle = config.getLayoutStyle();
        trackingLabel = config.getTrackingLabel();

        long duration = config.getDuration();
        this.totalDuration = duration;
        // A duration below 5000 leaves intervalMs unchanged (-1 on a fresh instance), so
        // scheduleShow makes one attempt. With duration 8000 and an interval of 0, intervalMs
        // becomes 500.
        if ((duration > -1) && (duration >= 5000)) {
            this.intervalMs = config.getInterval();
            this.intervalMs = (this.intervalMs <= 0) ? 500 : this.intervalMs;
        }

        backgroundInfo = config.getBackgroundInfo();
        if (backgroundInfo.isEnabled()) {
            hasBackground = true;
        }

        borderInfo = config.getBorderInfo();
        if (borderInfo.isEnabled()) {
            hasBorder = true;
        }

        actions = config.getActions();

        if (!hasScript) {
            // scheduleShow runs first so the root found by the first attempt is there when the
            // offset is measured.
            scheduleShow();
            captureRootOffset();
        }
    }

    protected void dismissIfNotPersistent(String reason) {
        if (!isPersistent) {
            dismissWithReason(false, reason);
        }
    }

    public void dismiss(boolean cancelled) {
        dismissWithReason(cancelled, null);
    }

    /**
     * Does nothing after cleanup, and a non-cancelled request does nothing while the callout is
     * not visible; a cancelled request gets through. A cancelled walkthrough logs
     * walk_through_cancelled, and anything else logs inline_dismissed with the reason, which is
     * null when called through dismiss. Setting dismissed stops the polling loop.
     */
    public void dismissWithReason(boolean cancelled, String reason) {
        if (removed || (!cancelled && !visible)) {
            return;
        }
        cleanup();
        UIManager.getInstance().setActionShowing("IN_LINE", false);
        if (!isPersistent && wasShown) {
            if (cancelled && isWalkThrough) {
                UIManager.getInstance().logEvent("walk_through_cancelled", uuid, templateId);
            } else {
                UIManager.getInstance().logEventWithReason("inline_dismissed", uuid, templateId, reason);
            }
        }

        dismissed = true;
    }

    /**
     * Hit tests against bounds when beginPortal is set, otherwise against targetRect. In native
     * apps, neither React Native nor Flutter, only ACTION_UP acts: a target hit or an outside
     * touch with closeOnTouch and no touch action dismisses, and the event is consumed. On the
     * other hosts any action can dismiss, a target hit returns false so the event passes through,
     * and other touches are consumed unless a passive nudge lacks keepOpenOnTouch.
     */
    protected boolean handleTouch(MotionEvent ev, RectF bounds, boolean beginPortal) {

        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean targetHit;
        if (beginPortal) {
            targetHit = bounds.contains(x, y);
        } else {
            targetHit = targetRect.contains(x, y);
        }

        if (!SDKController.getInstance().isRNApp() && !isFlutter) {
            if (ev.getAction() == MotionEvent.ACTION_UP && ((!hasTouchAction && closeOnTouch) || targetHit)) {
                if (targetHit) {
                    UIManager.getInstance().logEvent("InlineTargetViewClicked", uuid, templateId);
                    dismissWithReason(false, "target_view_clicked");
                } else {
                    dismissWithReason(false, "dismiss_outside_touch");
                }
            }
            return true;
        }

        if (closeOnTouch || targetHit) {
            if (targetHit) {
                UIManager.getInstance().logEvent("InlineTargetViewClicked", uuid, templateId);
                dismissWithReason(false, "target_view_clicked");
            } else {
                dismissWithReason(false, "dismiss_outside_touch");
            }
        }

        if (!targetHit && closeOnTouch && isFlutter) {
            return true;
        }

        if (targetHit) {
            return false;
        }
        return keepOpenOnTouch || !"passive_nudge".equals(displayType);
    }

    /**
     * Starts from the parent-relative hit rectangle. For window targets it moves that rectangle to
     * the window location (default layout) or the screen location, then subtracts rootTopOffset.
     * For example, screen y 500 with offset 63 gives a top of 437.
     */
    protected void getLatestPositionOfTargetView() {
        if (targetView != null) {
            targetView.getHitRect(this.targetRect);
            if (!isInline && !isFlutter) {
                if (useDefaultLayout) {
                    targetView.getLocationInWindow(locationOnScreen);
                } else {
                    targetView.getLocationOnScreen(locationOnScreen);
                }
                this.targetRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);
            }
            if (rootTopOffset != 0) {
                this.targetRect.top -= rootTopOffset;
                this.targetRect.bottom -= rootTopOffset;
            }
        }
    }

    protected String getUuid() {
        return uuid;
    }

    /**
     * Refreshes visibleFrame and targetRect. When the two overlap, Rect.intersect trims targetRect
     * to the overlap, so later hit tests use only the on-screen part.
     */
    protected boolean isTargetVisible() {
        boolean visible = true;
        if (targetView.getVisibility() != View.VISIBLE) {
            visible = false;
            Logger.debug(TAG, "View is not visible yet");
        }

        targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);

        getLatestPositionOfTargetView();

        if (!targetRect.intersect(visibleFrame)) {
            Logger.debug(TAG, "View is not in visible bounds");
            visible = false;
        }
        return visible;
    }

    /**
     * Runs once, guarded by removed. It hides the view, removes the pre-draw listener, drops any
     * pending auto-dismiss, detaches from the parent and cancels the animator. UIManager state is
     * left untouched.
     */
    public void cleanup() {
        if (removed) {
            return;
        }
        Logger.d(TAG, "InLine removed");
        this.setVisibility(View.INVISIBLE);
        removed = true;
        if (targetView != null && targetView.getViewTreeObserver().isAlive() && preDrawListener != null) {
            targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        if (handler != null) {
            handler.removeCallbacks(autoDismissRunnable);
        }
        removeFromParent();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Does nothing unless a target exists and the callout is visible. With the default layout the
     * root's default layout params apply; otherwise the callout fills the root.
     */
    public void attach() {
        if (targetView == null || !visible) {
            return;
        }

        if (!useDefaultLayout) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.addView(this, params);
        } else {
            rootView.addView(this);
        }

        if (autoDismissDelay > 0) {
            // Removing first keeps repeated attach calls from stacking several auto-dismiss
            // timers.
            handler.removeCallbacks(autoDismissRunnable);
            handler.postDelayed(autoDismissRunnable, autoDismissDelay);
        }

        shown = true;
    }

    /**
     * Called by attachToRect and by the polling tick once a target is ready and showing is
     * allowed.
     */
    abstract protected void onShow();

    @Override
    public void onDetachedFromWindow() {
        // Stops pre-draw callbacks for the target once this view has left the window.
        if (targetView != null && targetView.getViewTreeObserver().isAlive() && preDrawListener != null) {
            targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (rootTopOffset != 0) {
            this.targetRect.top -= rootTopOffset;
            this.targetRect.bottom -= rootTopOffset;
        }
        boolean targetHit;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // MotionEvent.obtain makes a copy, because the framework may reuse ev after dispatch;
            // the copy is recycled once replayed.
            downEvent = MotionEvent.obtain(ev);
        }
        if (targetView != null) {
            getLatestPositionOfTargetView();

            // In landscape the navigation bar can sit on the left and shift the target
            if (rotation == Surface.ROTATION_90) {
                if (navBarWidth > 0 && visibleFrame.left > 0) {
                    // For example, a navigation bar 126 pixels wide moves a target at x 300 to x
                    // 174.
                    locationOnScreen[0] -= navBarWidth;
                    this.targetRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                }
            }

            targetHit = this.targetRect.contains(x, y);
            if (!closeOnTouch && !targetHit) {
                return !displayType.equals("passive_nudge");
            }

            if (targetHit && downEvent != null) {
                if (ev.getAction() != MotionEvent.ACTION_DOWN) {
                    targetView.dispatchTouchEvent(downEvent);
                }
                downEvent.recycle();
                downEvent = null;
            }
            if (targetHit) {
                targetView.dispatchTouchEvent(ev);
            }
        }

        return handleTouch(ev, null, false);
    }
}
