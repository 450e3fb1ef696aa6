/*
 * Creates, updates and resets toolbar instances from specs, sets toolbar position, and reports
 * toolbar color changes to one listener.
 */
package app;

public interface ToolbarController {

    public interface Listener {
        void onToolbarColorChanged(ToolbarInstance<?> toolbar);
    }

    ToolbarInstance<?> createToolbar(ToolbarSpec spec);

    void reset();

    void setListener(Listener toolbarControllerListener);

    void setToolbarPosition(int i);

    ToolbarInstance<?> updateToolbar(ToolbarSpec spec, ToolbarInstance<?> toolbar);
}
