/*
 * Serves as the static entry point of the non-UI payment API: it hands out the shared card,
 * net-banking, pay-later, UPI and wallet operation singletons, and runs setup and data wiping.
 */
package com.alralin.nonui;

import android.app.Application;
import android.content.Context;

import com.alralin.commons.storage.SharedPreferencesStorage;

import o.Bootstrap;
import kotlin.jvm.internal.Intrinsics;
import o.ContextInitializer;

public final class AlraLin {
    private static final CardOps card = CardOps.INSTANCE;
    private static final NetBankingOps netBanking = NetBankingOps.INSTANCE;
    private static final PayLaterOps payLater = PayLaterOps.INSTANCE;
    private static final UpiOps upi = UpiOps.INSTANCE;
    private static final WalletOps wallet = WalletOps.INSTANCE;

    public static final WalletOps getWallet() {
        return wallet;
    }

    public static final CardOps getCard() {
        return card;
    }

    public static final UpiOps getUpi() {
        return upi;
    }

    public static final NetBankingOps getNetBanking() {
        return netBanking;
    }

    public static final PayLaterOps getPayLater() {
        return payLater;
    }

    public static final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Setup runs in a fixed order, with the Bootstrap and ContextInitializer steps completed
        // before the UPI operations are initialized with the same application.
        Bootstrap.INSTANCE.init(application);
        ContextInitializer.INSTANCE.init((Context) application);
        upi.init(application);
    }

    public static final void wipe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears the storage built from the given context; the operation singletons held here are
        // not reset.
        new SharedPreferencesStorage(context).clear();
    }
}
