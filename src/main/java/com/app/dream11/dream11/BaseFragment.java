/*
 * Base fragment that ties a screen to its host BaseActivity. It keeps a screen name for analytics
 * and forwards error, snackbar, toolbar and flow requests to the activity or to shared helpers.
 * onCreate restores the saved screen name and send-event flag, then reports the current screen to
 * AppController, so onStart can send the screen-loaded event with the restored values. A lifecycle
 * observer is added to the host activity in onAttach and removed in onDetach. Each fragment holds
 * its own flow state, and subclasses react to a replaced state through onNewFlowState.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;
import com.garmeza.react.utils.UserLogLifecycleObserver;

import java.lang.annotation.Annotation;
import java.util.Map;

import common.CoreComponent;
import common.CoreComponentProvider;
import common.ErrorResult;

import core.AppController;
import core.ErrorHandler;
import core.ScreenEventTracker;
import core.ScreenLogger;
import core.ScreenName;
import core.SnackBarUtils;
import core.ToolbarOwner;

public class BaseFragment extends Fragment implements CoreComponentProvider {
  private static final String EXTRA_SCREEN_NAME = "screen_name";
  private static final String EXTRA_SHOULD_SEND_EVENT = "should_send_event";
  protected AppController appController;
  protected ScreenLogger logger = new ScreenLogger(this);
  protected IAppDataProvider provider;
  protected View rootView = null;
  /**
   * Built at construction with the concrete subclass's simple name, so each subclass logs under
   * its own name; it observes the host activity's lifecycle, not the fragment's.
   */
  private final UserLogLifecycleObserver userLogObsvr = new UserLogLifecycleObserver(
      getClass().getSimpleName(), DreamApplication.getInstance());
  private FlowState flowState;
  /**
   * Empty means no explicit name was set, and sendEvents then falls back to the class's simple
   * name.
   */
  private String mScreenName = "";
  /**
   * Kept in saved state so a recreated fragment keeps a suppression set before recreation.
   */
  private boolean mShouldSendEvent = true;

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appController = new AppController();
    provider = DreamApplication.getInstance().getDataProvider();
    // Must run before onStart calls sendEvents, or a recreated fragment would report with the
    // default name and flag instead of its saved ones.
    restoreBundleParams(savedInstanceState);
    setScreenName();
  }

  @Override public void onStart() {
    super.onStart();
    sendEvents();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // getBaseActivity casts the host, so a host that is not a BaseActivity throws
    // ClassCastException here.
    getBaseActivity().getLifecycle().addObserver(userLogObsvr);
  }

  public void setOverFlowIcon() {
    Drawable overflowIcon = ContextCompat.getDrawable(getContext(), R.drawable.overflow_help);
    // The null checks let this run with no host or no toolbar, in which case the fetched icon is
    // simply unused.
    if ((getBaseActivity() != null) && (getBaseActivity().getToolbar() != null)) {
      getBaseActivity().getToolbar()
          .setOverflowIcon(overflowIcon);
    }
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    if (outState != null) {
      // Written under the same keys that restoreBundleParams reads back.
      outState.putBoolean(EXTRA_SHOULD_SEND_EVENT, mShouldSendEvent);
      outState.putString(EXTRA_SCREEN_NAME, mScreenName);
    }
    super.onSaveInstanceState(outState);
  }

  private void restoreBundleParams(final Bundle bundle) {
    if (bundle != null) {
      // The defaults match the field initialisers, so a bundle without these keys leaves behaviour
      // unchanged.
      mScreenName = bundle.getString(EXTRA_SCREEN_NAME, "");
      mShouldSendEvent = bundle.getBoolean(EXTRA_SHOULD_SEND_EVENT, true);
    }
  }


  public BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  public void showError(View view, ErrorModel exception) {
    ErrorHandler.getInstance().showError(view, exception);
  }

  public void showError(View view, ErrorResult exception) {
    ErrorHandler.getInstance().showError(view, exception);
  }

  public void showError(View view, ErrorModel exception, boolean useresultExitFlow) {
    ErrorHandler.getInstance().showError(view, exception, useresultExitFlow);
  }

  public void showSnackBar(View view, String title, String subtitle, boolean success) {
    SnackBarUtils.show(getContext(), view, title, subtitle, success);
  }

  public void showWarningSnackBar(View view, String title, String subtitle) {
    SnackBarUtils.showWarning(getContext(), view, title, subtitle);
  }

  public void showError(View view, String title, String subtitle) {
    // Plain text is wrapped in an ErrorModel with an empty first field so it takes the same
    // ErrorHandler path as model-based errors.
    ErrorModel exception = new ErrorModel("", title, subtitle);
    showError(view, exception);
  }

  public void showError(View view, String title, String subtitle, boolean useresultExitFlow) {
    ErrorModel exception = new ErrorModel("", title, subtitle);
    showError(view, exception, useresultExitFlow);
  }

  public void showError(View view, Throwable e) {
    // The Throwable is converted by ErrorHandler first, then shown like any other ErrorModel.
    ErrorModel model = ErrorHandler.getInstance().toErrorModel(e);
    showError(view, model);
  }

  public void setTitle(String title) {
    // A child of a ToolbarOwner leaves the toolbar to its parent, so nothing is changed.
    if ((getParentFragment() != null) && (getParentFragment() instanceof ToolbarOwner)) {
      return;
    }
    showToolBar();
    if (getBaseActivity() == null) return;
    getBaseActivity().showBackArrow();
    // After this the text title is shown and both header image views are hidden, so the title
    // replaces any header image.
    CustomTextView tvTitle =
        ((CustomTextView) getBaseActivity().findViewById(R.id.toolbar_title));
    if (tvTitle != null) {
      tvTitle.setPadding(0, 0, 0, 0);
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(title);
    }
    View imgToolbar = getBaseActivity().findViewById(R.id.header_img);
    if (imgToolbar != null) {
      imgToolbar.setVisibility(View.GONE);
    }
    if (getBaseActivity().getToolbarImage() != null) {
      getBaseActivity().getToolbarImage().setVisibility(View.GONE);
    }
  }

  public void showBackArrow() {
    getBaseActivity().showBackArrow();
  }

  public void showToolBar() {
    if (getBaseActivity() != null) getBaseActivity().showToolbar();
  }

  public void hideToolBar() {
    if (getBaseActivity() != null) getBaseActivity().hideToolbar();
  }

  @Override public void onResume() {
    ScreenLogger.log("resumed " + this.getClass().getSimpleName());
    super.onResume();
    setScreenName();
  }

  @Override public void onPause() {
    ScreenLogger.log("paused " + this.getClass().getSimpleName());
    super.onPause();
  }

  private void setScreenName() {
    // The last ScreenName annotation found wins; for example a class annotated ScreenName("Home")
    // reports "Home", otherwise its simple name. This name goes only to AppController and is
    // separate from mScreenName. It is called from onCreate and again from onResume, so returning
    // to the fragment marks it as the current screen again.
    String name = getClass().getSimpleName();
    try {
      for (Annotation annotation : this.getClass().getAnnotations()) {
        if (annotation instanceof ScreenName) {
          final ScreenName myAnnotation = (ScreenName) annotation;
          name = myAnnotation.value();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (appController != null) appController.setCurrentScreen(name);
  }

  protected void performFlowOperation(FlowState flowState) {
    getBaseActivity().performFlowOperation(flowState);
  }

  /**
   * Replaces the flow state; notifies {@link #onNewFlowState(FlowState)} when one was already set.
   */
  public void setFlowState(FlowState flowState) {
    // Only a replacement notifies: setting A first calls nothing, and then setting B calls
    // onNewFlowState(B) once.
    boolean updated = this.flowState != null;
    this.flowState = flowState;
    if (updated) onNewFlowState(flowState);
  }

  public void changeStatusBarColor(int color) {
    getBaseActivity().setStatusBarColor(color);
  }

  /**
   * returns {@link FlowState} associated with the fragment.
   */
  public FlowState getFlowState() {
    return flowState;
  }

  protected boolean shouldSendEvents() {
    return mShouldSendEvent;
  }

  public void sendEvents() {
    if (shouldSendEvents()) {
      // For example, with mScreenName empty on a class named MatchFragment, the event is tracked
      // as "MatchFragment" with the subclass's extra params.
      ScreenEventTracker.trackScreenLoaded(
          TextUtils.isEmpty(mScreenName) ? this.getClass().getSimpleName() : mScreenName,
          getExtraScreenLoadedParams());
    }
  }

  /**
   * Controls whether screen events are sent from this fragment.
   */
  public void setShouldSendEvent(boolean shouldSendEvent) {
    mShouldSendEvent = shouldSendEvent;
  }

  public void setScreenName(final String screenName) {
    mScreenName = screenName;
  }

  public String getActiveScreenName() {
    // Always the class's simple name; it ignores both mScreenName and the ScreenName annotation.
    return BaseFragment.this.getClass().getSimpleName();
  }

  public String getScreenName() {
    return mScreenName;
  }

  public boolean shouldShowChatNotification(String userId) {
    return false;
  }

  public boolean onBackPressed() {
    return false;
  }

  public void onNewFlowState(FlowState flowState) {
  }

  @Override public void onDetach() {
    super.onDetach();
    getBaseActivity().getLifecycle().removeObserver(userLogObsvr);
  }

  @Override public CoreComponent provideCoreComponent() {
    return getBaseActivity().provideCoreComponent();
  }

  @Override public void onDestroyView() {
    // Detaches the view from its parent before the framework tears it down.
    removeViewFragment();
    super.onDestroyView();
  }

  private void removeViewFragment() {
    // The current view is removed if there is one; otherwise the cached rootView is removed and
    // cleared.
    View fragmentView = getView();
    if (fragmentView != null) {
      removeView(fragmentView);
    } else if (rootView != null) {
      removeView(rootView);
      rootView = null;
    }
  }

  public View getRootView() {
    return rootView;
  }

  private void removeView(View rootView) {
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }
  }

  /**
   * Hook for extra screen-loaded parameters; the base returns null.
   */
  protected Map<String, Object> getExtraScreenLoadedParams() {
    return null;
  }
}
