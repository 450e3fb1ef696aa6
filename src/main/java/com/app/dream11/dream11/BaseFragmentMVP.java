/*
 * Base for fragments driven by a BasePresenter. It inflates a data-binding layout, starts the
 * presenter with the fragment's flow state, and routes the presenter's streams (flow changes,
 * view-model updates, errors, messages, progress and view events) back into fragment callbacks.
 * onCreate gets the presenter and restores the flow state, onCreateView wires the data stream and
 * starts the presenter, and onResume subscribes to the UI streams, which onPause disposes.
 * onDestroyView releases the listener and the data subscription, while onDestroy releases the
 * presenter and binding. The flow state is saved with the instance so a recreated fragment gets it
 * back.
 */
package com.app.dream11.dream11;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import java.io.Serializable;

import common.BasePresenter;
import common.ErrorResult;
import common.PerformanceCommonParams;
import core.ProgressHandler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import core.ScreenKeyFormatter;

/**
 * Fragment that inflates a data-binding layout and forwards the events of its
 * {@link BasePresenter}.
 */
public abstract class BaseFragmentMVP<T> extends BaseFragment implements BasePresenter.MvpView {

  private static final String FLOW_STATE = "flowState";
  /**
   * Subscription to the presenter's UI callbacks, opened in onResume and disposed in onPause.
   */
  Disposable disposable;
  ViewDataBinding binding = null;
  BasePresenter<T> presenter;
  ProgressHandler progressable;
  /**
   * Data-event subscription from onCreateView, disposed in onDestroyView.
   */
  private Disposable dataDisposable;

