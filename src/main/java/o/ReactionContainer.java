/*
 * A LinearLayout that adds only two constructors: one for creating it in code, and one taking XML
 * attributes for inflation from a layout.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lays out the reaction chips under a chat message.
 */
public class ReactionContainer extends LinearLayout {
    public ReactionContainer(Context context) {
        super(context);
    }

    public ReactionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
