/*
 * Wraps the key/value pairs a stored item must match. merge builds a new map, so neither input
 * changes.
 */
package app.loader;

import java.util.HashMap;
import java.util.Map;

// Values an item must have to be fetched
public class ItemParams {

    public final Map<String, Object> values;

    public ItemParams(Map<String, Object> values) {
        this.values = values;
    }

    // b's values win over a's
    public static ItemParams merge(ItemParams a, ItemParams b) {
        // Example: a {lang=en, cat=1} merged with b {cat=2} gives {lang=en, cat=2}.
        Map<String, Object> values = new HashMap<>(a.values);
        values.putAll(b.values);
        return new ItemParams(values);
    }
}
