/*
 * A ValidityCheck that passes only when its state object is present, attached, enabled and ready.
 * If the state has a nested part, that part must be enabled and ready too.
 */
package o;

public class ReadyStateCheck extends ValidityCheck {
    static {
        // Runs once, when the class is first initialized, before any instance exists.
        isFromSource.initialize();
    }

    private final combineMeasuredStates state;

    private boolean checkState() {
        if (this.state == null) {
            return false;
        }
        if (!this.state.isAttached()) {
            return false;
        }
        if (!this.state.isEnabled()) {
            return false;
        }
        if (!this.state.isReady()) {
            return false;
        }
        // Without a nested part, the outer checks decide alone. Example: a ready state with no
        // nested part gives true, while the same state with a disabled nested part gives false.
        if (!this.state.hasNested()) {
            return true;
        }
        if (!this.state.getNested().isEnabled()) {
            return false;
        }
        if (!this.state.getNested().isReady()) {
            return false;
        }
        return true;
    }

    ReadyStateCheck(combineMeasuredStates combinemeasuredstates) {
        this.state = combinemeasuredstates;
    }

    @Override
    public boolean isValid() {
        return !checkState() ? false : true;
    }
}
