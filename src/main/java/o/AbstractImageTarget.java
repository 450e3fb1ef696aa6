package o;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

/**
 * Base target that only stores its Request; every lifecycle and load callback is a no-op for
 * subclasses to override.
 */
@Deprecated
public abstract class AbstractImageTarget<Z> implements Target<Z> {
   private Request request;

   public AbstractImageTarget() {
   }

   @Override
   public void setRequest(Request request) {
      // Only the most recent request is kept. Passing null clears it.
      this.request = request;
   }

   @Override
   public Request getRequest() {
      return this.request;
   }

   @Override
   public void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }
}
