/*
 * In-memory store with three parts: requests maps a query name to its ItemRequest, items maps a
 * url key to its rows, and queryLog records the params and order of queries. findRequest resolves
 * a name to a request. fetchItems filters the rows under a task's url and then sorts them.
 */
package app.loader;

import app.fetch.ItemFetchTask;
import app.query.ItemRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stored requests by query name, the items under each url, and a log of the queries run
public class ItemStore {

    public final Map<String, ItemRequest> requests = new HashMap<>();
    public final Map<String, List<Map<String, Object>>> items = new HashMap<>();
    public final QueryLog queryLog = new QueryLog();

    public static ItemRequest findRequest(ItemStore store, ItemQuery query) {
        // An unknown name gives null.
        return store.requests.get(query.name);
    }

    // Items under the task's url that have all its params, sorted by its order
    public static List fetchItems(ItemStore store, ItemRequest request, ItemFetchTask task) {
        List<Map<String, Object>> found = new ArrayList<>();
        // An unknown url gives an empty list rather than null.
        for (Map<String, Object> item : store.items.getOrDefault(task.url, Collections.emptyList())) {
            // Matching is by entry set: every param key must be present in the item with an equal
            // value, and empty params match every item. Example: params {cat=1} keep the item
            // {cat=1, lang=en} and drop {cat=2}.
            if (item.entrySet().containsAll(task.params.values.entrySet())) {
                found.add(item);
            }
        }
        String key = task.order.key;
        if (key != null) {
            // Values under key are compared as Comparable, so every matched item needs a
            // comparable value of one type at that key.
            Comparator<Map<String, Object>> byKey = (x, y) -> ((Comparable) x.get(key)).compareTo(y.get(key));
            found.sort(task.order.descending ? byKey.reversed() : byKey);
        }
        return found;
    }

    public static class QueryLog {

        // Each entry is {params, order}
        public final List<Object[]> entries = new ArrayList<>();

        /**
         * Synchronized, so records coming from several threads are appended one at a time.
         */
        public synchronized void record(ItemParams params, SortOrder order) {
            entries.add(new Object[] {params, order});
        }
    }
}
