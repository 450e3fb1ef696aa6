/*
 * Binds the fragment_upi_intent layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up five views in a fixed order and keeps three of them along with the root.
 * The first missing view stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import o.TextViewCompat$AutoSizeTextType;

public final class UpiIntentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Group group;

  public final RecyclerView rvUpiOptions;

  public final TextViewCompat$AutoSizeTextType upiCollect;

  private UpiIntentBinding(ConstraintLayout rootView, Group group,
      RecyclerView rvUpiOptions, TextViewCompat$AutoSizeTextType upiCollect) {
    this.rootView = rootView;
    this.group = group;
    this.rvUpiOptions = rvUpiOptions;
    this.upiCollect = upiCollect;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static UpiIntentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params; attaching is then done by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.Layouts.fragment_upi_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpiIntentBinding bind(View rootView) {
    // Looks up every required view; a missing one ends in the exception below.
    int id;
    // id always holds the last id tried, so the exception names the view that was missing.
    missingId: {
      id = R.Ids.groupUpiCollect;
      Group groupUpiCollect = rootView.findViewById(id);
      if (groupUpiCollect == null) {
        break missingId;
      }

      // iv_dashes and tv_label_or are only checked for presence and are not stored.
      id = R.Ids.iv_dashes;
      AppCompatImageView ivDashes = rootView.findViewById(id);
      if (ivDashes == null) {
        break missingId;
      }

      id = R.Ids.rvUpiOptions;
      RecyclerView rvUpiOptions = rootView.findViewById(id);
      if (rvUpiOptions == null) {
        break missingId;
      }

      id = R.Ids.tv_label_or;
      TextView tvLabelOr = rootView.findViewById(id);
      if (tvLabelOr == null) {
        break missingId;
      }

      id = R.Ids.upi_collect;
      View upiCollect = rootView.findViewById(id);
      if (upiCollect == null) {
        break missingId;
      }
      TextViewCompat$AutoSizeTextType binding_upiCollect = TextViewCompat$AutoSizeTextType.$values(upiCollect);

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new UpiIntentBinding((ConstraintLayout) rootView, groupUpiCollect, rvUpiOptions,
          binding_upiCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
