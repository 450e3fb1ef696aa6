package o;

/**
 * The model a ToolbarBinding's layout binds as its "model" variable.
 */
public class ToolbarModel {
}
