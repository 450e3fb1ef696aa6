/*
 * Holds the views of the tokenisation_bottom_sheet layout. inflate() creates the layout's root and
 * attaches it to the parent when asked. The private constructor then looks up each child view by
 * id once, so callers read the views as fields.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout tokenisation_bottom_sheet. */
public final class TokenisationBottomSheetBinding implements ViewBinding {
    private final View rootView;
    public final ImageView knowMoreIcon;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final Button primaryButton;
    public final Button knowMoreButton;
    public final Button dismissButton;

    private TokenisationBottomSheetBinding(View root) {
        this.rootView = root;
        this.knowMoreIcon = root.findViewById(R.id.know_more_icon);
        this.headerText = root.findViewById(R.id.header_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.primaryButton = root.findViewById(R.id.primary_button);
        this.knowMoreButton = root.findViewById(R.id.know_more_button);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TokenisationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand below, so the returned root
        // is always the layout's own root. A null parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.tokenisation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TokenisationBottomSheetBinding(root);
    }
}
