/*
 * FrameLayout subclass that adds no behaviour of its own. The two constructors let it be built
 * from code or inflated from XML with attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the content of a chat message row (text, media or card) inside the row layout.
 */
public class ChatMessageChildView extends FrameLayout {
    public ChatMessageChildView(Context context) {
        super(context);
    }

    public ChatMessageChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
