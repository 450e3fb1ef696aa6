package app;

import com.google.android.play.core.install.InstallState;

/**
 * A StateListener specialised to Play Core InstallState updates.
 */
public interface InstallStateListener extends StateListener<InstallState> {
}
