/*
 * Binds the UPI intent screen: the app list and its section, plus an InputLayout holder that finds
 * the VPA field in the whole root and passes the health_card view to HealthCard. All lookups run
 * once, at construction.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout fragment_upi_intent: the UPI apps list and the VPA field with its health line. */
public final class FragmentUpiIntentBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView upiAppsList;
    public final View upiAppsSection;
    public final InputLayout inputLayout;

    /** The VPA field and the health line under it. */
    public static final class InputLayout {
        public final EditText vpaEditText;
        public final HealthCard healthCard;

        InputLayout(View root) {
            this.vpaEditText = root.findViewById(R.id.input_vpa);
            this.healthCard = new HealthCard(root.findViewById(R.id.health_card));
        }
    }

    /** Binding of layout layout_upi_health. */
    public static final class HealthCard {
        public final View healthContainer;
        public final TextView healthMessage;
        public final ImageView healthIcon;

        /**
         * Public, unlike the other holders' constructors, so a health line can be bound from
         * outside this class; root must not be null, because every lookup calls findViewById on
         * it.
         */
        public HealthCard(View root) {
            this.healthContainer = root;
            this.healthMessage = root.findViewById(R.id.health_message);
            this.healthIcon = root.findViewById(R.id.health_icon);
        }
    }

    private FragmentUpiIntentBinding(View root) {
        this.rootView = root;
        this.upiAppsList = root.findViewById(R.id.upi_apps_list);
        this.upiAppsSection = root.findViewById(R.id.upi_apps_section);
        // InputLayout receives the fragment root, not a child view.
        this.inputLayout = new InputLayout(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUpiIntentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached only through the addView below, so the binding wraps the inflated
        // view; parent must exist when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_upi_intent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUpiIntentBinding(root);
    }
}
