package o;

/**
 * The model a ScreenBinding's layout binds as its "model" variable.
 */
public class ContentModel {
}
