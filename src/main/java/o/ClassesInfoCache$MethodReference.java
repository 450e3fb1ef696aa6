package o;

public abstract class ClassesInfoCache$MethodReference extends FlowExtKt {
    @Override
    public Object elementTag(TypeDescriptor descriptor, int index) {
        return getQualifiedName(descriptor, index);
    }

    protected final String getQualifiedName(TypeDescriptor descriptor, int index) {
        NullChecks.checkNotNullParameter(descriptor, "<this>");
        return qualify(getDescriptorName(descriptor, index));
    }

    protected final String qualify(String nestedName) {
        NullChecks.checkNotNullParameter(nestedName, "nestedName");
        String parentName = (String) currentTagOrNull();
        if (parentName == null) {
            parentName = "";
        }
        return join(parentName, nestedName);
    }

    protected String getDescriptorName(TypeDescriptor descriptor, int index) {
        NullChecks.checkNotNullParameter(descriptor, "desc");
        return descriptor.getElementName(index);
    }

    protected String join(String parentName, String childName) {
        NullChecks.checkNotNullParameter(parentName, "parentName");
        NullChecks.checkNotNullParameter(childName, "childName");
        if (parentName.length() != 0) {
            return parentName + '.' + childName;
        }
        return childName;
    }
}
