/*
 * Builds a "PromotionClicked" analytics event from seven single-value wrappers. When the event is
 * constructed, each wrapped value is copied into a property named after it.
 */
package common

import com.app.dream11.model.NewEvents

/** The "PromotionClicked" event of a promotion banner click, with the banner's ids, URLs, slot and section. */
class PromotionClickEvent(
    promotionId: PromotionId,
    creativeId: CreativeId,
    creativeUrl: CreativeUrl,
    redirectUrl: RedirectUrl,
    position: BannerPosition,
    sectionName: SectionName,
    extraInfo: ExtraInfo
) : NewEvents("PromotionClicked") {
    /**
     * Runs after the NewEvents constructor, so the properties are added to the event it has
     * already named.
     */
    init {
        addProperty("promotionId", promotionId.value)
        addProperty("creativeId", creativeId.value)
        addProperty("creativeUrl", creativeUrl.value)
        addProperty("redirectUrl", redirectUrl.value)
        addProperty("position", position.value)
        addProperty("sectionName", sectionName.value)
        addProperty("extraInfo", extraInfo.value)
    }
}

/**
 * Each id, URL or label has its own wrapper type, so two string arguments cannot be passed in
 * swapped order.
 */
class PromotionId(val value: String)

class CreativeId(val value: String)

class CreativeUrl(val value: String)

class RedirectUrl(val value: String)

/**
 * Holds the banner's slot index as a number, unlike the wrappers that hold text.
 */
class BannerPosition(val value: Int)

class SectionName(val value: String)

class ExtraInfo(val value: String)
