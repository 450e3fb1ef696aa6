/*
 * Converts Bundleable objects to Android Bundles and back, both for ordered lists and for
 * SparseArrays keyed by int. Each to-method calls toBundle on every element, and each from-method
 * passes every Bundle to the supplied Creator, keeping list order or keys.
 */
package o;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static utility methods for {@link Bundleable} instances.
 */
public final class DescriptionBundles {

  public static <T extends Bundleable> ImmutableList<T> fromBundles(
      Bundleable.Creator<T> creator, List<Bundle> bundleList) {
    ImmutableList.Builder<T> rtnList = ImmutableList.builder();
    for (int i = 0; i < bundleList.size(); i++) {
      // A null entry fails the not-null check and aborts the whole conversion with an exception
      // before the creator sees it.
      rtnList.add(creator.fromBundle(Assertions.checkNotNull(bundleList.get(i))));
    }
    return rtnList.build();
  }

  public static <T extends Bundleable> ArrayList<Bundle> toBundles(
      Collection<T> value) {
    ArrayList<Bundle> rtnList = new ArrayList<>(value.size());
    for (T t : value) {
      rtnList.add(t.toBundle());
    }
    return rtnList;
  }

  public static <T extends Bundleable>
      SparseArray<T> fromSparseBundles(
          Bundleable.Creator<T> creator, SparseArray<Bundle> bundleList) {
    SparseArray<T> rtnList = new SparseArray<>(bundleList.size());
    for (int i = 0; i < bundleList.size(); i++) {
      // Keys are copied unchanged, so each value keeps its key; unlike fromBundles there is no
      // null check on the entries here.
      rtnList.put(bundleList.keyAt(i), creator.fromBundle(bundleList.valueAt(i)));
    }
    return rtnList;
  }

  public static <T extends Bundleable>
      SparseArray<Bundle> toSparseBundles(SparseArray<T> value) {
    SparseArray<Bundle> rtnList = new SparseArray<>(value.size());
    for (int i = 0; i < value.size(); i++) {
      rtnList.put(value.keyAt(i), value.valueAt(i).toBundle());
    }
    return rtnList;
  }

  /**
   * Points the bundle at this class's loader so custom classes stored in it can be unmarshalled; a
   * null bundle is ignored.
   */
  public static void applyClassLoader(Bundle bundle) {
    if (bundle != null) {
      bundle.setClassLoader(
          Util.castNonNull(DescriptionBundles.class.getClassLoader()));
    }
  }

  /**
   * Private constructor: the class only offers static methods.
   */
  private DescriptionBundles() {}
}
