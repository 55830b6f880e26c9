/*
 * Looks up the stored request that matches the query. If one is found, it fetches that request's
 * items using merged parameters and a sort order read from the extras map; if none is found, it
 * returns an empty list. This task's own params and the sort order are written to the store's
 * query log before the fetch task is built.
 */
package app.loader;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.fetch.ItemFetchTask;
import app.fetch.ItemUrlBuilder;
import app.query.ItemRequest;

public class ItemsLoadTask implements Callable {

    public final ItemStore repository;
    public final ItemQuery request;
    public final ItemParams params;
    public final Map extras;

    public ItemsLoadTask(ItemStore repository, ItemQuery request, ItemParams params, Map extras) {
        this.repository = repository;
        this.request = request;
        this.params = params;
        this.extras = extras;
    }

    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    @Override
    public Object call() throws Exception {
        final ItemRequest item = ItemStore.findRequest(repository, request);
        List result;

        // A null lookup goes straight to an immutable empty list, so nothing is logged and no
        // fetch is made.
        if (item != null) {

            final ItemParams mergedParams = ItemParams.merge(item.params, params);
            final SortOrder order = SortOrder.fromMap(extras);

            // The log gets this task's unmerged params, not the merged set passed to the fetch.
            repository.queryLog.record(params, order);
            final ItemFetchTask task = new ItemFetchTask(ItemUrlBuilder.build(item.url), mergedParams, order);
            result = ItemStore.fetchItems(repository, item, task);

        } else {
            result = Collections.emptyList();
        }

        return result;
    }
}
