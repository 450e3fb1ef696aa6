/*
 * Produces the collapsed and expanded notification views and the content and dismiss pending
 * intents for one push template, using the renderer and the extras given at construction. The
 * expanded view depends on the renderer's callback value. Both intents go through
 * PushPendingIntents with the stored renderer.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class PushTemplateBuilder extends PushTemplateStyle {
    private Bundle extras;
    private TemplateRenderer renderer;

    public PushTemplateBuilder(TemplateRenderer renderer, Bundle extras) {
        super(renderer);
        NullChecks.checkNotNullParameter(renderer, "renderer");
        NullChecks.checkNotNullParameter(extras, "extras");
        this.renderer = renderer;
        this.extras = extras;
    }

    protected RemoteViews makeSmallContentView(Context context, TemplateRenderer renderer) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(renderer, "renderer");
        // The small view needs only the context and renderer; the stored extras are not consulted.
        return new SmallContentView(context, renderer).getRemoteView();
    }

    protected RemoteViews makeLargeContentView(Context context, TemplateRenderer renderer) {
        RemoteViews contentView;
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(renderer, "renderer");
        // A non-null, non-empty callback value selects the callback layout; null or an empty
        // string falls through to the standard large view. The value is read twice and checked
        // again after the second read.
        if(renderer.extraCallbackWithResult() != null) {
            String callback = renderer.extraCallbackWithResult();
            NullChecks.checkNotNull(callback);
            if(!(callback.length() == 0)) {
                contentView = new CallbackContentView(context, renderer, this.extras, 0, 8).getRemoteView();
                return contentView;
            }
        }

        contentView = new LargeContentView(context, renderer, this.extras).getRemoteView();
        return contentView;
    }

    protected PendingIntent createContentIntent(Context context, Bundle extras, int requestCode) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(extras, "extras");
        // The content and dismiss intents differ only in the boolean flag and the integer passed
        // here; the requestCode comes from the caller.
        return PushPendingIntents.create(context, requestCode, extras, true, 20, this.renderer);
    }

    protected PendingIntent createDismissIntent(Context context, Bundle extras, int requestCode) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(extras, "extras");
        return PushPendingIntents.create(context, requestCode, extras, false, 28, this.renderer);
    }
}
