/*
 * Chooses the soft keyboard type this web view requests. requestNumericInput stores a numeric
 * password type along with a timestamp. onCreateInputConnection applies that type only when the
 * keyboard connection is created inside the time window. After the window, a plain text field gets
 * the web password variation instead. Each constructor calls resetState so every instance starts
 * from the default window and no pending request.
 */
package com.alralin.webview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlraLinWebView extends WebView {
    private Integer forcedInputType;
    private long lastTouchTime;
    private int inputTypeWindowMs;

    public AlraLinWebView(@NonNull Context context) {
        super(context);
        resetState();
    }

    public AlraLinWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    public AlraLinWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetState();
    }

    public final void resetState() {
        forcedInputType = null;
        lastTouchTime = 0;
        inputTypeWindowMs = 300;
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo editorInfo) {
        // The window is inclusive and counts from the request. A request at t applies to a
        // connection created at t+300 ms but not at t+301 ms. The stored type is not cleared here,
        // so every connection created within the window gets it.
        if (forcedInputType != null &&
                System.currentTimeMillis() - lastTouchTime <= inputTypeWindowMs) {
            editorInfo.inputType = forcedInputType;
        }
        // Only an exact TYPE_CLASS_TEXT, with no variation or flags, is changed. The forced
        // numeric type and all other types pass through as they are.
        if (editorInfo.inputType == InputType.TYPE_CLASS_TEXT) {
            editorInfo.inputType |= InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
        }
        return super.onCreateInputConnection(editorInfo);
    }


    private void markTouch() {
        lastTouchTime = System.currentTimeMillis();
    }

    /** The page told us (JSInterface.onInputFocus) that its OTP field got focus: open a number pad. */
    public final void onInputFocused() {
        requestNumericInput();
    }

    public final void requestNumericInput() {
        forcedInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        markTouch();
    }
}
