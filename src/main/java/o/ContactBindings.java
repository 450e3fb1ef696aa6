/*
 * A static-only holder of binding adapters. bindContacts never reads source, the three binding
 * settings or diffConfig; only the contacts list affects the view.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import app.BindingRecyclerViewListAdapter;

import java.util.List;

/** Binding adapters of the contact lists. */
public final class ContactBindings {
    private ContactBindings() {
    }

    /**
     * Hands the contacts to the list's binding adapter (the screen sets it); the source and the
     * optional item settings (null here) do not change the items.
     */
    @SuppressWarnings("unchecked")
    public static void bindContacts(RecyclerView recyclerView, ContactSource source, List<?> contacts,
            Object itemBinding, Object headerBinding, Object footerBinding, Object diffConfig) {
        // With any other adapter type, or no adapter at all, the view is left untouched, so a
        // BindingRecyclerViewListAdapter has to be attached before binding.
        if (recyclerView.getAdapter() instanceof BindingRecyclerViewListAdapter) {
            ((BindingRecyclerViewListAdapter<Object>) recyclerView.getAdapter()).setItems((List<Object>) contacts);
        }
    }
}
