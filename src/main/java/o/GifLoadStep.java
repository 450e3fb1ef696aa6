/*
 * Pairs a GIF rendition type with the GifStepAction given as actionIfLoaded.
 * Intrinsics.checkNotNullParameter throws on a null argument and names the parameter, either type
 * or actionIfLoaded. Both fields are final, so a step never changes after it is built.
 */
package o;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.drawables.GifStepAction;
import kotlin.jvm.internal.Intrinsics;

public final class GifLoadStep {
    private final GifStepAction gifStepAction;
    private final RenditionType renditionType;

    public GifLoadStep(RenditionType renditionType, GifStepAction gifStepAction) {
        Intrinsics.checkNotNullParameter(renditionType, "type");
        Intrinsics.checkNotNullParameter(gifStepAction, "actionIfLoaded");
        this.renditionType = renditionType;
        this.gifStepAction = gifStepAction;
    }

    public final GifStepAction getGifStepAction() {
        return this.gifStepAction;
    }

    public final RenditionType getRenditionType() {
        return this.renditionType;
    }
}
