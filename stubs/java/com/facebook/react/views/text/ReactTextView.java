/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.views.text;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** The native view of JS <Text>. */
public class ReactTextView extends AppCompatTextView {
    public ReactTextView(Context context) {
        super(context);
    }
}
