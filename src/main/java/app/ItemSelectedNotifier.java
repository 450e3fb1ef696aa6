/*
 * Runnable that tells a LoopView's item-select listener which index is selected. It reads the
 * listener field and LoopView.getSelectedIndex, then passes both the view and that index to
 * onItemSelect.
 */
package app;

import com.wheelpicker.LoopView;
import com.wheelpicker.OnItemSelectListener;

public final class ItemSelectedNotifier implements Runnable {
    final LoopView loopView;
    
    public ItemSelectedNotifier(final LoopView loopView) {
        this.loopView = loopView;
    }
    
    @Override
    public final void run() {
        final OnItemSelectListener listener = this.loopView.onItemSelectListener;
        final int index = LoopView.getSelectedIndex(this.loopView);
        this.loopView.items.get(index);
        listener.onItemSelect(this.loopView, index);
    }
}
