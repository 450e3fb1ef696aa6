package core;

/**
 * A parent fragment that controls the toolbar itself; its children leave the title alone.
 */
public interface ToolbarOwner {
}
