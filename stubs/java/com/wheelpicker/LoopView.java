package com.wheelpicker;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker library's LoopView (not served): a view holding the wheel's items
 * and the selected index; selecting an item posts the app's notifier runnable, which tells the
 * listener. No wheel is drawn.
 */
public class LoopView extends View {
    public OnItemSelectListener onItemSelectListener;
    public List<String> items = new ArrayList<>();
    private int selectedItem;

    public LoopView(Context context) {
        super(context);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        if (selectedItem >= this.items.size()) {
            selectedItem = 0;
        }
    }

    public void setListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /** Selects the item at index and runs notifier (the app's ItemSelectedNotifier) on the view's thread. */
    public void setSelectedItem(int index, Runnable notifier) {
        if (index < 0 || index >= items.size()) {
            throw new IndexOutOfBoundsException("no item " + index + " of " + items.size());
        }
        selectedItem = index;
        if (onItemSelectListener != null && notifier != null) {
            post(notifier);
        }
    }

    public static int getSelectedIndex(LoopView view) {
        return view.selectedItem;
    }
}
