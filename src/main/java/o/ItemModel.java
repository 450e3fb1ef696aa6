package o;

/**
 * The model a BindableDataBinding's layout binds as its "item" variable.
 */
public interface ItemModel {
}
