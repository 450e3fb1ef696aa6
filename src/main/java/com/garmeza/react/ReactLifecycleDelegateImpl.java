/*
 * Forwards app, activity and fragment lifecycle callbacks to JavaScript as events through
 * ReactEventEmitter. App callbacks emit app_state with a map whose single state key is Created,
 * Resumed or Paused. Activity and fragment callbacks act only for D11ReactActivity and
 * D11ReactFragment. They emit an event named after the screen's route plus _state. Each send first
 * fetches the current ReactContext from the application's ReactNativeHost and drops the event if
 * none exists.
 */
package com.garmeza.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactContext;

import common.EventPayload;
import common.ReactEventEmitter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import o.ReactLifecycleDelegate;

public final class ReactLifecycleDelegateImpl implements ReactLifecycleDelegate {
    private final ReactApplication application;

    /**
     * Constant names are sent verbatim through toString as the state value, so renaming a constant
     * changes the string JavaScript receives.
     */
    public enum ActivityState {
        Resumed,
        Paused,
        Stopped
    }

    public enum AppState {
        Created,
        Resumed,
        Paused
    }

    public enum FragmentState {
        Resumed,
        Paused,
        Stopped
    }

    public ReactLifecycleDelegateImpl(ReactApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        sendAppState(AppState.Created);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        sendAppState(AppState.Resumed);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        sendAppPaused();
    }

    /**
     * Used for Created and Resumed; a missing React context silently drops the event.
     */
    private final void sendAppState(AppState state) {
        ReactContext reactContext = getReactContext(this.application);
        if (reactContext == null) {
            return;
        }
        ReactEventEmitter.emit(reactContext, "app_state", new EventPayload.Types.MapPayload(MapsKt.hashMapOf(TuplesKt.to("state", state.toString()))), false);
    }

    /**
     * Builds the same payload that sendAppState(AppState.Paused) would, with the state key set to
     * Paused.
     */
    private final void sendAppPaused() {
        ReactContext reactContext = getReactContext(this.application);
        if (reactContext == null) {
            return;
        }
        ReactEventEmitter.emit(reactContext, "app_state", new EventPayload.Types.MapPayload(MapsKt.hashMapOf(TuplesKt.to("state", AppState.Paused.toString()))), false);
    }

    /**
     * For example, an activity started with route GroupChatWindow emits GroupChatWindow_state with
     * state Paused when paused.
     */
    private final void sendActivityState(Activity activity, ActivityState activityState) {
        if (!(activity instanceof D11ReactActivity)) {
            return;
        }
        ReactContext reactContext = getReactContext(this.application);
        if (reactContext == null) {
            return;
        }
        Intent intent = activity.getIntent();
        // A null intent or a missing route extra falls back to the empty string, so such an
        // activity emits an event named just _state.
        String stringExtra = intent != null ? intent.getStringExtra("route") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        Intrinsics.checkNotNullExpressionValue(stringExtra, "activity.intent?.getStri\u2026nitialParams.ROUTE) ?: \"\"");
        StringBuilder sb = new StringBuilder();
        sb.append(stringExtra);
        sb.append("_state");
        ReactEventEmitter.emit(reactContext, sb.toString(), new EventPayload.Types.MapPayload(MapsKt.hashMapOf(TuplesKt.to("state", activityState.toString()))), false);
    }

    /**
     * Returns null only for a null application or an absent current context; a null host or
     * instance manager throws through the checks instead.
     */
    private static ReactContext getReactContext(ReactApplication reactApplication) {
        if (reactApplication == null) {
            return null;
        }
        ReactNativeHost reactNativeHost = reactApplication.getReactNativeHost();
        Intrinsics.checkNotNullExpressionValue(reactNativeHost, "reactNativeHost");
        ReactInstanceManager reactInstanceManager = reactNativeHost.getReactInstanceManager();
        Intrinsics.checkNotNullExpressionValue(reactInstanceManager, "reactNativeHost.reactInstanceManager");
        return reactInstanceManager.getCurrentReactContext();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        sendActivityState(activity, ActivityState.Resumed);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        sendActivityState(activity, ActivityState.Paused);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        sendActivityState(activity, ActivityState.Stopped);
    }

    @Override
    public void onFragmentResumed(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        sendFragmentState(fragment, FragmentState.Resumed);
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        sendFragmentState(fragment, FragmentState.Paused);
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        sendFragmentState(fragment, FragmentState.Stopped);
    }

    private final void sendFragmentState(Fragment fragment, FragmentState fragmentState) {
        Bundle bundle;
        // Other fragment types produce no event, even when a React context exists.
        if (!(fragment instanceof D11ReactFragment)) {
            return;
        }
        ReactContext reactContext = getReactContext(this.application);
        if (reactContext == null) {
            return;
        }
        Bundle arguments = fragment.getArguments();
        // The route sits in a nested bundle under arg_initial_params, not directly in the
        // arguments; missing arguments, nested bundle or route all give the empty string.
        String string = (arguments == null || (bundle = arguments.getBundle("arg_initial_params")) == null) ? null : bundle.getString("route");
        if (string == null) {
            string = "";
        }
        Intrinsics.checkNotNullExpressionValue(string, "fragment.arguments?.getB\u2026nitialParams.ROUTE) ?: \"\"");
        // For example, route MiniProfile with FragmentState.Resumed emits MiniProfile_state with
        // state Resumed.
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append("_state");
        ReactEventEmitter.emit(reactContext, sb.toString(), new EventPayload.Types.MapPayload(MapsKt.hashMapOf(TuplesKt.to("state", fragmentState.toString()))), false);
    }
}
