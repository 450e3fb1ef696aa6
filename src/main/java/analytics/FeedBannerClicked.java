/*
 * Represents a feed banner click as an immutable analytics event and converts it into a map keyed
 * by property names. Six of the seven properties are checked in the constructor. source alone may
 * be null, so it is the only key toMap can leave out and the only field hashCode may count as 0.
 * equals and hashCode walk the same seven fields in declaration order, so equal events hash alike.
 */
package analytics;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

// "FeedBannerClicked" event; the source is left out of the map when null.
public final class FeedBannerClicked implements AnalyticsEvent {
    private final BannerIdProperty bannerId;
    private final IdProperty id;
    private final ImageUrlProperty imageUrl;
    private final RedirectUrlProperty redirectUrl;
    private final SlotPositionProperty slotPosition;
    private final SourceProperty source;
    private final UtmRedirectionProperty utmRedirection;

    /**
     * Every checked parameter is tested before any field is assigned, so a null among them throws
     * and no half-built event exists; source is stored without a check.
     */
    public FeedBannerClicked(BannerIdProperty _bannerId, IdProperty _id, ImageUrlProperty _imageUrl, RedirectUrlProperty _redirectUrl, SlotPositionProperty _slotPosition, SourceProperty source, UtmRedirectionProperty _utm_redirection) {
        Intrinsics.checkNotNullParameter(_bannerId, "_bannerId");
        Intrinsics.checkNotNullParameter(_id, "_id");
        Intrinsics.checkNotNullParameter(_imageUrl, "_imageUrl");
        Intrinsics.checkNotNullParameter(_redirectUrl, "_redirectUrl");
        Intrinsics.checkNotNullParameter(_slotPosition, "_slotPosition");
        Intrinsics.checkNotNullParameter(_utm_redirection, "_utm_redirection");
        this.bannerId = _bannerId;
        this.id = _id;
        this.imageUrl = _imageUrl;
        this.redirectUrl = _redirectUrl;
        this.slotPosition = _slotPosition;
        this.source = source;
        this.utmRedirection = _utm_redirection;
    }

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "FeedBannerClicked");
        // These getValue calls need no null guard because the constructor already rejected nulls
        // for these fields.
        map.put("bannerId", this.bannerId.getValue());
        map.put("id", this.id.getValue());
        map.put("imageUrl", this.imageUrl.getValue());
        map.put("redirectUrl", this.redirectUrl.getValue());
        map.put("slotPosition", this.slotPosition.getValue());
        // When source is null the "source" key is missing entirely, not mapped to null.
        SourceProperty source = this.source;
        if (source != null) {
            map.put("source", source.getValue());
        }
        // This key uses the underscore form "utm_redirection" while its neighbours are camelCase,
        // and receivers depend on the exact literal.
        map.put("utm_redirection", this.utmRedirection.getValue());
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedBannerClicked)) {
            return false;
        }
        FeedBannerClicked other = (FeedBannerClicked) obj;
        if (!Intrinsics.areEqual(this.bannerId, other.bannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, other.redirectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotPosition, other.slotPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return Intrinsics.areEqual(this.utmRedirection, other.utmRedirection);
    }

    @Override
    public final int hashCode() {
        // The five leading required fields are chained with 31. For example, hashes 1, 2, 3, 4, 5
        // give 986115 before the final multiply by 31.
        int hashCode = ((((((((this.bannerId.hashCode() * 31) + this.id.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.redirectUrl.hashCode()) * 31) + this.slotPosition.hashCode()) * 31;
        SourceProperty source = this.source;
        // A null source adds 0, so it collides in hash with a source that hashes to 0, although
        // equals still tells them apart.
        return ((hashCode + (source == null ? 0 : source.hashCode())) * 31) + this.utmRedirection.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedBannerClicked(_bannerId=" + this.bannerId + ", _id=" + this.id + ", _imageUrl=" + this.imageUrl + ", _redirectUrl=" + this.redirectUrl + ", _slotPosition=" + this.slotPosition + ", _source=" + this.source + ", _utm_redirection=" + this.utmRedirection + ")";
    }
}
