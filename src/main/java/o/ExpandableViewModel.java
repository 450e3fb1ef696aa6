/*
 * Holds one observable Boolean, expanded, starting at FALSE; setting it through the returned field
 * notifies bindings, since the field itself is observable.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * View model of the zoomable content: whether the content is expanded (shown), observed by the
 * binding.
 */
public class ExpandableViewModel extends BaseObservable {
    private final ObservableField<Boolean> expanded = new ObservableField<>(Boolean.FALSE);

    public ObservableField<Boolean> getExpanded() {
        return this.expanded;
    }
}