  public abstract BasePresenter<T> getPresenter();

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    progressable = new ProgressHandler(getContext());
    progressable.setVisible(false);
    // Must precede setPerformanceCommonParamsToPresenter, which reads the flow state through
    // getPrevScreenNameFromFlowState.
    updateFlowStateIfNull(savedInstanceState);
    presenter = getPresenter();
    setPerformanceCommonParamsToPresenter();
    // Cleared so that the first onCreateView inflates the layout.
    binding = null;
  }

  public void setPerformanceCommonParamsToPresenter() {
    if (!shouldTrackPerformanceEvents()) {
      return;
    }
    // Runs only when a subclass enables tracking, and then it needs a non-null flow state to look
    // up the previous screen.
    String screenKey = ScreenKeyFormatter.format(getLoadInstanceIdComponentName());

    String prevScreenName = getPrevScreenNameFromFlowState();
    PerformanceCommonParams params =
        new PerformanceCommonParams(screenKey, prevScreenName, getActiveScreenName());
    presenter.setPerformanceCommonParams(params);
  }

  private void updateFlowStateIfNull(final Bundle savedInstanceState) {
    // Only fills an empty flow state, so a state set before onCreate wins over the saved one, and
    // because the old state is null, onNewFlowState is not called.
    if ((savedInstanceState != null) && (savedInstanceState.getSerializable(
        FLOW_STATE) instanceof FlowState) && (getFlowState() == null)) {
      setFlowState((FlowState) savedInstanceState.getSerializable(FLOW_STATE));
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    boolean newlyCreated = false;
    // The binding outlives onDestroyView and is cleared only in onDestroy, so a view recreated
    // from the back stack reuses it and newlyCreated stays false.
    if (binding == null) {
      newlyCreated = true;
      binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
      binding.setLifecycleOwner(BaseFragmentMVP.this);
    }
    presenter.setFlowStateForResultListener(this);
    dataDisposable = presenter.onCreateView(this::onDataViewEvent);
    updateFlowStateIfNull(savedInstanceState);
    rootView = binding.getRoot();
    // Subclasses set up the view before the presenter starts pushing state in onStart.
    postViewCreated(newlyCreated, savedInstanceState);
    presenter.onStart(getFlowState());
    postPresenterStart();
    return rootView;
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    if (outState != null) {
      outState.putSerializable(FLOW_STATE, getFlowState());
    }
    super.onSaveInstanceState(outState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // A failure here drops the reference but still lets the presenter unsubscribe below.
    try {
      presenter.setFlowStateForResultListener(null);
      if (dataDisposable != null && !dataDisposable.isDisposed()) {
        dataDisposable.dispose();
      }
    } catch (final Exception e) {
      dataDisposable = null;
      e.printStackTrace();
    }
    presenter.unsubscribe();
    rootView = null;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
    disposable.dispose();
  }

  @Override public void onResume() {
    super.onResume();
    showToolBar();
    // Each stream maps to a fragment callback, which subclasses override to react.
    disposable = presenter.onResume(this::onFlowStateChange, this::onPageVMUpdate, this::onError,
        this::onSuccessMessage, this::onWarningMessage, this::showHideProgressBar,
        this::onViewEvent);
  }

  @Override public void onStop() {
    super.onStop();
  }

  public void showHideProgressBar(Boolean show) {
    if (show) {
      progressable.show();
    } else {
      progressable.hide();
    }
  }

  protected void setProgressbarMessage(String message) {
    progressable.show(message);
  }

  public void onError(ErrorResult exception) {
    showError(rootView, exception);
  }

  public ViewDataBinding getRootBinding() {
    return binding;
  }

  public void onFlowStateChange(FlowState flowState) {
    getBaseActivity().performFlowOperation(flowState);
  }

  public void onSuccessMessage(String message) {
    // Anchors on the binding root with an empty title; the binding stays valid until onDestroy.
    showSnackBar(binding.getRoot(), "", message, true);
  }

  public void onWarningMessage(String message) {
    showWarningSnackBar(binding.getRoot(), "", message);
  }

  @Override public void onDestroy() {
    presenter.onDestroy();
    // Released here rather than in onDestroyView so that the binding and presenter survive view
    // recreation.
    presenter = null;
    binding = null;
    super.onDestroy();
  }

  @Override public View getRootView() {
    return rootView;
  }

  @Override public void postFlowStateResult(FlowStateResult flowStateResult) {
    getBaseActivity().setResultAndFinish(flowStateResult);
  }

  @Override public Single<FlowStateResult> postFlowStateForGettingResult(
      FlowState flowState) {
    return getBaseActivity().performFlowOperationForResult(flowState);
  }

  public String getLoadInstanceIdComponentName() {
    return getActiveScreenName();
  }

  public String getPrevScreenNameFromFlowState() {
    // The previous screen comes from the first of these that is present: the flow-state name of
    // the "sourcestate" extra, the "sources" extra, the "source" argument, then getDefaultSource.
    // For example, with no source state and sources set to "Home", the result is "Home".
    Serializable source = getFlowState().getExtras().get("sources");
    FlowState sourceFlowState = (FlowState) getFlowState().getExtras().get("sourcestate");
    if (sourceFlowState != null && !TextUtils.isEmpty(
        sourceFlowState.getFlowState().getString())) {
      return sourceFlowState.getFlowState().getString();
    } else if (source != null && !TextUtils.isEmpty(source.toString())) {
      return source.toString();
    } else if (getArguments() != null && getArguments().containsKey("source")) {
      return requireArguments().getString("source");
    } else {
      return getDefaultSource();
    }
  }

  public String getDefaultSource() {
    return "";
  }

  public boolean shouldTrackPerformanceEvents() {
    // Off by default, so no performance params are sent to the presenter.
    return false;
  }

  /**
   * Called after the presenter has been started in onCreateView.
   */
  public void postPresenterStart() {
  }

  /**
   * Called once the view is set up; newlyCreated is true when the binding was just inflated.
   */
  public void postViewCreated(boolean newlyCreated, Bundle savedInstanceState) {
  }

  public abstract int getFragmentLayout();

  @Deprecated public void onViewEvent(Object data) {
  }

  public void onDataViewEvent(Object data) {
  }

  public abstract void onPageVMUpdate(T t);
}
