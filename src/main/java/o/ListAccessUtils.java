package o;

import java.util.List;

public final class ListAccessUtils {
    /**
     * Returns null for a null index or one outside 0..lastIndex, including any index on an empty
     * list.
     */
    public static final <T> T getOrNull(List<? extends T> list, Integer index) {
        ParamChecks.checkNotNull(list, "<this>");
        if (index == null) {
            return null;
        }
        if (new IndexRange(0, ListIndices.lastIndex(list)).contains(index.intValue())) {
            return list.get(index.intValue());
        }
        return null;
    }
}
