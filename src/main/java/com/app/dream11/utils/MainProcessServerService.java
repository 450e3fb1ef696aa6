/*
 * Every bind returns the same FlagsService stub, and each query reads this process's remote
 * config.
 */
package com.app.dream11.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import common.SdkHolder;
import o.FlagsService;

/**
 * Runs in the main process and answers the app's other processes whether a switch of the remote
 * configuration the main process holds is on (o.MainProcessConnection binds it).
 */
public class MainProcessServerService extends Service {
    private final FlagsService.Stub flags = new FlagsService.Stub() {
        @Override
        public boolean isEnabled(String groupId) {
            // Called from another process, this runs on a binder thread, so the config chain it
            // reads must allow access off the main thread.
            return SdkHolder.getInstance().getConfigManager().getRemoteConfig().isEnabled(groupId);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return flags;
    }
}
