/*
 * Value object for one reveal-menu entry: an id plus the title and icon to show.
 */
package app.model;

import android.graphics.drawable.Drawable;

// One entry of the FAB reveal menu
public class MenuItemModel {

    public int id;
    public String title;
    public Drawable icon;

    public MenuItemModel(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
