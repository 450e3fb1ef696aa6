/*
 * Data-binding adapters for a match card. One writes either a countdown or the match name and
 * start date into a text view. The other shows, hides and wires the call-to-action card based on
 * match status and entitlement. CtaClickListener reaches the handler's watch-live action through
 * handleCtaClick. A null match leaves the views untouched.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.alneren.livestream.MatchResponseQuery;
import com.alneren.livestream.type.MatchStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class MatchBindingAdapters {
    @BindingAdapter("matchTiming")
    public static final void bindMatchTiming(TextView textView, MatchResponseQuery.Match matchItemData) {
        try {
            Intrinsics.checkNotNullParameter(textView, "textView");
            DebugLog.log("match timing");
            if (matchItemData != null) {
                Calendar startTime = Calendar.getInstance();
                startTime.setTime(DateFormats.parser().parse(matchItemData.startTime()));
                // Milliseconds until the start, negative once the start has passed.
                long timeInMillis = startTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                long hours = TimeUnit.MILLISECONDS.toHours(timeInMillis);
                // toHours truncates toward zero, so a start 24h59m away gives 24 and counts, while
                // 25h gives 25 and does not; a start up to just under an hour in the past also
                // gives 0.
                boolean startsInDay = 0 <= hours && hours < 25;
                // Only a not-started match inside that window gets a countdown; every other case,
                // such as a match 30 hours away or already live, shows the name and start date.
                if (matchItemData.status() != MatchStatus.NOT_STARTED || !startsInDay) {
                    String matchTime = DateFormats.displayFormat().format(startTime.getTime());
                    Intrinsics.checkNotNullExpressionValue(matchTime, "sdf1.format(startTime.time)");
                    // Field 5 is Calendar.DAY_OF_MONTH; its suffix replaces the text "suffix" in
                    // the formatted date.
                    String matchTimeWithSuffix = StringsKt.replace(matchTime, "suffix", DateFormats.daySuffix(startTime.get(5)), false);
                    String matchTitle = matchItemData.name();
                    textView.setText(matchTitle + ": " + matchTimeWithSuffix);
                    return;
                }
                String matchStartTime = DateFormats.formatDuration(timeInMillis, false, 2);
                textView.setText(textView.getContext().getString(R.string.match_starts_in, new Object[]{matchStartTime}));
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @BindingAdapter({"updateCTA", "ctaHandler"})
    public static final void bindCta(androidx.cardview.widget.CardView cardView, MatchResponseQuery.Match matchItemData, MatchCtaHandler ctaHandler) {
        Intrinsics.checkNotNullParameter(cardView, "cardView");
        Intrinsics.checkNotNullParameter(ctaHandler, "ctaHandler");
        DebugLog.log("updating CTA");
        if (matchItemData != null) {
            // Finished or abandoned matches hide the card.
            if (matchItemData.status() == MatchStatus.COMPLETED || matchItemData.status() == MatchStatus.ABANDONED) {
                cardView.setVisibility(View.GONE);
            } else if (!matchItemData.isUserEntitled()) {
                cardView.setVisibility(View.VISIBLE);
                cardView.setOnClickListener(new PassCtaClickListener(ctaHandler));
                TextView textView = (TextView) cardView.findViewById(R.id.tvMatchCTA);
                textView.setText(cardView.getContext().getString(R.string.get_live_stream_pass));
            } else if (matchItemData.status() == MatchStatus.LIVE) {
                cardView.setVisibility(View.VISIBLE);
                cardView.setOnClickListener(new CtaClickListener(ctaHandler));
                TextView textView2 = (TextView) cardView.findViewById(R.id.tvMatchCTA);
                textView2.setText(cardView.getContext().getString(R.string.watch_live_now));
            } else {
                // An entitled user with a match that is not yet live sees no card.
                cardView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null-checks the handler, then triggers its watch-live action.
     */
    private static final void invokeCtaClick(MatchCtaHandler $ctaHandler) {
        Intrinsics.checkNotNullParameter($ctaHandler, "$ctaHandler");
        $ctaHandler.onWatchLive();
    }

    /**
     * Null-checks the handler, then triggers its get-pass action.
     */
    private static final void invokeCtaLiveClick(MatchCtaHandler $ctaHandler) {
        Intrinsics.checkNotNullParameter($ctaHandler, "$ctaHandler");
        $ctaHandler.onGetPass();
    }

    public static void handleCtaClick(MatchCtaHandler ctaHandler) {
        invokeCtaClick(ctaHandler);
    }

    public static void handleCtaLiveClick(MatchCtaHandler ctaHandler) {
        invokeCtaLiveClick(ctaHandler);
    }

    // Rethrows checked exceptions, such as a failed date parse, without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
