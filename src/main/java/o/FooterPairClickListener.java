/*
 * Each listener is tied to the parent and footer given at construction, and both references are
 * final, so a new pair needs a new listener. On a click the pair is passed, parent first, to the
 * static Instrument method of the parent's class.
 */
package o;

import android.view.View;

/**
 * Forwards a footer click to a static handler with the stored parent and footer.
 */
public final class FooterPairClickListener implements View.OnClickListener {
   public final com.fentavio.storyly.storylypresenter.storylyfooter.a.values parent;
   public final com.fentavio.storyly.storylypresenter.storylyfooter.a footer;

   public FooterPairClickListener(com.fentavio.storyly.storylypresenter.storylyfooter.a.values parent,
         com.fentavio.storyly.storylypresenter.storylyfooter.a footer) {
      this.parent = parent;
      this.footer = footer;
   }

   @Override
   public final void onClick(View view) {
      // The view argument is ignored; only the captured pair is used.
      com.fentavio.storyly.storylypresenter.storylyfooter.a.values.Instrument(this.parent, this.footer);
   }
}
