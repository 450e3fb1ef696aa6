/*
 * A Material text input field that blocks text selection: each of its three constructors, after
 * the superclass setup, installs a callback that cancels the selection action mode and turns off
 * long-click and selectable text.
 */
package com.alralin.ui.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SecureEditText extends TextInputEditText {
    public SecureEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setupSecureBehavior();
    }

    public SecureEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setupSecureBehavior();
    }

    public SecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setupSecureBehavior();
    }

    /**
     * Runs last in each constructor, so these settings replace anything the superclass applied
     * from XML attributes.
     */
    private final void setupSecureBehavior() {
        setCustomSelectionActionModeCallback((ActionMode.Callback) new SecureActionModeCallback());
        setLongClickable(false);
        setTextIsSelectable(false);
    }
}
