/*
 * A new main is needed when none exists or the current one reports it should be replaced for these
 * params; a null main short-circuits before shouldBeReplacedWith.
 */
package com.sendbird.android.internal.main;

import com.sendbird.android.params.InitParams;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdChatMainKt {
    public static final boolean shouldCreateNewMain(SendbirdChatMain sendbirdChatMain, InitParams initParams) {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        return sendbirdChatMain == null || sendbirdChatMain.shouldBeReplacedWith(initParams);
    }
}
