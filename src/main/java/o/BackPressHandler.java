/*
 * Registers a back-press callback with the hosting activity's dispatcher, tied to the fragment's
 * lifecycle, and removes it on demand. The registered flag makes repeated register and unregister
 * calls do nothing. The enabled flag starts true and only decides whether a later register call
 * acts.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

public final class BackPressHandler {

	private final Fragment fragment;
	private final OnBackPressedCallback mOnBackPressedCallback;
	private boolean registered;
	private boolean enabled;

	public BackPressHandler(Fragment fragment, OnBackPressedCallback mOnBackPressedCallback) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(mOnBackPressedCallback, "mOnBackPressedCallback");
		this.fragment = fragment;
		this.mOnBackPressedCallback = mOnBackPressedCallback;
		this.enabled = true;
	}
	public final void setEnabled(boolean z) {
		this.enabled = z;
	}
	public final void register() {
		// Acts only when not already registered and while enabled. registered is set even when the
		// fragment has no activity yet.
		if (!this.registered && this.enabled) {
			ComponentActivity activity = this.fragment.getActivity();
			if (activity != null) {
				OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
				if (onBackPressedDispatcher != null) {
					onBackPressedDispatcher.addCallback(this.fragment, this.mOnBackPressedCallback);
				}
			}
			this.registered = true;
		}
	}
	/**
	 * Removing the callback also detaches it from the dispatcher and the lifecycle, which allows a
	 * later register call.
	 */
	public final void unregister() {
		if (this.registered) {
			this.mOnBackPressedCallback.remove();
			this.registered = false;
		}
	}
}
