package o;

import com.fentavio.storyly.storylypresenter.storylylayer.CommentLayer;

/**
 * Defers a focus request: when run, it requests focus on the held comment layer's input.
 */
public final class FocusRunnable implements Runnable {
   public final CommentLayer layer;

   public FocusRunnable(CommentLayer layer) {
      this.layer = layer;
   }

   @Override
   public final void run() {
      this.layer.editTextOf().requestFocus();
   }
}
