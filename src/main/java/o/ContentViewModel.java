package o;

/**
 * The view model a ContentBinding's layout binds as its "viewModel" variable.
 */
public class ContentViewModel {
}
