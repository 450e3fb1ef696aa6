/*
 * Holds forty-one named int constants, grouped under the nested class id, each public static final
 * and read by name from other code.
 */
package common;

public final class ResourceIds {

    /**
     * Nested holder with no instance members; its constants are reached as ResourceIds.id.name.
     */
    public static final class id {
        public static final int action_container = 2131361873;
        public static final int action_divider = 2131361877;
        public static final int action_image = 2131361879;
        public static final int action_text = 2131361892;
        public static final int actions = 2131361894;
        public static final int async = 2131362059;
        /**
         * Declared without an initializer, so it is a blank final that the static block must
         * assign exactly once. Unlike its neighbours it is not a compile-time constant, so it
         * cannot be a switch case label and is not inlined into callers; it is read when the class
         * initializes.
         */
        public static final int bindingcollectiondapter_list_id;
        public static final int blocking = 2131362091;
        public static final int bottom = 2131362094;
        public static final int chronometer = 2131362193;
        public static final int dataBinding = 2131362298;
        public static final int end = 2131362359;
        public static final int forever = 2131362526;
        public static final int icon = 2131362658;
        public static final int icon_group = 2131362661;
        public static final int info = 2131362711;
        public static final int italic = 2131362735;
        public static final int item_touch_helper_previous_elevation = 2131362740;
        public static final int left = 2131362838;
        public static final int line1 = 2131362853;
        public static final int line3 = 2131362854;
        public static final int none = 2131362997;
        public static final int normal = 2131362998;
        public static final int notification_background = 2131363001;
        public static final int notification_main_column = 2131363004;
        public static final int notification_main_column_container = 2131363005;
        public static final int onAttachStateChangeListener = 2131363011;
        public static final int onDateChanged = 2131363012;
        public static final int right = 2131363147;
        public static final int right_icon = 2131363159;
        public static final int right_side = 2131363160;
        public static final int start = 2131363358;
        public static final int tag_transition_group = 2131363411;
        public static final int tag_unhandled_key_event_manager = 2131363412;
        public static final int tag_unhandled_key_listeners = 2131363413;
        public static final int text = 2131363427;
        public static final int text2 = 2131363428;
        public static final int textWatcher = 2131363438;
        public static final int time = 2131363454;
        public static final int title = 2131363460;
        public static final int top = 2131363476;

        static {
            // Runs when id is first initialized; without this assignment the blank final above
            // would not compile.
            bindingcollectiondapter_list_id = 2131362090;
        }
    }
}
