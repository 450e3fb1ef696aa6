/*
 * Keeps a fixed prefix at the start of an editable text field and restores it after edits that
 * damage it. beforeTextChanged saves the current text, minus the prefix, into input.
 * afterTextChanged rebuilds the field from the prefix and that saved input when the text no longer
 * starts with the prefix. On focus, an empty field gets the default prefix; on losing focus, a
 * field holding only the prefix is cleared. The updating flag stops the watcher from reacting to
 * its own setText calls.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.app.dream11.ui.CustomEditTextView;

import o.FocusListener;
import o.ThreadUtils;

public class PrefixEditTextView extends CustomEditTextView {
    /**
     * Taken from the text the view holds when its fields are initialised, which happens after the
     * superclass constructor has run; setPrefix and focus changes replace it later.
     */
    private String prefix = getText().toString().trim();
    /**
     * The text as it was before the latest edit, with every occurrence of the prefix removed; it
     * is used to rebuild the field when the prefix is damaged.
     */
    private String input = "";
    private String defaultPrefix = "";
    private boolean updating = false;

    public PrefixEditTextView(Context context) {
        super(context);
        addListeners();
    }

    public PrefixEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addListeners();
    }

    public PrefixEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addListeners();
    }

    public void setPrefix(String prefix) {
        // Also sets defaultPrefix, which onFocusChanged copies back into prefix each time the view
        // regains focus.
        this.defaultPrefix = this.prefix = prefix.trim();
    }

    private void addListeners() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    input = s.toString().replace(prefix, "");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updating) {
                    updating = true;

                    try {
                        if (s != null && !TextUtils.isEmpty(s.toString())) {
                            String newText = s.toString();
                            int prefixLength = prefix.length();
                            // Text shorter than the prefix means part of the prefix was deleted,
                            // so the field is reset to the prefix alone; for example, prefix "+91"
                            // cut down to "+9" becomes "+91" again.
                            if (newText.length() < prefixLength) {
                                newText = prefix;
                                setText(newText);
                                setSelection(newText.length());
                            } else if (!newText.substring(0, prefixLength).equals(prefix)) {
                                if (newText.matches(escapeRegex(prefix))) {
                                    newText = prefix + newText.replace(prefix, "");
                                    setText(newText);
                                    setSelection(newText.length());
                                } else {
                                    // For example, with prefix "+91" and text "+91987", deleting
                                    // the plus gives "91987". Input still holds "987" from
                                    // beforeTextChanged, so the field becomes "+91987" again.
                                    String newTextWithPrefix = prefix + input;
                                    setText(newTextWithPrefix);
                                    ThreadUtils.post(() -> {
                                        setSelection(newTextWithPrefix.length());
                                        return null;
                                    });
                                }
                            }
                        }
                    } finally {
                        updating = false;
                    }
                }
            }
        });
        this.setOnFocusChangeListener(new FocusListener(this));
    }

    // Utility method to escape regex special characters in the prefix
    private static String escapeRegex(String text) {
        return text.replace("+", "\\+")
                   .replace("$", "\\$")
                   .replace("^", "\\^")
                   .replace("*", "\\*")
                   .replace("?", "\\?");
    }

    public void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            this.prefix = this.defaultPrefix;
            // Only an empty field gets the prefix, so any text already present is left unchanged.
            if (TextUtils.isEmpty(this.getText().toString())) {
                this.setText(this.prefix);
                if (!TextUtils.isEmpty(this.prefix)) {
                    this.setSelection(this.prefix.length());
                }
            }
        } else if (!TextUtils.isEmpty(this.getText().toString()) && this.getText().toString().equals(this.prefix)) {
            // A field holding only the prefix is emptied when focus is lost, and prefix stays
            // empty until the next focus restores defaultPrefix.
            this.prefix = "";
            this.setText("");
        }
    }

    public static void setPrefix(PrefixEditTextView textView, String prefix) {
        // A null view or null prefix is ignored, and the current prefix stays in place.
        if (textView != null && prefix != null) {
            textView.setPrefix(prefix);
        }
    }
}
