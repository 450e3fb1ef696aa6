/*
 * A React view group that carries one boolean conditional flag set from JS and a shared view name,
 * "RNDDreamListConditional", which its manager reports to React. The name lives in a static field
 * filled by the static initializer and can also be read through the Companion holder.
 */
package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class DreamListConditional extends ReactViewGroup {


  private static String viewName;

  public static final String getViewName() {
      return viewName;
  }


  public final boolean isConditional() {
    return this.conditional;
  }

  public final void setConditional(boolean conditional) {
    this.conditional = conditional;
  }

  private boolean conditional;

  public DreamListConditional(Context context) {
        super(context);
        Intrinsics.checkNotNull(context, "context");
    }

    static {
        viewName = "RNDDreamListConditional";
    }
    public static final DreamListConditional.Companion Companion = new DreamListConditional.Companion((byte) 0);

  public static final class Companion {
    private Companion() {
    }

    public static String getViewName() {
        return DreamListConditional.getViewName();
    }

    public Companion(byte marker) {
        this();
    }
  }
}
