/*
 * Click listener that ignores the view and passes its stored controller to the static
 * TitleMarginController.onTopClick.
 */
package o;

import android.view.View;

public final class TitleMarginTopClickListener implements View.OnClickListener {
   public final TitleMarginController controller;

   public TitleMarginTopClickListener(TitleMarginController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      TitleMarginController.onTopClick(this.controller);
   }
}
