package com.wheelpicker;

/**
 * Stand-in for the wheel picker library's item-selected callback (not served).
 */
public interface OnItemSelectListener {
    void onItemSelect(LoopView view, int index);
}
