/*
 * Adapts an AdminMessageTemplate for data binding. It copies the title, subtitle and icon URL, and
 * turns the CTA text into a span-styled CharSequence once, at construction. Visibility flags,
 * margins and backgrounds are recomputed from those values on every read, and tapping the CTA
 * passes its path to the supplied listener.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11Pro.R
import common.ResourceProvider
import common.SpanUtils
import common.TextSpanRange

class AdminMessageTemplateVM(
  private val resourceProvider: ResourceProvider,
  val isAutomaticContestAdminMessage: Boolean = false,
  val adminMessageTemplate: AdminMessageTemplate,
  private val onClickListener: (String) -> Unit
) : BaseObservable() {

  var title: String? = adminMessageTemplate.title
  var subtitle: String? = adminMessageTemplate.subtitle
  var iconUrl: String? = adminMessageTemplate.icon
  var cta: CharSequence? = null

  /**
   * The span covers the whole CTA text from 0 to text.length, so a text of four characters gets
   * one span over 0..4. When the template has no CTA, cta stays null and shouldShowCta is false.
   */
  init {
    adminMessageTemplate.cta?.let {
      val text = it.text
      cta = resourceProvider.applySpan(
        text,
        SpanUtils.wrap(
          TextSpanRange(text, 0, text.length, null, null, null, true)
        )
      )
    }
  }

  /**
   * Nothing happens when the CTA or its path is null, so the listener only ever receives a
   * non-null path.
   */
  val onCtaClicked: () -> Unit = {
    adminMessageTemplate.cta?.path?.let { onClickListener.invoke(it) }
  }

  val titleTopMargin: Float
    get() = when {
      shouldShowIcon -> resourceProvider.getDimension(R.dimen.margin_top_14dp)
      else -> resourceProvider.getDimension(R.dimen.margin_top_12dp)
    }

  /**
   * The 14dp margin is used only when an icon shows and no title sits above the subtitle. In every
   * other case the 12dp dimension applies.
   */
  val subtitleTopMargin: Float
    get() = when {
      shouldShowIcon && !shouldShowTitle -> resourceProvider.getDimension(R.dimen.margin_top_14dp)
      else -> resourceProvider.getDimension(R.dimen.margin_top_12dp)
    }

  /**
   * A null, empty or whitespace-only icon URL hides the icon, and that also switches both title
   * and subtitle margins to the 12dp value.
   */
  val shouldShowIcon: Boolean
    get() = iconUrl.orEmpty().isNotBlank()
  val background: Drawable
    get() = when {
      isAutomaticContestAdminMessage -> resourceProvider.getDrawable(
        R.drawable.rounded_corner_8dp_solid_border_colour_highlightlightest
      )
      else -> resourceProvider.getDrawable(
        R.drawable.solid_brand_color_10_border_brad_color_20_8dp_radius
      )
    }
  val infoIconBackground: Drawable
    get() = if (isAutomaticContestAdminMessage) {
      resourceProvider.getDrawable(R.drawable.solid_yellow_color_10_circle)
    } else {
      resourceProvider.getDrawable(R.drawable.solid_brand_color_10_circle)
    }
  val shouldShowTitle: Boolean
    get() = title.orEmpty().isNotBlank()
  val shouldShowSubtitle: Boolean
    get() = subtitle.orEmpty().isNotBlank()
  val shouldShowCta: Boolean
    get() = !cta.isNullOrBlank()
}
