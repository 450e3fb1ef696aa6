/*
 * Lists the app's window root views by reading, through reflection, the view list that the
 * platform's window manager global holds, and searches them for a view that matches a Finder
 * query. find walks the windows from newest to oldest, skips roots whose class is in the SDK's own
 * package, and chooses the simple or the advanced lookup by the finder's type. Simple lookups use
 * a numeric id or a resource id name. Advanced lookups try the tag, then the id name, then a
 * depth-first match on text or content description.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's window root views, read from the platform's window manager (the "root registry"),
 * oldest first; find() looks a view up in them, newest window first, skipping the SDK's own.
 */
public class ARR {
    /**
     * Eager singleton; find uses it directly to get the window list.
     */
    private static final ARR instance = new ARR();

    /** One window: its root view. */
    public static class Model {
        public final View view;

        Model(View view) {
            this.view = view;
        }
    }

    public static ARR getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public List<Model> getList() {
        List<Model> models = new ArrayList<>();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Object views = viewsField.get(global);
            if (views instanceof List) {
                // Iterates over a copy, so a window added or removed meanwhile does not disturb
                // the loop.
                for (View view : new ArrayList<>((List<View>) views)) {
                    models.add(new Model(view));
                }
            }
        } catch (Exception ignored) {
            // No window registry to read: no windows.
        }
        return models;
    }

    /**
     * The first match in the newest window that has one, with that window's root; both null when
     * nothing matches.
     */
    public static Pair<View, ViewGroup> find(Finder finder) throws JSONException {
        JSONObject q = finder.getQ();
        boolean simple = "simple".equals(finder.getT());
        List<Model> models = instance.getList();
        // Walks from the end because the list is oldest first and the newest window should win.
        for (int i = models.size() - 1; i >= 0; i--) {
            View root = models.get(i).view.getRootView();
            // Roots whose class name starts with the SDK's package are the SDK's own windows and
            // are never searched.
            if (root.getClass().getName().startsWith("com.ixtelin")) {
                continue;
            }
            View found = simple ? findSimple(root, q) : findAdvanced(root, q);
            if (found != null) {
                // The root is returned as a ViewGroup only when it is one; otherwise the second
                // value is null.
                return new Pair<>(found, root instanceof ViewGroup ? (ViewGroup) root : null);
            }
        }
        return new Pair<>(null, null);
    }

    private static View findSimple(View root, JSONObject q) {
        int id = q.optInt("id", 0);
        // Only a positive id is used; a missing or zero "id" falls through to the name in
        // "search".
        if (id > 0) {
            return root.findViewById(id);
        }
        return byIdName(root, q.optString("search", ""));
    }

    private static View findAdvanced(View root, JSONObject q) {
        // The first key present decides the lookup and later keys are ignored, so {"tag": "a",
        // "text": "b"} searches by tag only.
        if (q.has("tag")) {
            return root.findViewWithTag(q.optString("tag"));
        }
        if (q.has("id_name")) {
            return byIdName(root, q.optString("id_name"));
        }
        if (q.has("text") || q.has("content_desc")) {
            return byText(root, q.optString("text", null), q.optString("content_desc", null));
        }
        return null;
    }

    private static View byIdName(View root, String name) {
        if (name.isEmpty()) {
            return null;
        }
        Context context = root.getContext();
        // getIdentifier returns 0 for an unknown name, and that gives null instead of a lookup.
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? root.findViewById(id) : null;
    }

    /**
     * Pre-order depth-first search: a view is tested before its children, and the first match in
     * child order wins. Either the exact TextView text or the exact content description counts as
     * a match; a null criterion is skipped.
     */
    private static View byText(View view, String text, String description) {
        if (text != null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (description != null && view.getContentDescription() != null
                && description.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text, description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
