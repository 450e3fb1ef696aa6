/*
 * Defers a call to the ads source: running it invokes $values() on the stored
 * AdsMediaSource.valueOf callback, while the stored period id is only exposed as a public field.
 */
package o;

import com.fentavio.storyly.exoplayer2.core.source.ads.AdsMediaSource;

public final class AdsPrepareRunnable implements Runnable {
    public final AdsMediaSource.valueOf callback;

    public final PlaybackSource.PeriodId period;

    public AdsPrepareRunnable(AdsMediaSource.valueOf paramCallback, PlaybackSource.PeriodId paramPeriod) {
        callback = paramCallback;
        period = paramPeriod;
    }

    @Override
    public final void run() {
        callback.$values();
    }
}
