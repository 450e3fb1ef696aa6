/*
 * captureLayout walks a view tree depth-first, parent before children, and appends one entry for
 * each visible view that meets the capture rectangle; the result is a JSON array string. Any
 * SurfaceView found is added to a shared static list, which getSurfaceViews returns live.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Describes a screen's visible views for the dashboard: one JSON object per view inside the
 * capture rectangle (id name, class, bounds, text), as a JSON array. Surface views met on the way
 * are kept, since their pixels must be copied separately.
 */
final class LayoutCapture {
    /**
     * CopyOnWriteArrayList lets other code iterate the list while a capture adds to it; nothing in
     * this class removes entries.
     */
    private static final CopyOnWriteArrayList<View> surfaceViews = new CopyOnWriteArrayList<>();

    private LayoutCapture() {
    }

    static CopyOnWriteArrayList<View> getSurfaceViews() {
        return surfaceViews;
    }

    static String captureLayout(View root, Rect bounds, int offsetY) {
        JSONArray layout = new JSONArray();
        // A null root gives "[]".
        if (root != null) {
            try {
                collect(root, bounds, offsetY, layout);
            } catch (JSONException ignored) {
                // A view that cannot be described is left out.
            }
        }
        return layout.toString();
    }

    private static void collect(View view, Rect bounds, int offsetY, JSONArray out) throws JSONException {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen coordinates are shifted up by offsetY: a 100x50 view at (0, 300) with offsetY 200
        // gives (0, 100, 100, 150).
        Rect rect = new Rect(location[0], location[1] - offsetY,
                location[0] + view.getWidth(), location[1] - offsetY + view.getHeight());
        // A view that misses bounds is skipped with its children, but a zero-width view is always
        // kept and descended into.
        if (!Rect.intersects(rect, bounds) && view.getWidth() > 0) {
            return;
        }
        if (view instanceof SurfaceView) {
            // addIfAbsent keeps each view listed once across repeated captures.
            surfaceViews.addIfAbsent(view);
        }
        JSONObject item = new JSONObject();
        if (view.getId() != View.NO_ID) {
            try {
                item.put("id", view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // An id with no resource entry falls back to its number as a string; views with
                // NO_ID get no "id" key.
                item.put("id", String.valueOf(view.getId()));
            }
        }
        item.put("class", view.getClass().getName());
        item.put("left", rect.left);
        item.put("top", rect.top);
        item.put("right", rect.right);
        item.put("bottom", rect.bottom);
        if (view instanceof TextView) {
            item.put("text", String.valueOf(((TextView) view).getText()));
        }
        out.put(item);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bounds, offsetY, out);
            }
        }
    }
}
