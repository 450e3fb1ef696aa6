/*
 * Gives a `StateHolder` a `ViewState` getter and a `copy` method.
 */
package o;

public interface ViewStateHolder<S> extends StateHolder<S> {

    ViewState getState();

    ViewStateHolder<S> copy();

}
