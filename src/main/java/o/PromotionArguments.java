/*
 * Carries the promotions query's inputs, built only through Builder: size stays null unless set,
 * and types defaults to an empty list.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;

import java.util.Collections;
import java.util.List;

/** What a promotion banner asks the promotions query for: the banner size and the banner types. */
public final class PromotionArguments {
    private final Size size;
    private final List<FeedBannerType> types;

    private PromotionArguments(Size size, List<FeedBannerType> types) {
        this.size = size;
        this.types = types;
    }

    public Size getSize() {
        return size;
    }

    public List<FeedBannerType> getTypes() {
        return types;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Size size;
        /**
         * Thanks to the empty default, a builder that never calls types still yields a non-null
         * list; calling types(null) replaces it with null.
         */
        private List<FeedBannerType> types = Collections.emptyList();

        public Builder size(Size size) {
            this.size = size;
            return this;
        }

        /**
         * The list is kept as given, with no copy, so every PromotionArguments built from this
         * builder shares it and sees later changes made through it.
         */
        public Builder types(List<FeedBannerType> types) {
            this.types = types;
            return this;
        }

        /**
         * build may be called more than once; each call takes the builder's current values.
         */
        public PromotionArguments build() {
            return new PromotionArguments(size, types);
        }
    }
}
