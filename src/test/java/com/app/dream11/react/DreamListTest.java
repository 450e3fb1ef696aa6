/*
 * Builds the native list through UIManager calls, as JS's renderer would, and checks how it binds
 * rows. Cells (RNDDreamListCell) are created as views and given to the list (RNDDreamList) with
 * setChildren. Binding a row to a cell is reported to JS as an onBindIndex event on the cell's
 * tag, which JSCallLog records. The list is resolved, set as an activity's content and the main
 * looper idled, so that layout and binding actually run before the assertions.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.react.uimanager.UIManagerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The native list as JS builds it through UIManager: pooled cells bound to rows, onBindIndex per row, conditional parts per row. */
@RunWith(RobolectricTestRunner.class)
public class DreamListTest {
    private ReactInstanceManager host;

    /**
     * Parses a JSON array literal into the argument list of a UIManager method, so each call is
     * written as tags, class name and props in one string.
     */
    private void ui(String method, String args) throws Exception {
        JsSide.call(host, "UIManager", method, (java.util.List<Object>) JsSide.parse(args));
    }

    @Test
    public void rowsBindPooledCellsAndAskJsToFillThem() throws Exception {
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Resuming the host with a real activity gives the UI manager a current activity before
        // any view is created.
        host.onHostResume(activity);
        JSCallLog.clear();
        for (int i = 0; i < 3; i++) {
            // Cells 21 to 23 each bind their title to their own text view, 11 to 13.
            ui("createView", "[" + (11 + i) + ",\"RCTText\",1,{\"text\":\"cell " + i + "\"}]");
            ui("createView", "[" + (21 + i) + ",\"RNDDreamListCell\",1,{\"bindings\":{\"title\":{\"tag\":" + (11 + i)
                    + ",\"viewName\":\"RCTRawText\"}}}]");
        }
        // a conditional part of a cell shows only on rows whose condition is true
        ui("createView", "[41,\"RNDDreamListConditional\",1,{\"conditional\":true}]");
        ui("createView", "[42,\"RNDDreamListConditional\",1,{\"conditional\":true}]");
        // Conditional 41 sits in the first cell and 42 in the second; with conditions
        // [true,false,true], row 0 shows its part and row 1 hides it.
        ui("setChildren", "[21,[41]]");
        ui("setChildren", "[22,[42]]");
        // Three data items, a pool of three cells, each 40 high; the conditions array is indexed
        // by row.
        ui("createView", "[30,\"RNDDreamList\",1,{\"poolSize\":3,\"itemHeight\":40,\"conditions\":[true,false,true],"
                + "\"data\":[{\"id\":\"a\"},{\"id\":\"b\"},{\"id\":\"c\"}]}]");
        ui("setChildren", "[30,[21,22,23]]");
        RecyclerView list = (RecyclerView) ((UIManagerModule) host.getNativeModule("UIManager")).resolveView(30);
        // The list must be attached and the looper drained before the adapter lays out rows and
        // sends bind events.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getAdapter().getItemCount());
        String calls = JSCallLog.calls().toString();
        // Row 0 binds to cell 21 and row 2 to cell 23, so rows take the pooled cells in child
        // order.
        assertTrue(calls, calls.contains("receiveEvent[21,\"onBindIndex\",{\"index\":0}]"));
        assertTrue(calls, calls.contains("receiveEvent[23,\"onBindIndex\",{\"index\":2}]"));
        UIManagerModule uiManager = (UIManagerModule) host.getNativeModule("UIManager");
        assertEquals(android.view.View.VISIBLE, uiManager.resolveView(41).getVisibility());
        assertEquals(android.view.View.GONE, uiManager.resolveView(42).getVisibility());
    }

    @Test
    public void changedIndicesRebindOnlyThoseRowsAndMinusOneRebindsAll() throws Exception {
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cells without bindings are enough here, because only the bind events are counted.
        for (int i = 0; i < 4; i++) {
            ui("createView", "[" + (21 + i) + ",\"RNDDreamListCell\",1,{}]");
        }
        ui("createView", "[30,\"RNDDreamList\",1,{\"poolSize\":4,\"itemHeight\":40,\"data\":[1,2,3,4]}]");
        ui("setChildren", "[30,[21,22,23,24]]");
        RecyclerView list = (RecyclerView) ((UIManagerModule) host.getNativeModule("UIManager")).resolveView(30);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        JSCallLog.clear();
        // Only index 2 is listed as changed, so a single event for cell 23 is expected even though
        // the whole data array is replaced.
        ui("updateView", "[30,\"RNDDreamList\",{\"notifyDataChangedIndices\":[2],\"data\":[1,2,30,4]}]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[[JS] RCTEventEmitter.receiveEvent[23,\"onBindIndex\",{\"index\":2}]]", bindEvents());

        JSCallLog.clear();
        // -1 marks every row as changed: all four rows rebind, one event each.
        ui("updateView", "[30,\"RNDDreamList\",{\"notifyDataChangedIndices\":[-1],\"data\":[5,6,7,8]}]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, JSCallLog.calls().stream().filter(c -> c.args.contains("onBindIndex")).count());
    }

    /** A second list mounted beside the first: each keeps its own cells and rows, also after a later prop of the first. */
    @Test
    public void twoMountedListsKeepTheirOwnRows() throws Exception {
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        for (int i = 0; i < 4; i++) {
            ui("createView", "[" + (21 + i) + ",\"RNDDreamListCell\",1,{}]");
        }
        ui("createView", "[30,\"RNDDreamList\",1,{\"poolSize\":2,\"itemHeight\":40,\"data\":[1,2,3]}]");
        ui("createView", "[31,\"RNDDreamList\",1,{\"poolSize\":2,\"itemHeight\":40,\"data\":[4,5]}]");
        ui("setChildren", "[30,[21,22]]");
        ui("setChildren", "[31,[23,24]]");
        // A later prop on list 30 must leave list 31 and list 30's own row count as they were.
        ui("updateView", "[30,\"RNDDreamList\",{\"conditions\":[true,false,true]}]");

        UIManagerModule uiManager = (UIManagerModule) host.getNativeModule("UIManager");
        RecyclerView first = (RecyclerView) uiManager.resolveView(30);
        RecyclerView second = (RecyclerView) uiManager.resolveView(31);
        // Item counts follow each list's data length, 3 and 2, not its pool size.
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
    }

    /**
     * Keeps only the onBindIndex calls, in order, as text, so one assertion can compare the whole
     * sequence.
     */
    private static String bindEvents() {
        return JSCallLog.calls().stream().filter(c -> c.args.contains("onBindIndex")).collect(java.util.stream.Collectors.toList()).toString();
    }
}
