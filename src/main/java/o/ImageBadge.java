/*
 * Value holder for one non-null image source string. Equality, hashing and the text form all
 * depend on that string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBadge {
    private final String imgSrc;

    public ImageBadge(String imgSrc) {
        super();
        // Null is rejected at construction, which lets hashCode call imgSrc.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(imgSrc, "imgSrc");
        this.imgSrc = imgSrc;
    }

    @Override
    public String toString() {
        String src = this.imgSrc;
        return "Badge(imgSrc=" + src + ")";
    }

    @Override
    public int hashCode() {
        return this.imgSrc.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal. Otherwise only another ImageBadge with an equal imgSrc is
        // equal.
        if (this != other) {
            if (other instanceof ImageBadge) {
                ImageBadge badge = (ImageBadge) other;
                if (Intrinsics.areEqual(this.imgSrc, badge.imgSrc)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
