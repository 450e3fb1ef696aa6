/*
 * A set of text suppliers: each constant overrides the abstract get, and the text is worked out
 * afresh on every call rather than cached.
 */
package com.app.dream11.utils;

import android.content.Context;

import com.app.dream11.R;
import com.app.dream11.dream11.DreamApplication;

import internal.SignupSource;

/**
 * Texts of the app worked out at run time; get takes the asking object (not read).
 */
public enum Strings {
    /**
     * The store (partner) the app was installed through: the installer's package name, "" when
     * the system does not know it (e.g. installed by adb or side-loaded).
     */
    PartnerType {
        @Override
        public String get(Object caller) {
            return SignupSource.label();
        }
    },

    /** The default error text, in the app's language ("" before the app has a context). */
    DefaultError {
        @Override
        public String get(Object caller) {
            Context context = DreamApplication.getContext();
            // getString resolves through this context's resources, so the text follows the locale
            // that context is configured with.
            return context == null ? "" : context.getString(R.string.feature_default_error);
        }
    };

    public abstract String get(Object caller);
}
