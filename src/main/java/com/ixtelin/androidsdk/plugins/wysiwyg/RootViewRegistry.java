/*
 * getRootViews reads the window manager's internal lists of root views and layout params by
 * reflection and pairs them by index into RootViewHolder entries. Any failure in that lookup
 * returns null rather than an empty list.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's window root views with their window layout params, oldest first, read from the
 * platform's window manager; null when they cannot be read.
 */
class RootViewRegistry {
    static class RootViewHolder {
        final View rootView;
        final WindowManager.LayoutParams params;

        RootViewHolder(View rootView, WindowManager.LayoutParams params) {
            this.rootView = rootView;
            this.params = params;
        }
    }

    @SuppressWarnings("unchecked")
    List<RootViewHolder> getRootViews() {
        try {
            // WindowManagerGlobal and its mViews and mParams fields are not public SDK API, hence
            // the reflection and setAccessible.
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Field paramsField = globalClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);
            // Copies of both lists, so later window changes do not alter the loop.
            List<View> views = new ArrayList<>((List<View>) viewsField.get(global));
            List<WindowManager.LayoutParams> params = new ArrayList<>((List<WindowManager.LayoutParams>) paramsField.get(global));
            List<RootViewHolder> holders = new ArrayList<>();
            // Entries are paired by index, and the loop stops at the shorter list if the two sizes
            // differ.
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                holders.add(new RootViewHolder(views.get(i), params.get(i)));
            }
            return holders;
        } catch (Exception e) {
            return null;
        }
    }
}
