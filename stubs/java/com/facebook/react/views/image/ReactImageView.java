/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.views.image;

import android.content.Context;
import android.widget.ImageView;

/** The native view of JS <Image>. */
public class ReactImageView extends ImageView {
    /**
     * React Native's view extends Fresco's GenericDraweeView and its constructor takes more
     * arguments.
     */
    public ReactImageView(Context context) {
        super(context);
    }
}
