/*
 * Implementers handle a selected Entry in onEntrySelected and a cleared selection in
 * onSelectionCleared, which takes no argument.
 */
package o;

import com.github.mikephil.charting.data.Entry;

/**
 * Chart selection callback: one call per selected entry, and one when the selection is cleared.
 */
public interface ChartSelectionListener {
    void onSelectionCleared();

    void onEntrySelected(Entry entry);
}
