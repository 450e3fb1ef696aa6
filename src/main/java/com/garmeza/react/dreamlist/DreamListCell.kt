/*
 * Holds one list row as a FrameLayout whose child views are built from a JavaScript-supplied
 * binding map. setBinding passes each region's view name and tag to a ViewFactory that uses the
 * UIManagerModule, and keeps the results by region name. notifyBindIndex tells JavaScript which
 * row index this cell now shows. The UI manager is taken from the context at construction and must
 * be non-null before setBinding is called.
 */
package com.garmeza.react.dreamlist

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.RCTEventEmitter
import java.util.HashMap
import o.ViewFactory

class DreamListCell(private val reactContext: ReactContext) : FrameLayout(reactContext) {
  private val views: MutableMap<String, View> = HashMap()
  private var uiManager: UIManagerModule? = reactContext.getNativeModule(UIManagerModule::class.java)
  private var cellBindings: ReadableMap? = null

  fun getViews(): Map<String, View> {
    return views
  }

  fun getUiManager(): UIManagerModule? {
    return uiManager
  }

  fun setUiManager(uiManager: UIManagerModule?) {
    this.uiManager = uiManager
  }

  fun setCellBindings(cellBindings: ReadableMap?) {
    this.cellBindings = cellBindings
  }

  fun getCellBindings(): ReadableMap? {
    return cellBindings
  }

  fun setHeight(rowHeight: Int) {
    // This replaces any existing layout params with full width and the given height in pixels.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
  }

  /**
   * Every key must map to a nested map, or the !! throws. A missing viewName becomes "", a
   * repeated region overwrites its entry, and regions absent from a new binding keep their old
   * views. The created views are only stored in views and are not added as children here.
   */
  fun setBinding(binding: ReadableMap) {
    cellBindings = binding
    val viewFactory = ViewFactory(uiManager ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.react.uimanager.UIManagerModule"))
    val iterator = binding.keySetIterator()
    while (iterator.hasNextKey()) {
      val regionName = iterator.nextKey()
      val viewData = binding.getMap(regionName)!!
      val viewName = viewData.getString("viewName") ?: ""
      val viewTag = viewData.getInt("tag")
      views[regionName] = viewFactory.createView(viewTag, viewName)
    }
  }

  fun notifyBindIndex(index: Int) {
    val args = Arguments.createMap()
    args.putInt("index", index)
    // The event is sent with this cell's view id, together with a map holding only the index.
    reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "onBindIndex", args)
  }
}
