/*
 * Click listener that forwards every click to the held handler's watch-live action through
 * MatchBindingAdapters.handleCtaClick.
 */
package app;

import android.view.View;

public final class CtaClickListener implements View.OnClickListener {
    public final MatchCtaHandler ctaHandler;

    public CtaClickListener(MatchCtaHandler ctaHandler) {
        this.ctaHandler = ctaHandler;
    }

    @Override
    public final void onClick(View view) {
        MatchBindingAdapters.handleCtaClick(this.ctaHandler);
    }
}
