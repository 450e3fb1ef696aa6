package o;

import com.fentavio.storyly.storylypresenter.storylylayer.i;

/**
 * Defers a focus request: when run, it requests focus on the view that i.toString returns for the
 * held layer.
 */
public final class FocusRunnable implements Runnable {
   public final i layer;

   public FocusRunnable(i layer) {
      this.layer = layer;
   }

   @Override
   public final void run() {
      i.toString(this.layer).requestFocus();
   }
}
