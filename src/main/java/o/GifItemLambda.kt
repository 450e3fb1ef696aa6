package o

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import kotlin.jvm.internal.Lambda

class GifItemLambda(val adapter: HeaderOptionsAdapter, val holder: HeaderOptionsAdapter.ViewHolder) :
    Lambda<Drawable?>(0), () -> Drawable? {
    // Falls back to the default header options drawable when none is configured
    override fun invoke(): Drawable? = with(holder) {
        // The holder's view context resolves the fallback drawable, so it follows that view's
        // theme.
        adapter.style.headerStyle().optionsButton().icon() ?: AppCompatResources.getDrawable(
            item.binding.root.context,
            R.drawable.st_header_options
        )
    }
}
