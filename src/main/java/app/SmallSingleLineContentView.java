/*
 * Content view for a push template that uses the small single-line message layout, passing the
 * context and renderer on to the base content view.
 */
package app;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import kotlin.jvm.internal.Intrinsics;

import o.TemplateContentView;

public final class SmallSingleLineContentView extends TemplateContentView {
    public SmallSingleLineContentView(Context context, TemplateRenderer templaterenderer) {
        super(context, templaterenderer, R.layout.content_view_small_single_line_msg);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templaterenderer, "renderer");
    }
}
