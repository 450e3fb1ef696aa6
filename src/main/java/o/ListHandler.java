package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List serializer handler that maps the generic operations of its base type onto ArrayList and
 * List calls.
 */
public final class ListHandler<E> extends verifyAndPutHandler {
    private final forceCompleteAllOperations descriptor;

    @Override
    public Iterator $values(Object o1) {
        // Each argument is cast before use, so a value of another type throws ClassCastException.
        return iteratorOf((List) o1);
    }

    @Override
    public void $values(Object o1, int i) {
        // Only pre-sizes the list; no elements are added here.
        ensureCapacity((ArrayList) o1, i);
    }

    @Override
    public void $values(Object o1, int i, Object o2) {
        // Inserts at the index, so an index above the current size throws
        // IndexOutOfBoundsException.
        addAt((ArrayList) o1, i, o2);
    }

    @Override
    public int Instrument(Object o1) {
        return sizeOf((List) o1);
    }

    @Override
    public Object InstrumentAction(Object o1) {
        // The result may be the same list object, so changes to it also reach the caller's list.
        return toArrayList((List) o1);
    }

    @Override
    public Object valueOf() {
        return createArrayList();
    }

    @Override
    public Object valueOf(Object o1) {
        return asList((ArrayList) o1);
    }

    @Override
    public int values(Object o1) {
        return arrayListSize((ArrayList) o1);
    }

    /**
     * Rejects a null element before calling getDescriptor on it.
     */
    public ListHandler(setEmptyText element) {
        super(element, (byte) 0);
        getNextAnim.values(element, "element");
        this.descriptor = new getLifecycleImpact(element.getDescriptor());
    }

    @Override
    public forceCompleteAllOperations getDescriptor() {
        return this.descriptor;
    }

    protected static int sizeOf(List list) {
        getNextAnim.values(list, "<this>");
        return list.size();
    }

    protected static Iterator iteratorOf(List list) {
        getNextAnim.values(list, "<this>");
        return list.iterator();
    }

    protected static ArrayList createArrayList() {
        return new ArrayList();
    }

    protected static int arrayListSize(ArrayList arrayList) {
        getNextAnim.values(arrayList, "<this>");
        return arrayList.size();
    }

    protected static List asList(ArrayList arrayList) {
        getNextAnim.values(arrayList, "<this>");
        return arrayList;
    }

    // Reuses the list when it already is an ArrayList, otherwise copies it.
    protected static ArrayList toArrayList(List list) {
        getNextAnim.values(list, "<this>");
        ArrayList list2 = list instanceof ArrayList ? (ArrayList) list : null;
        return list2 == null ? new ArrayList(list) : list2;
    }

    protected static void ensureCapacity(ArrayList arrayList, int i) {
        getNextAnim.values(arrayList, "<this>");
        arrayList.ensureCapacity(i);
    }

    protected static void addAt(ArrayList arrayList, int i, Object obj) {
        getNextAnim.values(arrayList, "<this>");
        arrayList.add(i, obj);
    }
}
