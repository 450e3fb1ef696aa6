/*
 * Builds a fresh ViewResolver over the UI manager for each lookup and turns a null result into
 * IllegalViewOperationException, e.g. tag 42 and "Image" gives "No Image view with tag 42".
 */
package o

import android.view.View
import com.facebook.react.uimanager.IllegalViewOperationException
import com.facebook.react.uimanager.UIManagerModule

/**
 * Finds the native view JS rendered under a tag, of the named component type, for a list cell's
 * bindings. Throws when there is none.
 */
class ViewFactory(private val uiManager: UIManagerModule) {
  fun createView(viewTag: Int, viewName: String): View {
    return ViewResolver<View>(uiManager).findView(viewTag, viewName)
      ?: throw IllegalViewOperationException("No $viewName view with tag $viewTag")
  }
}
