/*
 * Gives each element of a kotlinx.serialization TaggedDecoder a dotted path tag made from the
 * enclosing tag and the element's name. Example: inside an element tagged "user", element "name"
 * gets "user.name". At the top, where there is no current tag, it gets just "name".
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;

public abstract class QualifiedTagDecoder extends TaggedDecoder<String> {
    @Override
    public String getTag(SerialDescriptor descriptor, int index) {
        return getQualifiedName(descriptor, index);
    }

    protected final String getQualifiedName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return qualify(getDescriptorName(descriptor, index));
    }

    protected final String qualify(String nestedName) {
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String parentName = getCurrentTagOrNull();
        if (parentName == null) {
            // With no enclosing tag, the empty parent makes join return the child name unchanged,
            // with no leading dot.
            parentName = "";
        }
        return join(parentName, nestedName);
    }

    /**
     * Open for overriding, like join, to change how names are taken or glued; getTag passes
     * through both.
     */
    protected String getDescriptorName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "desc");
        return descriptor.getElementName(index);
    }

    protected String join(String parentName, String childName) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        Intrinsics.checkNotNullParameter(childName, "childName");
        if (parentName.length() != 0) {
            return parentName + '.' + childName;
        }
        return childName;
    }
}
