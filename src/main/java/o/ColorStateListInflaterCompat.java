package o;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.drawables.GifStepAction;

public final class ColorStateListInflaterCompat {
    private final GifStepAction gifStepAction;
    private final RenditionType renditionType;

    public ColorStateListInflaterCompat(RenditionType renditionType, GifStepAction gifStepAction) {
        NullChecks.checkNotNullParameter(renditionType, "type");
        NullChecks.checkNotNullParameter(gifStepAction, "actionIfLoaded");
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
