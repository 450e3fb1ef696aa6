/*
 * Click listener that ignores the clicked view and forwards each click to the static
 * NavigationMenu.Item.onItemClicked, passing the menu and item captured at construction.
 */
package o;

import android.view.View;

public final class NavigationClickHandler implements View.OnClickListener {
   public final NavigationMenu listener;
   public final NavigationMenu.Item action;

   public NavigationClickHandler(NavigationMenu listener, NavigationMenu.Item action1) {
      this.listener = listener;
      this.action = action1;
   }

   @Override
   public final void onClick(View view) {
      NavigationMenu.Item.onItemClicked(this.listener, this.action);
   }
}
