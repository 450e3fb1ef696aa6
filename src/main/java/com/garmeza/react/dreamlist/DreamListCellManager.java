/*
 * Registers the React Native view "RNDDreamListCell". React builds each DreamListCell through
 * createViewInstance and passes the JS "bindings" prop map into the cell. It also declares one
 * bubbling event, onBindIndex, that the cell can send back to JS. The application context is
 * stored only so getContext can return it.
 */
package com.garmeza.react.dreamlist;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DreamListCellManager extends ViewGroupManager<DreamListCell> {
  public DreamListCellManager(ReactApplicationContext context) {
    super();
    Intrinsics.checkNotNull(context, "context");
    this.context = context;
  }

  private final ReactApplicationContext context;

  public final ReactApplicationContext getContext() {
    return this.context;
  }

  @Override
  protected DreamListCell createViewInstance(ThemedReactContext reactContext) {
    Intrinsics.checkNotNull(reactContext, "reactContext");
    return new DreamListCell(((ReactContext)reactContext));
  }

  @Override
  public String getName() {
    return "RNDDreamListCell";
  }

  @ReactProp(name = "bindings")
  public final void setBindings(DreamListCell view, ReadableMap binding) {
    Intrinsics.checkNotNull(view, "view");
    // A null bindings prop is skipped, so the cell keeps whatever binding it last received.
    if (binding != null) {
      view.setBinding(binding);
    }

  }

  @Override
  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    // Maps the event name onBindIndex to a bubbled registration under the same name, so a JS
    // handler prop called onBindIndex receives it.
    return MapsKt.mapOf(TuplesKt.to("onBindIndex", MapsKt.mapOf(TuplesKt.to("phasedRegistrationNames", MapsKt.mapOf(TuplesKt.to("bubbled", "onBindIndex"))))));
  }
}
