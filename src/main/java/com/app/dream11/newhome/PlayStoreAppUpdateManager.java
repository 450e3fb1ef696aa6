/*
 * Drives Google Play in-app updates for one BaseActivity. On construction and on checkForUpdate it
 * queries update info, picks flexible or immediate mode from the update priority, may launch the
 * Play update flow, and reports availability through AppUpdateListener. As a lifecycle observer it
 * rechecks on resume, either resuming a stalled immediate update or offering to install a finished
 * flexible download. As an install-state listener it shows the same install prompt when a download
 * completes. The owner must add it as a lifecycle observer and forward activity results to
 * onActivityResult.
 */
package com.app.dream11.newhome;

import android.app.Activity;
import android.content.IntentSender;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.R;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.app.dream11.dream11.ReactHomeActivity;
import common.BuildFlags;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class PlayStoreAppUpdateManager implements InstallStateUpdatedListener, DefaultLifecycleObserver {

  private final BaseActivity activity;
  private final AppUpdateListener listener;
  private final AppUpdateManager appUpdateManager;
  private AppUpdateInfo appUpdateInfo;
  private boolean isInfoAvailable;
  /**
   * Static, so every instance sees the priority from the latest fetch; 2 and up counts as pending,
   * 3 or 4 as flexible, and 5 as immediate.
   */
  private static int updatePriority;
  /**
   * Starts at 0, the flexible value, so onResume looks for a finished download until a type is
   * chosen.
   */
  private int updateType;
  private static final int UPDATE_REQUEST_CODE = 1101;

  /**
   * These values mirror Play Core's AppUpdateType, UpdateAvailability and InstallStatus constants.
   */
  private static final int UPDATE_TYPE_FLEXIBLE = 0;
  private static final int UPDATE_TYPE_IMMEDIATE = 1;
  private static final int UPDATE_AVAILABLE = 2;
  private static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
  private static final int INSTALL_STATUS_DOWNLOADED = 11;

  @Override public void onStateUpdate(InstallState state) {
    handleInstallState(state);
  }

  public interface AppUpdateListener {
    void onAppUpdateCallback(boolean isAvailable);
  }

  public PlayStoreAppUpdateManager(BaseActivity activity, AppUpdateListener listener) {
    this.activity = activity;
    this.listener = listener;
    this.appUpdateManager = ReactHomeActivity.createAppUpdateManager(activity);
    fetchUpdateInfo(false);
  }

  public void checkForUpdate() {
    fetchUpdateInfo(true);
  }

  private void fetchUpdateInfo(boolean startUpdate) {
   appUpdateManager
        .getAppUpdateInfo()
        .addOnSuccessListener(
            appUpdateInfo -> {
              if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                this.appUpdateInfo = appUpdateInfo;
                this.isInfoAvailable = true;
                this.updatePriority = calculateUpdatePriority(appUpdateInfo);
                // selectUpdateType runs first, so the type is set even when startUpdate is true.
                // With priority 4 and flexible allowed, it picks flexible and launches without
                // being asked. With priority 2, the flow launches only from checkForUpdate,
                // keeping the previous type.
                if (selectUpdateType() || startUpdate) {
                  startUpdateFlow();
                }
                listener.onAppUpdateCallback(true);
              } else {
                listener.onAppUpdateCallback(false);
              }
            });
   // Registers for install-state callbacks on every fetch, and onDestroy unregisters it.
   appUpdateManager.registerListener(this);
  }

  // Automator debug builds can mock the priority through remote config
  private static int calculateUpdatePriority(AppUpdateInfo info) {
    return BuildFlags.IS_DEBUG && BuildFlags.isAutomatorBuild && common.RemoteConfigStore.getConfig() != null ?
        common.RemoteConfigStore.getConfig().getInt("mock_in_app_update_priority") :
        info.updatePriority();
  }

  private boolean selectUpdateType() {
    if (isFlexibleUpdateEligible()) {
      updateType = UPDATE_TYPE_FLEXIBLE;
    } else if (isImmediateUpdateEligible()) {
      updateType = UPDATE_TYPE_IMMEDIATE;
    } else {
      return false;
    }
    return true;
  }

  public boolean hasPendingUpdate() {
    return appUpdateInfo != null && isInfoAvailable && updatePriority >= 2;
  }

  public boolean isFlexibleUpdateEligible() {
    return appUpdateInfo != null
        && isInfoAvailable
        && appUpdateInfo.isUpdateTypeAllowed(UPDATE_TYPE_FLEXIBLE)
        && updatePriority >= 3
        && updatePriority < 5;
  }

  public boolean isImmediateUpdateEligible() {
    return appUpdateInfo != null && isInfoAvailable && appUpdateInfo.isUpdateTypeAllowed(UPDATE_TYPE_IMMEDIATE)
        && updatePriority == 5;
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
    observeUpdateInfo();
  }

  private void observeUpdateInfo() {
    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
      this.appUpdateInfo = appUpdateInfo;
      if (updateType == UPDATE_TYPE_FLEXIBLE) {
        if (appUpdateInfo.installStatus() == INSTALL_STATUS_DOWNLOADED) {
          showUpdateDownloadedSnackbar();
        }
      } else if (updateType == UPDATE_TYPE_IMMEDIATE) {
        // An immediate update the user left part-way through reports this state, so the flow is
        // relaunched to resume it.
        if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
          updateType = UPDATE_TYPE_IMMEDIATE;
          startUpdateFlow();
        }
      }
    });
  }
  public void startUpdateFlow() {
    try {
      if (appUpdateInfo != null) {
        // Results come back to the activity with request code 1101 and reach onActivityResult only
        // if the activity forwards them. A SendIntentException is swallowed, so a failed launch
        // gives no signal.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, UPDATE_REQUEST_CODE);
      }
    } catch (IntentSender.SendIntentException e) {
    }
  }


  public void onActivityResult(int resultCode) {
    // A cancelled or failed immediate update is re-fetched with startUpdate true, which shows the
    // flow again.
    if (resultCode != Activity.RESULT_OK) {
      if (isImmediateUpdateEligible()) {
        fetchUpdateInfo(true);
      }
    }
  }

  private void showUpdateDownloadedSnackbar() {
    Snackbar snackbar = Snackbar.make(
        activity.findViewById(android.R.id.content),
        activity.getString(R.string.upgrade_version_complete_feedback_message),
        Snackbar.LENGTH_INDEFINITE);
    // The action asks Play Core to install the downloaded update.
    snackbar.setAction(activity.getString(R.string.upgrade_version_action_complete_feedback_message),
        view -> completeUpdate(this));
    // LENGTH_INDEFINITE keeps the prompt on screen until the user acts.
    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
    snackbar.show();
  }

  private static void completeUpdate(PlayStoreAppUpdateManager manager) {
    manager.appUpdateManager.completeUpdate();
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    appUpdateManager.unregisterListener(this);
    DefaultLifecycleObserver.super.onDestroy(owner);
  }

  public void handleInstallState(InstallState state) {
    // Covers downloads that finish while the app is in front, while observeUpdateInfo covers those
    // that finished while it was away.
    if (state.installStatus() == INSTALL_STATUS_DOWNLOADED) {
      showUpdateDownloadedSnackbar();
    }
  }
}
