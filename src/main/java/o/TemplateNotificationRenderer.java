/*
 * Supplies the views and intents that NotificationRendererBase asks for, building them from a
 * TemplateRenderer. The main view depends on one string from the renderer: "text_only" selects
 * TextOnlyTemplateBuilder, and null or any other value selects DefaultTemplateBuilder. The basic
 * view always comes from ViewTemplateBuilder. The click intent is built by
 * NotificationActionFactory from the stored renderer, and the default intent is always null.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class TemplateNotificationRenderer extends NotificationRendererBase {
    private TemplateRenderer renderer;

    public TemplateNotificationRenderer(TemplateRenderer renderer) {
        super(renderer);
        Preconditions.checkNotNullParameter(renderer, "renderer");
        // The stored renderer is used only by createPendingIntent. The two view methods use the
        // renderer passed to them.
        this.renderer = renderer;
    }

    @Override // o.NotificationRendererBase
    protected RemoteViews createRemoteViews(Context context, TemplateRenderer templateRenderer) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(templateRenderer, "renderer");
        boolean z = false;
        // The value is read twice, first to rule out null and then to compare it with "text_only".
        if (templateRenderer.ICustomTabsCallback$Stub() != null && Preconditions.areEqual(templateRenderer.ICustomTabsCallback$Stub(), (Object) "text_only")) {
            z = true;
        }
        return z ? new TextOnlyTemplateBuilder(context, templateRenderer).build() : new DefaultTemplateBuilder(context, templateRenderer).build();
    }

    @Override // o.NotificationRendererBase
    protected RemoteViews createBasicRemoteViews(Context context, TemplateRenderer templateRenderer) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(templateRenderer, "renderer");
        return new ViewTemplateBuilder(context, templateRenderer).build();
    }

    @Override // o.NotificationRendererBase
    protected PendingIntent createPendingIntent(Context context, Bundle bundle, int i) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(bundle, "extras");
        // Passes the caller's request number and extras along with the fixed arguments true and
        // 29, and always the renderer from construction.
        return NotificationActionFactory.createActionIntent(context, i, bundle, true, 29, this.renderer);
    }

    @Override // o.NotificationRendererBase
    protected PendingIntent createDefaultPendingIntent(Context context, Bundle bundle, int i) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(bundle, "extras");
        // Returns null for every call, whatever the arguments are.
        return null;
    }
}
