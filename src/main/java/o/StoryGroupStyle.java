/*
 * Immutable style value made of a list of border colours, a text colour and a badge style, any of
 * which may be null. equals, hashCode and toString all cover the three fields in the same order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoryGroupStyle {
    private final BadgeStyle badge;
    private final List<Integer> borderUnseenColors;
    private final Integer textUnseenColor;

    public StoryGroupStyle(List<Integer> list, Integer num, BadgeStyle badgeStyle) {
        this.borderUnseenColors = list;
        this.textUnseenColor = num;
        this.badge = badgeStyle;
    }

    public final BadgeStyle getBadge() {
        return this.badge;
    }

    public final List<Integer> getBorderUnseenColors() {
        return this.borderUnseenColors;
    }

    public final Integer getTextUnseenColor() {
        return this.textUnseenColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only StoryGroupStyle objects.
        if (!(obj instanceof StoryGroupStyle)) {
            return false;
        }
        StoryGroupStyle storyGroupStyle = (StoryGroupStyle) obj;
        // Intrinsics.areEqual treats two nulls as equal. The list comparison follows List.equals,
        // so it checks elements in order.
        return Intrinsics.areEqual(this.borderUnseenColors, storyGroupStyle.borderUnseenColors) && Intrinsics.areEqual(this.textUnseenColor, storyGroupStyle.textUnseenColor) && Intrinsics.areEqual(this.badge, storyGroupStyle.badge);
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.borderUnseenColors;
        int i = 0;
        // The seed is 0, so all-null fields hash to 0. With only textUnseenColor set to 5, the
        // result is (0 + 5) * 31 + 0 = 155.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.textUnseenColor;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        BadgeStyle badgeStyle = this.badge;
        if (badgeStyle != null) {
            i = badgeStyle.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "StoryGroupStyle(borderUnseenColors=" + this.borderUnseenColors + ", textUnseenColor=" + this.textUnseenColor + ", badge=" + this.badge + ')';
    }
}
