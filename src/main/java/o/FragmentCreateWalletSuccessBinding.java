/*
 * Typed view lookups for one screen layout. inflate builds the view tree, and the private
 * constructor then finds every view by id once, so callers use the public fields instead of
 * repeated lookups. The toolbar's close button is searched for only inside the toolbar view,
 * through the nested binding. A view id missing from the layout gives a null field, but the
 * toolbar view itself must be present because the nested binding looks inside it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_create_wallet_success (own wallet created: balance, features, app download). */
public final class FragmentCreateWalletSuccessBinding implements ViewBinding {
    private final View rootView;
    public final ToolbarBinding toolbar;
    public final TextView balanceTitle;
    public final TextView amountText;
    public final TextView bonusText;
    public final View jitBalanceGroup;
    public final TextView jitBalanceText;
    public final TextView winningsText;
    public final TextView descriptionText;
    public final TextView sectionHeading;
    public final RecyclerView subSectionList;
    public final Button downloadButton;
    public final Button playStoreButton;
    public final Button retryButton;
    public final Button doneButton;

    /** The screen's top bar (a close button). */
    public static final class ToolbarBinding {
        /**
         * Found inside the toolbar view, so a close_button elsewhere in the layout is never picked
         * up here.
         */
        public final ImageView closeButton;

        /**
         * Package-private, so only the outer binding builds it. Here root is the toolbar view, not
         * the screen root.
         */
        ToolbarBinding(View root) {
            this.closeButton = root.findViewById(R.id.close_button);
        }
    }

    /**
     * Private, so every binding comes from inflate with a freshly inflated root.
     */
    private FragmentCreateWalletSuccessBinding(View root) {
        this.rootView = root;
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.balanceTitle = root.findViewById(R.id.balance_title);
        this.amountText = root.findViewById(R.id.amount_text);
        this.bonusText = root.findViewById(R.id.bonus_text);
        this.jitBalanceGroup = root.findViewById(R.id.jit_balance_group);
        this.jitBalanceText = root.findViewById(R.id.jit_balance_text);
        this.winningsText = root.findViewById(R.id.winnings_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.sectionHeading = root.findViewById(R.id.section_heading);
        this.subSectionList = root.findViewById(R.id.sub_section_list);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.playStoreButton = root.findViewById(R.id.play_store_button);
        this.retryButton = root.findViewById(R.id.retry_button);
        this.doneButton = root.findViewById(R.id.done_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params are still applied, then adds
     * the root to the parent by hand when attachToParent is true; that case needs a non-null
     * parent.
     */
    public static FragmentCreateWalletSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_wallet_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views are looked up after any attach, from the same root, so the result is the same
        // either way.
        return new FragmentCreateWalletSuccessBinding(root);
    }
}
