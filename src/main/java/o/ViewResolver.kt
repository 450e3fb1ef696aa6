/*
 * Resolves a React Native view by its tag and narrows it to the class mapped from a type string.
 * If the resolved view is not of that class, it searches the view's subtree for the first matching
 * descendant. It returns null when the hierarchy manager is unavailable, when resolving the tag
 * throws IllegalViewOperationException, or when no match exists.
 */
package o

import android.view.View
import android.view.ViewGroup
import com.garmeza.react.dreamlist.DreamListConditional
import com.facebook.react.uimanager.IllegalViewOperationException
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.views.image.ReactImageView
import com.facebook.react.views.text.ReactTextView

class ViewResolver<T:View>(private val uiManager: UIManagerModule) {
    fun findView(reactTag: Int,type:String):View?{
        // Unknown type names map to View, which every view matches, so the resolved view itself is
        // returned.
        val viewType = classForType(type)
        val nativeViewHierarchyManager = NativeViewHierarchyAccessor.getManager(uiManager) ?: return null
        try {
            var view:T? = nativeViewHierarchyManager.resolveView(reactTag) as T

            if(!viewType.isAssignableFrom(view!!::class.java)){
                // Yields null if the resolved view does not match the type and is
                // not a ViewGroup.
                view = (view as? ViewGroup)?.let { findChildOfType<T>(it, viewType) }
            }
            return view ?: return null
        } catch (e: IllegalViewOperationException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Depth-first, pre-order search: each child is tested before its own descendants and before
     * later siblings, so the first match in that order wins.
     */
    private fun <V> findChildOfType(parent:ViewGroup,childType:Class<*>):V?{
        for (i in 0 until parent.childCount){
            val child = parent.getChildAt(i)
            if(childType.isAssignableFrom(child::class.java))
                return child as V
            if(child is ViewGroup){
                val potentialChild = findChildOfType<View?>(child, childType)
                if(potentialChild != null && childType.isAssignableFrom(potentialChild::class.java))
                    return potentialChild as V
            }
        }
        return null
    }

    private fun classForType(type: String): Class<out View> {
        when(type){
            "RCTRawText" -> return ReactTextView::class.java
            "RCTImageView" -> return ReactImageView::class.java
            DreamListConditional.getViewName() -> return DreamListConditional::class.java
            else -> return View::class.java
        }
    }

}
