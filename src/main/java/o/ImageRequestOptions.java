/*
 * Subclass of ImageOptions whose methods all forward to inherited ImageOptions methods, with
 * helpers typed to return ImageRequestOptions. Calls take two hops: each @Override hands off to a
 * helper of this class, which invokes the inherited counterpart through super and casts its result
 * to ImageRequestOptions. Helper names rarely match the method they reach, so trace by the super
 * call rather than by the name; for instance centerCrop() goes to into(), which calls
 * super.centerCrop(). No state is kept here, and every cast throws ClassCastException if the
 * inherited method returns some other type.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ImageRequestOptions extends ImageOptions implements Cloneable {
   /**
    * Each override reaches its helper by overload resolution on the argument type: option(int)
    * binds to into(int), which calls super.option(int). If into(int) were removed, the int would
    * widen and bind to into(float), reaching super.into(float) instead.
    */
   @Override
   public BaseImageOptions option(int value) {
      return this.into(value);
   }

   @Override
   public BaseImageOptions option(Priority priority) {
      return this.apply(priority);
   }

   /**
    * The raw Class binds to transform(Class<?>), the only one-argument transform taking a Class,
    * which calls super.option(type).
    */
   @Override
   public BaseImageOptions option(Class type) {
      return this.transform(type);
   }

   @Override
   public BaseImageOptions centerCrop() {
      return this.into();
   }

   @Override
   public BaseImageOptions fitCenter() {
      return this.circleCrop();
   }

   @Override
   public BaseImageOptions centerInside() {
      return this.clear();
   }

   @Override
   public BaseImageOptions dontAnimate() {
      return this.dontAnimateSelf();
   }

   @Override
   public BaseImageOptions transform() {
      return this.set();
   }

   @Override
   public BaseImageOptions transform(ImageOptionSet options) {
      return this.apply(options);
   }

   /**
    * The deprecated array override passes the array to the deprecated varargs option(...), which
    * calls super.transform, so this entry still ends at the inherited transform.
    */
   @Override
   @Deprecated
   public BaseImageOptions transform(ImageTransformation[] transformations) {
      return this.option(transformations);
   }

   @Override
   public BaseImageOptions set(int value) {
      return this.transform(value);
   }

   @Override
   public BaseImageOptions set(DecodeFormat format) {
      return this.option(format);
   }

   @Override
   public BaseImageOptions set(DownsampleStrategy strategy) {
      return this.apply(strategy);
   }

   /**
    * The raw ImageOption and Object bind to the generic transform(ImageOption<Y>, Y) through an
    * unchecked conversion, which then calls super.set(option, value).
    */
   @Override
   public BaseImageOptions set(ImageOption option, Object value) {
      return this.transform(option, value);
   }

   @Override
   public BaseImageOptions set(ImageTransformation[] transformations) {
      return this.into(transformations);
   }

   @Override
   public BaseImageOptions fallback() {
      return this.copy();
   }

   @Override
   public BaseImageOptions fallback(int value) {
      return this.apply(value);
   }

   @Override
   public BaseImageOptions setEnabled(boolean enabled) {
      return this.set(enabled);
   }

   /**
    * Returns copy(), the inherited fallback() result cast, instead of calling Object.clone; copy()
    * declares no checked exception, so the CloneNotSupportedException in this signature cannot
    * come from this body.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.copy();
   }

   @Override
   public BaseImageOptions lock() {
      return this.optionalCenterCrop();
   }

   @Override
   public BaseImageOptions apply() {
      return this.option();
   }

   @Override
   public BaseImageOptions apply(int first, int second) {
      return this.option(first, second);
   }

   @Override
   public BaseImageOptions apply(Drawable drawable) {
      return this.transform(drawable);
   }

   @Override
   public BaseImageOptions apply(boolean enabled) {
      return this.option(enabled);
   }

   @Override
   public BaseImageOptions into(float value) {
      return this.set(value);
   }

   @Override
   public BaseImageOptions into(Drawable drawable) {
      return this.set(drawable);
   }

   @Override
   public BaseImageOptions into(ImageTransformation transformation) {
      return this.transform(transformation);
   }

   @Override
   public BaseImageOptions into(ImageTarget target) {
      return this.apply(target);
   }

   /**
    * The argument binds to apply(BaseImageOptions<?>) rather than the apply(ImageOptionSet) or
    * apply(ImageTarget) overloads, so it reaches super.into(options).
    */
   @Override
   public BaseImageOptions into(BaseImageOptions options) {
      return this.apply(options);
   }

   @Override
   public BaseImageOptions into(boolean enabled) {
      return this.transform(enabled);
   }

   /**
    * Each helper below uses super so that it reaches the inherited method directly;
    * this.into(value) here would dispatch to the into(float) override above, which calls
    * set(float) again and would loop.
    */
   public ImageRequestOptions set(float value) {
      return (ImageRequestOptions)super.into(value);
   }

   public ImageRequestOptions set(boolean enabled) {
      return (ImageRequestOptions)super.setEnabled(enabled);
   }

   public ImageRequestOptions transform(boolean enabled) {
      return (ImageRequestOptions)super.into(enabled);
   }

   public ImageRequestOptions apply(ImageTarget target) {
      return (ImageRequestOptions)super.into(target);
   }

   public ImageRequestOptions apply(Priority priority) {
      return (ImageRequestOptions)super.option(priority);
   }

   public ImageRequestOptions set(Drawable drawable) {
      return (ImageRequestOptions)super.into(drawable);
   }

   public ImageRequestOptions apply(int value) {
      return (ImageRequestOptions)super.fallback(value);
   }

   public ImageRequestOptions transform(Drawable drawable) {
      return (ImageRequestOptions)super.apply(drawable);
   }

   public ImageRequestOptions into(int value) {
      return (ImageRequestOptions)super.option(value);
   }

   public ImageRequestOptions option(boolean enabled) {
      return (ImageRequestOptions)super.apply(enabled);
   }

   public ImageRequestOptions option(int first, int second) {
      return (ImageRequestOptions)super.apply(first, second);
   }

   public ImageRequestOptions transform(int value) {
      return (ImageRequestOptions)super.set(value);
   }

   public ImageRequestOptions apply(ImageOptionSet options) {
      return (ImageRequestOptions)super.transform(options);
   }

   public ImageRequestOptions copy() {
      return (ImageRequestOptions)super.fallback();
   }

   public <Y> ImageRequestOptions transform(ImageOption<Y> option, Y value) {
      return (ImageRequestOptions)super.set(option, value);
   }

   public ImageRequestOptions transform(Class<?> type) {
      return (ImageRequestOptions)super.option(type);
   }

   public ImageRequestOptions option(DecodeFormat format) {
      return (ImageRequestOptions)super.set(format);
   }

   public ImageRequestOptions apply(DownsampleStrategy strategy) {
      return (ImageRequestOptions)super.set(strategy);
   }

   public ImageRequestOptions circleCrop() {
      return (ImageRequestOptions)super.fitCenter();
   }

   public ImageRequestOptions option() {
      return (ImageRequestOptions)super.apply();
   }

   public ImageRequestOptions dontAnimateSelf() {
      return (ImageRequestOptions)super.dontAnimate();
   }

   public ImageRequestOptions optionalCenterCrop() {
      return (ImageRequestOptions)super.lock();
   }

   public ImageRequestOptions into() {
      return (ImageRequestOptions)super.centerCrop();
   }

   public ImageRequestOptions transform(ImageTransformation<Bitmap> transformation) {
      return (ImageRequestOptions)super.into(transformation);
   }

   @SafeVarargs
   public final ImageRequestOptions into(ImageTransformation<Bitmap>... transformations) {
      return (ImageRequestOptions)super.set(transformations);
   }

   @SafeVarargs
   @Deprecated
   public final ImageRequestOptions option(ImageTransformation<Bitmap>... transformations) {
      return (ImageRequestOptions)super.transform(transformations);
   }

   public ImageRequestOptions apply(BaseImageOptions<?> options) {
      return (ImageRequestOptions)super.into(options);
   }

   public ImageRequestOptions clear() {
      return (ImageRequestOptions)super.centerInside();
   }

   public ImageRequestOptions set() {
      return (ImageRequestOptions)super.transform();
   }
}
