/*
 * Immutable, serializable holder that pairs a required KycInfo with a withJit flag and a nullable
 * d11Winnings amount. The primary constructor rejects a null kycInfo, and the bit-mask constructor
 * fills in defaults for the other two fields.
 */
package com.alralin.commons.wallets;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DreamXWalletInfo implements Serializable {

    private final KycInfo kycInfo;

    private final boolean withJit;

    /**
     * Nullable: null is the default when the caller leaves this field out.
     */
    private final Double d11Winnings;

    public DreamXWalletInfo(KycInfo kycInfo, boolean withJit, Double d11Winnings) {
        Intrinsics.checkNotNullParameter(kycInfo, "kycInfo");
        this.kycInfo = kycInfo;
        this.withJit = withJit;
        this.d11Winnings = d11Winnings;
    }

    // Default-argument constructor: bits set in i mark parameters that take their default value.
    public DreamXWalletInfo(KycInfo kycInfo, boolean z, Double d, int i, DefaultConstructorMarker defaultMarker) {
        // Bit 1 is never tested, so kycInfo is always passed through. Example: i = 6 sets bits 2
        // and 4, giving withJit false and d11Winnings null whatever z and d hold.
        this(kycInfo, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : d);
    }

    public final boolean getWithJit() {
        return this.withJit;
    }

    public final KycInfo getKycInfo() {
        return this.kycInfo;
    }

    public final Double getD11Winnings() {
        return this.d11Winnings;
    }
}
