package o;

import com.fentavio.storyly.R;

/**
 * The stories SDK's resource ids under the name o.ActivityChooserView (its share sheet binding) and
 * o.StListViewItemBinding (its story-group list item binding) use.
 */
public final class setStackedBackground {
    private setStackedBackground() {
    }

    public static final class layout {
        public static final int st_share_bottom_sheet = R.layout.st_share_bottom_sheet;
        public static final int st_list_view_item = R.layout.st_list_view_item;
    }

    public static final class id {
        public static final int st_bottom_sheet_indicator = R.id.st_bottom_sheet_indicator;
        public static final int st_cancel = R.id.st_cancel;
        public static final int st_copy_link_image = R.id.st_copy_link_image;
        public static final int st_copy_link_layout = R.id.st_copy_link_layout;
        public static final int st_copy_link_text = R.id.st_copy_link_text;
        public static final int st_divider = R.id.st_divider;
        public static final int st_recycler_view = R.id.st_recycler_view;
        public static final int st_share_link_via_layout = R.id.st_share_link_via_layout;
        public static final int st_share_screenshot_via_layout = R.id.st_share_screenshot_via_layout;
        public static final int st_space_view = R.id.st_space_view;
        public static final int st_title = R.id.st_title;
        public static final int st_badge_container = R.id.st_badge_container;
        public static final int st_icon_holder = R.id.st_icon_holder;
        public static final int st_pin_icon_holder = R.id.st_pin_icon_holder;
        public static final int st_story_group_badge = R.id.st_story_group_badge;
        public static final int st_storyly_title = R.id.st_storyly_title;
    }
}
