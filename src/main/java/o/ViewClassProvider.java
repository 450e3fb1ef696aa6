/*
 * Extends ViewDescriptor with one accessor returning a Class object.
 */
package o;

public interface ViewClassProvider extends ViewDescriptor {
    Class<?> getViewClass();
}
