/*
 * Static view helpers: a weak map from views to ViewInfo, whose entries can be dropped once a view
 * is no longer reachable, and setName for transition names.
 */
package app.view;

import android.view.View;

import java.util.WeakHashMap;

// View helpers
public class ViewCompatHelper {

    public static WeakHashMap<View, ViewInfo> viewInfoMap = new WeakHashMap<>();

    public static class Impl {

        public static void setName(View view, String name) {
            // Transition names are used to match shared views between screens during transitions.
            view.setTransitionName(name);
        }
    }
}
