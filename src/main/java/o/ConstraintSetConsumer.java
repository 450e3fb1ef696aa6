/*
 * Holds a name and, on each accept call, passes that name to NameHandler.handle, ignoring the
 * accepted object.
 */
package o;

public final class ConstraintSetConsumer implements ObjectConsumer {
    public final String constraintSetName;

    public ConstraintSetConsumer(String name) {
        this.constraintSetName = name;
    }

    @Override // o.ObjectConsumer
    public final void accept(Object obj) {
        NameHandler.handle(this.constraintSetName);
    }
}
