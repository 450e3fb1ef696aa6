/*
 * Given the parent ViewGroup and a view type, an implementation returns the matching
 * BaseAdapter.ViewHolder.
 */
package o;

import android.view.ViewGroup;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** Makes a list row's holder for a view type (the row's layout id). */
public interface ViewHolderFactory {
    BaseAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
