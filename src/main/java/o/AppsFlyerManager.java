/*
 * Wraps the attribution adapter given at construction. getReferralLink hands the referral code
 * straight to its createInviteLink and returns that Observable unchanged, so when the work runs
 * and how errors arrive are both decided by the adapter.
 */
package o;

import io.reactivex.Observable;

/**
 * The attribution partner's link service: the invite link of a referral code, made by the
 * attribution adapter (AppsFlyerAnalytics) the event services started.
 */
public final class AppsFlyerManager {
    private final AppsFlyerAnalytics attribution;

    public AppsFlyerManager(AppsFlyerAnalytics attribution) {
        this.attribution = attribution;
    }

    public Observable<String> getReferralLink(String referralCode) {
        return attribution.createInviteLink(referralCode);
    }
}
