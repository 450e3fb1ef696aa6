/*
 * Holds one ObservableField, null until set, so bindings that watch it update whenever its value
 * changes.
 */
package shared;

import androidx.databinding.ObservableField;

/** State of the video screen's filter: whether its content shows (AlnerenVideoBindingImpl binds it to the video group). */
public class FilterState {
    /**
     * Final, so callers change the value inside the field and never replace the field itself,
     * which keeps existing bindings listening.
     */
    private final ObservableField<Boolean> contentVisible = new ObservableField<>();

    public ObservableField<Boolean> getContentVisible() {
        return contentVisible;
    }
}
