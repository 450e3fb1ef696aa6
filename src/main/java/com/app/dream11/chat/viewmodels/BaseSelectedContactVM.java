/*
 * Holds a contact row's selection state as one integer field and derives the checkbox drawable and
 * the row opacity from it reactively. setSelected and setDisabled write DEFAULT, SELECTED or
 * DISABLED into selection, while selectionImg and alpha map selection's observable stream through
 * selectionImage and selectionAlpha, so both follow every write. A new row starts in DEFAULT with
 * its separator shown.
 */
package com.app.dream11.chat.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseSelectedContactVM extends BaseObservable {
    public static final Companion Companion = new Companion(null);
    private final ObservableBoolean shouldShowSeperator = new ObservableBoolean(true);
    private final RxObservableField<Integer> selection = new RxObservableField<>(Integer.valueOf(DEFAULT));
    /**
     * Built from selection's stream, so selection must stay declared above this field; field
     * initializers run in textual order and a reordering would hit a null selection.
     */
    private final RxObservableField<Integer> selectionImg = new RxObservableField<>(selection.
            asObservable().map(BaseSelectedContactVM::selectionImage), null, 2, null);
    private final RxObservableField<Float> alpha = new RxObservableField<>(selection.
            asObservable().map(BaseSelectedContactVM::selectionAlpha), null, 2, null);
    private int userId;

    public int getUserId() {
        return userId;
    }

    public final ObservableBoolean getShouldShowSeperator() {
        return shouldShowSeperator;
    }

    public final RxObservableField<Integer> getSelection() {
        return selection;
    }

    public final RxObservableField<Integer> getSelectionImg() {
        return selectionImg;
    }

    public final RxObservableField<Float> getAlpha() {
        return alpha;
    }

    private static Integer selectionImage(Integer it) {
        // The boxed Integer is unboxed for the comparison; SELECTED (2) gives the checked
        // drawable, while DEFAULT and DISABLED both give the unchecked one.
        return it == SELECTED ? R.drawable.chkbxselcted : R.drawable.ic_checkbox_unselected;
    }

    private static Float selectionAlpha(Integer it) {
        // Only DISABLED dims the row: after setDisabled alpha becomes 0.5, and after
        // setSelected(true) or setSelected(false) it is 1.0.
        return it == DISABLED ? 0.5f : 1.0f;
    }

    public final void setSelected(boolean isSelected) {
        // Passing false returns the row to DEFAULT, which also clears an earlier DISABLED state.
        selection.set(isSelected ? SELECTED : DEFAULT);
    }

    public final void setDisabled() {
        selection.set(DISABLED);
    }

    /**
     * Lets outside callers read the private state codes through getters.
     */
    public static final class Companion {
        private Companion() {}

        public final int getDEFAULT() {
            return BaseSelectedContactVM.DEFAULT;
        }

        public final int getSELECTED() {
            return BaseSelectedContactVM.SELECTED;
        }

        public final int getDISABLED() {
            return BaseSelectedContactVM.DISABLED;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface ContactSelectionHandler {
        void onItemClicked(BaseSelectedContactVM viewModel);
    }

    // Selection states of a contact row
    private static final int DEFAULT = 1;
    private static final int SELECTED = 2;
    private static final int DISABLED = 3;
}
