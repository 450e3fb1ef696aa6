/*
 * Five abstract getters with no defaults; the nested state has this same type, so nesting can go
 * several levels deep.
 */
package o;

/**
 * The state ReadyStateCheck checks: attached, enabled, ready, and optionally a nested state
 * that must itself be enabled and ready.
 */
public interface combineMeasuredStates {
    boolean isAttached();

    boolean isEnabled();

    boolean isReady();

    boolean hasNested();

    combineMeasuredStates getNested();
}
