package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Replacement for the emoji library's EmojiTextView (androidx.emoji, not served): AppCompat's text
 * view already runs its text through emoji2 (served), which is what this view was for.
 */
public class EmojiTextView extends AppCompatTextView {
    /**
     * No EmojiCompat helper here, unlike the library's view.
     */
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
