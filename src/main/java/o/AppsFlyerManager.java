package o;

import io.reactivex.Observable;

/**
 * The attribution partner's link service (stand-in: no partner SDK here): the invite link of a
 * referral code, under the base of setting attribution.link.base.
 */
public final class AppsFlyerManager {
    public static final AppsFlyerManager INSTANCE = new AppsFlyerManager();

    private AppsFlyerManager() {
    }

    public Observable<String> getReferralLink(String referralCode) {
        if (referralCode == null || referralCode.isEmpty()) {
            return Observable.error(new IllegalArgumentException("no referral code"));
        }
        String base = System.getProperty("attribution.link.base", "https://invite.local/");
        return Observable.just(base + referralCode);
    }
}
