/*
 * Lookup key for ItemStore.findRequest, which uses name as the key of its requests map.
 */
package app.loader;

// Names the stored request to look up
public class ItemQuery {

    public final String name;

    public ItemQuery(String name) {
        this.name = name;
    }
}
