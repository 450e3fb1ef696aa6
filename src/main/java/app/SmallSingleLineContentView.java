package app;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * Content view for the small single-line message layout, taking the context and renderer it passes
 * to its parent.
 */
public final class SmallSingleLineContentView extends TemplateContentView {
    public SmallSingleLineContentView(Context context, TemplateRenderer templaterenderer) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(templaterenderer, "renderer");
        super(context, templaterenderer, PushTemplateResources.Layout.content_view_small_single_line_msg);
    }
}
