/*
 * View click listener that stores a panel and one of its items, both fixed at construction, for
 * use when the view is clicked.
 */
package app;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemPanel panel;
    public final ItemPanel.Item item;

    public ItemClickListener(ItemPanel panel, ItemPanel.Item item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((ItemPanel.Item) null).onItemClicked(panel, item);
    }
}
