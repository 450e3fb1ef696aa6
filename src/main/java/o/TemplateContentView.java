/*
 * Builds the RemoteViews of a push notification from a layout id and fills in its header, title,
 * message, colours and icon through separate apply calls. Each text or colour step is skipped for
 * null or empty input, so the layout keeps its own value. Callers make an instance, call the apply
 * steps they need in any order, then read getRemoteView.
 */
package o;

import android.content.Context;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * The content view of a template push notification: the remote views of its layout, given the title, message,
 * colours and small icon of the push (views that a layout lacks are left out when the notification shows).
 */
public class TemplateContentView {
    private final Context context;
    private final RemoteViews remoteView;

    public TemplateContentView(Context context, int layoutId, TemplateRenderer renderer) {
        this.context = context;
        // The views target this app's package, so layoutId must be one of its layouts.
        this.remoteView = new RemoteViews(context.getPackageName(), layoutId);
    }

    public TemplateContentView(Context context, TemplateRenderer renderer, int layoutId) {
        this(context, layoutId, renderer);
    }

    public final RemoteViews getRemoteView() {
        return remoteView;
    }

    /** The look every template starts from: the app's name in the header. */
    public final void applyBaseStyle() {
        // The header text is the application's label, as the package manager loads it.
        remoteView.setTextViewText(R.id.app_name, context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public final void applyTitle(String title) {
        // A null or empty title leaves the layout's own text in place; the message step works the
        // same way.
        if (title != null && title.length() > 0) {
            remoteView.setTextViewText(R.id.title, title);
        }
    }

    public final void applyMessage(String message) {
        if (message != null && message.length() > 0) {
            remoteView.setTextViewText(R.id.msg, message);
        }
    }

    public final void applyLayoutBackgroundColor(String color) {
        if (color != null && color.length() > 0) {
            // The colour string is parsed by ColorParser and applied by calling
            // setBackgroundColor, by name, on the small content view.
            remoteView.setInt(R.id.content_view_small, "setBackgroundColor", ColorParser.parse(color, "#FFFFFF"));
        }
    }

    public final void applyMessageColor(String color) {
        if (color != null && color.length() > 0) {
            remoteView.setTextColor(R.id.msg, ColorParser.parse(color, "#000000"));
        }
    }

    public final void applyIcon(int smallIcon) {
        // Unlike the text and colour steps, this one has no empty check and always sets the
        // resource it is given.
        remoteView.setImageViewResource(R.id.small_icon, smallIcon);
    }

    /** Ends the set-up; the stand-in's views need no further step (kept for the templates that call it). */
    public final void finishSetup() {
    }
}
