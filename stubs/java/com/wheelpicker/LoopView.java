package com.wheelpicker;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker library's LoopView (not served): a view holding the wheel's items,
 * the selected index and the listener, the members the app's ItemSelectedNotifier reads. No wheel
 * is drawn.
 */
public class LoopView extends View {
    public OnItemSelectListener onItemSelectListener;
    public List<String> items = new ArrayList<>();
    /**
     * Stays 0 here; the library's wheel sets it when scrolled.
     */
    private int selectedItem;

    public LoopView(Context context) {
        super(context);
    }

    public static int getSelectedIndex(LoopView view) {
        return view.selectedItem;
    }
}
