/*
 * Sort key and direction used by ItemStore.fetchItems; a null key leaves items in their stored
 * order.
 */
package app.loader;

import java.util.Map;

// Key the items are sorted by (none keeps the stored order), and its direction
public class SortOrder {

    public final String key;
    public final boolean descending;

    public SortOrder(String key, boolean descending) {
        this.key = key;
        this.descending = descending;
    }

    // Reads "orderBy" and "descending" from the extras
    public static SortOrder fromMap(Map extras) {
        // descending is true only for a Boolean true value, so a missing entry or the string
        // "true" gives ascending order.
        return new SortOrder((String) extras.get("orderBy"), Boolean.TRUE.equals(extras.get("descending")));
    }
}
