/*
 * Two callbacks, one for each action the match card's button can trigger.
 */
package app;

/**
 * What the live-match card's button does (MatchBindingAdapters.bindCta): watch the live match, or get a pass to
 * watch it.
 */
public interface MatchCtaHandler {
    void onWatchLive();

    void onGetPass();
}
