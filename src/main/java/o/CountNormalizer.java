/*
 * Turns a requested count into a length: zero or negative input takes GroupingConfig's default
 * length, and counts above one group size are enlarged by one per group.
 */
package o;

public final class CountNormalizer {
    public static final int normalize(int i) {
        int adjustment = 1;
        if (i <= 0) {
            GroupingConfig config = GroupingConfig.INSTANCE;
            i = GroupingConfig.defaultLength();
        } else {
            GroupingConfig config = GroupingConfig.INSTANCE;
            if (i > GroupingConfig.groupSize()) {
                GroupingConfig sizeConfig = GroupingConfig.INSTANCE;
                // With a group size of 4, 8 becomes 8 + 2 - 1 = 9 and 10 becomes 10 + 2 = 12,
                // while 4 itself is returned as is.
                if (i % GroupingConfig.groupSize() != 0) {
                    adjustment = 0;
                }
                GroupingConfig groupConfig = GroupingConfig.INSTANCE;
                // One extra slot for each group boundary crossed
                i += (i / GroupingConfig.groupSize()) - adjustment;
            }
        }
        return i;
    }
}
