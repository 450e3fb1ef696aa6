/*
 * An immutable set of values the rounded view reads when drawing; nothing is computed here.
 */
package common;

import java.util.List;

/**
 * What a com.app.dream11.reaction.views.RoundedView draws: the fill colour of its rounded strip, the
 * padding around it, and the items it spans (their count sizes each item's slot).
 */
public final class RoundedViewConfig {
    private final int color;
    private final float padding;
    private final List<?> items;

    public RoundedViewConfig(int color, float padding, List<?> items) {
        this.color = color;
        this.padding = padding;
        // The list is kept as given, not copied, so later changes the caller makes show through
        // getItems.
        this.items = items;
    }

    public int getColor() {
        return color;
    }

    public float getPadding() {
        return padding;
    }

    public List<?> getItems() {
        return items;
    }
}
