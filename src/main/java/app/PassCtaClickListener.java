/*
 * Binds every click on the live card to the handler given at construction. Whichever view the
 * click comes from, it becomes one call to MatchBindingAdapters.handleCtaLiveClick with that
 * handler.
 */
package app;

import android.view.View;

/**
 * Click listener of the live card when the user has no pass: forwards to the handler's get-pass step through
 * MatchBindingAdapters.
 */
public final class PassCtaClickListener implements View.OnClickListener {
    public final MatchCtaHandler ctaHandler;

    public PassCtaClickListener(MatchCtaHandler ctaHandler) {
        this.ctaHandler = ctaHandler;
    }

    @Override
    public final void onClick(View view) {
        MatchBindingAdapters.handleCtaLiveClick(this.ctaHandler);
    }
}
