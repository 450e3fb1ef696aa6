/*
 * Click listener that ignores the clicked view and calls the static
 * TitleMarginController.onBottomClick with the controller given at construction.
 */
package o;

import android.view.View;

public final class TitleMarginBottomClickListener implements View.OnClickListener {
   public final TitleMarginController controller;

   public TitleMarginBottomClickListener(TitleMarginController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      TitleMarginController.onBottomClick(this.controller);
   }
}
