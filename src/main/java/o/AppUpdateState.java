/*
 * Models the stages of an in-app update flow as a closed set of subclasses: a shared Idle
 * singleton plus Unavailable, Available and Installing, each built from the Play Core object of
 * its stage. The subclasses declare no fields, so one state differs from another only by its
 * class.
 */
package o;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.install.InstallState;

public class AppUpdateState {
    private AppUpdateState() {
    }

    /**
     * The byte argument is ignored; this constructor is the route by which the nested subclasses
     * reach the private one.
     */
    public AppUpdateState(byte b) {
        this();
    }

    public static final class Idle extends AppUpdateState {
        /**
         * One shared instance, since Idle takes no arguments.
         */
        public static final AppUpdateState.Idle INSTANCE = new AppUpdateState.Idle();

        private Idle() {
            super((byte) 0);
        }
    }

    public static final class Unavailable extends AppUpdateState {
        /**
         * Each non-Idle constructor throws at once on a null argument.
         */
        public Unavailable(AppUpdateManager appUpdateManager) {
            super((byte) 0);
            Intrinsics.checkNotNull(appUpdateManager, "appUpdateManager");
        }
    }

    public static final class Available extends AppUpdateState {
        public Available(AppUpdateManager appUpdateManager, AppUpdateInfo updateInfo) {
            super((byte) 0);
            Intrinsics.checkNotNull(appUpdateManager, "appUpdateManager");
            Intrinsics.checkNotNull(updateInfo, "updateInfo");
        }
    }

    public static final class Installing extends AppUpdateState {
        public Installing(InstallState installState) {
            super((byte) 0);
            Intrinsics.checkNotNull(installState, "installState");
        }
    }
}
