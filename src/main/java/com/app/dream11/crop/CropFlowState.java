/*
 * Builds the flow state for the image-crop step. It stores the image path, a cancel flag and a
 * source string as extras, under the keys named by the three constants.
 */
package com.app.dream11.crop;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CropFlowState extends FlowState {
    public static final Companion Companion = new Companion((byte) 0);
    public static final String IMAGE_PATH = "image_path";
    public static final String IS_CANCEL = "cancel";
    public static final String SOURCE = "source";

    public CropFlowState(String path, boolean cancel, String source) {
        // The first argument is the crop step; the superclass's optional arguments keep their
        // defaults.
        super(FlowStates.CROP_IMAGE);
        putExtra("image_path", (Serializable) path);
        putExtra("cancel", (Serializable) Boolean.valueOf(cancel));
        putExtra("source", (Serializable) source);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public CropFlowState(String path, boolean cancel, String source, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces one argument with its default: bit 1 sets path to "", bit
        // 2 sets cancel to false, and bit 4 sets source to "".
        this((mask & 1) != 0 ? "" : path, (mask & 2) != 0 ? false : cancel, (mask & 4) != 0 ? "" : source);
    }

    public CropFlowState() {
        // Mask 7 sets all three bits, which gives path "", cancel false and source "".
        this(null, false, null, 7, null);
    }
}
