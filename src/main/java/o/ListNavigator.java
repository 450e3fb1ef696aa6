package o;

import java.util.Iterator;
import java.util.List;

public final class ListNavigator {
    // Returns the element right after the first match, or null if there is none
    public static final <T> T findNextAfterFirst(List<? extends T> list, UnaryFunction<? super T, Boolean> predicate) {
        ParamChecks.checkNotNull(list, "<this>");
        ParamChecks.checkNotNull(predicate, "predicate");
        Iterator<? extends T> it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (predicate.invoke(it.next()).booleanValue()) {
                break;
            } else {
                index++;
            }
        }
        // There is no next element when nothing matches or the match is the last item.
        if (index == -1 || index == ListIndices.lastIndex(list)) {
            return null;
        }
        return list.get(index + 1);
    }
}
