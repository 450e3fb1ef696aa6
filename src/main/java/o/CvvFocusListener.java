/*
 * Relays each focus change of the view it is attached to into CvvFragment.setFocused, passing the
 * held fragment and the new focus state.
 */
package o;

import android.view.View;

import com.alralin.ui.card.CvvFragment;

public final class CvvFocusListener implements View.OnFocusChangeListener {
   public final CvvFragment fragment;

   public CvvFocusListener(CvvFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      CvvFragment.setFocused(this.fragment, hasFocus);
   }
}
