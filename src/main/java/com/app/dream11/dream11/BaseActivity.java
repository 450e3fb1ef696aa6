/*
 * Builds each native screen's view tree in code: a vertical LinearLayout with the toolbar on top
 * and a FrameLayout below it. Subclasses fill that FrameLayout through setChildsContent or the
 * FragmentHelper. Navigation goes through performFlowOperation, which offers a flow state to
 * handleFlowState when this class is its parent activity and otherwise passes it to FlowNavigator.
 * performFlowOperationForResult pairs each started activity with a SingleSubject stored in
 * pendingResults under a free request code. onActivityResult completes and removes that subject,
 * and the opened screen produces its result with setResultAndFinish. The CompositeDisposable lives
 * until onDestroy.
 */
package com.app.dream11.dream11;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;

import common.CoreComponent;
import common.CoreComponentProvider;
import core.ErrorHandler;
import core.FlowNavigator;
import io.reactivex.disposables.CompositeDisposable;
import o.FragmentHelper;

/**
 * Base of the app's native screens: a toolbar (header image and title) over the screen's own
 * content, and navigation by flow state. A flow state the activity was started with ("Flow_State"
 * extra) is handed to handleFlowState once the screen has built its content.
 */
public class BaseActivity extends AppCompatActivity implements CoreComponentProvider {
    public static final String EXTRA_FLOW_STATE = "Flow_State";
    /**
     * These views are created in onCreate and are null before it runs. The getters,
     * setChildsContent and the toolbar methods must be used only after super.onCreate.
     */
    private Toolbar toolbar;
    private ImageView toolbarImage;
    private FrameLayout childContent;
    private View rootView;
    /** Subscriptions the screen holds; disposed with the activity. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created on first use by getFragmentHelper.
     */
    private FragmentHelper fragmentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked before any view is built. Subclasses that override shouldSetOrientation to return
        // false, such as the picture-in-picture host, keep free rotation.
        if (shouldSetOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        LinearLayout root = new LinearLayout(this);
        rootView = root;
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbarImage = new ImageView(this);
        // The ids let setBlacktoolbar and subclasses such as WebViewerActivity find the header
        // image and title with findViewById.
        toolbarImage.setId(R.id.header_img);
        // Hidden until a screen shows it through getToolbarImage.
        toolbarImage.setVisibility(View.GONE);
        CustomTextView title = new CustomTextView(this);
        title.setId(R.id.toolbar_title);
        toolbar.addView(toolbarImage);
        toolbar.addView(title);
        childContent = new FrameLayout(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the content all the height the toolbar leaves. When
        // hideToolbar makes the toolbar GONE, the content takes the whole screen.
        root.addView(childContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // The toolbar becomes the support action bar, which is what showBackArrow's
        // getSupportActionBar call reaches.
        setSupportActionBar(toolbar);
    }

    /**
     * Runs after the subclass's onCreate has finished, so handleFlowState finds the content and
     * toolbar that onCreate built.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The flow state is handled only on first creation. After a restore, the fragment manager
        // brings back fragments it had already added, so handling the state again is skipped.
        if (savedInstanceState == null) {
            FlowState flowState = (FlowState) getIntent().getSerializableExtra(EXTRA_FLOW_STATE);
            if (flowState != null) handleFlowState(flowState);
        }
    }

    /** The screen in front shows the app's errors (core.ErrorHandler's snackbars and dialogs). */
    @Override
    protected void onResume() {
        super.onResume();
        ErrorHandler.getInstance().setActivity(this);
    }

    /** Screens that rotate freely return false; the others are held in portrait. */
    public boolean shouldSetOrientation() {
        return true;
    }

    /**
     * Replaces whatever the content area held. The layout is inflated straight into the
     * FrameLayout (attachToRoot true), so the layout's root takes FrameLayout parameters.
     */
    public void setChildsContent(int layoutRes) {
        childContent.removeAllViews();
        getLayoutInflater().inflate(layoutRes, childContent, true);
    }

    /**
     * Replaces the content area's views with one view that fills it in both directions.
     */
    public void setChildsContent(View view) {
        childContent.removeAllViews();
        childContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ImageView getToolbarImage() {
        return toolbarImage;
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showBackArrow() {
        // The up arrow is enabled only when an action bar exists, but the click listener is always
        // set on the toolbar. The click goes through onBackPressed, so a subclass's own back
        // handling, such as WebViewerActivity's page history, applies.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Takes a color resource. */
    public void setToolbarBackgroundColor(int colorRes) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /** A black toolbar with white title and icons, for screens over dark content (images). */
    public void setBlacktoolbar() {
        toolbar.setBackgroundColor(android.graphics.Color.BLACK);
        toolbar.setTitleTextColor(android.graphics.Color.WHITE);
        ((CustomTextView) findViewById(R.id.toolbar_title)).setTextColor(android.graphics.Color.WHITE);
    }

    /** Whether the soft keyboard is hidden when the screen is touched outside an input; screens with inputs that keep focus return false. */
    public boolean shouldHideSoftInput() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Only ACTION_DOWN is tested, so each gesture is checked once at its start. Whatever
        // happens here, the event is then passed to super, so the touch still reaches the view
        // under it.
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN && shouldHideSoftInput()) {
            View focus = getCurrentFocus();
            if (focus instanceof android.widget.EditText) {
                android.graphics.Rect bounds = new android.graphics.Rect();
                focus.getGlobalVisibleRect(bounds);
                // A touch inside the focused field's visible bounds keeps the keyboard. A touch
                // anywhere else hides the keyboard and clears the field's focus.
                if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    focus.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** Takes a color resource. */
    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Opens the flow state's screen: handled here when this activity can show it, otherwise its host
     * activity is started with the flow state and its extras.
     */
    public void performFlowOperation(FlowState flowState) {
        // The class must match exactly, so a subclass of the state's parent activity does not
        // count. handleFlowState is called only when the classes match, because && stops early. If
        // that call returns false, FlowNavigator takes the state.
        if (flowState.getFlowState().getParentActivity() == getClass() && handleFlowState(flowState)) return;
        FlowNavigator.INSTANCE.navigate(flowState, this);
    }

    /**
     * Opens the flow state's screen for a result: the result it hands back (setResultAndFinish)
     * arrives once, as success with its extras (RESULT_OK) or as an empty failure.
     */
    public io.reactivex.Single<FlowStateResult> performFlowOperationForResult(FlowState flowState) {
        io.reactivex.subjects.SingleSubject<FlowStateResult> result = io.reactivex.subjects.SingleSubject.create();
        // Starts at size + 1 and moves up past codes still waiting, so two pending results never
        // share a code. For example, with {1, 3} pending the size is 2, giving 3; 3 is taken, so 4
        // is used.
        int requestCode = pendingResults.size() + 1;
        while (pendingResults.get(requestCode) != null) requestCode++;
        // Stored before the activity starts, so onActivityResult can find the subject however
        // quickly the result returns.
        pendingResults.put(requestCode, result);
        startActivityForResult(FlowNavigator.INSTANCE.intentFor(flowState, this), requestCode);
        return result;
    }

    /**
     * Results still awaited, keyed by request code; onActivityResult removes each entry. The map
     * belongs to this instance only, so a result that reaches a recreated activity finds no entry
     * and is ignored.
     */
    private final android.util.SparseArray<io.reactivex.subjects.SingleSubject<FlowStateResult>> pendingResults =
            new android.util.SparseArray<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        io.reactivex.subjects.SingleSubject<FlowStateResult> result = pendingResults.get(requestCode);
        // Codes that performFlowOperationForResult did not hand out are left alone here, for
        // example the update flow's 1101 in ReactHomeActivity.
        if (result == null) return;
        // Removed before the result is emitted, so the code is free again for the next request.
        pendingResults.remove(requestCode);
        // Any code other than RESULT_OK becomes a failure. This includes RESULT_CANCELED from a
        // back press that set no result.
        FlowStateResult flowStateResult = new FlowStateResult(resultCode == RESULT_OK);
        if (data != null && data.getExtras() != null) {
            for (String key : data.getExtras().keySet()) {
                Object value = data.getExtras().get(key);
                // Only Serializable extras are copied; values that are only Parcelable are
                // dropped.
                if (value instanceof java.io.Serializable) flowStateResult.putExtra(key, (java.io.Serializable) value);
            }
        }
        // SingleSubject keeps its value, so a subscriber that arrives after this call still
        // receives the result.
        result.onSuccess(flowStateResult);
    }

    /** The screen's root view (toolbar and content). */
    public View getRootView() {
        return rootView;
    }

    /** Returns true when this screen showed the flow state itself; the base shows none. */
    public boolean handleFlowState(FlowState flowState) {
        // The base shows nothing and returns false, so performFlowOperation falls back to
        // FlowNavigator.
        return false;
    }

    /** The screen's name for analytics and performance events: the activity's class name. */
    public String getActiveScreenName() {
        // Uses the simple name, so two activities with the same simple name in different packages
        // report the same screen name.
        return getClass().getSimpleName();
    }

    /** Shows fragments in the screen's content area. */
    public FragmentHelper getFragmentHelper() {
        if (fragmentHelper == null) {
            // The fragment manager needs a container id, and the FrameLayout made in code has
            // none. An id is generated once and kept for later calls.
            if (childContent.getId() == View.NO_ID) childContent.setId(View.generateViewId());
            fragmentHelper = new FragmentHelper(getSupportFragmentManager(), childContent.getId());
        }
        return fragmentHelper;
    }

    /** Hands the result's extras back to the opening screen (OK on success, CANCELED otherwise) and closes. */
    public void setResultAndFinish(FlowStateResult result) {
        Intent data = new Intent();
        // Every extra is Serializable, which matches what onActivityResult copies back into a
        // FlowStateResult.
        for (java.util.Map.Entry<String, java.io.Serializable> entry : result.getExtras().entrySet()) {
            data.putExtra(entry.getKey(), entry.getValue());
        }
        setResult(result.isSuccess() ? RESULT_OK : RESULT_CANCELED, data);
        // setResult comes before finish, so the opening screen receives this result.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before super.onDestroy, so none of them runs during the
        // activity's teardown.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public CoreComponent provideCoreComponent() {
        // The Application must implement CoreComponentProvider; otherwise this cast throws
        // ClassCastException.
        return ((CoreComponentProvider) getApplication()).provideCoreComponent();
    }
}
