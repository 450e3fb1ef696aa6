package app;

/**
 * What a toolbar is to look like (given to ToolbarController.createToolbar / updateToolbar).
 */
public class ToolbarSpec {
}
