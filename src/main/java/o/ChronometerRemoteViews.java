/*
 * Builds a countdown-timer notification view from a TemplateRenderer. The constructor applies the
 * renderer's title, message, colours and small icon to the remote view. It then points the
 * chronometer at a moment timerValue milliseconds ahead and, where the platform allows, makes it
 * count down. Setup ends with finishSetup. The two public colour helpers style only the
 * chronometer widget and leave it untouched when given null or empty strings.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import kotlin.jvm.internal.Intrinsics;

public class ChronometerRemoteViews extends TemplateContentView {
    public ChronometerRemoteViews(Context context, Integer timerValue, TemplateRenderer templateRenderer, int layoutId, int defaultsMask) {
        // When bit 8 of defaultsMask is set, the caller's layoutId is ignored and
        // R.layout.timer_collapsed is used. For example, mask 8 selects the collapsed timer
        // layout, while mask 0 keeps layoutId.
        this(context, timerValue, templateRenderer, (defaultsMask & 8) != 0 ? R.layout.timer_collapsed : layoutId);
    }

    public ChronometerRemoteViews(Context context, Integer timerValue, TemplateRenderer templateRenderer, int layoutId) {
        super(context, layoutId, templateRenderer);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templateRenderer, "renderer");
        applyBaseStyle();
        applyTitle(templateRenderer.getTitle());
        applyMessage(templateRenderer.getMessage());
        applyLayoutBackgroundColor(templateRenderer.getBackgroundColor());
        // Unlike the layout background on the previous line, this colours only the chronometer
        // widget itself.
        applyBackgroundColor(templateRenderer.getBackgroundColor());
        applyMessageColor(templateRenderer.getMessageColor());
        // The timer colour wins, and the message colour is the fallback when no timer colour is
        // given.
        applyTextColor(templateRenderer.getTimerColor(), templateRenderer.getMessageColor());
        applyIcon(templateRenderer.getSmallIcon());
        RemoteViews remoteViews = getRemoteView();
        int chronometerId = R.id.chronometer;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A null timerValue fails here, before any chronometer state is set.
        Intrinsics.checkNotNull(timerValue);
        // The base is in elapsedRealtime milliseconds. A timerValue of 60000 therefore puts the
        // base one minute in the future, and the countdown starts at 1:00.
        remoteViews.setChronometer(chronometerId, elapsedRealtime + ((long) timerValue.intValue()), null, true);
        // setChronometerCountDown exists only from API 24. Below that, the chronometer keeps its
        // default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getRemoteView().setChronometerCountDown(R.id.chronometer, true);
        }
        finishSetup();
    }

    public final void applyBackgroundColor(String str) {
        if (str != null && str.length() > 0) {
            getRemoteView().setInt(R.id.chronometer, "setBackgroundColor", ColorParser.parse(str, "#FFFFFF"));
        }
    }

    /**
     * The first non-empty string of str and fallback sets the text colour. If both are null or
     * empty, the colour is left as the layout defines it.
     */
    public final void applyTextColor(String str, String fallback) {
        if (str != null && str.length() > 0) {
            getRemoteView().setTextColor(R.id.chronometer, ColorParser.parse(str, "#000000"));
        } else if (fallback != null && fallback.length() > 0) {
            getRemoteView().setTextColor(R.id.chronometer, ColorParser.parse(fallback, "#000000"));
        }
    }
}
