/*
 * Classifies the running process by its name and keeps one shared push setup object, handed over
 * by attach.
 */
package common;

import android.app.Application;

import com.app.dream11.chat.ProcessUtils;

/**
 * The app's secondary process: any process of the app other than the main one ("pkg") and the
 * push processes. It skips the main start-up. In the main process it keeps the push setup.
 */
public final class SecondaryProcess {
    public static final SecondaryProcess INSTANCE = new SecondaryProcess();
    private PushSetup pushSetup;

    private SecondaryProcess() {
    }

    public boolean isCurrent() {
        String name = ProcessUtils.getCurrentProcessFullName();
        // A name containing ":" is a named process of the app. A null name, or one that either
        // ProcessUtils push check flags, does not count as secondary.
        return name != null && name.contains(":")
                && !ProcessUtils.isPushProcess() && !ProcessUtils.isXIAOMIProcess();
    }

    public void attach(PushSetup pushSetup) {
        this.pushSetup = pushSetup;
    }

    /**
     * Null until attach is called.
     */
    public PushSetup getPushSetup() {
        return pushSetup;
    }

    public static void handle(Application application) {
        AppLogger.log("secondary process started: " + ProcessUtils.getCurrentProcessFullName());
    }
}
