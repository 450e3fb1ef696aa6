/*
 * A BaseHint variant whose isVirtual always reports true.
 */
package app;

public class VirtualBackgroundHint extends BaseHint {
    @Override
    public boolean isVirtual() {
        return true;
    }
}
