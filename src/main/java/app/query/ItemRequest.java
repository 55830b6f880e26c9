/*
 * Stored request: the url key its items are under and its params, which ItemStore.findRequest
 * returns by query name.
 */
package app.query;

import app.loader.ItemParams;

// A stored request: where its items are and the params it always applies
public class ItemRequest {

    public final String url;
    public final ItemParams params;

    public ItemRequest(String url, ItemParams params) {
        this.url = url;
        this.params = params;
    }
}
