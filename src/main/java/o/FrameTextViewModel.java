/*
 * Text and visibility are ObservableFields, so a binding that reads them refreshes when they are
 * set, while the click handler is fixed at construction. Both fields start out holding null, so a
 * bound view gets no text and no visibility value until they are filled.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * View model of the frame-text layout (observable, as its binding registers it): the text shown,
 * whether the frame is visible, and who is told of a click on it.
 */
public class FrameTextViewModel extends BaseObservable {
    private final ObservableField<String> text = new ObservableField<>();
    private final ObservableField<Boolean> visible = new ObservableField<>();
    /**
     * Set once in the constructor and returned as it was given, including null.
     */
    private final ClickHandler clickHandler;

    public FrameTextViewModel(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<Boolean> getVisible() {
        return visible;
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    /** Told when the frame is clicked. */
    public interface ClickHandler {
        void onClick();
    }
}
