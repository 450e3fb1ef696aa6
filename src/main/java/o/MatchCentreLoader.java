/*
 * Loads match-centre data for a React home screen through ReactHomeDelegate's shared state. Each
 * load method registers its key, then enqueues a request that carries the current auth token and
 * request context. The success callback resolves that key with the response data, and the error
 * callback resolves it with the throwable. The constructor null-checks reactHomeDelegate but does
 * not keep it, because every call goes to the shared INSTANCE.
 */
package o;

import com.apollographql.apollo.api.Response;

import common.AppFeature;

import kotlin.jvm.internal.Intrinsics;

public final class MatchCentreLoader {
    private final MatchCentreFeature matchCentreFeature;
    private final AppFeature appFeature;

    public MatchCentreLoader(MatchCentreFeature matchCentreFeature, AppFeature appFeature, ReactHomeDelegate reactHomeDelegate) {
        Intrinsics.checkNotNull(matchCentreFeature, "matchCentreFeature");
        Intrinsics.checkNotNull(appFeature, "appFeature");
        Intrinsics.checkNotNull(reactHomeDelegate, "reactHomeDelegate");
        this.matchCentreFeature = matchCentreFeature;
        this.appFeature = appFeature;
    }

    public final void loadUpcomingMatches() {
        // Registration must come first: resolve ignores keys that have no entry, so a request that
        // finished before registration would lose its result.
        ReactHomeDelegate.INSTANCE.register("upcomingMatches");
        matchCentreFeature.invoke().withToken(AuthProvider.getToken()).withContext(RequstContext.Current())
                .enqueue(MatchCentreLoader::onUpcomingSuccess, MatchCentreLoader::onUpcomingError);
    }

    /**
     * Only the response's data payload is passed on, and resolve serializes it to JSON for the
     * JavaScript promise.
     */
    private static final void onUpcomingSuccess(Response response) {
        ReactHomeDelegate.INSTANCE.resolve("upcomingMatches", response.getData());
    }

    /**
     * Errors resolve the same key instead of rejecting it, so the throwable goes through the same
     * JSON path as successful data.
     */
    private static final void onUpcomingError(Throwable error) {
        ReactHomeDelegate.INSTANCE.resolve("upcomingMatches", error);
    }

    public final void loadMyMatches() {
        ReactHomeDelegate.INSTANCE.register("myMatches");
        matchCentreFeature.myMatches().withToken(AuthProvider.getToken()).withContext(RequstContext.Current())
                .enqueue(MatchCentreLoader::onMyMatchesSuccess, MatchCentreLoader::onMyMatchesError);
    }

    private static final void onMyMatchesSuccess(Response response) {
        ReactHomeDelegate.INSTANCE.resolve("myMatches", response.getData());
    }

    private static final void onMyMatchesError(Throwable error) {
        ReactHomeDelegate.INSTANCE.resolve("myMatches", error);
    }

    public final void loadOffers() {
        ReactHomeDelegate.INSTANCE.register("offers");
        // The offers request gets true when onboarding is either active or already started.
        matchCentreFeature.offers(appFeature.isOnBoarding() || appFeature.isOnboardingStarted())
                .withToken(AuthProvider.getToken()).withContext(RequstContext.Current())
                .enqueue(MatchCentreLoader::onOffersSuccess, MatchCentreLoader::onOffersError);
    }

    private static final void onOffersSuccess(Response response) {
        ReactHomeDelegate.INSTANCE.resolve("offers", response.getData());
    }

    private static final void onOffersError(Throwable error) {
        ReactHomeDelegate.INSTANCE.resolve("offers", error);
    }

    public final void loadPromotionalMatches() {
        // When promotional matches are disabled, no entry is registered, so an await on this key
        // resolves with an empty string at once.
        if (matchCentreFeature.isPromotionalEnabled()) {
            ReactHomeDelegate.INSTANCE.register("promotionalMatches");
            matchCentreFeature.promotionalMatches().withToken(AuthProvider.getToken()).withContext(RequstContext.Current())
                    .enqueue(MatchCentreLoader::onPromotionalSuccess, MatchCentreLoader::onPromotionalError);
        }
    }

    private static final void onPromotionalSuccess(Response response) {
        ReactHomeDelegate.INSTANCE.resolve("promotionalMatches", response.getData());
    }

    private static final void onPromotionalError(Throwable error) {
        ReactHomeDelegate.INSTANCE.resolve("promotionalMatches", error);
    }
}
