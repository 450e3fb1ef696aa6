package app;

/**
 * A listener of controller events; ControllerListenerFactory provides a new one each time.
 */
public class ControllerListener {
}
