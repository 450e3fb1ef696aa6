/*
 * Fixes Play Core's state-update listener to InstallState callbacks.
 */
package app;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
