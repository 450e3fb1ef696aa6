/*
 * Supplies the pieces a TemplateStyle needs to render a push notification from a TemplateRenderer.
 * Two methods build the primary and secondary RemoteViews, one builds the content PendingIntent
 * from the stored renderer, and the last supplies no secondary intent.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class PushTemplateViewBuilder extends TemplateStyle {
    /**
     * Kept because makeContentIntent receives no renderer argument and must use the one given at
     * construction.
     */
    private TemplateRenderer renderer;

    public PushTemplateViewBuilder(TemplateRenderer templateRenderer) {
        super(templateRenderer);
        Checks.checkParameterNotNull(templateRenderer, "renderer");
        this.renderer = templateRenderer;
    }

    @Override
    protected RemoteViews makePrimaryView(Context context, TemplateRenderer templateRenderer) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(templateRenderer, "renderer");
        return new PrimaryContentView(context, templateRenderer, 0, 4).getRemoteView();
    }

    @Override
    protected RemoteViews makeSecondaryView(Context context, TemplateRenderer templateRenderer) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(templateRenderer, "renderer");
        return new SecondaryContentView(context, templateRenderer, 0, 4).getRemoteView();
    }

    @Override
    protected PendingIntent makeContentIntent(Context context, Bundle bundle, int id) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(bundle, "extras");
        // This call uses the stored renderer, not one passed to the method.
        return PendingIntentFactory.create(context, id, bundle, true, 1, this.renderer);
    }

    @Override
    protected PendingIntent makeSecondaryIntent(Context context, Bundle bundle, int id) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(bundle, "extras");
        // Returns null, so no secondary intent is attached. The arguments are still null-checked
        // like those of the other overrides.
        return null;
    }
}
