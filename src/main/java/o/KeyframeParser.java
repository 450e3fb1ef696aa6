/*
 * Turns one keyframe JSON object from an animation file into a Keyframe, reading the start frame,
 * start and end values, easing control points, the hold flag and path tangents. parse picks one of
 * three readers from its two flags. The two object readers build an easing Interpolator from the
 * control points through createInterpolator, which clamps the points and shares instances through
 * a class-wide cache of weak references keyed by a hash of the four coordinates. Hold keyframes
 * and missing control points fall back to one shared linear interpolator.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

class KeyframeParser
{
  /**
   * Shared by hold and linear keyframes, so no new instance is made per keyframe.
   */
  private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * Created lazily by getInterpolatorCache. Values are weak references, so unused interpolators
   * can be collected and are rebuilt on the next miss.
   */
  private static androidx.collection.SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
  
  /**
   * Index order matters: selectName returns 0 for "t" (start frame), 1 for "s", 2 for "e", 3 for
   * "o", 4 for "i", 5 for "h", 6 for "to" and 7 for "ti", matching the switch cases below.
   */
  static JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  
  static JsonReader.Options XY_NAMES = JsonReader.Options.of("x", "y");
  
  private static androidx.collection.SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache()
  {
    if (interpolatorCache == null) {
      interpolatorCache = new androidx.collection.SparseArrayCompat<>();
    }
    return interpolatorCache;
  }
  
  private static WeakReference<Interpolator> getCachedInterpolator(int paramInt)
  {
    // Locks on the class, so lookups and inserts from concurrent parses do not interleave on the
    // sparse array.
    synchronized (KeyframeParser.class)
    {
      return getInterpolatorCache().get(paramInt);
    }
  }
  
  private static void cacheInterpolator(int paramInt, WeakReference<Interpolator> paramWeakReference)
  {
    synchronized (KeyframeParser.class)
    {
      interpolatorCache.put(paramInt, paramWeakReference);
      return;
    }
  }
  
  /**
   * Both flags true selects the per-axis reader, and only the first flag selects the plain object
   * reader. Otherwise the whole value becomes one fixed keyframe, so the second flag alone changes
   * nothing.
   */
  static <T> Keyframe<T> parse(JsonReader paramJsonReader, LottieComposition paramAnimationComposition, float paramFloat, ValueFactory<T> paramValueFactory, boolean paramBoolean1, boolean paramBoolean2)
    throws IOException
  {
    if ((paramBoolean1) && (paramBoolean2)) {
      return parsePathKeyframe(paramAnimationComposition, paramJsonReader, paramFloat, paramValueFactory);
    }
    if (paramBoolean1) {
      return parseSplitKeyframe(paramAnimationComposition, paramJsonReader, paramFloat, paramValueFactory);
    }
    return parseKeyframe(paramJsonReader, paramFloat, paramValueFactory);
  }
  
  private static <T> Keyframe<T> parseSplitKeyframe(LottieComposition composition, JsonReader reader, float scale, ValueFactory<T> factory)
    throws IOException
  {
    reader.beginObject();
    PointF cp1 = null;
    PointF cp2 = null;
    T endValue = null;
    T startValue = null;
    PointF outTangent = null;
    PointF inTangent = null;
    boolean hold = false;
    float startFrame = 0.0F;
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES))
      {
      case 0: 
        startFrame = (float)reader.nextDouble();
        break;
      case 1: 
        startValue = factory.valueFromObject(reader, scale);
        break;
      case 2: 
        endValue = factory.valueFromObject(reader, scale);
        break;
      case 3: 
        // Easing control points are read at scale 1.0, while the "to" and "ti" tangents below use
        // scale.
        cp1 = KeyframeValueParser.parsePoint(reader, 1.0F);
        break;
      case 4: 
        cp2 = KeyframeValueParser.parsePoint(reader, 1.0F);
        break;
      case 5: 
        hold = reader.nextInt() == 1;
        break;
      case 6: 
        outTangent = KeyframeValueParser.parsePoint(reader, scale);
        break;
      case 7: 
        inTangent = KeyframeValueParser.parsePoint(reader, scale);
        break;
      default: 
        reader.skipValue();
        break;
      }
    }
    reader.endObject();
    Interpolator interpolator;
    // A hold keyframe keeps its start value for its whole span, so the end value is overwritten
    // and any easing points are ignored.
    if (hold)
    {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    }
    else
    {
      // Both points are needed; with only one present, the keyframe falls back to linear.
      interpolator = (cp1 != null && cp2 != null) ? createInterpolator(cp1, cp2) : LINEAR_INTERPOLATOR;
    }
    Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    // Tangents are attached as read and stay null when absent.
    keyframe.pathCp1 = outTangent;
    keyframe.pathCp2 = inTangent;
    return keyframe;
  }
  
  // Control points may be given per dimension as {"x": [..], "y": [..]}, which yields separate interpolators
  private static <T> Keyframe<T> parsePathKeyframe(LottieComposition composition, JsonReader reader, float scale, ValueFactory<T> factory)
    throws IOException
  {
    reader.beginObject();
    PointF yCp2 = null;
    PointF inTangent = null;
    PointF outTangent = null;
    boolean hold = false;
    PointF cp1 = null;
    PointF cp2 = null;
    PointF xCp1 = null;
    T startValue = null;
    PointF yCp1 = null;
    T endValue = null;
    PointF xCp2 = null;
    float startFrame = 0.0F;
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES))
      {
      case 0: 
        startFrame = (float)reader.nextDouble();
        break;
      case 1: 
        startValue = factory.valueFromObject(reader, scale);
        break;
      case 2: 
        endValue = factory.valueFromObject(reader, scale);
        break;
      case 3: 
        // In object form each axis is a number or an array of one or two numbers; first elements
        // form xCp1 and second elements form yCp1. Example: {"x":[0.2,0.4],"y":[0.1,0.3]} gives
        // xCp1 (0.2,0.1) and yCp1 (0.4,0.3). A single number or a one-element array reuses its
        // value for both.
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT)
        {
          reader.beginObject();
          float x0 = 0.0F;
          float y0 = 0.0F;
          float x1 = 0.0F;
          float y1 = 0.0F;
          while (reader.hasNext())
          {
            int name = reader.selectName(XY_NAMES);
            if (name != 0)
            {
              if (name != 1)
              {
                reader.skipValue();
                // Unknown names are skipped so the loop moves on to the next name.
                continue;
              }
              if (reader.peek() == JsonReader.Token.NUMBER)
              {
                y1 = (float)reader.nextDouble();
                y0 = y1;
              }
              else
              {
                reader.beginArray();
                y0 = (float)reader.nextDouble();
                if (reader.peek() == JsonReader.Token.NUMBER) {
                  y1 = (float)reader.nextDouble();
                } else {
                  y1 = y0;
                }
                reader.endArray();
              }
            }
            else if (reader.peek() == JsonReader.Token.NUMBER)
            {
              x1 = (float)reader.nextDouble();
              x0 = x1;
            }
            else
            {
              reader.beginArray();
              x0 = (float)reader.nextDouble();
              if (reader.peek() == JsonReader.Token.NUMBER) {
                x1 = (float)reader.nextDouble();
              } else {
                x1 = x0;
              }
              reader.endArray();
            }
          }
          xCp1 = new PointF(x0, y0);
          yCp1 = new PointF(x1, y1);
          reader.endObject();
          break;
        }
        // Plain form: one point shared by both axes.
        cp1 = KeyframeValueParser.parsePoint(reader, scale);
        break;
      case 4: 
        // Same per-axis reading as for "o", producing xCp2 and yCp2.
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT)
        {
          reader.beginObject();
          float x0 = 0.0F;
          float y0 = 0.0F;
          float x1 = 0.0F;
          float y1 = 0.0F;
          while (reader.hasNext())
          {
            int name = reader.selectName(XY_NAMES);
            if (name != 0)
            {
              if (name != 1) {
                reader.skipValue();
              } else if (reader.peek() == JsonReader.Token.NUMBER) {
                y0 = (float)reader.nextDouble();
                y1 = y0;
              } else {
                reader.beginArray();
                y0 = (float)reader.nextDouble();
                y1 = reader.peek() == JsonReader.Token.NUMBER ? (float)reader.nextDouble() : y0;
                reader.endArray();
              }
            }
            else if (reader.peek() == JsonReader.Token.NUMBER)
            {
              x0 = (float)reader.nextDouble();
              x1 = x0;
            }
            else
            {
              reader.beginArray();
              x0 = (float)reader.nextDouble();
              x1 = reader.peek() == JsonReader.Token.NUMBER ? (float)reader.nextDouble() : x0;
              reader.endArray();
            }
          }
          xCp2 = new PointF(x0, y0);
          yCp2 = new PointF(x1, y1);
          reader.endObject();
          break;
        }
        cp2 = KeyframeValueParser.parsePoint(reader, scale);
        break;
      case 5: 
        hold = reader.nextInt() == 1;
        break;
      case 6: 
        outTangent = KeyframeValueParser.parsePoint(reader, scale);
        break;
      case 7: 
        inTangent = KeyframeValueParser.parsePoint(reader, scale);
        break;
      default: 
        reader.skipValue();
        break;
      }
    }
    reader.endObject();
    Interpolator interpolator;
    Interpolator xInterpolator;
    Interpolator yInterpolator;
    // Priority is hold, then a full shared pair, then all four per-axis points, and otherwise
    // linear. A mix such as xCp1 with cp2 lands on linear.
    if (hold)
    {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
      xInterpolator = null;
      yInterpolator = null;
    }
    else if (cp1 != null && cp2 != null)
    {
      interpolator = createInterpolator(cp1, cp2);
      xInterpolator = null;
      yInterpolator = null;
    }
    else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null)
    {
      xInterpolator = createInterpolator(xCp1, xCp2);
      yInterpolator = createInterpolator(yCp1, yCp2);
      interpolator = null;
    }
    else
    {
      interpolator = LINEAR_INTERPOLATOR;
      xInterpolator = null;
      yInterpolator = null;
    }
    Keyframe<T> keyframe;
    // Only the per-axis branch sets both interpolators, and it leaves interpolator null, so that
    // case needs the two-interpolator constructor.
    if (xInterpolator != null && yInterpolator != null) {
      keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
    } else {
      keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }
    keyframe.pathCp1 = outTangent;
    keyframe.pathCp2 = inTangent;
    return keyframe;
  }
  
  /**
   * Clamps x to [-1, 1] and y to [-100, 100] before hashing and writes the clamped values back
   * into the passed points, so identical easing curves share one cached instance.
   */
  private static Interpolator createInterpolator(PointF paramPointF1, PointF paramPointF2)
  {
    paramPointF1.x = MiscUtils.clamp(paramPointF1.x, -1.0F, 1.0F);
    paramPointF1.y = MiscUtils.clamp(paramPointF1.y, -100.0F, 100.0F);
    paramPointF2.x = MiscUtils.clamp(paramPointF2.x, -1.0F, 1.0F);
    paramPointF2.y = MiscUtils.clamp(paramPointF2.y, -100.0F, 100.0F);
    int i = Utils.hashFor(paramPointF1.x, paramPointF1.y, paramPointF2.x, paramPointF2.y);
    WeakReference<Interpolator> reference = getCachedInterpolator(i);
    Interpolator localInterpolator = null;
    // A cleared weak reference counts as a miss, so the interpolator is rebuilt and cached again.
    if (reference != null) {
      localInterpolator = reference.get();
    }
    if ((reference == null) || (localInterpolator == null))
    {
      try
      {
        localInterpolator = androidx.core.view.animation.PathInterpolatorCompat.create(paramPointF1.x, paramPointF1.y, paramPointF2.x, paramPointF2.y);
      }
      catch (IllegalArgumentException localIllegalArgumentException)
      {
        // Retry after a looping path: after clamping, x1 is already at most 1, so only a negative
        // x2 changes, raised to 0. Example: (0.5, 0) and (-0.3, 1) retry as (0.5, 0) and (0, 1).
        // Any other bad argument falls back to a new linear interpolator.
        if ("The Path cannot loop back on itself.".equals(localIllegalArgumentException.getMessage())) {
          localInterpolator = androidx.core.view.animation.PathInterpolatorCompat.create(Math.min(paramPointF1.x, 1.0F), paramPointF1.y, Math.max(paramPointF2.x, 0.0F), paramPointF2.y);
        } else {
          localInterpolator = new LinearInterpolator();
        }
      }
      try
      {
        cacheInterpolator(i, new WeakReference<Interpolator>(localInterpolator));
      }
      catch (ArrayIndexOutOfBoundsException ignored)
      {
        // failing to cache is not fatal; the interpolator is still returned
      }
    }
    return localInterpolator;
  }
  
  private static <T> Keyframe<T> parseKeyframe(JsonReader paramJsonReader, float paramFloat, ValueFactory<T> paramValueFactory)
    throws IOException
  {
    // The factory reads the whole value, which is wrapped with the single-value Keyframe
    // constructor; there are no frame or easing fields.
    T value = paramValueFactory.valueFromObject(paramJsonReader, paramFloat);
    return new Keyframe<>(value);
  }
}
