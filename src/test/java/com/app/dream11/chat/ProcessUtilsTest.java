/*
 * Checks, under a plain Application, that ProcessUtils and SecondaryProcess treat the test process
 * as the main process: its full name equals the package name, a name with the ":D11PushProcess"
 * suffix is not main, and the push, XIAOMI and secondary checks all report false.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.SecondaryProcess;

/**
 * The process checks the application's start runs first (DreamApplication.shouldSkipInit): in the
 * app's own process nothing is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessUtilsTest {

    @Test
    public void mainProcessIsNeitherPushNorSecondary() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The later checks rely on this: in this environment the process name is exactly the
        // package name.
        assertEquals(packageName, ProcessUtils.getCurrentProcessFullName());
        assertTrue(ProcessUtils.isMainProcess(packageName));
        assertFalse(ProcessUtils.isMainProcess(packageName + ":D11PushProcess"));
        assertFalse(ProcessUtils.isPushProcess());
        assertFalse(ProcessUtils.isXIAOMIProcess());
        assertFalse(SecondaryProcess.INSTANCE.isCurrent());
    }
}
