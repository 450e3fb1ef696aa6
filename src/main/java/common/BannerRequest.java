/*
 * An immutable pair of banner size and requested banner types; both are set once in the
 * constructor and only read back.
 */
package common;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;

import java.util.List;

/** One load of promotion banners: the size and the banner types asked for. */
public final class BannerRequest {
    private final Size size;
    /**
     * The list is kept as given, so later changes the caller makes to it show through
     * getBannerTypes.
     */
    private final List<FeedBannerType> bannerTypes;

    public BannerRequest(Size size, List<FeedBannerType> bannerTypes) {
        this.size = size;
        this.bannerTypes = bannerTypes;
    }

    public Size getSize() {
        return size;
    }

    public List<FeedBannerType> getBannerTypes() {
        return bannerTypes;
    }
}
