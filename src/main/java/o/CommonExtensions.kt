/*
 * Android helpers used across the app: adding badge tabs to a TabLayout, formatting badge counts,
 * reading flow extras, guessing keyboard visibility, working out usable screen height, disposing
 * Rx subscriptions without throwing, turning GraphQL errors into ErrorModel, reading nullable JSON
 * values and creating FlowState objects. The functions share no state. availableHeight is built
 * from the three private size helpers below it.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import com.garmeza.infra.graphql.models.GraphQLError
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import shared.ScreenUtils

/**
 * The view goes to the tab found by getTabAt(position), not to the tab just created. So position
 * must be the index the new tab gets when appended, or the view lands on another tab, or on none
 * if that index is empty.
 */
fun TabLayout.createTabView(position: Int, tabTag: Any, countText: String, description: Int): View {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_with_badge, null) as LinearLayout
    val icon = view.findViewById<ImageView>(R.id.icon)
    val text = view.findViewById<TextView>(R.id.text)
    val tab = newTab()
    ImageViewHelper.applyTo(context, description, icon)
    text.text = countText
    tab.tag = tabTag
    // Passing false adds the tab without selecting it.
    addTab(tab, false)
    getTabAt(position)?.customView = view
    return view
}

fun Int.badgeText(): String {
    // For example, 100 gives "99+" and 99 gives "99". Zero and negative counts are printed
    // unchanged, so -3 gives "-3".
    return if (this > 99) "99+" else this.toString()
}

fun FlowState.extraInt(key: String, defaultValue: Int): Int = asIntOr(this.getExtra(key), defaultValue)

fun FlowStateResult.extraString(key: String): String? {
    // Returns null when the extra is missing, and otherwise the extra's toString() whatever its
    // type.
    return this.getExtra(key)?.toString()
}

/**
 * Treats the keyboard as visible when the visible window frame ends more than 50 (converted to pixels)
 * above the bottom of the display.
 */
fun Activity.isKeyboardVisible(): Boolean {
    try {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        // Example: with heightPixels 2000 and 50 converted to 150 px, a frame bottom of 1200 gives
        // diff 650, so the keyboard counts as visible. A bottom of 1900 gives -50, so it does not.
        val diff = window.decorView.context.resources.displayMetrics.heightPixels - (r.bottom + ScreenUtils.Dimensions.toPixels(this, 50f))
        if (diff > 0) {
            return true
        }
    } catch (e: Exception) {
        // Any failure while measuring is printed and reported as not visible.
        e.printStackTrace()
    }
    return false
}

/**
 * Subtracts the status and navigation bar heights from the real display height. A bar whose dimen
 * resource is missing counts as 0.
 */
fun Context.availableHeight() = screenHeight() - statusBarHeight() - navigationBarHeight()

/**
 * @return The real screen height in pixels.
 */
private fun Context.screenHeight(): Int {
    val point = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay
        .getRealSize(point)
    return point.y
}

/**
 * @return The status bar height, or 0 if the dimension resource is not found.
 */
private fun Context.statusBarHeight(): Int {
    // getIdentifier returns 0 when the platform has no such resource, which gives the 0 fallback.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * @return The navigation bar height, or 0 if the dimension resource is not found.
 */
private fun Context.navigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {

        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

fun Disposable.disposeQuietly() {
    try {
        // Skips dispose on an already disposed subscription. Any exception is printed rather than
        // thrown.
        if (isDisposed.not()) {
            dispose()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun recordValue(category: String?, value: Long) {
    // A null category records nothing, and the value is recorded as its decimal string.
    if (category != null) {
        ValueRecorder.record(category, value.toString())
    }
}

fun GraphQLError.toErrorModel(): ErrorModel {
    // serviceErrorCode fills both the first and the fourth argument. The GraphQL error itself is
    // then stored as the model error's innerException.
    return ErrorModel(
        this.serviceErrorCode,
        this.errorMessageTitle,
        this.errorMessage,
        this.serviceErrorCode,
        this.errorHttpCode,
        this.operationName,
        ""
    ).apply { error.innerException = this@toErrorModel as Throwable }
}

fun <T> JSONObject.getValueOrNull(key: String): T? {
    // org.json isNull is true for both missing keys and JSON null, so both return null. The cast
    // is unchecked, so a wrong T fails only where the value is used.
    if (!this.isNull(key)) return this.get(key) as T?
    return null
}

fun FlowStates.createFlowState(): FlowState {
    // When a custom class is set, its public no-argument constructor is called reflectively, and
    // it throws if there is none. Otherwise a plain FlowState is built from these states.
    this.flowStateClazz?.let { clazz ->
        return clazz.getConstructor().newInstance() as FlowState
    }
    return FlowState(this)
}
