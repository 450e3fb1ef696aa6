/*
 * Callback that receives an ItemBinding together with each item and its position.
 */
package o;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface activeStateChanged<T> {
    void onItemBind(ItemBinding source, int position, T item);
}
