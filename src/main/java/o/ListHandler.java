/*
 * Serializes List values with kotlinx.serialization, using ArrayList as the mutable builder.
 * Decoding starts from builder or toBuilder, grows the list through checkCapacity and insert, and
 * then toResult hands that same ArrayList back as a List. Encoding reads collectionSize and
 * collectionIterator. Each override forwards to a static helper that rejects a null receiver
 * through Intrinsics before calling the List or ArrayList method.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.CollectionSerializer;

public final class ListHandler<E> extends CollectionSerializer<E, List<E>, ArrayList<E>> {
    /**
     * Built once in the constructor and returned by getDescriptor on every call.
     */
    private final SerialDescriptor descriptor;

    @Override
    protected Iterator<E> collectionIterator(List<E> o1) {
        return iteratorOf((List) o1);
    }

    @Override
    protected void checkCapacity(ArrayList<E> o1, int i) {
        ensureCapacity((ArrayList) o1, i);
    }

    @Override
    protected void insert(ArrayList<E> o1, int i, E o2) {
        addAt((ArrayList) o1, i, o2);
    }

    @Override
    protected int collectionSize(List<E> o1) {
        return sizeOf((List) o1);
    }

    @Override
    protected ArrayList<E> toBuilder(List<E> o1) {
        return toArrayList((List) o1);
    }

    @Override
    protected ArrayList<E> builder() {
        return createArrayList();
    }

    @Override
    protected List<E> toResult(ArrayList<E> o1) {
        return asList((ArrayList) o1);
    }

    @Override
    protected int builderSize(ArrayList<E> o1) {
        return arrayListSize((ArrayList) o1);
    }

    public ListHandler(KSerializer<E> element) {
        super(element);
        Intrinsics.checkNotNullParameter(element, "element");
        // Wraps the element serializer's descriptor in an ArrayList class descriptor, so the list
        // descriptor carries the element type.
        this.descriptor = new ArrayListClassDesc(element.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    protected static int sizeOf(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size();
    }

    protected static Iterator iteratorOf(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.iterator();
    }

    protected static ArrayList createArrayList() {
        return new ArrayList();
    }

    protected static int arrayListSize(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        return arrayList.size();
    }

    /**
     * No copy is made, so the builder instance itself becomes the decoded result.
     */
    protected static List asList(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        return arrayList;
    }

    // Reuses the list when it already is an ArrayList, otherwise copies it.
    protected static ArrayList toArrayList(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList list2 = list instanceof ArrayList ? (ArrayList) list : null;
        return list2 == null ? new ArrayList(list) : list2;
    }

    protected static void ensureCapacity(ArrayList arrayList, int i) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Only pre-sizes the backing array. The list's size does not change.
        arrayList.ensureCapacity(i);
    }

    protected static void addAt(ArrayList arrayList, int i, Object obj) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Shifts the element at i and every later element one place right. An index above the
        // current size throws IndexOutOfBoundsException.
        arrayList.add(i, obj);
    }
}
