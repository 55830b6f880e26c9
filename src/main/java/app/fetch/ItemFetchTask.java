/*
 * Immutable description of one fetch: the url key, the params each item must match, and the order
 * that ItemStore.fetchItems sorts by.
 */
package app.fetch;

import app.loader.ItemParams;
import app.loader.SortOrder;

// What to fetch: the items under url that have params, in order
public class ItemFetchTask {

    public final String url;
    public final ItemParams params;
    public final SortOrder order;

    public ItemFetchTask(String url, ItemParams params, SortOrder order) {
        this.url = url;
        this.params = params;
        this.order = order;
    }
}
